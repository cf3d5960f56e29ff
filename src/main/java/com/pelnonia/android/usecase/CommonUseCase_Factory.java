/*
 * Builds CommonUseCase around a single CommonRepository, either resolved from a stored Provider
 * through get and provideInstance or passed directly to newCommonUseCase.
 */
package com.pelnonia.android.usecase;

import com.pelnonia.repo.repository.common.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonUseCase_Factory implements Factory<CommonUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public CommonUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CommonUseCase get() {
    return provideInstance(commonRepositoryProvider);
  }

  public static CommonUseCase provideInstance(
      Provider<CommonRepository> commonRepositoryProvider) {
    // A new use case is made per call, and get() on the Provider happens here rather than when the
    // factory is created.
    return new CommonUseCase(commonRepositoryProvider.get());
  }

  public static CommonUseCase_Factory create(Provider<CommonRepository> commonRepositoryProvider) {
    return new CommonUseCase_Factory(commonRepositoryProvider);
  }

  public static CommonUseCase newCommonUseCase(CommonRepository commonRepository) {
    return new CommonUseCase(commonRepository);
  }
}
