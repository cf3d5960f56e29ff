/*
 * Creates MangaUseCase from a MangaRepository, read from a stored Provider by get and
 * provideInstance, or passed in directly through newMangaUseCase.
 */
package com.pelnonia.android.usecase;

import com.pelnonia.repo.repository.manga.MangaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MangaUseCase_Factory implements Factory<MangaUseCase> {
  private final Provider<MangaRepository> mangaRepositoryProvider;

  public MangaUseCase_Factory(Provider<MangaRepository> mangaRepositoryProvider) {
    this.mangaRepositoryProvider = mangaRepositoryProvider;
  }

  @Override
  public MangaUseCase get() {
    return provideInstance(mangaRepositoryProvider);
  }

  public static MangaUseCase provideInstance(Provider<MangaRepository> mangaRepositoryProvider) {
    // Each call builds a new instance and calls get() on the Provider once.
    return new MangaUseCase(mangaRepositoryProvider.get());
  }

  public static MangaUseCase_Factory create(Provider<MangaRepository> mangaRepositoryProvider) {
    return new MangaUseCase_Factory(mangaRepositoryProvider);
  }

  public static MangaUseCase newMangaUseCase(MangaRepository mangaRepository) {
    return new MangaUseCase(mangaRepository);
  }
}
