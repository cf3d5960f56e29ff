/*
 * Adds DetailActivity to the activity-keyed map of injector factories. When an injector looks
 * DetailActivity up in that map, it gets the nested subcomponent's builder, seeds it with the
 * activity instance, and injects the activity's members through the built subcomponent.
 */
package com.pelnonia.android.di;

import android.app.Activity;

import com.pelnonia.android.ui.detail.DetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindDetailActivity.DetailActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindDetailActivity {
  private ActivityBuilder_BindDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(DetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DetailActivitySubcomponent extends AndroidInjector<DetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetailActivity> {}
  }
}
