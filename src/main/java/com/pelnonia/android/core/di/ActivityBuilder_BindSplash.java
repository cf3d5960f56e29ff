/*
 * Registers how SplashActivity gets its dependencies. A subcomponent that installs SplashModule is
 * declared here, and its builder is bound into the activity injector map under the SplashActivity
 * key, so a lookup by that class builds this subcomponent.
 */
package com.pelnonia.android.core.di;

import android.app.Activity;

import com.pelnonia.android.ui.activity.splash.SplashActivity;
import com.pelnonia.android.ui.activity.splash.SplashModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSplash.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplash {
  private ActivityBuilder_BindSplash() {}

  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  /**
   * Bindings from SplashModule exist only inside this subcomponent.
   */
  @Subcomponent(modules = SplashModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
