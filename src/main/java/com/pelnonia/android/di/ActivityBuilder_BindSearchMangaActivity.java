/*
 * Registers SearchMangaActivity in the activity-keyed injector map. A lookup by the activity's
 * runtime class returns the nested subcomponent builder, which the injector seeds with the
 * activity and builds to inject its fields through AndroidInjector's inject method.
 */
package com.pelnonia.android.di;

import android.app.Activity;

import com.pelnonia.android.ui.searchmanga.SearchMangaActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindSearchMangaActivity.SearchMangaActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSearchMangaActivity {
  private ActivityBuilder_BindSearchMangaActivity() {}

  /**
   * The key uses the exact class, so a subclass of SearchMangaActivity would need its own entry to
   * be found by lookup on its runtime class.
   */
  @Binds
  @IntoMap
  @ActivityKey(SearchMangaActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SearchMangaActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SearchMangaActivitySubcomponent extends AndroidInjector<SearchMangaActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchMangaActivity> {}
  }
}
