/*
 * Supplies SearchMangaViewModel objects to Dagger from a CommonUseCase provider and a MangaUseCase
 * provider. get forwards both providers to the static provideInstance, which resolves them and
 * calls the constructor with the common use case first. create wraps the providers in a new
 * factory. newSearchMangaViewModel bypasses providers and builds the view model from use cases the
 * caller already holds.
 */
package com.pelnonia.android.ui.searchmanga;

import com.pelnonia.android.usecase.CommonUseCase;
import com.pelnonia.android.usecase.MangaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMangaViewModel_Factory implements Factory<SearchMangaViewModel> {
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<MangaUseCase> mangaUseCaseProvider;

  public SearchMangaViewModel_Factory(Provider<CommonUseCase> commonUseCaseProvider,
      Provider<MangaUseCase> mangaUseCaseProvider) {
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.mangaUseCaseProvider = mangaUseCaseProvider;
  }

  @Override
  public SearchMangaViewModel get() {
    return provideInstance(commonUseCaseProvider, mangaUseCaseProvider);
  }

  public static SearchMangaViewModel provideInstance(
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<MangaUseCase> mangaUseCaseProvider) {
    // The common use case is resolved before the manga use case, and a distinct view model is
    // constructed on each call.
    return new SearchMangaViewModel(commonUseCaseProvider.get(), mangaUseCaseProvider.get());
  }

  public static SearchMangaViewModel_Factory create(
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<MangaUseCase> mangaUseCaseProvider) {
    return new SearchMangaViewModel_Factory(commonUseCaseProvider, mangaUseCaseProvider);
  }

  public static SearchMangaViewModel newSearchMangaViewModel(CommonUseCase cuc, MangaUseCase muc) {
    return new SearchMangaViewModel(cuc, muc);
  }
}
