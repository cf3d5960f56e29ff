/*
 * Builds NewChapterCheckWorker instances for Dagger from a Context, a WorkerParameters and a
 * CheckerUseCase, each supplied by its own provider. get delegates to provideInstance, which
 * resolves all three when called and constructs a fresh worker every time. create wraps the
 * providers in a factory, and newNewChapterCheckWorker builds the worker from already resolved
 * values.
 */
package com.pelnonia.android.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.pelnonia.android.usecase.CheckerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewChapterCheckWorker_Factory implements Factory<NewChapterCheckWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParamsProvider;

  private final Provider<CheckerUseCase> checkerUseCaseProvider;

  public NewChapterCheckWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<CheckerUseCase> checkerUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.workerParamsProvider = workerParamsProvider;
    this.checkerUseCaseProvider = checkerUseCaseProvider;
  }

  @Override
  public NewChapterCheckWorker get() {
    return provideInstance(contextProvider, workerParamsProvider, checkerUseCaseProvider);
  }

  public static NewChapterCheckWorker provideInstance(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<CheckerUseCase> checkerUseCaseProvider) {
    // Resolution order follows the constructor: Context, then WorkerParameters, then
    // CheckerUseCase. Nothing is stored between calls, so two get calls return two distinct
    // workers, each with whatever values the providers yield at that moment.
    return new NewChapterCheckWorker(contextProvider.get(), workerParamsProvider.get(), checkerUseCaseProvider.get());
  }

  public static NewChapterCheckWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<CheckerUseCase> checkerUseCaseProvider) {
    return new NewChapterCheckWorker_Factory(contextProvider, workerParamsProvider, checkerUseCaseProvider);
  }

  public static NewChapterCheckWorker newNewChapterCheckWorker(Context context,
      WorkerParameters workerParams, CheckerUseCase checkerUseCase) {
    return new NewChapterCheckWorker(context, workerParams, checkerUseCase);
  }
}
