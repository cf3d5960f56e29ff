/*
 * Registers OptionSelectionFragment for Dagger's support-fragment injection. The binding maps the
 * fragment class to its subcomponent builder in the injector factory map, so an injector that
 * looks the class up there can seed a subcomponent with the fragment and inject its members.
 */
package com.pelnonia.android.di;

import androidx.fragment.app.Fragment;

import com.pelnonia.android.ui.detail.page.option.OptionSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilder_BindOptionSelectionFragment.OptionSelectionFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindOptionSelectionFragment {
  private FragmentBuilder_BindOptionSelectionFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(OptionSelectionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      OptionSelectionFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent inherits the parent component's bindings, so the fragment's injected fields
   * may come from objects held above it and not only from the seeded fragment.
   */
  @Subcomponent
  public interface OptionSelectionFragmentSubcomponent extends AndroidInjector<OptionSelectionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OptionSelectionFragment> {}
  }
}
