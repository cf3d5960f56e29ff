/*
 * Fills the injectable members of an already constructed ForYouFragment. injectMembers reads one
 * value from each of its two providers: the view model factory goes through the BaseFragment
 * injector into the inherited field, and the Fresco image provider is assigned straight into the
 * fragment's own field. The providers are read again on every injectMembers call, so injecting the
 * same fragment twice stores whatever they return that second time.
 */
package com.pelnonia.android.ui.main.home.foryou;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonia.android.ui.base.BaseFragment_MembersInjector;
import com.pelnonia.android.utils.imageprovider.FrescoImageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForYouFragment_MembersInjector implements MembersInjector<ForYouFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FrescoImageProvider> frescoImageProvider;

  public ForYouFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FrescoImageProvider> frescoImageProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.frescoImageProvider = frescoImageProvider;
  }

  public static MembersInjector<ForYouFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FrescoImageProvider> frescoImageProvider) {
    return new ForYouFragment_MembersInjector(viewModelFactoryProvider, frescoImageProvider);
  }

  @Override
  public void injectMembers(ForYouFragment instance) {
    // The inherited base-fragment field is set before the subclass field, and both are in place
    // before injectMembers returns.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFrescoImageProvider(instance, frescoImageProvider.get());
  }

  public static void injectFrescoImageProvider(ForYouFragment instance,
      FrescoImageProvider frescoImageProvider) {
    // This is a plain field write, so the frescoImageProvider field must stay non-private and
    // visible from this package.
    instance.frescoImageProvider = frescoImageProvider;
  }
}
