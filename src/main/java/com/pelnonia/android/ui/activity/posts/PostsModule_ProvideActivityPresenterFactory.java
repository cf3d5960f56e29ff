/*
 * Supplies PostsPresenter instances by calling PostsModule.provideActivityPresenter with values
 * pulled from five providers. get delegates to provideInstance, which resolves each provider and
 * passes the values to proxyProvideActivityPresenter. That method calls the module and rejects a
 * null result. Nothing is cached here, so every get call resolves the providers again and makes
 * the module build a new presenter.
 */
package com.pelnonia.android.ui.activity.posts;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PostsModule_ProvideActivityPresenterFactory implements Factory<PostsPresenter> {
  /**
   * The module and providers are stored unresolved; resolution happens only inside get.
   */
  private final PostsModule module;
  private final Provider<PostsActivity> activityProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<MangaRepositoryImpl> repositoryProvider;
  private final Provider<Scheduler> schedulerProvider;

  public PostsModule_ProvideActivityPresenterFactory(
      PostsModule module,
      Provider<PostsActivity> activityProvider,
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
  public PostsPresenter get() {
    return provideInstance(
        module,
        activityProvider,
        sessionManagerProvider,
        preferencesProvider,
        repositoryProvider,
        schedulerProvider);
  }

  /**
   * Providers are read in the module method's parameter order: activity, session manager,
   * preferences, repository, scheduler.
   */
  public static PostsPresenter provideInstance(
      PostsModule module,
      Provider<PostsActivity> activityProvider,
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
   * Static equivalent of the constructor.
   */
  public static PostsModule_ProvideActivityPresenterFactory create(
      PostsModule module,
      Provider<PostsActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new PostsModule_ProvideActivityPresenterFactory(
        module,
        activityProvider,
        sessionManagerProvider,
        preferencesProvider,
        repositoryProvider,
        schedulerProvider);
  }

  public static PostsPresenter proxyProvideActivityPresenter(
      PostsModule instance,
      PostsActivity activity,
      SessionManager sm,
      SharedPreferences pref,
      MangaRepositoryImpl repo,
      Scheduler scheduler) {
    // A null from the module throws NullPointerException with this message rather than reaching
    // injection.
    return Preconditions.checkNotNull(
        instance.provideActivityPresenter(activity, sm, pref, repo, scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
