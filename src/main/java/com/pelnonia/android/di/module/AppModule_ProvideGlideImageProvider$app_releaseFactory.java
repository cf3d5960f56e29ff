/*
 * Supplies GlideRequestImageProvider, which AppModule builds from three dependencies:
 * GlideRequests, a DownloadRepository and a Context. get() hands the stored providers to
 * provideInstance, which resolves all three and passes them to the proxy method. The proxy calls
 * the module and turns a null result into an exception. The constructor and create only keep
 * references, so a failing provider surfaces on get(), not at construction.
 */
package com.pelnonia.android.di.module;

import android.content.Context;

import com.pelnonia.android.utils.imageprovider.GlideRequestImageProvider;
import com.pelnonia.repo.repository.download.DownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGlideImageProvider$app_releaseFactory implements Factory<GlideRequestImageProvider> {
  private final AppModule module;

  private final Provider<GlideRequests> glideRequestProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideGlideImageProvider$app_releaseFactory(
      AppModule module,
      Provider<GlideRequests> glideRequestProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.glideRequestProvider = glideRequestProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlideRequestImageProvider get() {
    // Nothing is cached between calls; each get() resolves the three providers again and calls the
    // module again.
    return provideInstance(module, glideRequestProvider, downloadRepositoryProvider, contextProvider);
  }

  public static GlideRequestImageProvider provideInstance(
      AppModule module,
      Provider<GlideRequests> glideRequestProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<Context> contextProvider) {
    // Arguments resolve left to right: glideRequest, then downloadRepository, then context. If one
    // provider throws, the later ones are never asked.
    return proxyProvideGlideImageProvider$app_release(
        module, glideRequestProvider.get(), downloadRepositoryProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideGlideImageProvider$app_releaseFactory create(
      AppModule module,
      Provider<GlideRequests> glideRequestProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGlideImageProvider$app_releaseFactory(
        module, glideRequestProvider, downloadRepositoryProvider, contextProvider);
  }

  public static GlideRequestImageProvider proxyProvideGlideImageProvider$app_release(
      AppModule instance, GlideRequests glideRequest, DownloadRepository downloadRepository,
      Context context) {
    // A null from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideGlideImageProvider$app_release(glideRequest, downloadRepository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
