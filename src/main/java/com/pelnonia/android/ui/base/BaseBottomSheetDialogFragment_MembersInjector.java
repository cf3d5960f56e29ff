/*
 * Assigns a ViewModelProvider.Factory to the viewModelFactory field of a
 * BaseBottomSheetDialogFragment with any two type arguments. It follows the same pattern as the
 * activity and fragment injectors: a provider is kept from construction, injectMembers fetches
 * from it, and a static setter can be used on its own.
 */
package com.pelnonia.android.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetDialogFragment_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding> implements MembersInjector<BaseBottomSheetDialogFragment<VM, DB>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> MembersInjector<BaseBottomSheetDialogFragment<VM, DB>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector<VM, DB>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment<VM, DB> instance) {
    // get() runs on every call, so injecting the same dialog twice asks the provider again and
    // overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectViewModelFactory(
      BaseBottomSheetDialogFragment<VM, DB> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
