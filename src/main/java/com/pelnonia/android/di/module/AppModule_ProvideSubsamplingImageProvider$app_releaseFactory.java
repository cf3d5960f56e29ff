/*
 * Supplies SubsamplingImageProvider from the same three inputs the Glide image provider takes:
 * GlideRequests, a DownloadRepository and a Context. get() passes the stored providers to
 * provideInstance, which resolves them and forwards to the proxy. The proxy asks AppModule to
 * build the provider and refuses a null result. The constructor and create only store references,
 * so nothing is resolved or built before the first get().
 */
package com.pelnonia.android.di.module;

import android.content.Context;

import com.pelnonia.android.utils.imageprovider.SubsamplingImageProvider;
import com.pelnonia.repo.repository.download.DownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSubsamplingImageProvider$app_releaseFactory implements Factory<SubsamplingImageProvider> {
  private final AppModule module;

  /**
   * Kept unresolved; get() is called on it only inside provideInstance, once for each request.
   */
  private final Provider<GlideRequests> glideRequestProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSubsamplingImageProvider$app_releaseFactory(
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
  public SubsamplingImageProvider get() {
    // No instance is kept, so each call returns whatever the module builds from freshly resolved
    // inputs.
    return provideInstance(module, glideRequestProvider, downloadRepositoryProvider, contextProvider);
  }

  public static SubsamplingImageProvider provideInstance(
      AppModule module,
      Provider<GlideRequests> glideRequestProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<Context> contextProvider) {
    // Arguments resolve left to right: GlideRequests, then DownloadRepository, then Context.
    return proxyProvideSubsamplingImageProvider$app_release(
        module, glideRequestProvider.get(), downloadRepositoryProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideSubsamplingImageProvider$app_releaseFactory create(
      AppModule module,
      Provider<GlideRequests> glideRequestProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSubsamplingImageProvider$app_releaseFactory(
        module, glideRequestProvider, downloadRepositoryProvider, contextProvider);
  }

  public static SubsamplingImageProvider proxyProvideSubsamplingImageProvider$app_release(
      AppModule instance, GlideRequests glideRequest, DownloadRepository downloadRepository,
      Context context) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideSubsamplingImageProvider$app_release(glideRequest, downloadRepository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
