/*
 * Adapts PageModule.provideActivityPresenter to Dagger's Factory interface. It stores the module
 * and six providers. get passes them to provideInstance, which resolves every provider and calls
 * proxyProvideActivityPresenter. That method invokes the module method and rejects a null result.
 * Nothing is cached, so every get call builds and wires a new PagePresenter and fetches each
 * dependency again.
 */
package com.pelnonia.android.ui.activity.page;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;
import com.pelnonia.android.core.network.RestfulRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PageModule_ProvideActivityPresenterFactory
    implements Factory<PagePresenter> {
	private final PageModule module;

	private final Provider<PageActivity> activityProvider;

	private final Provider<SessionManager> sessionManagerProvider;

	private final Provider<SharedPreferences> preferencesProvider;

	private final Provider<MangaRepositoryImpl> repositoryProvider;

	private final Provider<Scheduler> schedulerProvider;

	private final Provider<RestfulRequest> restfulRequestProvider;

	public PageModule_ProvideActivityPresenterFactory(
			PageModule module,
			Provider<PageActivity> activityProvider,
			Provider<SessionManager> sessionManagerProvider,
			Provider<SharedPreferences> preferencesProvider,
			Provider<MangaRepositoryImpl> repositoryProvider,
			Provider<Scheduler> schedulerProvider,
			Provider<RestfulRequest> restfulRequestProvider) {
		this.module = module;
		this.activityProvider = activityProvider;
		this.sessionManagerProvider = sessionManagerProvider;
		this.preferencesProvider = preferencesProvider;
		this.repositoryProvider = repositoryProvider;
		this.schedulerProvider = schedulerProvider;
		this.restfulRequestProvider = restfulRequestProvider;
	}

	@Override
	public PagePresenter get() {
		return provideInstance(
				module,
				activityProvider,
				sessionManagerProvider,
				preferencesProvider,
				repositoryProvider,
				schedulerProvider,
				restfulRequestProvider);
	}

	public static PagePresenter provideInstance(
			PageModule module,
			Provider<PageActivity> activityProvider,
			Provider<SessionManager> sessionManagerProvider,
			Provider<SharedPreferences> preferencesProvider,
			Provider<MangaRepositoryImpl> repositoryProvider,
			Provider<Scheduler> schedulerProvider,
			Provider<RestfulRequest> restfulRequestProvider) {
		// Providers are resolved in argument order, with the activity first, before the module
		// method runs, so a provider that throws stops the build before any presenter exists.
		return proxyProvideActivityPresenter(
				module,
				activityProvider.get(),
				sessionManagerProvider.get(),
				preferencesProvider.get(),
				repositoryProvider.get(),
				schedulerProvider.get(),
				restfulRequestProvider.get());
	}

	/**
	 * Only wraps the constructor; no provider is called and no presenter is built here.
	 */
	public static PageModule_ProvideActivityPresenterFactory create(
			PageModule module,
			Provider<PageActivity> activityProvider,
			Provider<SessionManager> sessionManagerProvider,
			Provider<SharedPreferences> preferencesProvider,
			Provider<MangaRepositoryImpl> repositoryProvider,
			Provider<Scheduler> schedulerProvider,
			Provider<RestfulRequest> restfulRequestProvider) {
		return new PageModule_ProvideActivityPresenterFactory(
				module,
				activityProvider,
				sessionManagerProvider,
				preferencesProvider,
				repositoryProvider,
				schedulerProvider,
				restfulRequestProvider);
	}

	public static PagePresenter proxyProvideActivityPresenter(
			PageModule instance,
			PageActivity page,
			SessionManager sessionManager,
			SharedPreferences sharedPreferences,
			MangaRepositoryImpl repository,
			Scheduler scheduler,
			RestfulRequest request) {
		// If the module method returns null, checkNotNull throws a NullPointerException carrying
		// this message, so the null is caught here rather than later inside the activity.
		return Preconditions.checkNotNull(
				instance.provideActivityPresenter(page, sessionManager, sharedPreferences, repository, scheduler, request),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
