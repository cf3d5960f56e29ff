/*
 * Injects an OptionSelectionFragment. Its only injected dependency is the view-model factory,
 * which is set through the base bottom-sheet fragment's injector.
 */
package com.pelnonia.android.ui.detail.page.option;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonia.android.ui.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptionSelectionFragment_MembersInjector implements MembersInjector<OptionSelectionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OptionSelectionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OptionSelectionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OptionSelectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OptionSelectionFragment instance) {
    // The provider is resolved on every injection, and the result is written into the field
    // inherited from the base bottom-sheet dialog fragment.
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
