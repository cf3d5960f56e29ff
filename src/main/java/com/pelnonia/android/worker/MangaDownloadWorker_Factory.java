/*
 * Builds MangaDownloadWorker instances for Dagger from three providers: the Android Context, the
 * WorkManager WorkerParameters and a DownloadRepository. get forwards to provideInstance, which
 * resolves all three at call time and constructs a new worker each time, so the worker parameters
 * are read fresh on every call. create wraps the providers into a factory, and
 * newMangaDownloadWorker constructs a worker from values already resolved, for callers that hold
 * the parameters directly.
 */
package com.pelnonia.android.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.pelnonia.repo.repository.download.DownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MangaDownloadWorker_Factory implements Factory<MangaDownloadWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParamsProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public MangaDownloadWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.workerParamsProvider = workerParamsProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public MangaDownloadWorker get() {
    return provideInstance(contextProvider, workerParamsProvider, downloadRepositoryProvider);
  }

  public static MangaDownloadWorker provideInstance(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    // Providers are resolved in constructor order: Context, WorkerParameters, DownloadRepository.
    // Each call creates a separate worker, since WorkManager expects a new worker object for every
    // run.
    return new MangaDownloadWorker(contextProvider.get(), workerParamsProvider.get(), downloadRepositoryProvider.get());
  }

  public static MangaDownloadWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new MangaDownloadWorker_Factory(contextProvider, workerParamsProvider, downloadRepositoryProvider);
  }

  public static MangaDownloadWorker newMangaDownloadWorker(Context context,
      WorkerParameters workerParams, DownloadRepository downloadRepository) {
    return new MangaDownloadWorker(context, workerParams, downloadRepository);
  }
}
