/*
 * Supplies CommonUseCase by handing the single CommonRepository from its provider to
 * UseCaseModule.provideCommonUseCase. get() reads the provider and calls the static proxy, which
 * throws if the module returns null.
 */
package com.pelnonia.android.di.module;

import com.pelnonia.android.usecase.CommonUseCase;
import com.pelnonia.repo.repository.common.CommonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCommonUseCaseFactory implements Factory<CommonUseCase> {
  private final UseCaseModule module;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public UseCaseModule_ProvideCommonUseCaseFactory(UseCaseModule module,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CommonUseCase get() {
    // Each call produces a fresh provides call; no result is stored in this factory.
    return provideInstance(module, commonRepositoryProvider);
  }

  public static CommonUseCase provideInstance(UseCaseModule module,
      Provider<CommonRepository> commonRepositoryProvider) {
    // The provider is read only when a use case is requested, not when the factory is built.
    return proxyProvideCommonUseCase(module, commonRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideCommonUseCaseFactory create(UseCaseModule module,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new UseCaseModule_ProvideCommonUseCaseFactory(module, commonRepositoryProvider);
  }

  public static CommonUseCase proxyProvideCommonUseCase(UseCaseModule instance,
      CommonRepository commonRepository) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCommonUseCase(commonRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
