/*
 * Builds a SharedPrefDataSource from a Context, a SharedPreferences and a Gson, resolving each
 * from its Provider and passing all three to the module's provideSharedPrefDataSource. The
 * providers are stored unresolved, so their lookups happen on every get() rather than when the
 * factory is constructed. A null result from the module fails at once instead of reaching the
 * caller.
 */
package com.pelnonia.repo.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelnonia.repo.datasource.SharedPrefDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideSharedPrefDataSourceFactory implements Factory<SharedPrefDataSource> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores references, so building the factory asks none of the providers for a value.
   */
  public DataSourceModule_ProvideSharedPrefDataSourceFactory(DataSourceModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefDataSource get() {
    return provideInstance(module, contextProvider, sharedPreferencesProvider, gsonProvider);
  }

  public static SharedPrefDataSource provideInstance(DataSourceModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    // The providers are asked in argument order: context, then preferences, then Gson. If one of
    // them throws, the later ones are never asked and the module is never called.
    return proxyProvideSharedPrefDataSource(module, contextProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static DataSourceModule_ProvideSharedPrefDataSourceFactory create(DataSourceModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new DataSourceModule_ProvideSharedPrefDataSourceFactory(module, contextProvider, sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Usable directly when the three dependencies are already at hand. Throws NullPointerException
   * if the module method returns null.
   */
  public static SharedPrefDataSource proxyProvideSharedPrefDataSource(DataSourceModule instance,
      Context context, SharedPreferences sharedPreferences, Gson gson) {
    return Preconditions.checkNotNull(instance.provideSharedPrefDataSource(context, sharedPreferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
