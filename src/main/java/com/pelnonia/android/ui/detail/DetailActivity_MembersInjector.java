/*
 * Injects a DetailActivity by setting only the viewModelFactory field inherited from BaseActivity.
 * It reuses the static setter in BaseActivity_MembersInjector, with a value fetched from the
 * provider held since construction.
 */
package com.pelnonia.android.ui.detail;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonia.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DetailActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    // The provider is queried on each injection, so whether the factory is shared follows the
    // provider's scope.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
