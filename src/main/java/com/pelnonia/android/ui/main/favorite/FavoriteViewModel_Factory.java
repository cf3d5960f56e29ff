/*
 * Builds FavoriteViewModel objects from a BookmarkUseCase provider. get passes through
 * provideInstance, which resolves the provider once per call. newFavoriteViewModel skips the
 * provider when a use case is already at hand.
 */
package com.pelnonia.android.ui.main.favorite;

import com.pelnonia.android.usecase.BookmarkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  public FavoriteViewModel_Factory(Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Each call returns a new view model built with a freshly resolved use case; no instance is
    // kept in this factory.
    return provideInstance(bookmarkUseCaseProvider);
  }

  public static FavoriteViewModel provideInstance(
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    return new FavoriteViewModel(bookmarkUseCaseProvider.get());
  }

  public static FavoriteViewModel_Factory create(
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    return new FavoriteViewModel_Factory(bookmarkUseCaseProvider);
  }

  /**
   * Calls the constructor directly with the given use case, for code that does not go through a
   * provider.
   */
  public static FavoriteViewModel newFavoriteViewModel(BookmarkUseCase bookmarkUseCase) {
    return new FavoriteViewModel(bookmarkUseCase);
  }
}
