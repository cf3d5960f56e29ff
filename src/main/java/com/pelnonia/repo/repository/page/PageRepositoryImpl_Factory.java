/*
 * Creates PageRepositoryImpl instances for Dagger from providers of the network API, the page DAO
 * and the error handler. The factory stores the three providers at construction and resolves them
 * only inside provideInstance, once per get(). A new repository is built on every call.
 * newPageRepositoryImpl builds one from already resolved objects, bypassing the providers.
 */
package com.pelnonia.repo.repository.page;

import com.pelnonia.repo.database.dao.PageDao;
import com.pelnonia.repo.network.ErrorHandler;
import com.pelnonia.repo.network.RetrofitApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageRepositoryImpl_Factory implements Factory<PageRepositoryImpl> {
  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<PageDao> pageDaoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public PageRepositoryImpl_Factory(Provider<RetrofitApi> retrofitApiProvider,
      Provider<PageDao> pageDaoProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
    this.pageDaoProvider = pageDaoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PageRepositoryImpl get() {
    return provideInstance(retrofitApiProvider, pageDaoProvider, errorHandlerProvider);
  }

  public static PageRepositoryImpl provideInstance(Provider<RetrofitApi> retrofitApiProvider,
      Provider<PageDao> pageDaoProvider, Provider<ErrorHandler> errorHandlerProvider) {
    // Each provider's get() runs once here, in the order API, DAO, error handler. A throw from any
    // of them stops the build before the remaining providers are asked.
    return new PageRepositoryImpl(retrofitApiProvider.get(), pageDaoProvider.get(), errorHandlerProvider.get());
  }

  public static PageRepositoryImpl_Factory create(Provider<RetrofitApi> retrofitApiProvider,
      Provider<PageDao> pageDaoProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new PageRepositoryImpl_Factory(retrofitApiProvider, pageDaoProvider, errorHandlerProvider);
  }

  public static PageRepositoryImpl newPageRepositoryImpl(
      RetrofitApi retrofitApi,
      PageDao pageDao,
      ErrorHandler errorHandler) {
    return new PageRepositoryImpl(retrofitApi, pageDao, errorHandler);
  }
}
