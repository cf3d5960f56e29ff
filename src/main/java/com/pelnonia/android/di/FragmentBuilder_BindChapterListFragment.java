/*
 * Makes ChapterListFragment injectable by class lookup. A @Binds entry places the fragment's
 * subcomponent builder into the androidx fragment-keyed factory map, and the subcomponent built
 * from it fills the fragment's injectable members through AndroidInjector's inject method.
 */
package com.pelnonia.android.di;

import androidx.fragment.app.Fragment;

import com.pelnonia.android.ui.detail.chapterlist.ChapterListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilder_BindChapterListFragment.ChapterListFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindChapterListFragment {
  private FragmentBuilder_BindChapterListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ChapterListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ChapterListFragmentSubcomponent.Builder builder);

  /**
   * Bindings from the parent component stay visible here, so the fragment can also receive objects
   * held by the enclosing component when it is injected.
   */
  @Subcomponent
  public interface ChapterListFragmentSubcomponent extends AndroidInjector<ChapterListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChapterListFragment> {}
  }
}
