/*
 * Dagger module that builds the splash presenter: it creates it around the activity, then attaches
 * the view, repository, session manager, preferences and scheduler before returning it. The method
 * carries no scope annotation, so each request gets a new presenter.
 */
package com.pelnonia.android.ui.activity.splash;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;

@Module
public class SplashModule {

    @Provides
    public SplashPresenter provideActivityPresenter(SplashActivity view, SessionManager sessionManager,
                                                    SharedPreferences preferences, MangaRepositoryImpl repository, Scheduler scheduler) {
        SplashPresenter presenter = new SplashPresenter(view);
        // The activity is given both to the constructor and to attachView; both steps are kept.
        presenter.attachView(view);
        presenter.attachRepository(repository);
        presenter.attachSessionManager(sessionManager);
        presenter.attachPreference(preferences);
        presenter.setScheduler(scheduler);
        return presenter;
    }
}
