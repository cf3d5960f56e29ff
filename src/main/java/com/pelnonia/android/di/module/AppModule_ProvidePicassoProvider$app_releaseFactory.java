/*
 * Supplies PicassoImageProvider by resolving a Picasso and a DownloadRepository and passing them
 * to AppModule, which assembles the image provider. The constructor and create only store the
 * module and the two providers. get() runs provideInstance, which does both lookups and forwards
 * to the null-checking proxy. A caller that already holds both values can call the proxy directly
 * and skip the providers.
 */
package com.pelnonia.android.di.module;

import com.pelnonia.android.utils.imageprovider.PicassoImageProvider;
import com.pelnonia.repo.repository.download.DownloadRepository;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePicassoProvider$app_releaseFactory implements Factory<PicassoImageProvider> {
  private final AppModule module;

  private final Provider<Picasso> picassoProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public AppModule_ProvidePicassoProvider$app_releaseFactory(
      AppModule module,
      Provider<Picasso> picassoProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public PicassoImageProvider get() {
    // Nothing is cached, so each call repeats both lookups and the module call.
    return provideInstance(module, picassoProvider, downloadRepositoryProvider);
  }

  public static PicassoImageProvider provideInstance(
      AppModule module,
      Provider<Picasso> picassoProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    // Picasso is resolved first and DownloadRepository second. If the first lookup throws, the
    // second is never attempted.
    return proxyProvidePicassoProvider$app_release(
        module, picassoProvider.get(), downloadRepositoryProvider.get());
  }

  public static AppModule_ProvidePicassoProvider$app_releaseFactory create(
      AppModule module,
      Provider<Picasso> picassoProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new AppModule_ProvidePicassoProvider$app_releaseFactory(
        module, picassoProvider, downloadRepositoryProvider);
  }

  public static PicassoImageProvider proxyProvidePicassoProvider$app_release(
      AppModule instance, Picasso picasso, DownloadRepository downloadRepository) {
    // A null return throws NullPointerException with this message rather than passing null on.
    return Preconditions.checkNotNull(
        instance.providePicassoProvider$app_release(picasso, downloadRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
