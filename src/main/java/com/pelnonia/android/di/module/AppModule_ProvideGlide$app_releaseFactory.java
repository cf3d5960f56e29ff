/*
 * Supplies GlideRequests by passing a Context to AppModule's provideGlide$app_release and throwing
 * if the result is null. contextProvider is asked for that Context again on every get(). create
 * and the constructor only store the module and provider.
 */
package com.pelnonia.android.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGlide$app_releaseFactory implements Factory<GlideRequests> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideGlide$app_releaseFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlideRequests get() {
    // No instance is kept here, so two calls give two different objects whenever the module builds
    // a new one each time.
    return provideInstance(module, contextProvider);
  }

  public static GlideRequests provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    return proxyProvideGlide$app_release(module, contextProvider.get());
  }

  public static AppModule_ProvideGlide$app_releaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideGlide$app_releaseFactory(module, contextProvider);
  }

  public static GlideRequests proxyProvideGlide$app_release(AppModule instance, Context context) {
    // A null result becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideGlide$app_release(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
