/*
 * Registers LoginActivity with dagger.android through a subcomponent that installs LoginModule and
 * a map entry pointing its activity class at that subcomponent's builder.
 */
package com.pelnonia.android.core.di;

import android.app.Activity;

import com.pelnonia.android.ui.activity.login.LoginActivity;
import com.pelnonia.android.ui.activity.login.LoginModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindLogin.LoginActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindLogin {
  private ActivityBuilder_BindLogin() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  @Subcomponent(modules = LoginModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    /**
     * Extending AndroidInjector.Builder means the builder is handed the LoginActivity instance
     * before building, so the activity itself is bound inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
