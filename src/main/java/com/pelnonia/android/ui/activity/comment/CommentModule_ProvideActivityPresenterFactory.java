/*
 * Exposes CommentModule.provideActivityPresenter as a Factory. get resolves each of the five
 * providers once and passes the values, with the module, through proxyProvideActivityPresenter,
 * which rejects a null result. Nothing is cached, so every get call runs the module method again
 * and returns a separate presenter. The static create, provideInstance and proxy methods let
 * callers build one from providers or from plain values without holding a factory.
 */
package com.pelnonia.android.ui.activity.comment;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CommentModule_ProvideActivityPresenterFactory
    implements Factory<CommentPresenter> {
  private final CommentModule module;

  private final Provider<CommentActivity> activityProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MangaRepositoryImpl> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CommentModule_ProvideActivityPresenterFactory(
      CommentModule module,
      Provider<CommentActivity> activityProvider,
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
  public CommentPresenter get() {
    // Delegates to the static path, so an instance and direct static callers build the presenter
    // the same way.
    return provideInstance(
        module,
        activityProvider,
        sessionManagerProvider,
        preferencesProvider,
        repositoryProvider,
        schedulerProvider);
  }

  public static CommentPresenter provideInstance(
      CommentModule module,
      Provider<CommentActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Providers are resolved in argument order: activity, session manager, preferences,
    // repository, then scheduler.
    return proxyProvideActivityPresenter(
        module,
        activityProvider.get(),
        sessionManagerProvider.get(),
        preferencesProvider.get(),
        repositoryProvider.get(),
        schedulerProvider.get());
  }

  public static CommentModule_ProvideActivityPresenterFactory create(
      CommentModule module,
      Provider<CommentActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CommentModule_ProvideActivityPresenterFactory(
        module,
        activityProvider,
        sessionManagerProvider,
        preferencesProvider,
        repositoryProvider,
        schedulerProvider);
  }

  public static CommentPresenter proxyProvideActivityPresenter(
      CommentModule instance,
      CommentActivity activity,
      SessionManager sessionManager,
      SharedPreferences sharedPreferences,
      MangaRepositoryImpl mangaRepository,
      Scheduler scheduler) {
    // checkNotNull throws with this message if the module method returns null, so callers never
    // receive a null presenter.
    return Preconditions.checkNotNull(
        instance.provideActivityPresenter(
            activity, sessionManager, sharedPreferences, mangaRepository, scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
