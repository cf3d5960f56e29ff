/*
 * Wires ImageCropperActivity into dagger.android by declaring a subcomponent built from
 * ImageCropperModule and putting its builder into the injector-factory map keyed by activity
 * class.
 */
package com.pelnonia.android.core.di;

import android.app.Activity;

import com.pelnonia.android.ui.activity.imagecropper.ImageCropperActivity;
import com.pelnonia.android.ui.activity.imagecropper.ImageCropperModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_Bind.ImageCropperActivitySubcomponent.class
)
public abstract class ActivityBuilder_Bind {
  private ActivityBuilder_Bind() {}

  /**
   * The key is the activity class, so a second binding for ImageCropperActivity would be rejected
   * by Dagger as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ActivityKey(ImageCropperActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ImageCropperActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ImageCropperModule.class)
  public interface ImageCropperActivitySubcomponent extends AndroidInjector<ImageCropperActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImageCropperActivity> {}
  }
}
