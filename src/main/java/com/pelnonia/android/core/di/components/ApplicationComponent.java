/*
 * Root Dagger component that merges the listed modules into one singleton-scoped graph and injects
 * MangaApplication. ActivityBuilder and AndroidSupportInjectionModule supply the per-class
 * injector maps, and the Builder takes the Application that ApplicationModule exposes as the
 * app-wide Context.
 */
package com.pelnonia.android.core.di.components;

import android.app.Application;

import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.di.ActivityBuilder;
import com.pelnonia.android.core.di.modules.AdapterModule;
import com.pelnonia.android.core.di.modules.ApiModule;
import com.pelnonia.android.core.di.modules.ApplicationModule;
import com.pelnonia.android.core.di.modules.NetModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = {
      ApplicationModule.class,
      NetModule.class,
      ApiModule.class,
      AdapterModule.class,
      ActivityBuilder.class,
      AndroidSupportInjectionModule.class
    })
public interface ApplicationComponent extends AndroidInjector<MangaApplication> {
  @Component.Builder
  abstract class Builder extends AndroidInjector.Builder<MangaApplication> {

    /**
     * Must be set before build(), since provideContext depends on this Application.
     */
    @BindsInstance
    public abstract ApplicationComponent.Builder application(Application application);
  }
}
