/*
 * Creates CheckerUseCase from checker, chapter and settings repositories. The constructor takes
 * four arguments but only three Providers exist: the checker-repository Provider fills both the
 * first and third slots, so its get() runs twice per build. create stores the Providers, get
 * forwards them to provideInstance, and newCheckerUseCase lets a caller pass all four values
 * directly.
 */
package com.pelnonia.android.usecase;

import com.pelnonia.repo.repository.chapter.ChapterRepository;
import com.pelnonia.repo.repository.checker.CheckerRepository;
import com.pelnonia.repo.repository.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckerUseCase_Factory implements Factory<CheckerUseCase> {
  /**
   * This one Provider serves two constructor parameters of type CheckerRepository.
   */
  private final Provider<CheckerRepository> checkerRepositoryAndCheckerUseCaseProvider;

  private final Provider<ChapterRepository> chapterRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public CheckerUseCase_Factory(Provider<CheckerRepository> checkerRepositoryAndCheckerUseCaseProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.checkerRepositoryAndCheckerUseCaseProvider = checkerRepositoryAndCheckerUseCaseProvider;
    this.chapterRepositoryProvider = chapterRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CheckerUseCase get() {
    return provideInstance(checkerRepositoryAndCheckerUseCaseProvider, chapterRepositoryProvider, settingsRepositoryProvider);
  }

  public static CheckerUseCase provideInstance(
      Provider<CheckerRepository> checkerRepositoryAndCheckerUseCaseProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // Two separate get() calls feed the first and third arguments; whether they return the same
    // object depends on the Provider's scope, not on this code.
    return new CheckerUseCase(checkerRepositoryAndCheckerUseCaseProvider.get(), chapterRepositoryProvider.get(), checkerRepositoryAndCheckerUseCaseProvider.get(), settingsRepositoryProvider.get());
  }

  public static CheckerUseCase_Factory create(
      Provider<CheckerRepository> checkerRepositoryAndCheckerUseCaseProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new CheckerUseCase_Factory(checkerRepositoryAndCheckerUseCaseProvider, chapterRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Unlike provideInstance, this path may receive two different CheckerRepository objects for the
   * first and third parameters.
   */
  public static CheckerUseCase newCheckerUseCase(CheckerRepository checkerRepository,
      ChapterRepository chapterRepository, CheckerRepository checkerUseCaseRepository,
      SettingsRepository settingsRepository) {
    return new CheckerUseCase(checkerRepository, chapterRepository, checkerUseCaseRepository, settingsRepository);
  }
}
