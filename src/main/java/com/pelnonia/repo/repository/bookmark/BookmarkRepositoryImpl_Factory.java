/*
 * Builds BookmarkRepositoryImpl objects for Dagger's Factory interface from a RetrofitApi and an
 * ErrorHandler. The factory keeps the two providers it was constructed with. get() passes them to
 * provideInstance, which asks each provider for a value and calls the repository constructor, so
 * each get() yields a new repository. newBookmarkRepositoryImpl does the same from dependencies
 * that are already built, without touching any provider.
 */
package com.pelnonia.repo.repository.bookmark;

import com.pelnonia.repo.network.ErrorHandler;
import com.pelnonia.repo.network.RetrofitApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkRepositoryImpl_Factory implements Factory<BookmarkRepositoryImpl> {
  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public BookmarkRepositoryImpl_Factory(Provider<RetrofitApi> retrofitApiProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BookmarkRepositoryImpl get() {
    return provideInstance(retrofitApiProvider, errorHandlerProvider);
  }

  public static BookmarkRepositoryImpl provideInstance(Provider<RetrofitApi> retrofitApiProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Java evaluates these arguments left to right, so the RetrofitApi provider is asked first. If
    // it throws, the ErrorHandler provider is never called and no repository is built.
    return new BookmarkRepositoryImpl(retrofitApiProvider.get(), errorHandlerProvider.get());
  }

  public static BookmarkRepositoryImpl_Factory create(Provider<RetrofitApi> retrofitApiProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new BookmarkRepositoryImpl_Factory(retrofitApiProvider, errorHandlerProvider);
  }

  public static BookmarkRepositoryImpl newBookmarkRepositoryImpl(RetrofitApi retrofitApi,
      ErrorHandler errorHandler) {
    return new BookmarkRepositoryImpl(retrofitApi, errorHandler);
  }
}
