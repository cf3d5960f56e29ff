/*
 * Supplies the FavoritesPresenter that the activity's Dagger graph injects.
 */
package com.pelnonia.android.ui.activity.favorites;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;

@Module
public class FavoritesModule {
    @Provides
    public FavoritesPresenter provideActivityPresenter(FavoritesActivity activity,
                                                SessionManager sessionManager,
                                                SharedPreferences preferences,
                                                MangaRepositoryImpl mangaRepository,
                                                Scheduler scheduler) {
        // The same activity serves as both the presenter's Activity and its view. The repository,
        // session manager, preferences and scheduler are attached before the presenter is
        // returned. The method has no scope annotation, so each call builds a new presenter.
        FavoritesPresenter presenter = new FavoritesPresenter(activity);
        presenter.attachView(activity);
        presenter.attachRepository(mangaRepository);
        presenter.attachSessionManager(sessionManager);
        presenter.attachPreference(preferences);
        presenter.setScheduler(scheduler);
        return presenter;
    }
}
