/*
 * Supplies MangaUseCase by handing a MangaRepository to UseCaseModule.provideMangaUseCase. get()
 * resolves the provider on every call and routes through a static proxy that throws instead of
 * returning null.
 */
package com.pelnonia.android.di.module;

import com.pelnonia.android.usecase.MangaUseCase;
import com.pelnonia.repo.repository.manga.MangaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMangaUseCaseFactory implements Factory<MangaUseCase> {
  private final UseCaseModule module;

  /**
   * Held unresolved; its get() runs only when a use case is requested.
   */
  private final Provider<MangaRepository> mangaRepositoryProvider;

  public UseCaseModule_ProvideMangaUseCaseFactory(UseCaseModule module,
      Provider<MangaRepository> mangaRepositoryProvider) {
    this.module = module;
    this.mangaRepositoryProvider = mangaRepositoryProvider;
  }

  @Override
  public MangaUseCase get() {
    // Each call asks the module again, so two calls can return different objects.
    return provideInstance(module, mangaRepositoryProvider);
  }

  public static MangaUseCase provideInstance(UseCaseModule module,
      Provider<MangaRepository> mangaRepositoryProvider) {
    return proxyProvideMangaUseCase(module, mangaRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideMangaUseCaseFactory create(UseCaseModule module,
      Provider<MangaRepository> mangaRepositoryProvider) {
    // Static counterpart of the constructor.
    return new UseCaseModule_ProvideMangaUseCaseFactory(module, mangaRepositoryProvider);
  }

  public static MangaUseCase proxyProvideMangaUseCase(UseCaseModule instance,
      MangaRepository mangaRepository) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideMangaUseCase(mangaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
