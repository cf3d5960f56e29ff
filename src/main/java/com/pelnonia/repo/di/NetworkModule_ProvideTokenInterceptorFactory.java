/*
 * Supplies a TokenInterceptor by passing a resolved SharedPrefDataSource to
 * NetworkModule.provideTokenInterceptor. get() goes through provideInstance, which resolves the
 * provider, and then proxyProvideTokenInterceptor, which calls the module and rejects null.
 * Because it is a Factory<TokenInterceptor>, it can be handed to
 * NetworkModule_ProvideOkHttpFactory as its tokenInterceptorProvider.
 */
package com.pelnonia.repo.di;

import com.pelnonia.repo.datasource.SharedPrefDataSource;
import com.pelnonia.repo.network.interceptor.TokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideTokenInterceptorFactory implements Factory<TokenInterceptor> {
  private final NetworkModule module;

  private final Provider<SharedPrefDataSource> sharedPrefDataSourceProvider;

  public NetworkModule_ProvideTokenInterceptorFactory(NetworkModule module,
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider) {
    this.module = module;
    this.sharedPrefDataSourceProvider = sharedPrefDataSourceProvider;
  }

  @Override
  public TokenInterceptor get() {
    return provideInstance(module, sharedPrefDataSourceProvider);
  }

  public static TokenInterceptor provideInstance(NetworkModule module,
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider) {
    // The data source is resolved only when an interceptor is requested, never at construction.
    return proxyProvideTokenInterceptor(module, sharedPrefDataSourceProvider.get());
  }

  public static NetworkModule_ProvideTokenInterceptorFactory create(NetworkModule module,
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider) {
    return new NetworkModule_ProvideTokenInterceptorFactory(module, sharedPrefDataSourceProvider);
  }

  public static TokenInterceptor proxyProvideTokenInterceptor(NetworkModule instance,
      SharedPrefDataSource sharedPrefDataSource) {
    return Preconditions.checkNotNull(instance.provideTokenInterceptor(sharedPrefDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
