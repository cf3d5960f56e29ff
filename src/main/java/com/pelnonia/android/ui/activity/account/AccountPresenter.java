/*
 * Runs the account screen's logic. It fills the view from the session's active user, tracks
 * whether the password was edited, validates and sends updates through the repository, and clears
 * user data on logout. getUserInfo, logout and updateAccount return early when no view is
 * attached. Changes are written to the active user and saved only in the success callback. In
 * updateAccount the loading indicator is hidden after each failed check and in both response
 * callbacks.
 */
package com.pelnonia.android.ui.activity.account;

import android.app.Activity;
import android.text.TextUtils;

import com.pelnonia.android.R;
import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.data.constant.RequestCode;
import com.pelnonia.android.core.data.model.UserRequest;
import com.pelnonia.android.core.data.model.mdlUser;
import com.pelnonia.android.core.data.repository.MangaRepository;
import com.pelnonia.android.core.mvp.BasePresenter;
import com.pelnonia.android.core.network.BaseObserver;

public class AccountPresenter extends BasePresenter<AccountView, MangaRepository> {

	/**
	 * Set by passwordChanged; while it is false, updates send an empty password and do not change
	 * the locally saved one.
	 */
	private boolean isPasswordChanged = false;

	public AccountPresenter(Activity activity) {
		super(activity);
	}

	@Override
	public void onDestroy() {
		// clear disposes any pending update subscription but keeps the container usable for later
		// additions.
		getCompositeDisposable().clear();
	}

	public boolean checkActiveUserForAut() {
		// The session manager may call back to open login with request code FROM_LOGIN, whose
		// result AccountActivity.onActivityResult handles, or to open the main screen.
		return getSessionManager().checkActiveUserForAut(getActivity(), () -> getView().openLoginActivity(RequestCode.FROM_LOGIN), () -> getView().openMainActivity());
	}

	public void getUserInfo() {
		if (getView() == null) {
			return;
		}
		getView().loadFullName(getSessionManager().getActiveUser().getName());
		getView().loadUserName(getSessionManager().getActiveUser().getUsername());
		getView().loadFullName(getSessionManager().getActiveUser().getName());
		getView().loadEmail(getSessionManager().getActiveUser().getEmail());
		// For the default user the password field is not filled.
		if (!getSessionManager().isDefaultUser()) {
			getView().loadPassword(getSessionManager().getActiveUser().getPassword());
		}
	}

	public void logout() {
		if (getView() == null) {
			return;
		}
		MangaApplication.getInstance().clearUserDataForLogout();
		getView().openLoginActivity();
	}

	public void passwordChanged() {
		if (!isPasswordChanged) {
			isPasswordChanged = true;
		}
	}

	public void updateAccount() {
		if (getView() == null) {
			return;
		}
		showLoading();

		// The full name is checked before the password, so when both are empty only the name error
		// is posted.
		if (TextUtils.isEmpty(getView().getFullName())) {
			getView().postEvent(R.string.err_null_full_name);
			hideLoading();
			return;
		}

		if (TextUtils.isEmpty(getView().getPassword())) {
			getView().postEvent(R.string.err_null_password);
			hideLoading();
			return;
		}


		// An empty password leaves the stored one unchanged
		UserRequest request = new UserRequest(MangaApplication.getInstance().getJWT());
		request.getData().setPassword("");
		if (isPasswordChanged) {
			request.getData().setPassword(getView().getPassword());
		}
		request.getData().setName(getView().getFullName());

		// The same scheduler is passed to subscribeOn and observeOn, so the callbacks below run on
		// that scheduler.
		getCompositeDisposable().add(getRepository().UpdateUserInfo(request).subscribeOn(getScheduler())
		                                            .observeOn(getScheduler())
		                                            .subscribeWith(new BaseObserver<mdlUser.Response>() {
			                                            @Override
			                                            public void onResponse(mdlUser.Response response) {
				                                            try {
					                                            // The name and password are read from the view again
					                                            // when the response arrives, not taken from the
					                                            // request.
					                                            getSessionManager().getActiveUser().setName(getView().getFullName());
					                                            if (isPasswordChanged) {
						                                            getSessionManager().getActiveUser().setPassword(getView().getPassword());
					                                            }
					                                            getSessionManager().getActiveUser().save();
					                                            if (getView() != null) {
						                                            getView().postEvent(R.string.user_info_updated, R.string.info);
					                                            }
				                                            } finally {
					                                            hideLoading();
				                                            }
			                                            }

			                                            @Override
			                                            public void onResponseError(Throwable e) {
				                                            hideLoading();
			                                            }

		                                            }));
	}
}
