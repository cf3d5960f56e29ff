/*
 * Fills two fields of a FavoriteFragment after construction. The view-model factory goes through
 * the base-fragment injector, and a FrescoImageProvider is assigned directly. The constructor or
 * create stores both providers, and each injectMembers call resolves them once for that fragment.
 */
package com.pelnonia.android.ui.main.favorite;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonia.android.ui.base.BaseFragment_MembersInjector;
import com.pelnonia.android.utils.imageprovider.FrescoImageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteFragment_MembersInjector implements MembersInjector<FavoriteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Despite its name, this holds a Provider that yields a FrescoImageProvider, not the image
   * provider itself.
   */
  private final Provider<FrescoImageProvider> frescoImageProvider;

  public FavoriteFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FrescoImageProvider> frescoImageProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.frescoImageProvider = frescoImageProvider;
  }

  public static MembersInjector<FavoriteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FrescoImageProvider> frescoImageProvider) {
    return new FavoriteFragment_MembersInjector(viewModelFactoryProvider, frescoImageProvider);
  }

  @Override
  public void injectMembers(FavoriteFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the factory is set. This get resolves the actual image provider that is assigned
    // to the fragment.
    injectFrescoImageProvider(instance, frescoImageProvider.get());
  }

  /**
   * Static, so the image provider can be set on its own. It writes the fragment's field directly
   * from this package.
   */
  public static void injectFrescoImageProvider(FavoriteFragment instance,
      FrescoImageProvider frescoImageProvider) {
    instance.frescoImageProvider = frescoImageProvider;
  }
}
