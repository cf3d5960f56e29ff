/*
 * Adapts MangaDetailModule.provideActivityPresenter to Dagger's Provider contract. get() resolves
 * the five dependencies from their providers and passes them, with the module instance, to the
 * static proxy. The proxy calls the module method and rejects a null result. Since the module
 * builds a new presenter each time, each get() returns a different presenter.
 */
package com.pelnonia.android.ui.activity.mangadetail;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MangaDetailModule_ProvideActivityPresenterFactory implements Factory<MangaDetailPresenter> {
  private final MangaDetailModule module;

  private final Provider<MangaDetailActivity> activityProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MangaRepositoryImpl> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public MangaDetailModule_ProvideActivityPresenterFactory(MangaDetailModule module,
      Provider<MangaDetailActivity> activityProvider,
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
   * Delegates to provideInstance so the same resolution path is used whether Dagger calls get() on
   * this factory or calls the static method directly.
   */
  @Override
  public MangaDetailPresenter get() {
    return provideInstance(module, activityProvider, sessionManagerProvider, preferencesProvider, repositoryProvider, schedulerProvider);
  }

  /**
   * Providers are queried in parameter order, activity first and scheduler last, and each exactly
   * once per call; an exception from any of them aborts before the module method is invoked.
   */
  public static MangaDetailPresenter provideInstance(MangaDetailModule module,
      Provider<MangaDetailActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return proxyProvideActivityPresenter(module, activityProvider.get(), sessionManagerProvider.get(), preferencesProvider.get(), repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get() is called.
   */
  public static MangaDetailModule_ProvideActivityPresenterFactory create(MangaDetailModule module,
      Provider<MangaDetailActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new MangaDetailModule_ProvideActivityPresenterFactory(module, activityProvider, sessionManagerProvider, preferencesProvider, repositoryProvider, schedulerProvider);
  }

  /**
   * Takes already-resolved values, so callers holding the objects themselves can skip the
   * providers. checkNotNull throws NullPointerException with the given message if the module
   * method returns null. The module shown always returns the presenter it just built, so the check
   * never fires for it.
   */
  public static MangaDetailPresenter proxyProvideActivityPresenter(MangaDetailModule instance,
      MangaDetailActivity activity, SessionManager sessionManager, SharedPreferences appPreferences,
      MangaRepositoryImpl repository, Scheduler scheduler) {
    return Preconditions.checkNotNull(instance.provideActivityPresenter(activity, sessionManager, appPreferences, repository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
