/*
 * Supplies DownloadUseCase by passing a WorkerController and a DownloadRepository to
 * UseCaseModule.provideDownloadUseCase. Construction only stores the module and both providers.
 * Each get() resolves them in a fixed order and routes through a static proxy that refuses a null
 * result.
 */
package com.pelnonia.android.di.module;

import com.pelnonia.android.usecase.DownloadUseCase;
import com.pelnonia.android.worker.WorkerController;
import com.pelnonia.repo.repository.download.DownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDownloadUseCaseFactory implements Factory<DownloadUseCase> {
  private final UseCaseModule module;

  /**
   * Gives the use case access to the worker layer alongside the repository; it is resolved at each
   * get(), not at construction.
   */
  private final Provider<WorkerController> workerControllerProvider;

  private final Provider<DownloadRepository> repositoryProvider;

  public UseCaseModule_ProvideDownloadUseCaseFactory(UseCaseModule module,
      Provider<WorkerController> workerControllerProvider,
      Provider<DownloadRepository> repositoryProvider) {
    this.module = module;
    this.workerControllerProvider = workerControllerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadUseCase get() {
    // Delegates to the static path so that get() and direct static callers build the use case the
    // same way.
    return provideInstance(module, workerControllerProvider, repositoryProvider);
  }

  public static DownloadUseCase provideInstance(UseCaseModule module,
      Provider<WorkerController> workerControllerProvider,
      Provider<DownloadRepository> repositoryProvider) {
    // The worker controller is resolved before the repository; if either provider throws, the
    // module is never called.
    return proxyProvideDownloadUseCase(module, workerControllerProvider.get(), repositoryProvider.get());
  }

  public static UseCaseModule_ProvideDownloadUseCaseFactory create(UseCaseModule module,
      Provider<WorkerController> workerControllerProvider,
      Provider<DownloadRepository> repositoryProvider) {
    // Static alternative to the constructor with the same argument order.
    return new UseCaseModule_ProvideDownloadUseCaseFactory(module, workerControllerProvider, repositoryProvider);
  }

  public static DownloadUseCase proxyProvideDownloadUseCase(UseCaseModule instance,
      WorkerController workerController, DownloadRepository repository) {
    // Fails fast with NullPointerException if provideDownloadUseCase returns null, before any
    // caller receives the value.
    return Preconditions.checkNotNull(instance.provideDownloadUseCase(workerController, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
