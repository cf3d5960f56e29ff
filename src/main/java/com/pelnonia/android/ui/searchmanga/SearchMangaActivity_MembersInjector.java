/*
 * Injects a SearchMangaActivity by pulling one view model factory from its provider and passing it
 * to the BaseActivity injector. That injector sets the inherited field, and the activity itself
 * declares no other injectable fields.
 */
package com.pelnonia.android.ui.searchmanga;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonia.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMangaActivity_MembersInjector implements MembersInjector<SearchMangaActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchMangaActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchMangaActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchMangaActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchMangaActivity instance) {
    // The provider is read on each injectMembers call rather than cached here, so scoping of the
    // factory is left to the provider.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
