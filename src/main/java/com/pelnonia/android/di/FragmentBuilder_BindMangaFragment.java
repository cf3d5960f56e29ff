/*
 * Adds MangaFragment to the fragment injector factory map. An injector that looks the fragment's
 * class up in that map gets the nested subcomponent builder, seeds it with the fragment, and
 * injects the fragment's fields through the built subcomponent.
 */
package com.pelnonia.android.di;

import androidx.fragment.app.Fragment;

import com.pelnonia.android.ui.main.home.manga.MangaFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilder_BindMangaFragment.MangaFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindMangaFragment {
  private FragmentBuilder_BindMangaFragment() {}

  /**
   * The method body is absent because Dagger only uses this signature to bind the builder as the
   * factory for the key.
   */
  @Binds
  @IntoMap
  @FragmentKey(MangaFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MangaFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MangaFragmentSubcomponent extends AndroidInjector<MangaFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MangaFragment> {}
  }
}
