/*
 * Dagger factory for SettingsViewModel. The instance get() delegates to provideInstance, create
 * wraps a provider in a factory, and newSettingsViewModel builds a view model from a use case
 * already at hand.
 */
package com.pelnonia.android.ui.main.settings;

import com.pelnonia.android.usecase.SettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() creates a fresh SettingsViewModel with the use case its provider gives then.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  public SettingsViewModel_Factory(Provider<SettingsUseCase> settingsUseCaseProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    return provideInstance(settingsUseCaseProvider);
  }

  public static SettingsViewModel provideInstance(Provider<SettingsUseCase> settingsUseCaseProvider) {
    // The provider is asked again on each call, so whether the use case is shared depends on how
    // its binding is scoped.
    return new SettingsViewModel(settingsUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<SettingsUseCase> settingsUseCaseProvider) {
    return new SettingsViewModel_Factory(settingsUseCaseProvider);
  }

  public static SettingsViewModel newSettingsViewModel(SettingsUseCase settingsUseCase) {
    return new SettingsViewModel(settingsUseCase);
  }
}
