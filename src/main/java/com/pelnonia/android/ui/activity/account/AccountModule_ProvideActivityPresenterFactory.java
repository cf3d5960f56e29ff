/*
 * Supplies AccountPresenter instances to Dagger by resolving five inputs and calling the module's
 * provides method. get passes the stored module and providers to provideInstance, which resolves
 * each provider. provideInstance then hands the values to proxyProvideActivityPresenter, which
 * calls provideActivityPresenter and rejects a null result. The static create and provideInstance
 * let callers take the same path with or without an instance of this class.
 */
package com.pelnonia.android.ui.activity.account;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AccountModule_ProvideActivityPresenterFactory implements Factory<AccountPresenter> {
  private final AccountModule module;

  private final Provider<AccountActivity> activityProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MangaRepositoryImpl> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * The module and providers are only stored here, so no presenter is built until get runs.
   */
  public AccountModule_ProvideActivityPresenterFactory(
      AccountModule module,
      Provider<AccountActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AccountPresenter get() {
    // Nothing is cached, so each call builds a new presenter through the module.
    return provideInstance(module, activityProvider, sessionManagerProvider, preferencesProvider, repositoryProvider, schedulerProvider);
  }

  public static AccountPresenter provideInstance(
      AccountModule module,
      Provider<AccountActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Providers are resolved in parameter order, from activity to scheduler; if any provider
    // throws, the module is never called.
    return proxyProvideActivityPresenter(module, activityProvider.get(), sessionManagerProvider.get(), preferencesProvider.get(), repositoryProvider.get(), schedulerProvider.get());
  }

  public static AccountModule_ProvideActivityPresenterFactory create(
      AccountModule module,
      Provider<AccountActivity> activityProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MangaRepositoryImpl> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AccountModule_ProvideActivityPresenterFactory(module, activityProvider, sessionManagerProvider, preferencesProvider, repositoryProvider, schedulerProvider);
  }

  public static AccountPresenter proxyProvideActivityPresenter(
      AccountModule instance,
      AccountActivity activity,
      SessionManager sessionManager,
      SharedPreferences preferences,
      MangaRepositoryImpl repository,
      Scheduler scheduler) {
    // A null from the module becomes a NullPointerException with this message, so null never
    // reaches the activity's presenter field.
    return Preconditions.checkNotNull(instance.provideActivityPresenter(activity, sessionManager, preferences, repository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
