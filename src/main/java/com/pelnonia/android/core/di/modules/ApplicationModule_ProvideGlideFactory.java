/*
 * Turns ApplicationModule.provideGlideRequests into a Dagger Factory of RequestManager: get()
 * takes a Context from the provider and hands it, with the module, to proxyProvideGlide, which
 * rejects a null result.
 */
package com.pelnonia.android.core.di.modules;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a Glide RequestManager from ApplicationModule.provideGlideRequests. Nothing is cached
 * here, so each get() calls provideGlideRequests again.
 */
public final class ApplicationModule_ProvideGlideFactory implements Factory<RequestManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideGlideFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {
    return provideInstance(module, contextProvider);
  }

  public static RequestManager provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    // The Context is requested from contextProvider on every call, so whether the same Context is
    // reused depends on that provider's scope.
    return proxyProvideGlide(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideGlideFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideGlideFactory(module, contextProvider);
  }

  public static RequestManager proxyProvideGlide(ApplicationModule instance, Context context) {
    // A null from provideGlideRequests throws here with the message below instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideGlideRequests(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
