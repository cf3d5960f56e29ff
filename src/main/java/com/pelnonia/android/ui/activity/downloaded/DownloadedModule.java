/*
 * Provides a DownloadedPresenter for the downloaded screen. It wires the activity in twice, as the
 * presenter's Activity and as its view, and adds the repository, session manager, preferences and
 * the scheduler used for subscribing and observing.
 */
package com.pelnonia.android.ui.activity.downloaded;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;

@Module
public class DownloadedModule {
    @Provides
    public DownloadedPresenter provideActivityPresenter(DownloadedActivity activity, SessionManager sessionManager, SharedPreferences sharedPrefs, MangaRepositoryImpl repository, Scheduler observeOnScheduler) {
        // Each call builds a separate presenter, and nothing here caches it.
        DownloadedPresenter presenter = new DownloadedPresenter(activity);
        presenter.attachView(activity);
        presenter.attachRepository(repository);
        presenter.attachSessionManager(sessionManager);
        presenter.attachPreference(sharedPrefs);
        presenter.setScheduler(observeOnScheduler);
        return presenter;
    }
}
