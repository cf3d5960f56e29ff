/*
 * Shows the active user's account details in editable fields and lets the user save changes or log
 * out. The injected presenter fills the fields through the load methods and reads edits back
 * through getFullName and getPassword. The activity only forwards clicks and text changes to the
 * presenter. onCreateView returns early when the session check fails, so in that case no field is
 * filled and no listener is attached.
 */
package com.pelnonia.android.ui.activity.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.constant.RequestCode;
import com.pelnonia.android.core.util.UtilsDialog;
import com.pelnonia.android.core.util.UtilsRx;
import com.pelnonia.android.ui.activity.main.MainActivity;
import com.pelnonia.android.ui.base.BaseDrawerActivity;

import javax.inject.Inject;

public final class AccountActivity extends BaseDrawerActivity implements AccountView {

	@BindView(R.id.userNameEdt)
	EditText userNameEdt;

	@BindView(R.id.userFullNameEdt)
	EditText userFullNameEdt;

	@BindView(R.id.passwordEdt)
	EditText passwordEdt;

	@BindView(R.id.emailEdt)
	EditText emailEdt;

	@BindView(R.id.logoutBtn)
	View logoutBtn;

	@BindView(R.id.toolbar_save)
	View toolbar_save;

	@Inject
	AccountPresenter presenter;

	/**
	 * The two flags clear the current task and start a new one, so this screen becomes its root
	 * and Back does not return to earlier screens.
	 */
	public static Intent newInstance(Context context) {
		Intent intent = new Intent(context, AccountActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		return intent;
	}

	@Override
	public int getContentView() {
		return R.layout.activity_account;
	}

	@Override
	public void onAsynchronousLoad() {
	}

	@Override
	public void onCreateView() {
		if (!presenter.checkActiveUserForAut()) {
			return;
		}
		// Fields are filled before the watcher below is attached, so putting the stored password
		// into the field does not set the presenter's changed flag.
		presenter.getUserInfo();
		passwordEdt.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			// Any edit, including clearing the field, marks the password as changed, and that
			// decides whether the typed password goes into the update request.
			public void afterTextChanged(Editable s) {
				presenter.passwordChanged();
			}
		});

		UtilsRx.click(logoutBtn, o -> presenter.logout());
		UtilsRx.click(toolbar_save, v -> onSave());
	}

	@Override
	public void initUi() {
		ButterKnife.bind(this);
	}

	public void onSave() {
		// The update runs only after the user confirms; no listener is passed for the other
		// choice, so that choice sends nothing.
		UtilsDialog.confirmationDialog(getActivity(), getString(R.string.info), getString(R.string.confirm_user_update), (dialog, which) -> {
			presenter.updateAccount();
		}, null).show();
	}

	@Override
	public void loadUserName(String s) {
		userNameEdt.setText(s);
	}

	@Override
	public void loadFullName(String s) {
		userFullNameEdt.setText(s);
	}

	@Override
	public void loadPassword(String s) {
		passwordEdt.setText(s);
	}

	@Override
	public void openLoginActivity() {
		startActivity(MainActivity.newInstance(getApplicationContext(), true));
		finish();
	}

	@Override
	public void loadEmail(String email) {
		emailEdt.setText(email);
	}

	@Override
	public String getFullName() {
		return userFullNameEdt.getText().toString();
	}

	@Override
	public String getPassword() {
		return passwordEdt.getText().toString();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the login request code is handled: an OK result reopens this screen as a fresh
		// task, and any other result goes to the main screen with false.
		if (requestCode == RequestCode.FROM_LOGIN) {
			if (resultCode == Activity.RESULT_OK) {
				startActivity(AccountActivity.newInstance(getActivity()));
			}
			else {
				startActivity(MainActivity.newInstance(getActivity(), false));
			}
		}
	}
}
