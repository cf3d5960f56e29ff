/*
 * Produces SubsamplingImageProvider objects for Dagger, with the same three dependencies as the
 * Glide request provider: a GlideRequests, a download path string and a Context. get passes the
 * stored providers to provideInstance, which resolves each one per call and constructs a new
 * object, so nothing is cached between calls. create builds the factory from providers, and
 * newSubsamplingImageProvider builds the image provider from values already in hand.
 */
package com.pelnonia.android.utils.imageprovider;

import android.content.Context;

import com.pelnonia.android.di.module.GlideRequests;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubsamplingImageProvider_Factory implements Factory<SubsamplingImageProvider> {
  private final Provider<GlideRequests> glideRequestProvider;

  private final Provider<String> downloadPathProvider;

  private final Provider<Context> contextProvider;

  public SubsamplingImageProvider_Factory(Provider<GlideRequests> glideRequestProvider,
      Provider<String> downloadPathProvider, Provider<Context> contextProvider) {
    this.glideRequestProvider = glideRequestProvider;
    this.downloadPathProvider = downloadPathProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubsamplingImageProvider get() {
    return provideInstance(glideRequestProvider, downloadPathProvider, contextProvider);
  }

  public static SubsamplingImageProvider provideInstance(
      Provider<GlideRequests> glideRequestProvider, Provider<String> downloadPathProvider,
      Provider<Context> contextProvider) {
    // Each provider's get runs every time, in the order GlideRequests, download path, Context,
    // which is the order the constructor takes.
    return new SubsamplingImageProvider(glideRequestProvider.get(), downloadPathProvider.get(),
        contextProvider.get());
  }

  public static SubsamplingImageProvider_Factory create(
      Provider<GlideRequests> glideRequestProvider, Provider<String> downloadPathProvider,
      Provider<Context> contextProvider) {
    return new SubsamplingImageProvider_Factory(glideRequestProvider, downloadPathProvider, contextProvider);
  }

  public static SubsamplingImageProvider newSubsamplingImageProvider(
      GlideRequests glideRequest, String downloadPath, Context context) {
    return new SubsamplingImageProvider(glideRequest, downloadPath, context);
  }
}
