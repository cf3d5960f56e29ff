/*
 * Sets up FavoritesActivity's injector by declaring a subcomponent with FavoritesModule and
 * exposing its builder as the AndroidInjector.Factory for that class.
 */
package com.pelnonia.android.core.di;

import android.app.Activity;

import com.pelnonia.android.ui.activity.favorites.FavoritesActivity;
import com.pelnonia.android.ui.activity.favorites.FavoritesModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindFavorites.FavoritesActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindFavorites {
  private ActivityBuilder_BindFavorites() {}

  @Binds
  @IntoMap
  @ActivityKey(FavoritesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FavoritesActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FavoritesModule.class)
  public interface FavoritesActivitySubcomponent extends AndroidInjector<FavoritesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoritesActivity> {}
  }
}
