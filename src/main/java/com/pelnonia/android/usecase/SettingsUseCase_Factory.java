/*
 * Creates SettingsUseCase from settings, user and download repositories. create or the constructor
 * stores three Providers; get forwards them to provideInstance, which resolves each and calls the
 * constructor, while newSettingsUseCase accepts the three repositories already built.
 */
package com.pelnonia.android.usecase;

import com.pelnonia.repo.repository.download.DownloadRepository;
import com.pelnonia.repo.repository.settings.SettingsRepository;
import com.pelnonia.repo.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsUseCase_Factory implements Factory<SettingsUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public SettingsUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public SettingsUseCase get() {
    return provideInstance(settingsRepositoryProvider, userRepositoryProvider, downloadRepositoryProvider);
  }

  public static SettingsUseCase provideInstance(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    // The order is settings, user, download, matching the constructor; if any Provider's get()
    // throws, no use case is built. Each call makes a new instance.
    return new SettingsUseCase(settingsRepositoryProvider.get(), userRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static SettingsUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new SettingsUseCase_Factory(settingsRepositoryProvider, userRepositoryProvider, downloadRepositoryProvider);
  }

  /**
   * Bypasses the Providers entirely and passes the three repositories straight to the constructor
   * in the same order.
   */
  public static SettingsUseCase newSettingsUseCase(SettingsRepository settingsRepository,
      UserRepository userRepository, DownloadRepository downloadRepository) {
    return new SettingsUseCase(settingsRepository, userRepository, downloadRepository);
  }
}
