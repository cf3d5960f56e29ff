/*
 * Supplies an OkHttpClient.Builder from NetworkModule.provideOkHttpBuilder$repo_release, which
 * needs no inputs, so the factory holds only the module. Both get() and provideInstance reach
 * proxyProvideOkHttpBuilder$repo_release.
 */
package com.pelnonia.repo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpBuilder$repo_releaseFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpBuilder$repo_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(module);
  }

  public static OkHttpClient.Builder provideInstance(NetworkModule module) {
    return proxyProvideOkHttpBuilder$repo_release(module);
  }

  public static NetworkModule_ProvideOkHttpBuilder$repo_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpBuilder$repo_releaseFactory(module);
  }

  public static OkHttpClient.Builder proxyProvideOkHttpBuilder$repo_release(NetworkModule instance) {
    // Each call returns whatever builder the module produces, with no caching here. A null result
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpBuilder$repo_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
