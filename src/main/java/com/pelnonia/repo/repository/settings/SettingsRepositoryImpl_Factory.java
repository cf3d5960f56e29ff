/*
 * Produces SettingsRepositoryImpl for Dagger from a shared-preferences data source, the option
 * DAO, the error handler and an event data source. The constructor and create() store the
 * providers without reading them. get() passes them to provideInstance, which resolves each one
 * and constructs a new repository, so no repository is kept between calls.
 * newSettingsRepositoryImpl is the provider-free path that takes the four objects directly.
 */
package com.pelnonia.repo.repository.settings;

import com.pelnonia.repo.database.dao.OptionDao;
import com.pelnonia.repo.datasource.EventDataSource;
import com.pelnonia.repo.datasource.SharedPrefDataSource;
import com.pelnonia.repo.network.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<SharedPrefDataSource> sharedPrefDataSourceProvider;

  private final Provider<OptionDao> optionDaoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Its value is read only when a repository is built, never when the factory itself is created.
   */
  private final Provider<EventDataSource> eventDataSourceProvider;

  public SettingsRepositoryImpl_Factory(
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider,
      Provider<OptionDao> optionDaoProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventDataSource> eventDataSourceProvider) {
    this.sharedPrefDataSourceProvider = sharedPrefDataSourceProvider;
    this.optionDaoProvider = optionDaoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventDataSourceProvider = eventDataSourceProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    return provideInstance(sharedPrefDataSourceProvider, optionDaoProvider, errorHandlerProvider, eventDataSourceProvider);
  }

  public static SettingsRepositoryImpl provideInstance(
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider,
      Provider<OptionDao> optionDaoProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventDataSource> eventDataSourceProvider) {
    // Dependencies are resolved left to right, shared preferences first and the event source last.
    // Every get() repeats all four lookups, and whether those return shared objects is up to each
    // provider.
    return new SettingsRepositoryImpl(sharedPrefDataSourceProvider.get(), optionDaoProvider.get(), errorHandlerProvider.get(), eventDataSourceProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider,
      Provider<OptionDao> optionDaoProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventDataSource> eventDataSourceProvider) {
    return new SettingsRepositoryImpl_Factory(sharedPrefDataSourceProvider, optionDaoProvider, errorHandlerProvider, eventDataSourceProvider);
  }

  public static SettingsRepositoryImpl newSettingsRepositoryImpl(
      SharedPrefDataSource sharedPrefDataSource, OptionDao optionDao, ErrorHandler errorHandler,
      EventDataSource eventDataSource) {
    return new SettingsRepositoryImpl(sharedPrefDataSource, optionDao, errorHandler, eventDataSource);
  }
}
