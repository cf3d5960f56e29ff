/*
 * Produces ChapterUseCase objects from a chapter repository and a local bookmark repository. The
 * instance method get hands its two stored Providers to the static provideInstance, which calls
 * get() on each and builds a new use case. create wraps Providers for the graph, and
 * newChapterUseCase skips the Providers for callers that already hold both repositories.
 */
package com.pelnonia.android.usecase;

import com.pelnonia.repo.repository.bookmark.LocalBookmarkRepository;
import com.pelnonia.repo.repository.chapter.ChapterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterUseCase_Factory implements Factory<ChapterUseCase> {
  private final Provider<ChapterRepository> chapterRepositoryProvider;

  private final Provider<LocalBookmarkRepository> localBookmarkRepositoryProvider;

  public ChapterUseCase_Factory(Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<LocalBookmarkRepository> localBookmarkRepositoryProvider) {
    this.chapterRepositoryProvider = chapterRepositoryProvider;
    this.localBookmarkRepositoryProvider = localBookmarkRepositoryProvider;
  }

  @Override
  public ChapterUseCase get() {
    return provideInstance(chapterRepositoryProvider, localBookmarkRepositoryProvider);
  }

  public static ChapterUseCase provideInstance(
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<LocalBookmarkRepository> localBookmarkRepositoryProvider) {
    // Providers are read chapter first, then bookmarks, matching the constructor order; nothing is
    // cached, so every call builds a new ChapterUseCase.
    return new ChapterUseCase(chapterRepositoryProvider.get(), localBookmarkRepositoryProvider.get());
  }

  public static ChapterUseCase_Factory create(
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<LocalBookmarkRepository> localBookmarkRepositoryProvider) {
    return new ChapterUseCase_Factory(chapterRepositoryProvider, localBookmarkRepositoryProvider);
  }

  public static ChapterUseCase newChapterUseCase(ChapterRepository chapterRepository,
      LocalBookmarkRepository localBookmarkRepository) {
    return new ChapterUseCase(chapterRepository, localBookmarkRepository);
  }
}
