/*
 * Contract the presenter uses to read the four form fields and to show a specific error on each
 * one.
 */
package com.pelnonia.android.ui.activity.register;

import com.pelnonia.android.core.mvp.BaseView;

public interface RegisterView extends BaseView {

    String getUserName();

    String getEmail();

    String getPassword();

    String getPasswordConf();

    void setErrUserName();

    void setErrEmail();

    void setErrPassword();

    void setErrPasswordConf();

    void setErrPasswordNotMatch();

    void setErrEmailInvalid();
}
