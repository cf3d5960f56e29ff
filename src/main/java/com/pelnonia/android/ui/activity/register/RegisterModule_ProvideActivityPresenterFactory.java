/*
 * Adapts RegisterModule.provideActivityPresenter to Dagger's Factory interface. The constructor
 * keeps the module and five dependency providers. get() passes them to provideInstance, which
 * resolves each provider. proxyProvideActivityPresenter then calls the module method with the
 * resolved values and rejects a null result.
 */
package com.pelnonia.android.ui.activity.register;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RegisterModule_ProvideActivityPresenterFactory implements Factory<RegisterPresenter> {
  private final RegisterModule module;

  private final Provider<RegisterActivity> activityProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MangaRepositoryImpl> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RegisterModule_ProvideActivityPresenterFactory(RegisterModule module, Provider<RegisterActivity> activityProvider, Provider<SessionManager> sessionManagerProvider, Provider<SharedPreferences> preferencesProvider, Provider<MangaRepositoryImpl> repositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Holds no cached instance, so every call builds a new presenter through the module.
    return provideInstance(module, activityProvider, sessionManagerProvider, preferencesProvider, repositoryProvider, schedulerProvider);
  }

  public static RegisterPresenter provideInstance(RegisterModule module, Provider<RegisterActivity> activityProvider, Provider<SessionManager> sessionManagerProvider, Provider<SharedPreferences> preferencesProvider, Provider<MangaRepositoryImpl> repositoryProvider, Provider<Scheduler> schedulerProvider) {
    // Calls get() on each provider once per presenter, in parameter order: activity, session
    // manager, preferences, repository, scheduler.
    return proxyProvideActivityPresenter(module, activityProvider.get(), sessionManagerProvider.get(), preferencesProvider.get(), repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same argument order.
   */
  public static RegisterModule_ProvideActivityPresenterFactory create(RegisterModule module, Provider<RegisterActivity> activityProvider, Provider<SessionManager> sessionManagerProvider, Provider<SharedPreferences> preferencesProvider, Provider<MangaRepositoryImpl> repositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new RegisterModule_ProvideActivityPresenterFactory(module, activityProvider, sessionManagerProvider, preferencesProvider, repositoryProvider, schedulerProvider);
  }

  /** Proxies {@link RegisterModule#provideActivityPresenter(RegisterActivity, SessionManager, SharedPreferences, MangaRepositoryImpl, Scheduler)}. */
  public static RegisterPresenter proxyProvideActivityPresenter(RegisterModule instance, RegisterActivity activity, SessionManager sessionManager, SharedPreferences sharedPreferences, MangaRepositoryImpl repository, Scheduler scheduler) {
    // A null from the module method becomes a NullPointerException carrying the message below,
    // instead of a null presenter reaching the activity.
    return Preconditions.checkNotNull(
        instance.provideActivityPresenter(activity, sessionManager, sharedPreferences, repository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
