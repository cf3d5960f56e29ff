/*
 * Provides MangaDownloadWorker.Factory, the nested factory type, for Dagger; its only dependency
 * is a DownloadRepository. get forwards to provideInstance, which resolves the repository and
 * wraps it in a new MangaDownloadWorker.Factory on every call. create and newFactory build from a
 * provider or from a ready repository.
 */
package com.pelnonia.android.worker;

import com.pelnonia.repo.repository.download.DownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MangaDownloadWorker_Factory_Factory implements Factory<MangaDownloadWorker.Factory> {
  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public MangaDownloadWorker_Factory_Factory(
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public MangaDownloadWorker.Factory get() {
    return provideInstance(downloadRepositoryProvider);
  }

  public static MangaDownloadWorker.Factory provideInstance(
      Provider<DownloadRepository> downloadRepositoryProvider) {
    // Unlike the worker's own factory, no Context or WorkerParameters are resolved here; only the
    // repository is taken.
    return new MangaDownloadWorker.Factory(downloadRepositoryProvider.get());
  }

  public static MangaDownloadWorker_Factory_Factory create(
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new MangaDownloadWorker_Factory_Factory(downloadRepositoryProvider);
  }

  public static MangaDownloadWorker.Factory newFactory(
      DownloadRepository downloadRepository) {
    return new MangaDownloadWorker.Factory(downloadRepository);
  }
}
