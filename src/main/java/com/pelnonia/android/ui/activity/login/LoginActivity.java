/*
 * Login screen that binds its email, password and button views, hands the login tap to the
 * injected presenter, and gives the presenter the entered credentials on request. onCreateView
 * sets click handlers on bound button fields, so it relies on initUi having run ButterKnife.bind
 * first. The presenter ends a successful flow through closeActivity.
 */
package com.pelnonia.android.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnonia.android.R;
import com.pelnonia.android.core.util.UtilsRx;
import com.pelnonia.android.ui.activity.register.RegisterActivity;
import com.pelnonia.android.ui.base.BaseActivity;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.emailEdt)
    TextView emailEdt;

    @BindView(R.id.passwordEdt)
    TextView passwordEdt;

    @BindView(R.id.loginBtn)
    View loginBtn;

    @BindView(R.id.login_register_button)
    View login_register_button;

    @Inject
    LoginPresenter presenter;

    /**
     * setFlags replaces any flags already on the intent instead of adding to them.
     */
    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public void onCreateView() {
        UtilsRx.click(loginBtn,v-> presenter.doLogin());
        UtilsRx.click(login_register_button,v-> startActivity(RegisterActivity.newInstance(getApplicationContext())));
    }

    @Override
    public void onAsynchronousLoad() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void initUi() {
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // The presenter's attachments are released before the base class tears the activity down.
        presenter.detachAll();
        super.onDestroy();
    }

    @Override
    public String getEmail() {
        // Trimmed so that input made only of spaces counts as empty in the presenter's check.
        return emailEdt.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return passwordEdt.getText().toString().trim();
    }

    @Override
    public void closeActivity() {
        // RESULT_OK goes to the activity that started this one for a result, then the screen
        // closes.
        setResult(RESULT_OK);
        finish();
    }
}
