/*
 * Declares MangaDetailActivity's injector: a subcomponent that installs MangaDetailModule, whose
 * builder is bound as the factory dagger.android retrieves by the activity's class.
 */
package com.pelnonia.android.core.di;

import android.app.Activity;

import com.pelnonia.android.ui.activity.mangadetail.MangaDetailActivity;
import com.pelnonia.android.ui.activity.mangadetail.MangaDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindMangaDetail.MangaDetailActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindMangaDetail {
  private ActivityBuilder_BindMangaDetail() {}

  @Binds
  @IntoMap
  @ActivityKey(MangaDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MangaDetailActivitySubcomponent.Builder builder);

  /**
   * Bindings from MangaDetailModule are reachable only through this subcomponent, not from the
   * parent component or other activities.
   */
  @Subcomponent(modules = MangaDetailModule.class)
  public interface MangaDetailActivitySubcomponent extends AndroidInjector<MangaDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MangaDetailActivity> {}
  }
}
