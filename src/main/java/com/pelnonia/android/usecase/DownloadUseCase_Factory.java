/*
 * Builds DownloadUseCase from a WorkerController and a download repository. Providers are stored
 * at construction or via create and resolved only when get, through provideInstance, builds an
 * instance; newDownloadUseCase takes both dependencies already resolved.
 */
package com.pelnonia.android.usecase;

import com.pelnonia.android.worker.WorkerController;
import com.pelnonia.repo.repository.download.DownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadUseCase_Factory implements Factory<DownloadUseCase> {
  private final Provider<WorkerController> workerControllerProvider;

  private final Provider<DownloadRepository> repositoryProvider;

  public DownloadUseCase_Factory(Provider<WorkerController> workerControllerProvider,
      Provider<DownloadRepository> repositoryProvider) {
    this.workerControllerProvider = workerControllerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadUseCase get() {
    return provideInstance(workerControllerProvider, repositoryProvider);
  }

  public static DownloadUseCase provideInstance(Provider<WorkerController> workerControllerProvider,
      Provider<DownloadRepository> repositoryProvider) {
    // Resolution order is worker controller, then repository, the same order as the constructor
    // parameters; each call returns a fresh use case.
    return new DownloadUseCase(workerControllerProvider.get(), repositoryProvider.get());
  }

  public static DownloadUseCase_Factory create(
      Provider<WorkerController> workerControllerProvider,
      Provider<DownloadRepository> repositoryProvider) {
    return new DownloadUseCase_Factory(workerControllerProvider, repositoryProvider);
  }

  public static DownloadUseCase newDownloadUseCase(WorkerController workerController,
      DownloadRepository repository) {
    return new DownloadUseCase(workerController, repository);
  }
}
