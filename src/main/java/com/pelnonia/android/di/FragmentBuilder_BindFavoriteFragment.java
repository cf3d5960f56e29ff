/*
 * Registers FavoriteFragment in the class-keyed map of androidx fragment injector factories. A
 * lookup on the fragment's class returns the subcomponent builder, which takes the fragment
 * instance and builds a subcomponent that injects its declared fields.
 */
package com.pelnonia.android.di;

import androidx.fragment.app.Fragment;

import com.pelnonia.android.ui.main.favorite.FavoriteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilder_BindFavoriteFragment.FavoriteFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindFavoriteFragment {
  private FragmentBuilder_BindFavoriteFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FavoriteFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FavoriteFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent adds no bindings of its own, so the seeded fragment plus whatever the parent
   * component offers covers everything FavoriteFragment receives.
   */
  @Subcomponent
  public interface FavoriteFragmentSubcomponent extends AndroidInjector<FavoriteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoriteFragment> {}
  }
}
