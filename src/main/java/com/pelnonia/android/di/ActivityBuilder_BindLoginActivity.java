/*
 * Lets LoginActivity receive its members through Dagger's Android injector map. The binding maps
 * the LoginActivity class to its subcomponent builder, and the subcomponent's inject method fills
 * the activity's injectable fields once that builder has been given the instance.
 */
package com.pelnonia.android.di;

import android.app.Activity;

import com.pelnonia.android.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindLoginActivity {
  /**
   * The private constructor keeps this holder from being instantiated, since Dagger only uses its
   * abstract binding and subcomponent declarations.
   */
  private ActivityBuilder_BindLoginActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
