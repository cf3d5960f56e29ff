/*
 * Makes TicketFragment injectable through the support-library factory map. A @Binds entry stores
 * the fragment's subcomponent builder under its class key, and an injector that looks up that key
 * seeds the builder with the fragment and injects the fragment through the result.
 */
package com.pelnonia.android.di;

import androidx.fragment.app.Fragment;

import com.pelnonia.android.ui.main.ticket.TicketFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilder_BindTicketFragment.TicketFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindTicketFragment {
  /**
   * The private constructor keeps this holder from being instantiated, since Dagger uses only its
   * abstract binding and nested subcomponent.
   */
  private FragmentBuilder_BindTicketFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(TicketFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TicketFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TicketFragmentSubcomponent extends AndroidInjector<TicketFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TicketFragment> {}
  }
}
