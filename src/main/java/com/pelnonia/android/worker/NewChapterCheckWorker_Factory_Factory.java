/*
 * Supplies NewChapterCheckWorker.Factory through Dagger, depending only on a CheckerUseCase
 * provider. get calls provideInstance, which resolves the use case and wraps it in a new
 * NewChapterCheckWorker.Factory each time. create and newFactory cover building from a provider or
 * from a ready use case.
 */
package com.pelnonia.android.worker;

import com.pelnonia.android.usecase.CheckerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewChapterCheckWorker_Factory_Factory implements Factory<NewChapterCheckWorker.Factory> {
  private final Provider<CheckerUseCase> checkerUseCaseProvider;

  public NewChapterCheckWorker_Factory_Factory(
      Provider<CheckerUseCase> checkerUseCaseProvider) {
    this.checkerUseCaseProvider = checkerUseCaseProvider;
  }

  @Override
  public NewChapterCheckWorker.Factory get() {
    return provideInstance(checkerUseCaseProvider);
  }

  public static NewChapterCheckWorker.Factory provideInstance(
      Provider<CheckerUseCase> checkerUseCaseProvider) {
    // A new factory object is built on each call, holding whichever CheckerUseCase the provider
    // returns at that moment.
    return new NewChapterCheckWorker.Factory(checkerUseCaseProvider.get());
  }

  public static NewChapterCheckWorker_Factory_Factory create(
      Provider<CheckerUseCase> checkerUseCaseProvider) {
    return new NewChapterCheckWorker_Factory_Factory(checkerUseCaseProvider);
  }

  public static NewChapterCheckWorker.Factory newFactory(CheckerUseCase checkerUseCase) {
    return new NewChapterCheckWorker.Factory(checkerUseCase);
  }
}
