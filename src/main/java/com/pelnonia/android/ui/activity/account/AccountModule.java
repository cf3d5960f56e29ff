package com.pelnonia.android.ui.activity.account;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;

/**
 * Builds the account presenter for Dagger and attaches the activity as its view, along with the
 * repository, session manager, preferences and scheduler. The method carries no scope annotation,
 * so each request builds a new presenter.
 */
@Module
public class AccountModule {

	@Provides
	public AccountPresenter provideActivityPresenter(
			AccountActivity activity,
			SessionManager sessionManager,
			SharedPreferences preferences,
		    MangaRepositoryImpl repository,
			Scheduler scheduler) {

		AccountPresenter presenter = new AccountPresenter(activity);
		presenter.attachView(activity);
		presenter.attachRepository(repository);
		presenter.attachSessionManager(sessionManager);
		presenter.attachPreference(preferences);
		presenter.setScheduler(scheduler);
		return presenter;
	}
}
