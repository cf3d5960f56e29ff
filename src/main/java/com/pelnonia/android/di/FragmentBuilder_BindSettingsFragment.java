/*
 * Wires SettingsFragment into class-keyed androidx fragment injection. The module contributes its
 * subcomponent builder as the factory under the SettingsFragment key, and an injector that finds
 * that key uses the builder to build a subcomponent that fills the fragment's fields.
 */
package com.pelnonia.android.di;

import androidx.fragment.app.Fragment;

import com.pelnonia.android.ui.main.settings.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindSettingsFragment {
  private FragmentBuilder_BindSettingsFragment() {}

  /**
   * Without this entry there would be no factory under SettingsFragment in the fragment injector
   * map, so no injector could be found for it by class lookup.
   */
  @Binds
  @IntoMap
  @FragmentKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
  }
}
