/*
 * Builds MainViewModel objects from two providers, a SyncUseCase and a GetFirebaseInfoUseCase. get
 * delegates to provideInstance, which resolves both and passes them to the constructor in that
 * order. newMainViewModel does the same with values that are already resolved.
 */
package com.pelnonia.android.ui.main;

import com.pelnonia.android.usecase.GetFirebaseInfoUseCase;
import com.pelnonia.android.usecase.SyncUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SyncUseCase> syncUseCaseProvider;

  private final Provider<GetFirebaseInfoUseCase> firebaseInfoUseCaseProvider;

  public MainViewModel_Factory(
      Provider<SyncUseCase> syncUseCaseProvider,
      Provider<GetFirebaseInfoUseCase> firebaseInfoUseCaseProvider) {
    this.syncUseCaseProvider = syncUseCaseProvider;
    this.firebaseInfoUseCaseProvider = firebaseInfoUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call creates a new view model with freshly resolved use cases, and nothing is kept in
    // this factory.
    return provideInstance(syncUseCaseProvider, firebaseInfoUseCaseProvider);
  }

  public static MainViewModel provideInstance(Provider<SyncUseCase> syncUseCaseProvider,
      Provider<GetFirebaseInfoUseCase> firebaseInfoUseCaseProvider) {
    return new MainViewModel(syncUseCaseProvider.get(), firebaseInfoUseCaseProvider.get());
  }

  public static MainViewModel_Factory create(Provider<SyncUseCase> syncUseCaseProvider,
      Provider<GetFirebaseInfoUseCase> firebaseInfoUseCaseProvider) {
    return new MainViewModel_Factory(syncUseCaseProvider, firebaseInfoUseCaseProvider);
  }

  /**
   * The argument order matches the constructor: the sync use case first, then the firebase-info
   * use case.
   */
  public static MainViewModel newMainViewModel(SyncUseCase syncUseCase,
      GetFirebaseInfoUseCase firebaseInfoUseCase) {
    return new MainViewModel(syncUseCase, firebaseInfoUseCase);
  }
}
