/*
 * Creates ChapterListViewModel objects from chapter, download and sync use cases, each held as a
 * Provider. get passes the stored providers to provideInstance, which resolves them in constructor
 * order. newChapterListViewModel takes ready instances instead, and create just wraps the
 * providers in a new factory.
 */
package com.pelnonia.android.ui.detail.chapterlist;

import com.pelnonia.android.usecase.ChapterUseCase;
import com.pelnonia.android.usecase.DownloadUseCase;
import com.pelnonia.android.usecase.SyncUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterListViewModel_Factory implements Factory<ChapterListViewModel> {
  /**
   * Holding providers defers every lookup to get, so building this factory does not create any use
   * case.
   */
  private final Provider<ChapterUseCase> chapterUseCaseProvider;

  private final Provider<DownloadUseCase> downloadUseCaseProvider;

  private final Provider<SyncUseCase> syncUseCaseProvider;

  public ChapterListViewModel_Factory(Provider<ChapterUseCase> chapterUseCaseProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider,
      Provider<SyncUseCase> syncUseCaseProvider) {
    this.chapterUseCaseProvider = chapterUseCaseProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
  }

  @Override
  public ChapterListViewModel get() {
    return provideInstance(chapterUseCaseProvider, downloadUseCaseProvider, syncUseCaseProvider);
  }

  public static ChapterListViewModel provideInstance(
      Provider<ChapterUseCase> chapterUseCaseProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider,
      Provider<SyncUseCase> syncUseCaseProvider) {
    // Chapter, download and sync are resolved in that order. Their types are distinct, so a
    // reordered argument list would not compile.
    return new ChapterListViewModel(chapterUseCaseProvider.get(), downloadUseCaseProvider.get(), syncUseCaseProvider.get());
  }

  public static ChapterListViewModel_Factory create(
      Provider<ChapterUseCase> chapterUseCaseProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider,
      Provider<SyncUseCase> syncUseCaseProvider) {
    return new ChapterListViewModel_Factory(chapterUseCaseProvider, downloadUseCaseProvider, syncUseCaseProvider);
  }

  public static ChapterListViewModel newChapterListViewModel(ChapterUseCase chapterUseCase,
      DownloadUseCase downloadUseCase, SyncUseCase syncUseCase) {
    // Skips providers entirely: the caller's three instances go straight to the constructor.
    return new ChapterListViewModel(chapterUseCase, downloadUseCase, syncUseCase);
  }
}
