/*
 * Supplies GlideRequestImageProvider objects through Dagger by resolving a GlideRequests, a
 * download path string and a Context from three providers. get forwards its stored providers to
 * provideInstance, which reads each provider when called and passes the values to the constructor.
 * No instance is cached, so each get returns a new object. create and newGlideRequestImageProvider
 * offer the same construction from providers or from already resolved values.
 */
package com.pelnonia.android.utils.imageprovider;

import android.content.Context;

import com.pelnonia.android.di.module.GlideRequests;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlideRequestImageProvider_Factory implements Factory<GlideRequestImageProvider> {
  private final Provider<GlideRequests> glideRequestProvider;

  private final Provider<String> downloadPathProvider;

  private final Provider<Context> contextProvider;

  public GlideRequestImageProvider_Factory(Provider<GlideRequests> glideRequestProvider,
      Provider<String> downloadPathProvider, Provider<Context> contextProvider) {
    this.glideRequestProvider = glideRequestProvider;
    this.downloadPathProvider = downloadPathProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlideRequestImageProvider get() {
    return provideInstance(glideRequestProvider, downloadPathProvider, contextProvider);
  }

  public static GlideRequestImageProvider provideInstance(
      Provider<GlideRequests> glideRequestProvider, Provider<String> downloadPathProvider,
      Provider<Context> contextProvider) {
    // Argument order matters: GlideRequests, then download path, then Context, matching this
    // constructor rather than the Context-first order used for the Fresco provider.
    return new GlideRequestImageProvider(glideRequestProvider.get(), downloadPathProvider.get(),
        contextProvider.get());
  }

  public static GlideRequestImageProvider_Factory create(
      Provider<GlideRequests> glideRequestProvider, Provider<String> downloadPathProvider,
      Provider<Context> contextProvider) {
    return new GlideRequestImageProvider_Factory(glideRequestProvider, downloadPathProvider, contextProvider);
  }

  public static GlideRequestImageProvider newGlideRequestImageProvider(
      GlideRequests glideRequest, String downloadPath, Context context) {
    return new GlideRequestImageProvider(glideRequest, downloadPath, context);
  }
}
