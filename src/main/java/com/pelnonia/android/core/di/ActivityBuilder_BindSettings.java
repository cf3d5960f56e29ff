/*
 * Registers an injector for SettingsActivity by binding its subcomponent builder into
 * dagger.android's activity-keyed factory map.
 */
package com.pelnonia.android.core.di;

import android.app.Activity;

import com.pelnonia.android.ui.activity.settings.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindSettings.SettingsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSettings {
  private ActivityBuilder_BindSettings() {}

  @Binds
  @IntoMap
  @ActivityKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Builder builder);

  /**
   * No module is installed, so SettingsActivity gets only bindings already present in the parent
   * component; a new dependency for it must be added there.
   */
  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
  }
}
