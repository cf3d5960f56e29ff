/*
 * Supplies QueueActivity's injector: a subcomponent installing QueueModule whose builder serves as
 * the factory dagger.android looks up by QueueActivity.class.
 */
package com.pelnonia.android.core.di;

import android.app.Activity;

import com.pelnonia.android.ui.activity.queue.QueueActivity;
import com.pelnonia.android.ui.activity.queue.QueueModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindQueue.QueueActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindQueue {
  /**
   * Private so the module is never constructed; Dagger needs no instance because every member is
   * abstract or a nested type.
   */
  private ActivityBuilder_BindQueue() {}

  @Binds
  @IntoMap
  @ActivityKey(QueueActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(QueueActivitySubcomponent.Builder builder);

  @Subcomponent(modules = QueueModule.class)
  public interface QueueActivitySubcomponent extends AndroidInjector<QueueActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QueueActivity> {}
  }
}
