/*
 * Tells Dagger how to build a QueuePresenter for the queue screen, wiring the activity in as both
 * its context and its view.
 */
package com.pelnonia.android.ui.activity.queue;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.Provides;

import io.reactivex.Scheduler;

@dagger.Module
public class QueueModule {
    @Provides
    public QueuePresenter provideActivityPresenter(QueueActivity activity, SessionManager sessionManager, SharedPreferences preferences,
                                            MangaRepositoryImpl repository, Scheduler scheduler) {
        QueuePresenter presenter = new QueuePresenter(activity);
        // Each attach runs before the presenter is returned. That way repository, session,
        // preferences and scheduler are set before the activity can call prepareMangalist.
        presenter.attachView(activity);
        presenter.attachRepository(repository);
        presenter.attachSessionManager(sessionManager);
        presenter.attachPreference(preferences);
        presenter.setScheduler(scheduler);
        return presenter;
    }
}
