/*
 * Builds SplashViewModel instances for Dagger: get and provideInstance pull a SyncUseCase from the
 * stored Provider on each call, while newSplashViewModel takes one already resolved.
 */
package com.pelnonia.android.ui.splash;

import com.pelnonia.android.usecase.SyncUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SyncUseCase> syncUseCaseProvider;

  public SplashViewModel_Factory(Provider<SyncUseCase> syncUseCaseProvider) {
    this.syncUseCaseProvider = syncUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    return provideInstance(syncUseCaseProvider);
  }

  public static SplashViewModel provideInstance(Provider<SyncUseCase> syncUseCaseProvider) {
    // Nothing is cached here, so each call yields a new view model and makes a fresh get() on the
    // use-case Provider.
    return new SplashViewModel(syncUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SyncUseCase> syncUseCaseProvider) {
    return new SplashViewModel_Factory(syncUseCaseProvider);
  }

  public static SplashViewModel newSplashViewModel(SyncUseCase syncUseCase) {
    return new SplashViewModel(syncUseCase);
  }
}
