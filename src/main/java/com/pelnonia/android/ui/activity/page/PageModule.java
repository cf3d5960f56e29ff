/*
 * A Dagger module that builds and wires the presenter for PageActivity.
 */
package com.pelnonia.android.ui.activity.page;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;
import com.pelnonia.android.core.network.RestfulRequest;

import dagger.Provides;

import io.reactivex.Scheduler;

@dagger.Module
public class PageModule
{
	@Provides
	public PagePresenter provideActivityPresenter(PageActivity page, SessionManager sessionManager, SharedPreferences sharedPreferences, MangaRepositoryImpl repository, Scheduler scheduler, RestfulRequest request)
	{
		// The activity goes in through the constructor and again through attachView, and then each
		// collaborator is set, so the presenter is fully wired before any injector receives it.
		PagePresenter presenter = new PagePresenter(page);
		presenter.attachView(page);
		presenter.attachRepository(repository);
		presenter.attachSessionManager(sessionManager);
		presenter.attachPreference(sharedPreferences);
		presenter.setRestfulRequest(request);
		presenter.setScheduler(scheduler);
		return presenter;
	}
}
