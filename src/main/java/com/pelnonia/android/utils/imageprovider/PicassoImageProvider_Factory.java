/*
 * Creates PicassoImageProvider objects for Dagger from a Picasso instance and a default download
 * path string, each obtained from its own provider. get hands the stored providers to
 * provideInstance, which resolves both at call time and builds a fresh provider. create and
 * newPicassoImageProvider are static entry points for building from providers or from concrete
 * values.
 */
package com.pelnonia.android.utils.imageprovider;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicassoImageProvider_Factory implements Factory<PicassoImageProvider> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<String> defaultDownloadPathProvider;

  public PicassoImageProvider_Factory(Provider<Picasso> picassoProvider,
      Provider<String> defaultDownloadPathProvider) {
    this.picassoProvider = picassoProvider;
    this.defaultDownloadPathProvider = defaultDownloadPathProvider;
  }

  @Override
  public PicassoImageProvider get() {
    return provideInstance(picassoProvider, defaultDownloadPathProvider);
  }

  public static PicassoImageProvider provideInstance(Provider<Picasso> picassoProvider,
      Provider<String> defaultDownloadPathProvider) {
    // No Context is resolved here, unlike the other image providers; only the Picasso instance and
    // the path reach the constructor.
    return new PicassoImageProvider(picassoProvider.get(), defaultDownloadPathProvider.get());
  }

  public static PicassoImageProvider_Factory create(Provider<Picasso> picassoProvider,
      Provider<String> defaultDownloadPathProvider) {
    return new PicassoImageProvider_Factory(picassoProvider, defaultDownloadPathProvider);
  }

  public static PicassoImageProvider newPicassoImageProvider(Picasso picasso,
      String defaultDownloadPath) {
    return new PicassoImageProvider(picasso, defaultDownloadPath);
  }
}
