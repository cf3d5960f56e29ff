/*
 * Builds EventDataSource objects from a FirebaseAnalytics provider and a DeviceDataSource
 * provider. Each get call resolves both providers and hands the results to the EventDataSource
 * constructor. Building one therefore also builds or fetches a DeviceDataSource, which itself
 * depends on a SharedPrefDataSource.
 */
package com.pelnonia.repo.datasource;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDataSource_Factory implements Factory<EventDataSource> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  public EventDataSource_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
  }

  @Override
  public EventDataSource get() {
    return provideInstance(firebaseAnalyticsProvider, deviceDataSourceProvider);
  }

  public static EventDataSource provideInstance(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider) {
    // Analytics is fetched before the device source; whether either object is shared between calls
    // depends on the provider, not on this factory.
    return new EventDataSource(firebaseAnalyticsProvider.get(), deviceDataSourceProvider.get());
  }

  public static EventDataSource_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider) {
    // Only stores the providers; nothing is resolved until get runs.
    return new EventDataSource_Factory(firebaseAnalyticsProvider, deviceDataSourceProvider);
  }

  public static EventDataSource newEventDataSource(FirebaseAnalytics firebaseAnalytics,
      DeviceDataSource deviceDataSource) {
    return new EventDataSource(firebaseAnalytics, deviceDataSource);
  }
}
