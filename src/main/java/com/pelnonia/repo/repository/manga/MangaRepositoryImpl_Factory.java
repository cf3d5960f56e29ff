/*
 * Builds MangaRepositoryImpl for Dagger from seven providers: the network API, four DAOs, the
 * error handler and the in-memory manga data source. The constructor and create() only keep the
 * providers, so building the factory does not touch the database or network objects. Each get()
 * goes through provideInstance, which pulls one value from every provider and calls the repository
 * constructor. The factory keeps no cached repository, so each call yields a new one.
 * newMangaRepositoryImpl takes the seven objects directly.
 */
package com.pelnonia.repo.repository.manga;

import com.pelnonia.repo.database.dao.CategoryDao;
import com.pelnonia.repo.database.dao.MangaCategoryDao;
import com.pelnonia.repo.database.dao.MangaDao;
import com.pelnonia.repo.database.dao.StatusDao;
import com.pelnonia.repo.datasource.MangaMemoryDataSource;
import com.pelnonia.repo.network.ErrorHandler;
import com.pelnonia.repo.network.RetrofitApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MangaRepositoryImpl_Factory implements Factory<MangaRepositoryImpl> {
  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<MangaDao> mangaDaoProvider;

  private final Provider<MangaCategoryDao> mangaCategoryDaoProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<StatusDao> statusDaoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<MangaMemoryDataSource> mangaMemoryDataSourceProvider;

  /**
   * The parameter order here matches create, provideInstance and newMangaRepositoryImpl. A change
   * to MangaRepositoryImpl's constructor has to be mirrored in all four places.
   */
  public MangaRepositoryImpl_Factory(
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<MangaDao> mangaDaoProvider,
      Provider<MangaCategoryDao> mangaCategoryDaoProvider,
      Provider<CategoryDao> categoryDaoProvider,
      Provider<StatusDao> statusDaoProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MangaMemoryDataSource> mangaMemoryDataSourceProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
    this.mangaDaoProvider = mangaDaoProvider;
    this.mangaCategoryDaoProvider = mangaCategoryDaoProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.statusDaoProvider = statusDaoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mangaMemoryDataSourceProvider = mangaMemoryDataSourceProvider;
  }

  @Override
  public MangaRepositoryImpl get() {
    // Returns a fresh repository on every call. If one shared instance is wanted, it has to come
    // from whatever holds or wraps this factory, since nothing here stores the result.
    return provideInstance(retrofitApiProvider, mangaDaoProvider, mangaCategoryDaoProvider, categoryDaoProvider, statusDaoProvider, errorHandlerProvider, mangaMemoryDataSourceProvider);
  }

  public static MangaRepositoryImpl provideInstance(
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<MangaDao> mangaDaoProvider,
      Provider<MangaCategoryDao> mangaCategoryDaoProvider,
      Provider<CategoryDao> categoryDaoProvider,
      Provider<StatusDao> statusDaoProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MangaMemoryDataSource> mangaMemoryDataSourceProvider) {
    // Providers are queried in argument order, retrofitApi first and the memory data source last.
    // An exception from any of them stops construction before the later providers are queried.
    return new MangaRepositoryImpl(retrofitApiProvider.get(), mangaDaoProvider.get(), mangaCategoryDaoProvider.get(), categoryDaoProvider.get(), statusDaoProvider.get(), errorHandlerProvider.get(), mangaMemoryDataSourceProvider.get());
  }

  public static MangaRepositoryImpl_Factory create(
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<MangaDao> mangaDaoProvider,
      Provider<MangaCategoryDao> mangaCategoryDaoProvider,
      Provider<CategoryDao> categoryDaoProvider,
      Provider<StatusDao> statusDaoProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MangaMemoryDataSource> mangaMemoryDataSourceProvider) {
    return new MangaRepositoryImpl_Factory(retrofitApiProvider, mangaDaoProvider, mangaCategoryDaoProvider, categoryDaoProvider, statusDaoProvider, errorHandlerProvider, mangaMemoryDataSourceProvider);
  }

  /**
   * Used where the dependencies are already resolved. It calls the same constructor as
   * provideInstance, so both paths build equivalent repositories from the same inputs.
   */
  public static MangaRepositoryImpl newMangaRepositoryImpl(RetrofitApi retrofitApi,
      MangaDao mangaDao, MangaCategoryDao mangaCategoryDao, CategoryDao categoryDao,
      StatusDao statusDao, ErrorHandler errorHandler,
      MangaMemoryDataSource mangaMemoryDataSource) {
    return new MangaRepositoryImpl(retrofitApi, mangaDao, mangaCategoryDao, categoryDao, statusDao, errorHandler, mangaMemoryDataSource);
  }
}
