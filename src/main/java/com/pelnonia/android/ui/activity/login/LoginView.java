/*
 * Contract through which the login presenter reads trimmed credentials and closes the screen.
 */
package com.pelnonia.android.ui.activity.login;

import com.pelnonia.android.core.mvp.BaseView;

public interface LoginView extends BaseView {


    String getEmail();

    String getPassword();

    @Override
    void closeActivity();
}
