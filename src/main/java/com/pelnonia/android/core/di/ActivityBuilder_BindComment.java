/*
 * Gives CommentActivity its own injector: the subcomponent below installs CommentModule, and its
 * builder is bound as the factory dagger.android looks up by CommentActivity.class.
 */
package com.pelnonia.android.core.di;

import android.app.Activity;

import com.pelnonia.android.ui.activity.comment.CommentActivity;
import com.pelnonia.android.ui.activity.comment.CommentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindComment.CommentActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindComment {
  private ActivityBuilder_BindComment() {}

  @Binds
  @IntoMap
  @ActivityKey(CommentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CommentActivitySubcomponent.Builder builder);

  /**
   * CommentModule is installed only here, so its bindings reach CommentActivity and stay out of
   * other activities' graphs.
   */
  @Subcomponent(modules = CommentModule.class)
  public interface CommentActivitySubcomponent extends AndroidInjector<CommentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommentActivity> {}
  }
}
