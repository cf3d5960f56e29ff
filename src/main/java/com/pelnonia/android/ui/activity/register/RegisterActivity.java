/*
 * Registration screen with four text fields and a register button. A click on the button clears
 * old field errors and then calls the presenter's registerUser. The presenter reads the field text
 * through the getters here and reports each problem through one of the setErr methods. Each error
 * is written to the field's enclosing TextInputLayout.
 */
package com.pelnonia.android.ui.activity.register;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnonia.android.R;
import com.pelnonia.android.core.util.UtilsRx;
import com.pelnonia.android.ui.base.BaseActivity;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterView {

    @Inject
    RegisterPresenter presenter;

    @BindView(R.id.userNameEdt)
    EditText userNameEdt;

    @BindView(R.id.emailEdt)
    EditText emailEdt;

    @BindView(R.id.passwordEdit)
    EditText passwordEdit;

    @BindView(R.id.passwordConfEdit)
    EditText passwordConfEdit;

    @BindView(R.id.registerBtn)
    View registerBtn;

    /**
     * Builds the intent that opens this screen. setFlags replaces any earlier flags rather than
     * adding to them.
     */
    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public void onAsynchronousLoad() {

    }

    @Override
    public void onCreateView() {
        // Uses registerBtn, so it relies on initUi having bound the views already; if it has not,
        // registerBtn is still null here.
        UtilsRx.click(registerBtn, aVoid -> onRegister());
    }

    @Override
    public void initUi() {
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_register;
    }

    /**
     * Clears errors before validating, so a field fixed since the last attempt loses its old
     * message. The presenter then sets errors only for fields that still fail.
     */
    public void onRegister() {
        clearAllErrorIfHave();
        presenter.registerUser();
    }

    // Errors are shown on the enclosing TextInputLayout, so they are cleared there
    private void clearAllErrorIfHave() {
        ((TextInputLayout) userNameEdt.getParent().getParent()).setError(null);
        ((TextInputLayout) emailEdt.getParent().getParent()).setError(null);
        ((TextInputLayout) passwordEdit.getParent().getParent()).setError(null);
        ((TextInputLayout) passwordConfEdit.getParent().getParent()).setError(null);
    }

    /**
     * Returns the current text, which is an empty string when the field is blank; the presenter
     * tests these values with TextUtils.isEmpty.
     */
    @Override
    public String getUserName() {
        return userNameEdt.getText().toString();
    }

    @Override
    public String getEmail() {
        return emailEdt.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordEdit.getText().toString();
    }

    @Override
    public String getPasswordConf() {
        return passwordConfEdit.getText().toString();
    }

    /**
     * The cast expects the EditText to sit two levels inside a TextInputLayout; a different
     * nesting in the layout makes this throw.
     */
    @Override
    public void setErrUserName() {
        ((TextInputLayout) userNameEdt.getParent().getParent()).setError(getString(R.string.err_field_null));
    }

    @Override
    public void setErrEmail() {
        ((TextInputLayout) emailEdt.getParent().getParent()).setError(getString(R.string.err_field_null));
    }

    @Override
    public void setErrPassword() {
        ((TextInputLayout) passwordEdit.getParent().getParent()).setError(getString(R.string.err_field_null));
    }

    @Override
    public void setErrPasswordConf() {
        ((TextInputLayout) passwordConfEdit.getParent().getParent()).setError(getString(R.string.err_field_null));
    }

    /**
     * Writes to the same TextInputLayout as setErrPasswordConf, so the later call replaces the
     * earlier message.
     */
    @Override
    public void setErrPasswordNotMatch() {
        ((TextInputLayout) passwordConfEdit.getParent().getParent()).setError(getString(R.string.err_password_not_match));
    }

    /**
     * Shares the email field's TextInputLayout with setErrEmail; the presenter calls only one of
     * the two on each attempt.
     */
    @Override
    public void setErrEmailInvalid() {
        ((TextInputLayout) emailEdt.getParent().getParent()).setError(getString(R.string.err_invalid_email));
    }
}
