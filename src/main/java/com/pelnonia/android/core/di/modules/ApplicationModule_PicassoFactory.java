/*
 * Dagger factory for the ImageLoader binding. get() resolves the Context provider and passes the
 * result to proxyPicasso, which calls ApplicationModule.picasso and rejects a null result. Nothing
 * is cached, and because that module method is unscoped, every get() runs it again.
 */
package com.pelnonia.android.core.di.modules;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_PicassoFactory implements Factory<ImageLoader> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_PicassoFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * The Context is fetched from its provider on each call.
   */
  public static ImageLoader provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyPicasso(module, contextProvider.get());
  }

  public static ApplicationModule_PicassoFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_PicassoFactory(module, contextProvider);
  }

  public static ImageLoader proxyPicasso(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.picasso(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
