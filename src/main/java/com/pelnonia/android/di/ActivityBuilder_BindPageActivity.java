/*
 * Makes PageActivity injectable by class lookup. The module contributes one entry, pairing
 * PageActivity with a subcomponent builder, to the injector-factory map, and that builder yields a
 * subcomponent whose inject call fills the activity's members.
 */
package com.pelnonia.android.di;

import android.app.Activity;

import com.pelnonia.android.ui.detail.page.PageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindPageActivity.PageActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindPageActivity {
  private ActivityBuilder_BindPageActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PageActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PageActivitySubcomponent extends AndroidInjector<PageActivity> {
    /**
     * The builder inherits its seed and build steps from AndroidInjector.Builder, which binds the
     * activity instance before the subcomponent is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PageActivity> {}
  }
}
