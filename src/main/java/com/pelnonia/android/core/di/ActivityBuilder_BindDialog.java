/*
 * Registers an injector for DialogActivity by binding its subcomponent builder into the
 * activity-keyed factory map.
 */
package com.pelnonia.android.core.di;

import android.app.Activity;

import com.pelnonia.android.ui.activity.dialog.DialogActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindDialog.DialogActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindDialog {
  private ActivityBuilder_BindDialog() {}

  @Binds
  @IntoMap
  @ActivityKey(DialogActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DialogActivitySubcomponent.Builder builder);

  /**
   * No module is installed, so DialogActivity can receive only what the parent component already
   * binds; any new dependency for it must be added there.
   */
  @Subcomponent
  public interface DialogActivitySubcomponent extends AndroidInjector<DialogActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialogActivity> {}
  }
}
