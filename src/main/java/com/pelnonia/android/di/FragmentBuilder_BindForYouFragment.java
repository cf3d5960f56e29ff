/*
 * Connects ForYouFragment to class-keyed injection. The module supplies one map entry, pairing
 * ForYouFragment with its subcomponent builder, and an injector that finds the fragment's class
 * there uses that builder to create a subcomponent and inject the fragment.
 */
package com.pelnonia.android.di;

import androidx.fragment.app.Fragment;

import com.pelnonia.android.ui.main.home.foryou.ForYouFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilder_BindForYouFragment.ForYouFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindForYouFragment {
  private FragmentBuilder_BindForYouFragment() {}

  /**
   * Each fragment class may appear only once as a map key, so another binding keyed on
   * ForYouFragment would clash with this one.
   */
  @Binds
  @IntoMap
  @FragmentKey(ForYouFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ForYouFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ForYouFragmentSubcomponent extends AndroidInjector<ForYouFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForYouFragment> {}
  }
}
