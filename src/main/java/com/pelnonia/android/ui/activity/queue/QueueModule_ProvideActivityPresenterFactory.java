/*
 * Produces a QueuePresenter on demand by resolving its five dependencies and passing them to
 * QueueModule's provider method. get() goes through provideInstance, which calls each provider
 * once, and then through proxyProvideActivityPresenter, which invokes the module and rejects a
 * null result. The static methods let the same path be used without holding a factory instance.
 */
package com.pelnonia.android.ui.activity.queue;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class QueueModule_ProvideActivityPresenterFactory implements Factory<QueuePresenter> {
  private final QueueModule module;

  private final Provider<QueueActivity> activityProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MangaRepositoryImpl> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public QueueModule_ProvideActivityPresenterFactory(
      QueueModule module,
      Provider<QueueActivity> activityProvider,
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
  public QueuePresenter get() {
    return provideInstance(
        module,
        activityProvider,
        sessionManagerProvider,
        preferencesProvider,
        repositoryProvider,
        schedulerProvider);
  }

  public static QueuePresenter provideInstance(
      QueueModule module,
      Provider<QueueActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Providers are resolved in parameter order: activity, session manager, preferences,
    // repository, scheduler. A provider that throws stops the build before the module runs.
    return proxyProvideActivityPresenter(
        module,
        activityProvider.get(),
        sessionManagerProvider.get(),
        preferencesProvider.get(),
        repositoryProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Same as the constructor; it holds the providers without resolving them.
   */
  public static QueueModule_ProvideActivityPresenterFactory create(
      QueueModule module,
      Provider<QueueActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new QueueModule_ProvideActivityPresenterFactory(
        module,
        activityProvider,
        sessionManagerProvider,
        preferencesProvider,
        repositoryProvider,
        schedulerProvider);
  }

  public static QueuePresenter proxyProvideActivityPresenter(
      QueueModule instance,
      QueueActivity activity,
      SessionManager sessionManager,
      SharedPreferences preferences,
      MangaRepositoryImpl repository,
      Scheduler scheduler) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null. QueueModule as shown never does, since it returns the presenter it just
    // created.
    return Preconditions.checkNotNull(
        instance.provideActivityPresenter(
            activity, sessionManager, preferences, repository, scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
