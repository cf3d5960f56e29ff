/*
 * Wires MainActivity into the class-keyed map of injector factories. An injector that looks the
 * activity's class up in that map finds the nested subcomponent builder, creates a subcomponent
 * seeded with that activity, and injects it.
 */
package com.pelnonia.android.di;

import android.app.Activity;

import com.pelnonia.android.ui.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindMainActivity.MainActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindMainActivity {
  private ActivityBuilder_BindMainActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  /**
   * The subcomponent can reach bindings from its parent component, so MainActivity's fields can
   * draw on them as well as on the seeded activity.
   */
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
