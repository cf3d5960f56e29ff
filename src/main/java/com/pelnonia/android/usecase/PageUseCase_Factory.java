/*
 * Builds PageUseCase from page, manga and chapter repositories plus an ErrorHandler. The four
 * Providers are kept in fields by the constructor or create and read only when get calls
 * provideInstance, which resolves them one by one and passes them positionally to the constructor.
 * newPageUseCase performs the same construction for callers that already have the four objects.
 */
package com.pelnonia.android.usecase;

import com.pelnonia.repo.network.ErrorHandler;
import com.pelnonia.repo.repository.chapter.ChapterRepository;
import com.pelnonia.repo.repository.manga.MangaRepository;
import com.pelnonia.repo.repository.page.PageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageUseCase_Factory implements Factory<PageUseCase> {
  private final Provider<PageRepository> pageRepositoryProvider;

  private final Provider<MangaRepository> mangaRepositoryProvider;

  private final Provider<ChapterRepository> chapterRepositoryProvider;

  /**
   * Unlike the other three dependencies, the ErrorHandler comes from the network package rather
   * than a repository package.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  public PageUseCase_Factory(Provider<PageRepository> pageRepositoryProvider,
      Provider<MangaRepository> mangaRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.mangaRepositoryProvider = mangaRepositoryProvider;
    this.chapterRepositoryProvider = chapterRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PageUseCase get() {
    return provideInstance(pageRepositoryProvider, mangaRepositoryProvider, chapterRepositoryProvider, errorHandlerProvider);
  }

  public static PageUseCase provideInstance(Provider<PageRepository> pageRepositoryProvider,
      Provider<MangaRepository> mangaRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Providers are read in parameter order: page, manga, chapter, error handler. If any get()
    // throws, the constructor never runs, and no instance is cached between calls.
    return new PageUseCase(pageRepositoryProvider.get(), mangaRepositoryProvider.get(), chapterRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static PageUseCase_Factory create(Provider<PageRepository> pageRepositoryProvider,
      Provider<MangaRepository> mangaRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new PageUseCase_Factory(pageRepositoryProvider, mangaRepositoryProvider, chapterRepositoryProvider, errorHandlerProvider);
  }

  public static PageUseCase newPageUseCase(PageRepository pageRepository,
      MangaRepository mangaRepository, ChapterRepository chapterRepository,
      ErrorHandler errorHandler) {
    return new PageUseCase(pageRepository, mangaRepository, chapterRepository, errorHandler);
  }
}
