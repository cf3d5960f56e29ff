/*
 * Supplies an ErrorHandler through NetworkModule.provideErrorHandlerUseCase, which takes no
 * inputs, so the module is the only state held. get() and provideInstance both lead to
 * proxyProvideErrorHandlerUseCase.
 */
package com.pelnonia.repo.di;

import com.pelnonia.repo.network.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideErrorHandlerUseCaseFactory implements Factory<ErrorHandler> {
  private final NetworkModule module;

  public NetworkModule_ProvideErrorHandlerUseCaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    return provideInstance(module);
  }

  public static ErrorHandler provideInstance(NetworkModule module) {
    return proxyProvideErrorHandlerUseCase(module);
  }

  public static NetworkModule_ProvideErrorHandlerUseCaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideErrorHandlerUseCaseFactory(module);
  }

  public static ErrorHandler proxyProvideErrorHandlerUseCase(NetworkModule instance) {
    // A null from the module becomes a NullPointerException with this message, so consumers of
    // ErrorHandler never receive null.
    return Preconditions.checkNotNull(instance.provideErrorHandlerUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
