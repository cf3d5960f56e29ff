/*
 * Supplies Picasso by calling AppModule's providePicasso$app_release, which takes no injected
 * inputs, and rejecting a null result. get() reaches that call through provideInstance and the
 * proxy.
 */
package com.pelnonia.android.di.module;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePicasso$app_releaseFactory implements Factory<Picasso> {
  private final AppModule module;

  public AppModule_ProvidePicasso$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Picasso get() {
    // Each call asks the module again; this factory holds only the module reference.
    return provideInstance(module);
  }

  public static Picasso provideInstance(AppModule module) {
    return proxyProvidePicasso$app_release(module);
  }

  public static AppModule_ProvidePicasso$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvidePicasso$app_releaseFactory(module);
  }

  public static Picasso proxyProvidePicasso$app_release(AppModule instance) {
    // A null result is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providePicasso$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
