/*
 * Provides DownloadedActivity's injector: a subcomponent installing DownloadedModule, with its
 * builder bound into dagger.android's map of factories under DownloadedActivity.class.
 */
package com.pelnonia.android.core.di;

import android.app.Activity;

import com.pelnonia.android.ui.activity.downloaded.DownloadedActivity;
import com.pelnonia.android.ui.activity.downloaded.DownloadedModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindDownloaded.DownloadedActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindDownloaded {
  private ActivityBuilder_BindDownloaded() {}

  @Binds
  @IntoMap
  @ActivityKey(DownloadedActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DownloadedActivitySubcomponent.Builder builder);

  @Subcomponent(modules = DownloadedModule.class)
  public interface DownloadedActivitySubcomponent extends AndroidInjector<DownloadedActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DownloadedActivity> {}
  }
}
