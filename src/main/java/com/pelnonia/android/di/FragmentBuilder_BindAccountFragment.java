/*
 * Registers AccountFragment for injection through the support-library fragment map. The module
 * maps the fragment's class to its subcomponent builder, so an injector that looks the class up
 * there can build a subcomponent seeded with that fragment and inject it.
 */
package com.pelnonia.android.di;

import androidx.fragment.app.Fragment;

import com.pelnonia.android.ui.main.account.AccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilder_BindAccountFragment.AccountFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindAccountFragment {
  private FragmentBuilder_BindAccountFragment() {}

  /**
   * FragmentKey comes from the support package, so this entry is keyed for androidx fragments and
   * not for platform fragments.
   */
  @Binds
  @IntoMap
  @FragmentKey(AccountFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AccountFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountFragment> {}
  }
}
