/*
 * Supplies GetFirebaseInfoUseCase by passing a FirebaseRepository to
 * UseCaseModule.provideGetFirebaseInfoUseCase. get() resolves the repository provider and calls a
 * static proxy, which rejects a null result with NullPointerException.
 */
package com.pelnonia.android.di.module;

import com.pelnonia.android.usecase.GetFirebaseInfoUseCase;
import com.pelnonia.repo.repository.firebase.FirebaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetFirebaseInfoUseCaseFactory implements Factory<GetFirebaseInfoUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved afresh on every get(); this factory adds no caching of its own.
   */
  private final Provider<FirebaseRepository> repositoryProvider;

  public UseCaseModule_ProvideGetFirebaseInfoUseCaseFactory(UseCaseModule module,
      Provider<FirebaseRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFirebaseInfoUseCase get() {
    // Goes through the same static path that other code can call directly.
    return provideInstance(module, repositoryProvider);
  }

  public static GetFirebaseInfoUseCase provideInstance(UseCaseModule module,
      Provider<FirebaseRepository> repositoryProvider) {
    // If the provider throws, the exception propagates and the module method is not reached.
    return proxyProvideGetFirebaseInfoUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetFirebaseInfoUseCaseFactory create(UseCaseModule module,
      Provider<FirebaseRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetFirebaseInfoUseCaseFactory(module, repositoryProvider);
  }

  public static GetFirebaseInfoUseCase proxyProvideGetFirebaseInfoUseCase(UseCaseModule instance,
      FirebaseRepository repository) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetFirebaseInfoUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
