/*
 * Factory that yields SplashPresenter by resolving the activity, session manager, preferences,
 * repository and scheduler from their providers. It then calls
 * SplashModule.provideActivityPresenter with them. get, provideInstance and
 * proxyProvideActivityPresenter form a chain: the first passes the stored providers, the second
 * calls each provider once, and the third invokes the module and rejects a null result.
 */
package com.pelnonia.android.ui.activity.splash;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SplashModule_ProvideActivityPresenterFactory implements Factory<SplashPresenter> {
  /**
   * The module instance whose provides method builds the presenter. It is held here because the
   * method is not static.
   */
  private final SplashModule module;

  private final Provider<SplashActivity> activityProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MangaRepositoryImpl> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SplashModule_ProvideActivityPresenterFactory(
      SplashModule module,
      Provider<SplashActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call resolves each provider again and builds a new presenter, because nothing is cached
   * in this factory.
   */
  @Override
  public SplashPresenter get() {
    return provideInstance(
        module,
        activityProvider,
        sessionManagerProvider,
        preferencesProvider,
        repositoryProvider,
        schedulerProvider);
  }

  /**
   * The providers are queried in argument order: activity, session manager, preferences,
   * repository, then scheduler. This happens before the module method runs.
   */
  public static SplashPresenter provideInstance(
      SplashModule module,
      Provider<SplashActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return proxyProvideActivityPresenter(
        module,
        activityProvider.get(),
        sessionManagerProvider.get(),
        preferencesProvider.get(),
        repositoryProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static factory with the same effect as the constructor; no provider is queried here.
   */
  public static SplashModule_ProvideActivityPresenterFactory create(
      SplashModule module,
      Provider<SplashActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SplashModule_ProvideActivityPresenterFactory(
        module,
        activityProvider,
        sessionManagerProvider,
        preferencesProvider,
        repositoryProvider,
        schedulerProvider);
  }

  /**
   * Calls the module with already-resolved values. If the module returns null, checkNotNull fails
   * with the given message instead of passing null on to the injected field.
   */
  public static SplashPresenter proxyProvideActivityPresenter(
      SplashModule instance,
      SplashActivity view,
      SessionManager sessionManager,
      SharedPreferences preferences,
      MangaRepositoryImpl repository,
      Scheduler scheduler) {
    return Preconditions.checkNotNull(
        instance.provideActivityPresenter(
            view, sessionManager, preferences, repository, scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
