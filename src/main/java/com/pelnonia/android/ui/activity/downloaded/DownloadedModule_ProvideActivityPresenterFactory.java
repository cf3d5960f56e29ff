/*
 * Lets Dagger obtain a DownloadedPresenter from DownloadedModule: get() resolves the five
 * providers and passes their values to the module's provideActivityPresenter. The static create,
 * provideInstance and proxyProvideActivityPresenter methods expose the same steps without needing
 * a factory instance. A null result from the module is rejected rather than handed to the injected
 * activity.
 */
package com.pelnonia.android.ui.activity.downloaded;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DownloadedModule_ProvideActivityPresenterFactory implements Factory<DownloadedPresenter> {
  /**
   * The module instance whose provideActivityPresenter builds each presenter.
   */
  private final DownloadedModule module;

  private final Provider<DownloadedActivity> activityProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the SharedPreferences that the module passes to attachPreference.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MangaRepositoryImpl> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DownloadedModule_ProvideActivityPresenterFactory(
      DownloadedModule module,
      Provider<DownloadedActivity> activityProvider,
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
  public DownloadedPresenter get() {
    // Nothing is cached, so every get() resolves all providers again and returns a new presenter
    // from the module.
    return provideInstance(module, activityProvider, sessionManagerProvider, preferencesProvider, repositoryProvider, schedulerProvider);
  }

  public static DownloadedPresenter provideInstance(DownloadedModule module,
      Provider<DownloadedActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Providers are resolved in parameter order, activity first, before the module is called. An
    // exception from any provider stops construction.
    return proxyProvideActivityPresenter(module, activityProvider.get(), sessionManagerProvider.get(), preferencesProvider.get(), repositoryProvider.get(), schedulerProvider.get());
  }

  public static DownloadedModule_ProvideActivityPresenterFactory create(DownloadedModule module,
      Provider<DownloadedActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Does the same as the constructor, and no provider is read until get().
    return new DownloadedModule_ProvideActivityPresenterFactory(module, activityProvider, sessionManagerProvider, preferencesProvider, repositoryProvider, schedulerProvider);
  }

  public static DownloadedPresenter proxyProvideActivityPresenter(DownloadedModule instance,
      DownloadedActivity activity, SessionManager sessionManager, SharedPreferences sharedPrefs,
      MangaRepositoryImpl repository, Scheduler observeOnScheduler) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null. Otherwise the presenter passes through unchanged.
    return Preconditions.checkNotNull(instance.provideActivityPresenter(activity, sessionManager, sharedPrefs, repository, observeOnScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
