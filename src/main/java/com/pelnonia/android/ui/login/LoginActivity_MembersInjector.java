/*
 * Sets the view-model factory on a LoginActivity after construction, using a provider stored by
 * create or the constructor.
 */
package com.pelnonia.android.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonia.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The provider is asked on every call rather than once at construction, so each activity gets
    // whatever factory the provider returns at that moment. The base-activity injector assigns the
    // field.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
