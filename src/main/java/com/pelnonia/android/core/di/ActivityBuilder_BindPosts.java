/*
 * Registers the injector for PostsActivity, a subcomponent with PostsModule whose builder is bound
 * into the injector-factory map under PostsActivity.class.
 */
package com.pelnonia.android.core.di;

import android.app.Activity;

import com.pelnonia.android.ui.activity.posts.PostsActivity;
import com.pelnonia.android.ui.activity.posts.PostsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindPosts.PostsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindPosts {
  private ActivityBuilder_BindPosts() {}

  /**
   * The map key is the activity's class, so dagger.android picks this factory for PostsActivity,
   * and a second entry with the same key would fail the build.
   */
  @Binds
  @IntoMap
  @ActivityKey(PostsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PostsActivitySubcomponent.Builder builder);

  @Subcomponent(modules = PostsModule.class)
  public interface PostsActivitySubcomponent extends AndroidInjector<PostsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PostsActivity> {}
  }
}
