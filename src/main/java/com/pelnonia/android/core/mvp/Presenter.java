/*
 * Presenter contract typed by its view and repository: the view, repository, shared preferences
 * and session manager each have their own attach and detach method, plus detachAll.
 */
package com.pelnonia.android.core.mvp;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;

public interface Presenter<V extends BaseView, R extends Repository> {

	void attachView(V view);

	void attachRepository(R repository);

	void attachPreference(SharedPreferences preferences);

	void attachSessionManager(SessionManager sessionManager);

	void detachView();

	void detachRepository();

	void detachPreference();

	void detachSessionManager();

	void detachAll();
}
