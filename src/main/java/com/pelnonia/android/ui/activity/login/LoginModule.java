/*
 * Creates the login presenter for a LoginActivity and wires it to the activity as its view, and
 * also to the repository, session manager, preferences and scheduler passed in.
 */
package com.pelnonia.android.ui.activity.login;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.Provides;

import io.reactivex.Scheduler;

@dagger.Module
public class LoginModule {

    @Provides
    public LoginPresenter provideActivityPresenter(LoginActivity activity, SessionManager sessionManager, SharedPreferences settings, MangaRepositoryImpl repository, Scheduler scheduls) {
        LoginPresenter presenter = new LoginPresenter(activity);
        // The activity fills two roles: it is the constructor's Activity and it is the LoginView
        // attached here.
        presenter.attachView(activity);
        presenter.attachRepository(repository);
        presenter.attachSessionManager(sessionManager);
        presenter.attachPreference(settings);
        presenter.setScheduler(scheduls);
        return presenter;
    }
}
