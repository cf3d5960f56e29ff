/*
 * Registers how DownloadService gets its dependencies. A subcomponent for that service is declared
 * here, and its builder is bound into the service injector map under the DownloadService key, so
 * Dagger's Android support builds this subcomponent when that service asks to be injected.
 */
package com.pelnonia.android.core.di;

import android.app.Service;

import com.pelnonia.android.core.service.download.DownloadService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSetupDataService.DownloadServiceSubcomponent.class)
public abstract class ActivityBuilder_BindSetupDataService {
  /**
   * Never instantiated; Dagger only reads the annotations and abstract bindings.
   */
  private ActivityBuilder_BindSetupDataService() {}

  @Binds
  @IntoMap
  @ServiceKey(DownloadService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      DownloadServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface DownloadServiceSubcomponent extends AndroidInjector<DownloadService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DownloadService> {}
  }
}
