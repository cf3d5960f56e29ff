/*
 * Supplies FirebaseAnalytics by resolving an Android Context from its provider and handing it to
 * NetworkModule.provideFirebaseAnalytics. Calls go from get() to provideInstance to
 * proxyProvideFirebaseAnalytics, and the static pair lets callers skip holding a factory object.
 * No instance is kept, so every get() repeats the module call.
 */
package com.pelnonia.repo.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideFirebaseAnalyticsFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideInstance(module, contextProvider);
  }

  public static FirebaseAnalytics provideInstance(NetworkModule module,
      Provider<Context> contextProvider) {
    // contextProvider.get() runs on every request, so the module receives whatever Context the
    // provider yields at that moment.
    return proxyProvideFirebaseAnalytics(module, contextProvider.get());
  }

  public static NetworkModule_ProvideFirebaseAnalyticsFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(NetworkModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
