/*
 * Supplies a RestfulRequest to Dagger by taking a Retrofit from its provider and passing it to
 * NetModule.provideRestfulRequest. get() goes through the static provideInstance, which asks the
 * provider for the Retrofit at call time. It then goes through proxyProvideRestfulRequest, which
 * rejects a null result. The constructor and create() only store the module and provider, so
 * nothing is resolved until get() runs, and each get() queries the provider again.
 */
package com.pelnonia.android.core.di.modules;

import com.pelnonia.android.core.network.RestfulRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideRestfulRequestFactory implements Factory<RestfulRequest> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideRestfulRequestFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestfulRequest get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RestfulRequest provideInstance(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideRestfulRequest(module, retrofitProvider.get());
  }

  public static NetModule_ProvideRestfulRequestFactory create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideRestfulRequestFactory(module, retrofitProvider);
  }

  public static RestfulRequest proxyProvideRestfulRequest(NetModule instance, Retrofit retrofit) {
    // A null from the module method makes checkNotNull throw a NullPointerException carrying this
    // message, so injection fails here instead of passing null on.
    return Preconditions.checkNotNull(
        instance.provideRestfulRequest(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
