/*
 * Connects RegisterActivity to Dagger's Android injection. Its subcomponent builder goes into the
 * map of injector factories under the RegisterActivity class key, and an injector that looks the
 * activity up there uses that builder to build the subcomponent and inject the instance.
 */
package com.pelnonia.android.di;

import android.app.Activity;

import com.pelnonia.android.ui.register.RegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindRegisterActivity {
  private ActivityBuilder_BindRegisterActivity() {}

  /**
   * A missing entry here would leave no factory for RegisterActivity in that map, so no injector
   * could be found for the activity by class lookup.
   */
  @Binds
  @IntoMap
  @ActivityKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RegisterActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {}
  }
}
