/*
 * Makes HomeFragment injectable by class lookup. Its subcomponent builder is stored under the
 * HomeFragment key in the support fragment injector map, and the built subcomponent fills the
 * fragment's members when its inject method is called.
 */
package com.pelnonia.android.di;

import androidx.fragment.app.Fragment;

import com.pelnonia.android.ui.main.home.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilder_BindHomeFragment.HomeFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindHomeFragment {
  private FragmentBuilder_BindHomeFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(HomeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    /**
     * Seeding happens through the inherited builder, which takes the fragment instance before
     * build produces the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
