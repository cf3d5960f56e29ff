/*
 * Supplies ChapterUseCase by passing a ChapterRepository and a LocalBookmarkRepository to
 * UseCaseModule.provideChapterUseCase. The instance path stores the module and two providers, and
 * get() resolves both providers on every call before delegating to a static proxy. That proxy
 * turns a null from the module into an immediate NullPointerException.
 */
package com.pelnonia.android.di.module;

import com.pelnonia.android.usecase.ChapterUseCase;
import com.pelnonia.repo.repository.bookmark.LocalBookmarkRepository;
import com.pelnonia.repo.repository.chapter.ChapterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideChapterUseCaseFactory implements Factory<ChapterUseCase> {
  private final UseCaseModule module;

  /**
   * Read on every get(), so whatever scoping it has decides whether chapter use cases share a
   * repository.
   */
  private final Provider<ChapterRepository> chapterRepositoryProvider;

  private final Provider<LocalBookmarkRepository> localBookmarkRepositoryProvider;

  /**
   * Keeps the references only; no provider is read until get() runs.
   */
  public UseCaseModule_ProvideChapterUseCaseFactory(UseCaseModule module,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<LocalBookmarkRepository> localBookmarkRepositoryProvider) {
    this.module = module;
    this.chapterRepositoryProvider = chapterRepositoryProvider;
    this.localBookmarkRepositoryProvider = localBookmarkRepositoryProvider;
  }

  @Override
  public ChapterUseCase get() {
    return provideInstance(module, chapterRepositoryProvider, localBookmarkRepositoryProvider);
  }

  public static ChapterUseCase provideInstance(UseCaseModule module,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<LocalBookmarkRepository> localBookmarkRepositoryProvider) {
    // The chapter repository is resolved first, then the local bookmark repository, matching the
    // proxy's parameter order.
    return proxyProvideChapterUseCase(module, chapterRepositoryProvider.get(), localBookmarkRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideChapterUseCaseFactory create(UseCaseModule module,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<LocalBookmarkRepository> localBookmarkRepositoryProvider) {
    // Equivalent to the constructor; the static form lets callers build the factory without a new
    // expression.
    return new UseCaseModule_ProvideChapterUseCaseFactory(module, chapterRepositoryProvider, localBookmarkRepositoryProvider);
  }

  public static ChapterUseCase proxyProvideChapterUseCase(UseCaseModule instance,
      ChapterRepository chapterRepository, LocalBookmarkRepository localBookmarkRepository) {
    // The null check guards the non-nullable contract of provideChapterUseCase; a null return
    // fails here with the fixed message.
    return Preconditions.checkNotNull(instance.provideChapterUseCase(chapterRepository, localBookmarkRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
