/*
 * Supplies BookmarkUseCase to the dependency graph by calling UseCaseModule.provideBookmarkUseCase
 * with a LocalBookmarkRepository and a BookmarkRepository. get() resolves both providers and hands
 * the results to a static proxy, which rejects a null result. The static create and
 * provideInstance methods let callers build the factory or the use case without a constructor
 * call.
 */
package com.pelnonia.android.di.module;

import com.pelnonia.android.usecase.BookmarkUseCase;
import com.pelnonia.repo.repository.bookmark.BookmarkRepository;
import com.pelnonia.repo.repository.bookmark.LocalBookmarkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideBookmarkUseCaseFactory implements Factory<BookmarkUseCase> {
  /**
   * The module whose provides method actually builds the use case; every get() call reuses this
   * one instance.
   */
  private final UseCaseModule module;

  private final Provider<LocalBookmarkRepository> repositoryLocalProvider;

  private final Provider<BookmarkRepository> repositoryProvider;

  public UseCaseModule_ProvideBookmarkUseCaseFactory(UseCaseModule module,
      Provider<LocalBookmarkRepository> repositoryLocalProvider,
      Provider<BookmarkRepository> repositoryProvider) {
    this.module = module;
    this.repositoryLocalProvider = repositoryLocalProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookmarkUseCase get() {
    // Nothing is cached here: each call reads both providers again and asks the module for a new
    // result.
    return provideInstance(module, repositoryLocalProvider, repositoryProvider);
  }

  public static BookmarkUseCase provideInstance(UseCaseModule module,
      Provider<LocalBookmarkRepository> repositoryLocalProvider,
      Provider<BookmarkRepository> repositoryProvider) {
    // Arguments are evaluated left to right, so the local repository provider is read before the
    // other one.
    return proxyProvideBookmarkUseCase(module, repositoryLocalProvider.get(), repositoryProvider.get());
  }

  public static UseCaseModule_ProvideBookmarkUseCaseFactory create(UseCaseModule module,
      Provider<LocalBookmarkRepository> repositoryLocalProvider,
      Provider<BookmarkRepository> repositoryProvider) {
    return new UseCaseModule_ProvideBookmarkUseCaseFactory(module, repositoryLocalProvider, repositoryProvider);
  }

  public static BookmarkUseCase proxyProvideBookmarkUseCase(UseCaseModule instance,
      LocalBookmarkRepository repositoryLocal, BookmarkRepository repository) {
    // Throws NullPointerException with this message if the module returns null, so a faulty
    // provides method fails while dependencies are being wired rather than later in a caller.
    return Preconditions.checkNotNull(instance.provideBookmarkUseCase(repositoryLocal, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
