/*
 * Supplies the DownloadPathMemoryDataSource from DataSourceModule.provideDeviceDataSource. The
 * component wraps this factory in DoubleCheck, so the module method runs at most once per
 * component.
 */
package com.pelnonia.repo.di;

import com.pelnonia.repo.datasource.DownloadPathMemoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceModule_ProvideDeviceDataSourceFactory implements Factory<DownloadPathMemoryDataSource> {
  private final DataSourceModule module;

  public DataSourceModule_ProvideDeviceDataSourceFactory(DataSourceModule module) {
    this.module = module;
  }

  @Override
  public DownloadPathMemoryDataSource get() {
    // Asks the module again on every call; caching happens only in the component's wrapper.
    return provideInstance(module);
  }

  public static DownloadPathMemoryDataSource provideInstance(DataSourceModule module) {
    return proxyProvideDeviceDataSource(module);
  }

  public static DataSourceModule_ProvideDeviceDataSourceFactory create(DataSourceModule module) {
    return new DataSourceModule_ProvideDeviceDataSourceFactory(module);
  }

  public static DownloadPathMemoryDataSource proxyProvideDeviceDataSource(DataSourceModule instance) {
    // A null from the module becomes a NullPointerException carrying this message, so consumers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideDeviceDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
