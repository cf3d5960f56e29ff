/*
 * Builds DeviceDataSource objects from three injected providers that supply shared preferences, a
 * SharedPrefDataSource and a Context. A caller wires the providers once through create or the
 * constructor. Every get call then resolves each provider afresh and passes the results to the
 * DeviceDataSource constructor. The static newDeviceDataSource skips providers entirely for
 * callers that already hold the values.
 */
package com.pelnonia.repo.datasource;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDataSource_Factory implements Factory<DeviceDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SharedPrefDataSource> sharedPrefDataSourceProvider;

  private final Provider<Context> contextProvider;

  public DeviceDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sharedPrefDataSourceProvider = sharedPrefDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceDataSource get() {
    // Delegates to provideInstance, so an instance built here matches one built statically from
    // the same providers.
    return provideInstance(sharedPreferencesProvider, sharedPrefDataSourceProvider, contextProvider);
  }

  public static DeviceDataSource provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider,
      Provider<Context> contextProvider) {
    // Java evaluates arguments left to right, so preferences are fetched first, the
    // SharedPrefDataSource second and the Context last; no DeviceDataSource is cached between
    // calls.
    return new DeviceDataSource(sharedPreferencesProvider.get(), sharedPrefDataSourceProvider.get(), contextProvider.get());
  }

  public static DeviceDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider,
      Provider<Context> contextProvider) {
    return new DeviceDataSource_Factory(sharedPreferencesProvider, sharedPrefDataSourceProvider, contextProvider);
  }

  public static DeviceDataSource newDeviceDataSource(SharedPreferences sharedPreferences,
      SharedPrefDataSource sharedPrefDataSource, Context context) {
    return new DeviceDataSource(sharedPreferences, sharedPrefDataSource, context);
  }
}
