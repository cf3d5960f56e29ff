/*
 * Builds CommonRepositoryImpl objects for Dagger's Factory interface from a StatusDao, a
 * CategoryDao, an ErrorHandler and an EventDataSource. The factory keeps the four providers given
 * to its constructor or to create(). get() forwards them to provideInstance, which takes one value
 * from each provider and constructs a new repository per call. newCommonRepositoryImpl constructs
 * one straight from dependencies that are already resolved.
 */
package com.pelnonia.repo.repository.common;

import com.pelnonia.repo.database.dao.CategoryDao;
import com.pelnonia.repo.database.dao.StatusDao;
import com.pelnonia.repo.datasource.EventDataSource;
import com.pelnonia.repo.network.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepositoryImpl_Factory implements Factory<CommonRepositoryImpl> {
  private final Provider<StatusDao> statusDaoProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EventDataSource> eventDataSourceProvider;

  /**
   * There are no null checks here; a null provider surfaces as a NullPointerException only when
   * provideInstance dereferences it.
   */
  public CommonRepositoryImpl_Factory(Provider<StatusDao> statusDaoProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventDataSource> eventDataSourceProvider) {
    this.statusDaoProvider = statusDaoProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventDataSourceProvider = eventDataSourceProvider;
  }

  @Override
  public CommonRepositoryImpl get() {
    return provideInstance(statusDaoProvider, categoryDaoProvider, errorHandlerProvider, eventDataSourceProvider);
  }

  public static CommonRepositoryImpl provideInstance(Provider<StatusDao> statusDaoProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventDataSource> eventDataSourceProvider) {
    // Resolution runs left to right in constructor order (status DAO, category DAO, error handler,
    // event source), once per call, and a new repository results each time.
    return new CommonRepositoryImpl(statusDaoProvider.get(), categoryDaoProvider.get(), errorHandlerProvider.get(), eventDataSourceProvider.get());
  }

  public static CommonRepositoryImpl_Factory create(Provider<StatusDao> statusDaoProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventDataSource> eventDataSourceProvider) {
    // Each create() call returns a distinct factory that wraps the given providers.
    return new CommonRepositoryImpl_Factory(statusDaoProvider, categoryDaoProvider, errorHandlerProvider, eventDataSourceProvider);
  }

  public static CommonRepositoryImpl newCommonRepositoryImpl(StatusDao statusDao,
      CategoryDao categoryDao, ErrorHandler errorHandler, EventDataSource eventDataSource) {
    return new CommonRepositoryImpl(statusDao, categoryDao, errorHandler, eventDataSource);
  }
}
