/*
 * Builds SharedPrefDataSource objects from providers of a Context, shared preferences and a Gson
 * instance. The providers are stored at construction, and each get call resolves all three, in
 * that order, before calling the SharedPrefDataSource constructor. newSharedPrefDataSource does
 * the same from ready-made values.
 */
package com.pelnonia.repo.datasource;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefDataSource_Factory implements Factory<SharedPrefDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPrefDataSource_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefDataSource get() {
    // Each call yields a new SharedPrefDataSource, since provideInstance calls the constructor
    // every time rather than keeping a result.
    return provideInstance(contextProvider, sharedPreferencesProvider, gsonProvider);
  }

  public static SharedPrefDataSource provideInstance(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new SharedPrefDataSource(contextProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static SharedPrefDataSource_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new SharedPrefDataSource_Factory(contextProvider, sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Takes the values directly, so no provider is consulted and the caller chooses each argument.
   */
  public static SharedPrefDataSource newSharedPrefDataSource(Context context,
      SharedPreferences sharedPreferences, Gson gson) {
    return new SharedPrefDataSource(context, sharedPreferences, gson);
  }
}
