/*
 * Creates DetailViewModel objects from four use cases (manga, chapter, bookmark and sync), each
 * reached through its own Provider. get passes the stored providers to provideInstance, which
 * resolves each one and passes the results to the constructor in that order. newDetailViewModel
 * skips providers for callers that already hold the use cases. The constructor and create only
 * store providers, so nothing is resolved until get runs.
 */
package com.pelnonia.android.ui.detail;

import com.pelnonia.android.usecase.BookmarkUseCase;
import com.pelnonia.android.usecase.ChapterUseCase;
import com.pelnonia.android.usecase.MangaUseCase;
import com.pelnonia.android.usecase.SyncUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailViewModel_Factory implements Factory<DetailViewModel> {
  /**
   * Providers are stored rather than their values, so each get can receive new use case instances
   * if the bindings are unscoped.
   */
  private final Provider<MangaUseCase> mangaUseCaseProvider;

  private final Provider<ChapterUseCase> chapterUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  private final Provider<SyncUseCase> syncUseCaseProvider;

  public DetailViewModel_Factory(Provider<MangaUseCase> mangaUseCaseProvider,
      Provider<ChapterUseCase> chapterUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider,
      Provider<SyncUseCase> syncUseCaseProvider) {
    this.mangaUseCaseProvider = mangaUseCaseProvider;
    this.chapterUseCaseProvider = chapterUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
  }

  @Override
  public DetailViewModel get() {
    return provideInstance(mangaUseCaseProvider, chapterUseCaseProvider, bookmarkUseCaseProvider, syncUseCaseProvider);
  }

  public static DetailViewModel provideInstance(Provider<MangaUseCase> mangaUseCaseProvider,
      Provider<ChapterUseCase> chapterUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider, Provider<SyncUseCase> syncUseCaseProvider) {
    // Providers are resolved left to right, manga first. The four use case types differ, so a
    // reordered argument list would fail to compile rather than mix them up.
    return new DetailViewModel(mangaUseCaseProvider.get(), chapterUseCaseProvider.get(), bookmarkUseCaseProvider.get(), syncUseCaseProvider.get());
  }

  public static DetailViewModel_Factory create(Provider<MangaUseCase> mangaUseCaseProvider,
      Provider<ChapterUseCase> chapterUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider,
      Provider<SyncUseCase> syncUseCaseProvider) {
    return new DetailViewModel_Factory(mangaUseCaseProvider, chapterUseCaseProvider, bookmarkUseCaseProvider, syncUseCaseProvider);
  }

  public static DetailViewModel newDetailViewModel(MangaUseCase mangaUseCase,
      ChapterUseCase chapterUseCase, BookmarkUseCase bookmarkUseCase, SyncUseCase syncUseCase) {
    return new DetailViewModel(mangaUseCase, chapterUseCase, bookmarkUseCase, syncUseCase);
  }
}
