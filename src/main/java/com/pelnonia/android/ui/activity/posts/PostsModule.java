/*
 * Dagger module that builds the posts presenter for a PostsActivity, giving it the activity as its
 * view plus repository, session, preferences and scheduler.
 */
package com.pelnonia.android.ui.activity.posts;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;

@Module
public class PostsModule {

    @Provides
    public PostsPresenter provideActivityPresenter(PostsActivity activity, SessionManager sm,
                                            SharedPreferences pref, MangaRepositoryImpl repo, Scheduler scheduler) {
        // The activity serves both as the presenter's Activity and as its PostsView; the scheduler
        // set here drives both subscribeOn and observeOn in PostsPresenter.
        PostsPresenter presenter = new PostsPresenter(activity);
        presenter.attachView(activity);
        presenter.attachRepository(repo);
        presenter.attachSessionManager(sm);
        presenter.attachPreference(pref);
        presenter.setScheduler(scheduler);
        return presenter;
    }
}
