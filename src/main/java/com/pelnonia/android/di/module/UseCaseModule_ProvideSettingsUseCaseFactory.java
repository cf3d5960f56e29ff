/*
 * Supplies SettingsUseCase by passing a SettingsRepository, a UserRepository and a
 * DownloadRepository to UseCaseModule.provideSettingsUseCase. The factory stores the module and
 * three providers. Every get() resolves all three in that order and calls a static proxy, which
 * throws NullPointerException when the module returns null.
 */
package com.pelnonia.android.di.module;

import com.pelnonia.android.usecase.SettingsUseCase;
import com.pelnonia.repo.repository.download.DownloadRepository;
import com.pelnonia.repo.repository.settings.SettingsRepository;
import com.pelnonia.repo.repository.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSettingsUseCaseFactory implements Factory<SettingsUseCase> {
  private final UseCaseModule module;

  /**
   * Feeds the proxy's first repository parameter; the field keeps the generic name
   * repositoryProvider.
   */
  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Resolved last on every get(), after the settings and user repositories.
   */
  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public UseCaseModule_ProvideSettingsUseCaseFactory(UseCaseModule module,
      Provider<SettingsRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    // Stores references only; none of the providers is read yet.
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public SettingsUseCase get() {
    // No caching: each call goes back to the module for a new result.
    return provideInstance(module, repositoryProvider, userRepositoryProvider, downloadRepositoryProvider);
  }

  public static SettingsUseCase provideInstance(UseCaseModule module,
      Provider<SettingsRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    // Left-to-right evaluation reads settings, then user, then download providers. An exception in
    // one of them skips the rest and the module call.
    return proxyProvideSettingsUseCase(module, repositoryProvider.get(), userRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSettingsUseCaseFactory create(UseCaseModule module,
      Provider<SettingsRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    // Same argument order as the constructor, so the three providers map one-to-one onto the
    // fields.
    return new UseCaseModule_ProvideSettingsUseCaseFactory(module, repositoryProvider, userRepositoryProvider, downloadRepositoryProvider);
  }

  public static SettingsUseCase proxyProvideSettingsUseCase(UseCaseModule instance,
      SettingsRepository repository, UserRepository userRepository,
      DownloadRepository downloadRepository) {
    // A null from provideSettingsUseCase surfaces here as a NullPointerException instead of
    // reaching a caller.
    return Preconditions.checkNotNull(instance.provideSettingsUseCase(repository, userRepository, downloadRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
