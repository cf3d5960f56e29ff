/*
 * Builds BookmarkUseCase from a local bookmark repository and a second bookmark repository. get
 * delegates to the static provideInstance, which resolves both Providers and passes them to the
 * constructor in that order. newBookmarkUseCase does the same with values already in hand, and
 * create only wraps the two Providers.
 */
package com.pelnonia.android.usecase;

import com.pelnonia.repo.repository.bookmark.BookmarkRepository;
import com.pelnonia.repo.repository.bookmark.LocalBookmarkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkUseCase_Factory implements Factory<BookmarkUseCase> {
  private final Provider<LocalBookmarkRepository> localRepositoryProvider;

  private final Provider<BookmarkRepository> repositoryProvider;

  public BookmarkUseCase_Factory(Provider<LocalBookmarkRepository> localRepositoryProvider,
      Provider<BookmarkRepository> repositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookmarkUseCase get() {
    return provideInstance(localRepositoryProvider, repositoryProvider);
  }

  public static BookmarkUseCase provideInstance(
      Provider<LocalBookmarkRepository> localRepositoryProvider,
      Provider<BookmarkRepository> repositoryProvider) {
    // The local repository is resolved and passed first, then the other one, matching the
    // constructor's parameter order; each call builds a new instance.
    return new BookmarkUseCase(localRepositoryProvider.get(), repositoryProvider.get());
  }

  public static BookmarkUseCase_Factory create(
      Provider<LocalBookmarkRepository> localRepositoryProvider,
      Provider<BookmarkRepository> repositoryProvider) {
    return new BookmarkUseCase_Factory(localRepositoryProvider, repositoryProvider);
  }

  public static BookmarkUseCase newBookmarkUseCase(LocalBookmarkRepository localRepository,
      BookmarkRepository repository) {
    return new BookmarkUseCase(localRepository, repository);
  }
}
