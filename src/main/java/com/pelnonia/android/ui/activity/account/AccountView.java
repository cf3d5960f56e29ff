/*
 * Lets the presenter fill and read the account fields and open login without touching Android
 * views.
 */
package com.pelnonia.android.ui.activity.account;

import com.pelnonia.android.core.mvp.BaseView;

public interface AccountView extends BaseView {

	void loadUserName(String value);

	void loadFullName(String value);

	void loadPassword(String value);

	void openLoginActivity();

	void loadEmail(String iss);

	String getFullName();

	String getPassword();
}
