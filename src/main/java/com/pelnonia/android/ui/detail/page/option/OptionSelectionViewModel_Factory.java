/*
 * Creates OptionSelectionViewModel instances that depend only on SettingsUseCase. get() resolves
 * the provider through provideInstance on each call and returns a new view model every time.
 * newOptionSelectionViewModel accepts an already-resolved SettingsUseCase.
 */
package com.pelnonia.android.ui.detail.page.option;

import com.pelnonia.android.usecase.SettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionSelectionViewModel_Factory implements Factory<OptionSelectionViewModel> {
  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  public OptionSelectionViewModel_Factory(Provider<SettingsUseCase> settingsUseCaseProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public OptionSelectionViewModel get() {
    return provideInstance(settingsUseCaseProvider);
  }

  public static OptionSelectionViewModel provideInstance(
      Provider<SettingsUseCase> settingsUseCaseProvider) {
    // The provider is resolved here rather than in the constructor, so each view model gets
    // whatever the provider returns at that moment.
    return new OptionSelectionViewModel(settingsUseCaseProvider.get());
  }

  public static OptionSelectionViewModel_Factory create(
      Provider<SettingsUseCase> settingsUseCaseProvider) {
    return new OptionSelectionViewModel_Factory(settingsUseCaseProvider);
  }

  public static OptionSelectionViewModel newOptionSelectionViewModel(
      SettingsUseCase settingsUseCase) {
    return new OptionSelectionViewModel(settingsUseCase);
  }
}
