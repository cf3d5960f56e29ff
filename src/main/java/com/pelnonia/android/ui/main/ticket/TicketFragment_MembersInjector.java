/*
 * Injects a TicketFragment by taking one view model factory from its provider and handing it to
 * the BaseFragment injector. That sets the inherited field, and no fields of the fragment itself
 * are filled.
 */
package com.pelnonia.android.ui.main.ticket;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonia.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketFragment_MembersInjector implements MembersInjector<TicketFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TicketFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TicketFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TicketFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TicketFragment instance) {
    // A new provider lookup happens on each call, so re-injecting a fragment may replace its
    // factory with a different instance.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
