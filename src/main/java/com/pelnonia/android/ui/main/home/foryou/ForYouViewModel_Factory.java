/*
 * Supplies ForYouViewModel objects to Dagger from two providers, one for ChapterUseCase and one
 * for MangaUseCase. get delegates to the static provideInstance, which resolves both providers and
 * hands the results to the constructor in that order. create only wraps the two providers in a new
 * factory. newForYouViewModel builds the view model directly from use cases the caller already
 * has, with no provider involved.
 */
package com.pelnonia.android.ui.main.home.foryou;

import com.pelnonia.android.usecase.ChapterUseCase;
import com.pelnonia.android.usecase.MangaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForYouViewModel_Factory implements Factory<ForYouViewModel> {
  private final Provider<ChapterUseCase> chapterUseCaseProvider;

  private final Provider<MangaUseCase> mangaUseCaseProvider;

  public ForYouViewModel_Factory(Provider<ChapterUseCase> chapterUseCaseProvider,
      Provider<MangaUseCase> mangaUseCaseProvider) {
    this.chapterUseCaseProvider = chapterUseCaseProvider;
    this.mangaUseCaseProvider = mangaUseCaseProvider;
  }

  @Override
  public ForYouViewModel get() {
    return provideInstance(chapterUseCaseProvider, mangaUseCaseProvider);
  }

  public static ForYouViewModel provideInstance(Provider<ChapterUseCase> chapterUseCaseProvider,
      Provider<MangaUseCase> mangaUseCaseProvider) {
    // The chapter provider is resolved before the manga provider, and each call constructs a
    // separate view model.
    return new ForYouViewModel(chapterUseCaseProvider.get(), mangaUseCaseProvider.get());
  }

  public static ForYouViewModel_Factory create(
      Provider<ChapterUseCase> chapterUseCaseProvider,
      Provider<MangaUseCase> mangaUseCaseProvider) {
    return new ForYouViewModel_Factory(chapterUseCaseProvider, mangaUseCaseProvider);
  }

  public static ForYouViewModel newForYouViewModel(ChapterUseCase cuc, MangaUseCase muc) {
    return new ForYouViewModel(cuc, muc);
  }
}
