/*
 * Builds FavoritesPresenter instances for Dagger by getting each dependency from its provider and
 * passing them to FavoritesModule.provideActivityPresenter. get passes the stored providers to
 * provideInstance, which reads each one and hands the values to proxyProvideActivityPresenter.
 * That method calls the module and rejects a null result. create and the constructor only store
 * the module and the providers, so nothing is resolved until get is called.
 */
package com.pelnonia.android.ui.activity.favorites;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FavoritesModule_ProvideActivityPresenterFactory
    implements Factory<FavoritesPresenter> {
  /**
   * The module instance whose provideActivityPresenter does the actual construction.
   */
  private final FavoritesModule module;

  private final Provider<FavoritesActivity> activityProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MangaRepositoryImpl> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public FavoritesModule_ProvideActivityPresenterFactory(
      FavoritesModule module,
      Provider<FavoritesActivity> activityProvider,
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
  public FavoritesPresenter get() {
    return provideInstance(
        module,
        activityProvider,
        sessionManagerProvider,
        preferencesProvider,
        repositoryProvider,
        schedulerProvider);
  }

  public static FavoritesPresenter provideInstance(
      FavoritesModule module,
      Provider<FavoritesActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // The providers are read in the order of the module method's parameters: activity, session
    // manager, preferences, repository, scheduler.
    return proxyProvideActivityPresenter(
        module,
        activityProvider.get(),
        sessionManagerProvider.get(),
        preferencesProvider.get(),
        repositoryProvider.get(),
        schedulerProvider.get());
  }

  public static FavoritesModule_ProvideActivityPresenterFactory create(
      FavoritesModule module,
      Provider<FavoritesActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new FavoritesModule_ProvideActivityPresenterFactory(
        module,
        activityProvider,
        sessionManagerProvider,
        preferencesProvider,
        repositoryProvider,
        schedulerProvider);
  }

  public static FavoritesPresenter proxyProvideActivityPresenter(
      FavoritesModule instance,
      FavoritesActivity activity,
      SessionManager sessionManager,
      SharedPreferences preferences,
      MangaRepositoryImpl mangaRepository,
      Scheduler scheduler) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideActivityPresenter(
            activity, sessionManager, preferences, mangaRepository, scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
