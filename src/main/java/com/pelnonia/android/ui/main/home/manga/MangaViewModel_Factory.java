/*
 * Supplies MangaViewModel objects to Dagger by keeping a MangaUseCase provider and, on each get,
 * passing a freshly resolved use case into a new view model.
 */
package com.pelnonia.android.ui.main.home.manga;

import com.pelnonia.android.usecase.MangaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MangaViewModel_Factory implements Factory<MangaViewModel> {
  private final Provider<MangaUseCase> mangaUseCaseProvider;

  public MangaViewModel_Factory(Provider<MangaUseCase> mangaUseCaseProvider) {
    this.mangaUseCaseProvider = mangaUseCaseProvider;
  }

  @Override
  public MangaViewModel get() {
    return provideInstance(mangaUseCaseProvider);
  }

  public static MangaViewModel provideInstance(Provider<MangaUseCase> mangaUseCaseProvider) {
    // Every call builds a new view model, and the provider decides whether the use case behind it
    // is shared.
    return new MangaViewModel(mangaUseCaseProvider.get());
  }

  public static MangaViewModel_Factory create(Provider<MangaUseCase> mangaUseCaseProvider) {
    return new MangaViewModel_Factory(mangaUseCaseProvider);
  }

  public static MangaViewModel newMangaViewModel(MangaUseCase muc) {
    return new MangaViewModel(muc);
  }
}
