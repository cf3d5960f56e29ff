/*
 * Dagger factory for GlideRequests. get() resolves the Context provider, then
 * proxyProvideGlideRequests calls ApplicationModule.provideGlideRequests with that Context and
 * throws NullPointerException if the result is null. Only the module and the provider are stored,
 * so each get() repeats the whole call.
 */
package com.pelnonia.android.core.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGlideRequestsFactory
    implements Factory<GlideRequests> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideGlideRequestsFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlideRequests get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * The Context comes from provideContext, which returns the Application, so the requests follow
   * the application's lifecycle rather than an activity's.
   */
  public static GlideRequests provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvideGlideRequests(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideGlideRequestsFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideGlideRequestsFactory(module, contextProvider);
  }

  public static GlideRequests proxyProvideGlideRequests(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideGlideRequests(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
