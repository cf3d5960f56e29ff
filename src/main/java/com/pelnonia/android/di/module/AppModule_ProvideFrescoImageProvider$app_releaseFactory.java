/*
 * Supplies FrescoImageProvider by resolving a Context and a DownloadRepository from their
 * providers and passing both to AppModule, which builds the image provider. create and the
 * constructor only store the module and providers, and the work happens in get(). get() runs
 * provideInstance, which does the lookups and forwards to the null-checking proxy method. A caller
 * that already holds both values can call the proxy directly.
 */
package com.pelnonia.android.di.module;

import android.content.Context;

import com.pelnonia.android.utils.imageprovider.FrescoImageProvider;
import com.pelnonia.repo.repository.download.DownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFrescoImageProvider$app_releaseFactory implements Factory<FrescoImageProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public AppModule_ProvideFrescoImageProvider$app_releaseFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public FrescoImageProvider get() {
    // Each call resolves both dependencies again and asks the module for a result; this factory
    // keeps no instance between calls.
    return provideInstance(module, contextProvider, downloadRepositoryProvider);
  }

  public static FrescoImageProvider provideInstance(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    // Java evaluates arguments left to right, so the Context is resolved before the
    // DownloadRepository. If the first lookup throws, the second is never made.
    return proxyProvideFrescoImageProvider$app_release(
        module, contextProvider.get(), downloadRepositoryProvider.get());
  }

  public static AppModule_ProvideFrescoImageProvider$app_releaseFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new AppModule_ProvideFrescoImageProvider$app_releaseFactory(
        module, contextProvider, downloadRepositoryProvider);
  }

  public static FrescoImageProvider proxyProvideFrescoImageProvider$app_release(
      AppModule instance, Context context, DownloadRepository downloadRepository) {
    // A null from the module throws NullPointerException with this message instead of returning
    // null.
    return Preconditions.checkNotNull(
        instance.provideFrescoImageProvider$app_release(context, downloadRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
