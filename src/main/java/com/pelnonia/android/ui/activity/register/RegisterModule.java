/*
 * Tells Dagger how to build a RegisterPresenter for RegisterActivity: it creates a presenter and
 * attaches every collaborator before returning it.
 */
package com.pelnonia.android.ui.activity.register;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;

@Module
public class RegisterModule {

    @Provides
    public RegisterPresenter provideActivityPresenter(RegisterActivity activity
            , SessionManager sessionManager,
                                               SharedPreferences sharedPreferences,
                                               MangaRepositoryImpl repository,
                                               Scheduler scheduler) {

        RegisterPresenter presenter = new RegisterPresenter(activity);
        // The same activity is both the constructor argument and the attached view. The
        // repository, session manager, preferences and scheduler are all attached before the
        // presenter is returned.
        presenter.attachView(activity);
        presenter.attachRepository(repository);
        presenter.attachSessionManager(sessionManager);
        presenter.attachPreference(sharedPreferences);
        presenter.setScheduler(scheduler);


        return presenter;
    }
}
