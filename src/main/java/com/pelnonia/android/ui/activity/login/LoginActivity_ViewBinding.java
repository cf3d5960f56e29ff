/*
 * Finds the four login views by id and assigns them to the activity's fields, and sets those
 * fields back to null on unbind.
 */
package com.pelnonia.android.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window's view tree, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a view of the wrong type fails, and the quoted
    // field name appears in the error.
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.emailEdt, "field 'emailEdt'", TextView.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.passwordEdt, "field 'passwordEdt'", TextView.class);
    target.loginBtn = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn'");
    target.login_register_button = Utils.findRequiredView(source, R.id.login_register_button, "field 'login_register_button'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled on the first unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEdt = null;
    target.passwordEdt = null;
    target.loginBtn = null;
    target.login_register_button = null;
  }
}
