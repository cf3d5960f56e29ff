/*
 * Registers CommentActivity for Dagger's Android injection. The module puts its subcomponent
 * builder into the injector-factory map keyed by activity class, and an injector that looks the
 * class up there builds a subcomponent to fill the activity's fields.
 */
package com.pelnonia.android.di;

import android.app.Activity;

import com.pelnonia.android.ui.comment.CommentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindCommentActivity.CommentActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindCommentActivity {
  private ActivityBuilder_BindCommentActivity() {}

  /**
   * The builder serves as the factory, and the key names the map slot, so two bindings with the
   * same activity class would collide as duplicate map keys.
   */
  @Binds
  @IntoMap
  @ActivityKey(CommentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CommentActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CommentActivitySubcomponent extends AndroidInjector<CommentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommentActivity> {}
  }
}
