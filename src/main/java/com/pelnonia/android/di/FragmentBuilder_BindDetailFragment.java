/*
 * Adds DetailFragment to the map of fragment injector factories keyed by class. An injector that
 * looks the fragment's class up there receives the nested subcomponent builder, seeds it with the
 * fragment, and builds a subcomponent that injects it.
 */
package com.pelnonia.android.di;

import androidx.fragment.app.Fragment;

import com.pelnonia.android.ui.detail.DetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilder_BindDetailFragment.DetailFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindDetailFragment {
  /**
   * The private constructor keeps this holder from being instantiated, since Dagger reads only its
   * abstract declarations.
   */
  private FragmentBuilder_BindDetailFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DetailFragmentSubcomponent extends AndroidInjector<DetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetailFragment> {}
  }
}
