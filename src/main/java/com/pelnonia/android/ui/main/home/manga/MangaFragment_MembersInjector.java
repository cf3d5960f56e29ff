/*
 * Fills the injectable members of an already constructed MangaFragment. It takes a view model
 * factory from one provider and hands it to the BaseFragment injector for the inherited field. It
 * takes a Fresco image provider from the other provider and writes it into the fragment's own
 * field. Each injectMembers call reads both providers afresh, so any caching of those objects
 * happens in the providers.
 */
package com.pelnonia.android.ui.main.home.manga;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonia.android.ui.base.BaseFragment_MembersInjector;
import com.pelnonia.android.utils.imageprovider.FrescoImageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MangaFragment_MembersInjector implements MembersInjector<MangaFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FrescoImageProvider> frescoImageProvider;

  public MangaFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FrescoImageProvider> frescoImageProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.frescoImageProvider = frescoImageProvider;
  }

  public static MembersInjector<MangaFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FrescoImageProvider> frescoImageProvider) {
    return new MangaFragment_MembersInjector(viewModelFactoryProvider, frescoImageProvider);
  }

  @Override
  public void injectMembers(MangaFragment instance) {
    // The base class member is populated first, then the subclass member, so both are set once
    // this method finishes.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFrescoImageProvider(instance, frescoImageProvider.get());
  }

  public static void injectFrescoImageProvider(MangaFragment instance,
      FrescoImageProvider frescoImageProvider) {
    // Direct assignment, which requires the fragment's frescoImageProvider field to be accessible
    // from this package.
    instance.frescoImageProvider = frescoImageProvider;
  }
}
