/*
 * Supplies ImageCropperPresenter instances by calling ImageCropperModule.provideActivityPresenter
 * with values drawn from five providers. get forwards to provideInstance, which resolves each
 * provider and passes the results to proxyProvideActivityPresenter, where a null result is
 * rejected. No instance is kept, so every get yields a new presenter built by the module.
 */
package com.pelnonia.android.ui.activity.imagecropper;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ImageCropperModule_ProvideActivityPresenterFactory
    implements Factory<ImageCropperPresenter> {
  /**
   * Module instance whose provides method performs the actual construction.
   */
  private final ImageCropperModule module;

  private final Provider<ImageCropperActivity> activityProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MangaRepositoryImpl> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Stores the module and providers only; no provider is queried here.
   */
  public ImageCropperModule_ProvideActivityPresenterFactory(
      ImageCropperModule module,
      Provider<ImageCropperActivity> activityProvider,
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
  public ImageCropperPresenter get() {
    return provideInstance(
        module,
        activityProvider,
        sessionManagerProvider,
        preferencesProvider,
        repositoryProvider,
        schedulerProvider);
  }

  /**
   * Static form usable without a factory instance; each provider is queried exactly once per call,
   * left to right in parameter order.
   */
  public static ImageCropperPresenter provideInstance(
      ImageCropperModule module,
      Provider<ImageCropperActivity> activityProvider,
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
   * Equivalent to the constructor, taking its arguments in the same order.
   */
  public static ImageCropperModule_ProvideActivityPresenterFactory create(
      ImageCropperModule module,
      Provider<ImageCropperActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ImageCropperModule_ProvideActivityPresenterFactory(
        module,
        activityProvider,
        sessionManagerProvider,
        preferencesProvider,
        repositoryProvider,
        schedulerProvider);
  }

  public static ImageCropperPresenter proxyProvideActivityPresenter(
      ImageCropperModule instance,
      ImageCropperActivity activity,
      SessionManager sessionManager,
      SharedPreferences sharedPreferences,
      MangaRepositoryImpl repository,
      Scheduler scheduler) {
    // The provides method is not marked nullable, so a null return fails here with a
    // NullPointerException carrying this message instead of reaching the injected field.
    return Preconditions.checkNotNull(
        instance.provideActivityPresenter(
            activity, sessionManager, sharedPreferences, repository, scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
