/*
 * Hooks PageActivity into dagger.android: its subcomponent installs PageModule and its builder is
 * stored in the activity-keyed factory map.
 */
package com.pelnonia.android.core.di;

import android.app.Activity;

import com.pelnonia.android.ui.activity.page.PageActivity;
import com.pelnonia.android.ui.activity.page.PageModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindPage.PageActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindPage {
  private ActivityBuilder_BindPage() {}

  @Binds
  @IntoMap
  @ActivityKey(PageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PageActivitySubcomponent.Builder builder);

  @Subcomponent(modules = PageModule.class)
  public interface PageActivitySubcomponent extends AndroidInjector<PageActivity> {
    /**
     * Because this builder extends AndroidInjector.Builder, it receives the PageActivity being
     * injected before it builds, making that instance available as a binding.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PageActivity> {}
  }
}
