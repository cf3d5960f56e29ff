/*
 * Supplies the comment screen's presenter. The single provider method builds a CommentPresenter
 * for the activity and attaches the activity as its view, along with the repository, session
 * manager, preferences and scheduler it uses for requests. The method has no scope annotation and
 * creates a new presenter on every call.
 */
package com.pelnonia.android.ui.activity.comment;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;

@Module
public class CommentModule {
    @Provides
    public CommentPresenter provideActivityPresenter(CommentActivity activity,
                                                     SessionManager sessionManager,
                                                     SharedPreferences sharedPreferences,
                                                     MangaRepositoryImpl mangaRepository,
                                                     Scheduler scheduler) {
        CommentPresenter presenter = new CommentPresenter(activity);
        // The same activity serves as both the constructor's Activity and the CommentView that
        // receives results.
        presenter.attachView(activity);
        presenter.attachRepository(mangaRepository);
        presenter.attachSessionManager(sessionManager);
        presenter.attachPreference(sharedPreferences);
        presenter.setScheduler(scheduler);

        return presenter;
    }
}
