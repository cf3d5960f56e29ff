/*
 * Creates ChapterRepositoryImpl objects for Dagger's Factory interface from a LastChapterDao, a
 * RetrofitApi, an ErrorHandler and a ChapterDao. The constructor, or create(), captures one
 * provider per dependency. get() forwards them to provideInstance, which resolves each one and
 * calls the repository constructor, so repeated get() calls produce separate repositories.
 * newChapterRepositoryImpl builds a repository directly from values that are already resolved.
 */
package com.pelnonia.repo.repository.chapter;

import com.pelnonia.repo.database.dao.ChapterDao;
import com.pelnonia.repo.database.dao.LastChapterDao;
import com.pelnonia.repo.network.ErrorHandler;
import com.pelnonia.repo.network.RetrofitApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterRepositoryImpl_Factory implements Factory<ChapterRepositoryImpl> {
  private final Provider<LastChapterDao> lastChapterDaoProvider;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ChapterDao> chapterDaoProvider;

  public ChapterRepositoryImpl_Factory(Provider<LastChapterDao> lastChapterDaoProvider,
      Provider<RetrofitApi> retrofitApiProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ChapterDao> chapterDaoProvider) {
    // The values are only stored here; no provider is consulted until get() runs.
    this.lastChapterDaoProvider = lastChapterDaoProvider;
    this.retrofitApiProvider = retrofitApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.chapterDaoProvider = chapterDaoProvider;
  }

  @Override
  public ChapterRepositoryImpl get() {
    return provideInstance(lastChapterDaoProvider, retrofitApiProvider, errorHandlerProvider, chapterDaoProvider);
  }

  public static ChapterRepositoryImpl provideInstance(Provider<LastChapterDao> lastChapterDaoProvider,
      Provider<RetrofitApi> retrofitApiProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ChapterDao> chapterDaoProvider) {
    // The provider order must match the constructor: last-chapter DAO, Retrofit API, error
    // handler, chapter DAO. They are resolved left to right on every call.
    return new ChapterRepositoryImpl(lastChapterDaoProvider.get(), retrofitApiProvider.get(), errorHandlerProvider.get(), chapterDaoProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike ErrorHandler_Factory, which hands out one shared
   * instance.
   */
  public static ChapterRepositoryImpl_Factory create(Provider<LastChapterDao> lastChapterDaoProvider,
      Provider<RetrofitApi> retrofitApiProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ChapterDao> chapterDaoProvider) {
    return new ChapterRepositoryImpl_Factory(lastChapterDaoProvider, retrofitApiProvider, errorHandlerProvider, chapterDaoProvider);
  }

  public static ChapterRepositoryImpl newChapterRepositoryImpl(LastChapterDao lastChapterDao,
      RetrofitApi retrofitApi, ErrorHandler errorHandler, ChapterDao chapterDao) {
    return new ChapterRepositoryImpl(lastChapterDao, retrofitApi, errorHandler, chapterDao);
  }
}
