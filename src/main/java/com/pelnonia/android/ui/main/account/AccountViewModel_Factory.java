/*
 * Builds AccountViewModel objects from a provider of SyncUseCase; get resolves it through
 * provideInstance, and newAccountViewModel takes a resolved value.
 */
package com.pelnonia.android.ui.main.account;

import com.pelnonia.android.usecase.SyncUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * Holds a SyncUseCase provider despite the field name, and is resolved again on each get.
   */
  private final Provider<SyncUseCase> userUseCaseProvider;

  public AccountViewModel_Factory(Provider<SyncUseCase> userUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public AccountViewModel get() {
    // Returns a new view model per call, with no caching here.
    return provideInstance(userUseCaseProvider);
  }

  public static AccountViewModel provideInstance(Provider<SyncUseCase> userUseCaseProvider) {
    return new AccountViewModel(userUseCaseProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<SyncUseCase> userUseCaseProvider) {
    return new AccountViewModel_Factory(userUseCaseProvider);
  }

  /**
   * For callers that already hold the use case and do not need the provider.
   */
  public static AccountViewModel newAccountViewModel(SyncUseCase userUseCase) {
    return new AccountViewModel(userUseCase);
  }
}
