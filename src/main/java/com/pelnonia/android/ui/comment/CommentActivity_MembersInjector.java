/*
 * Injects a CommentActivity by filling only the viewModelFactory field it inherits from
 * BaseActivity. The assignment is delegated to the static setter in BaseActivity_MembersInjector,
 * using a factory taken from the provider.
 */
package com.pelnonia.android.ui.comment;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonia.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommentActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommentActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // Each call takes a new value from the provider, and no field declared on CommentActivity
    // itself is set here.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
