/*
 * Screen callbacks for presenters: loading indicators, toasts, events built from string resources,
 * and opening or closing activities.
 */
package com.pelnonia.android.core.mvp;

import androidx.annotation.StringRes;

public interface BaseView {

	void showLoading();

	void showLoadingWithCancelable();

	void hideLoading();

	void showToast(int pLabel);

	void showToast(String pLabel);

	void postEvent(@StringRes int pLabel);

	void postEvent(@StringRes int pTitle, @StringRes int pLabel);

	void closeActivity();

	void openSplashActivity();

	void openLoginActivity(int pIndex);

	void openMainActivity();
}
