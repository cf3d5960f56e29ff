/*
 * Builds FrescoImageProvider instances for Dagger, resolving a Context and a download path string
 * from two providers each time one is requested. get delegates to provideInstance, which reads
 * both values at call time, so every call yields a new provider object. create wraps the providers
 * in a factory, and newFrescoImageProvider constructs directly from values already in hand.
 */
package com.pelnonia.android.utils.imageprovider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrescoImageProvider_Factory implements Factory<FrescoImageProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<String> downloadPathProvider;

  public FrescoImageProvider_Factory(Provider<Context> contextProvider,
      Provider<String> downloadPathProvider) {
    this.contextProvider = contextProvider;
    this.downloadPathProvider = downloadPathProvider;
  }

  @Override
  public FrescoImageProvider get() {
    return provideInstance(contextProvider, downloadPathProvider);
  }

  /**
   * Both providers are queried on every call, context first and then download path, and nothing is
   * cached here.
   */
  public static FrescoImageProvider provideInstance(Provider<Context> contextProvider,
      Provider<String> downloadPathProvider) {
    return new FrescoImageProvider(contextProvider.get(), downloadPathProvider.get());
  }

  public static FrescoImageProvider_Factory create(Provider<Context> contextProvider,
      Provider<String> downloadPathProvider) {
    return new FrescoImageProvider_Factory(contextProvider, downloadPathProvider);
  }

  public static FrescoImageProvider newFrescoImageProvider(Context context,
      String downloadPath) {
    return new FrescoImageProvider(context, downloadPath);
  }
}
