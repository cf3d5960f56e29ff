/*
 * Validates the registration form and submits it. registerUser reads the four field values from
 * the attached view and runs every check, flagging each failing field. Only when all checks pass
 * does it show loading, build a request from name, email and password, and subscribe to the
 * repository's Register call. That subscription is kept in the composite disposable, which
 * onDestroy clears.
 */
package com.pelnonia.android.ui.activity.register;

import android.app.Activity;
import android.text.TextUtils;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.LoginRequest;
import com.pelnonia.android.core.data.model.mdlLogin;
import com.pelnonia.android.core.data.model.mdlUser;
import com.pelnonia.android.core.data.repository.MangaRepository;
import com.pelnonia.android.core.mvp.BasePresenter;
import com.pelnonia.android.core.network.BaseObserver;
import com.pelnonia.android.core.util.UtilsInfoVerification;

public class RegisterPresenter extends BasePresenter<RegisterView, MangaRepository> {

   public RegisterPresenter(Activity activeActivity) {
       super(activeActivity);
   }

    @Override
    public void onDestroy() {
        // Disposes pending requests so their callbacks stop after the screen is destroyed.
        getCompositeDisposable().clear();
    }

    public void registerUser() {

        // Nothing to validate without an attached view
        if (getView() == null) {
            return;
        }

        // Checks do not stop at the first failure, so one click marks every bad field.
        boolean hasError = false;

        if (TextUtils.isEmpty(getView().getUserName())) {
            getView().setErrUserName();
            hasError = true;
        }

        if (TextUtils.isEmpty(getView().getEmail())) {
            getView().setErrEmail();
            hasError = true;
        } else if (!UtilsInfoVerification.emailCheck(getView().getEmail())) {
            getView().setErrEmailInvalid();
            hasError = true;
        }

        if (TextUtils.isEmpty(getView().getPassword())) {
            getView().setErrPassword();
            hasError = true;
        }

        if (TextUtils.isEmpty(getView().getPasswordConf())) {
            getView().setErrPasswordConf();
            hasError = true;
        } else if (!getView().getPasswordConf().equals(getView().getPassword())) {
            getView().setErrPasswordNotMatch();
            hasError = true;
        }

        if (!hasError) {
            showLoading();
            LoginRequest request = new LoginRequest("");
            request.setData(new mdlLogin.Builder()
                    .UserName(getView().getUserName())
                    .Email(getView().getEmail())
                    .Password(getView().getPassword())
                    .build());

            // The same scheduler is used for subscribing and for observing, so the callbacks run
            // on whatever thread it supplies.
            getCompositeDisposable().add(getRepository().Register(request)
                    .subscribeOn(getScheduler())
                    .observeOn(getScheduler())
                    .subscribeWith(new BaseObserver<mdlUser.Response>() {
                        @Override
                        public void onResponse(mdlUser.Response value) {
                            // The finally block hides loading even if postEvent or closeActivity
                            // throws. The view is checked again because it may have detached while
                            // the request was in flight.
                            try {
                                if (getView() != null){
                                    getView().postEvent(R.string.register_confirmed);
                                    getView().closeActivity();
                                }
                            } finally {
                                hideLoading();
                            }
                        }

                        @Override
                        public void onResponseError(Throwable throwable) {
                            // This override only hides loading; it shows no message to the user.
                            hideLoading();
                        }
                    }));

        }
    }


}
