/*
 * Builds DownloadViewModel objects from a DownloadUseCase provider. get passes through
 * provideInstance, which resolves the provider once per call. newDownloadViewModel skips the
 * provider when a use case is already at hand.
 */
package com.pelnonia.android.ui.main.download;

import com.pelnonia.android.usecase.DownloadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  private final Provider<DownloadUseCase> downloadUseCaseProvider;

  public DownloadViewModel_Factory(Provider<DownloadUseCase> downloadUseCaseProvider) {
    this.downloadUseCaseProvider = downloadUseCaseProvider;
  }

  @Override
  public DownloadViewModel get() {
    // Each call returns a new view model built with a freshly resolved use case; no instance is
    // kept in this factory.
    return provideInstance(downloadUseCaseProvider);
  }

  public static DownloadViewModel provideInstance(Provider<DownloadUseCase> downloadUseCaseProvider) {
    return new DownloadViewModel(downloadUseCaseProvider.get());
  }

  public static DownloadViewModel_Factory create(
      Provider<DownloadUseCase> downloadUseCaseProvider) {
    return new DownloadViewModel_Factory(downloadUseCaseProvider);
  }

  /**
   * Calls the constructor directly with the given use case, for code that does not go through a
   * provider.
   */
  public static DownloadViewModel newDownloadViewModel(DownloadUseCase downloadUseCase) {
    return new DownloadViewModel(downloadUseCase);
  }
}
