/*
 * Builds LoginViewModel objects from a SyncUseCase provider. get and provideInstance resolve the
 * use case on each call, while newLoginViewModel takes one that is already resolved.
 */
package com.pelnonia.android.ui.login;

import com.pelnonia.android.usecase.SyncUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SyncUseCase> syncUseCaseProvider;

  public LoginViewModel_Factory(Provider<SyncUseCase> syncUseCaseProvider) {
    this.syncUseCaseProvider = syncUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call resolves the use case again and returns a new view model; nothing is cached in
    // this factory.
    return provideInstance(syncUseCaseProvider);
  }

  public static LoginViewModel provideInstance(Provider<SyncUseCase> syncUseCaseProvider) {
    return new LoginViewModel(syncUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<SyncUseCase> syncUseCaseProvider) {
    return new LoginViewModel_Factory(syncUseCaseProvider);
  }

  /**
   * Skips the provider, for callers that already hold a SyncUseCase.
   */
  public static LoginViewModel newLoginViewModel(SyncUseCase syncUseCase) {
    return new LoginViewModel(syncUseCase);
  }
}
