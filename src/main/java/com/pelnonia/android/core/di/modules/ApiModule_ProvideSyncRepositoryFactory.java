/*
 * Dagger factory that produces MangaRepositoryImpl. get() passes the module and two providers to
 * provideInstance, which resolves each provider and hands the results to
 * proxyProvideSyncRepository. That method calls ApiModule.provideSyncRepository and rejects a null
 * result. The factory caches nothing, so any single-instance behavior comes from how the component
 * wraps it.
 */
package com.pelnonia.android.core.di.modules;

import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;
import com.pelnonia.android.core.network.RestfulRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Dispatcher;

public final class ApiModule_ProvideSyncRepositoryFactory
    implements Factory<MangaRepositoryImpl> {
  private final ApiModule module;

  private final Provider<RestfulRequest> restfulRequestProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public ApiModule_ProvideSyncRepositoryFactory(
      ApiModule module,
      Provider<RestfulRequest> restfulRequestProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.restfulRequestProvider = restfulRequestProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MangaRepositoryImpl get() {
    return provideInstance(
        module, restfulRequestProvider, dispatcherProvider);
  }

  /**
   * Resolves RestfulRequest before Dispatcher, and asks both providers again on every call.
   */
  public static MangaRepositoryImpl provideInstance(
      ApiModule module,
      Provider<RestfulRequest> restfulRequestProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return proxyProvideSyncRepository(
        module, restfulRequestProvider.get(), dispatcherProvider.get());
  }

  public static ApiModule_ProvideSyncRepositoryFactory create(
      ApiModule module,
      Provider<RestfulRequest> restfulRequestProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new ApiModule_ProvideSyncRepositoryFactory(
        module, restfulRequestProvider, dispatcherProvider);
  }

  public static MangaRepositoryImpl proxyProvideSyncRepository(
      ApiModule instance, RestfulRequest restfulRequest, Dispatcher dispatcher) {
    return Preconditions.checkNotNull(
        instance
            .provideSyncRepository(restfulRequest, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
