/*
 * Supplies HomeViewModel objects to Dagger by holding one MangaUseCase provider and, each time get
 * is called, pulling a use case from it and passing that into a fresh view model.
 */
package com.pelnonia.android.ui.main.home;

import com.pelnonia.android.usecase.MangaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<MangaUseCase> mangaUseCaseProvider;

  public HomeViewModel_Factory(Provider<MangaUseCase> mangaUseCaseProvider) {
    this.mangaUseCaseProvider = mangaUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    return provideInstance(mangaUseCaseProvider);
  }

  /**
   * The provider is queried once per call and a new view model is built each time, so whether the
   * MangaUseCase is shared is up to the provider.
   */
  public static HomeViewModel provideInstance(Provider<MangaUseCase> mangaUseCaseProvider) {
    return new HomeViewModel(mangaUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<MangaUseCase> mangaUseCaseProvider) {
    return new HomeViewModel_Factory(mangaUseCaseProvider);
  }

  public static HomeViewModel newHomeViewModel(MangaUseCase muc) {
    return new HomeViewModel(muc);
  }
}
