/*
 * Builds PageViewModel instances from seven providers. get() delegates to provideInstance, which
 * resolves each provider and passes the results to the constructor. newPageViewModel does the same
 * with values that are already resolved. Each get() call creates a new PageViewModel and calls
 * get() on every provider again; no instance is cached here.
 */
package com.pelnonia.android.ui.detail.page;

import android.content.Context;

import com.pelnonia.android.usecase.ChapterUseCase;
import com.pelnonia.android.usecase.DownloadUseCase;
import com.pelnonia.android.usecase.MangaUseCase;
import com.pelnonia.android.usecase.PageUseCase;
import com.pelnonia.android.usecase.SettingsUseCase;
import com.pelnonia.repo.repository.download.DownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageViewModel_Factory implements Factory<PageViewModel> {
  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  private final Provider<MangaUseCase> mangaUseCaseProvider;

  private final Provider<PageUseCase> pageUseCaseProvider;

  private final Provider<ChapterUseCase> chapterUseCaseProvider;

  private final Provider<DownloadUseCase> downloadUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public PageViewModel_Factory(Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<MangaUseCase> mangaUseCaseProvider, Provider<PageUseCase> pageUseCaseProvider,
      Provider<ChapterUseCase> chapterUseCaseProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider, Provider<Context> contextProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.mangaUseCaseProvider = mangaUseCaseProvider;
    this.pageUseCaseProvider = pageUseCaseProvider;
    this.chapterUseCaseProvider = chapterUseCaseProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.contextProvider = contextProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public PageViewModel get() {
    // The fields are passed in the exact order that provideInstance declares its parameters.
    return provideInstance(settingsUseCaseProvider, mangaUseCaseProvider, pageUseCaseProvider, chapterUseCaseProvider, downloadUseCaseProvider, contextProvider, downloadRepositoryProvider);
  }

  /**
   * Static so that a caller holding only providers can build a view model without creating a
   * factory.
   */
  public static PageViewModel provideInstance(
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<MangaUseCase> mangaUseCaseProvider, Provider<PageUseCase> pageUseCaseProvider,
      Provider<ChapterUseCase> chapterUseCaseProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider, Provider<Context> contextProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    // The argument order must match PageViewModel's constructor: the five use cases first, then
    // Context, then DownloadRepository. Swapping two arguments of the same type would compile and
    // silently mix up the dependencies.
    return new PageViewModel(settingsUseCaseProvider.get(), mangaUseCaseProvider.get(), pageUseCaseProvider.get(), chapterUseCaseProvider.get(), downloadUseCaseProvider.get(), contextProvider.get(), downloadRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static PageViewModel_Factory create(Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<MangaUseCase> mangaUseCaseProvider, Provider<PageUseCase> pageUseCaseProvider,
      Provider<ChapterUseCase> chapterUseCaseProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider, Provider<Context> contextProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new PageViewModel_Factory(settingsUseCaseProvider, mangaUseCaseProvider, pageUseCaseProvider, chapterUseCaseProvider, downloadUseCaseProvider, contextProvider, downloadRepositoryProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies every dependency itself.
   */
  public static PageViewModel newPageViewModel(SettingsUseCase settingsUseCase,
      MangaUseCase mangaUseCase, PageUseCase pageUseCase, ChapterUseCase chapterUseCase,
      DownloadUseCase downloadUseCase, Context context, DownloadRepository downloadRepository) {
    return new PageViewModel(settingsUseCase, mangaUseCase, pageUseCase, chapterUseCase, downloadUseCase, context, downloadRepository);
  }
}
