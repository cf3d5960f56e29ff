/*
 * Injects a ChapterListFragment by setting only the viewModelFactory field inherited from
 * BaseFragment. It delegates to the static setter in BaseFragment_MembersInjector, passing a value
 * from the provider kept since construction.
 */
package com.pelnonia.android.ui.detail.chapterlist;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonia.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterListFragment_MembersInjector implements MembersInjector<ChapterListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChapterListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChapterListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChapterListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChapterListFragment instance) {
    // The provider is queried at every injection, and nothing beyond the inherited field is set
    // here.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
