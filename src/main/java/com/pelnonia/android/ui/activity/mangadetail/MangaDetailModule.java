/*
 * Supplies the MangaDetailPresenter for a MangaDetailActivity, built and fully wired inside one
 * provider method.
 */
package com.pelnonia.android.ui.activity.mangadetail;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.Provides;

import io.reactivex.Scheduler;

@dagger.Module
public class MangaDetailModule {
    @Provides
    public MangaDetailPresenter provideActivityPresenter(MangaDetailActivity activity,
                                                         SessionManager sessionManager,
                                                         SharedPreferences appPreferences,
                                                         MangaRepositoryImpl repository,
                                                         Scheduler scheduler) {
        // A new presenter is made on every call, and no scope annotation here shares it. The
        // activity goes to the constructor and is attached again as the view. The repository,
        // session manager, preferences and scheduler are then set before the presenter is
        // returned.
        MangaDetailPresenter presenter = new MangaDetailPresenter(activity);
        presenter.attachView(activity);
        presenter.attachRepository(repository);
        presenter.attachSessionManager(sessionManager);
        presenter.attachPreference(appPreferences);
        presenter.setScheduler(scheduler);

        return presenter;
    }
}
