/*
 * Supplies LoginPresenter instances. It resolves the activity, session manager, preferences,
 * repository and scheduler providers and passes their values to
 * LoginModule.provideActivityPresenter. get delegates to the static provideInstance, which reads
 * each provider once and calls proxyProvideActivityPresenter, and that method rejects a null
 * result. Nothing is cached here, so each get call builds and wires a new presenter.
 */
package com.pelnonia.android.ui.activity.login;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoginModule_ProvideActivityPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginActivity> activityProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MangaRepositoryImpl> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Only stores the module and the providers; none of them is asked for a value here.
   */
  public LoginModule_ProvideActivityPresenterFactory(
      LoginModule module,
      Provider<LoginActivity> activityProvider,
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

  @Override
  public LoginPresenter get() {
    return provideInstance(
        module,
        activityProvider,
        sessionManagerProvider,
        preferencesProvider,
        repositoryProvider,
        schedulerProvider);
  }

  /**
   * Providers are read in parameter order: activity, session manager, preferences, repository,
   * then scheduler.
   */
  public static LoginPresenter provideInstance(
      LoginModule module,
      Provider<LoginActivity> activityProvider,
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
   * Static entry point that gives the same result as calling the constructor.
   */
  public static LoginModule_ProvideActivityPresenterFactory create(
      LoginModule module,
      Provider<LoginActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LoginModule_ProvideActivityPresenterFactory(
        module,
        activityProvider,
        sessionManagerProvider,
        preferencesProvider,
        repositoryProvider,
        schedulerProvider);
  }

  /** Proxies {@link LoginModule#provideActivityPresenter}. */
  public static LoginPresenter proxyProvideActivityPresenter(
      LoginModule instance,
      LoginActivity activity,
      SessionManager sessionManager,
      SharedPreferences settings,
      MangaRepositoryImpl repository,
      Scheduler scheduls) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of passing null on.
    return Preconditions.checkNotNull(
        instance.provideActivityPresenter(activity, sessionManager, settings, repository, scheduls),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
