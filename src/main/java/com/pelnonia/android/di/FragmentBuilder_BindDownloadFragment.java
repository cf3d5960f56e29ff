/*
 * Wires DownloadFragment into Dagger's support-fragment injection. Its subcomponent builder is
 * bound as the factory stored under the DownloadFragment class key, and an injector that looks up
 * that key obtains a subcomponent whose inject method fills the fragment's members.
 */
package com.pelnonia.android.di;

import androidx.fragment.app.Fragment;

import com.pelnonia.android.ui.main.download.DownloadFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilder_BindDownloadFragment.DownloadFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindDownloadFragment {
  private FragmentBuilder_BindDownloadFragment() {}

  /**
   * The builder is bound directly as the factory, so no wrapper object is created; the map entry
   * is the builder type itself.
   */
  @Binds
  @IntoMap
  @FragmentKey(DownloadFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DownloadFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DownloadFragmentSubcomponent extends AndroidInjector<DownloadFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DownloadFragment> {}
  }
}
