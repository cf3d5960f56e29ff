/*
 * Produces GetFirebaseInfoUseCase from a FirebaseRepository. get forwards the stored Provider to
 * provideInstance, which resolves it and calls the constructor; newGetFirebaseInfoUseCase builds
 * from an already obtained repository.
 */
package com.pelnonia.android.usecase;

import com.pelnonia.repo.repository.firebase.FirebaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirebaseInfoUseCase_Factory implements Factory<GetFirebaseInfoUseCase> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public GetFirebaseInfoUseCase_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public GetFirebaseInfoUseCase get() {
    return provideInstance(firebaseRepositoryProvider);
  }

  public static GetFirebaseInfoUseCase provideInstance(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    // The repository is fetched on each call, so a new use case comes back every time.
    return new GetFirebaseInfoUseCase(firebaseRepositoryProvider.get());
  }

  public static GetFirebaseInfoUseCase_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new GetFirebaseInfoUseCase_Factory(firebaseRepositoryProvider);
  }

  public static GetFirebaseInfoUseCase newGetFirebaseInfoUseCase(
      FirebaseRepository firebaseRepository) {
    return new GetFirebaseInfoUseCase(firebaseRepository);
  }
}
