/*
 * Looks up the account screen's views by id and assigns them to the activity's fields, then clears
 * those fields again on unbind. The one-argument constructor searches from the activity window's
 * decor view.
 */
package com.pelnonia.android.ui.activity.account;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

public final class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout, and the typed lookups
    // also fail if the view is not an EditText; the quoted text names the field in that error.
    target.userNameEdt = Utils.findRequiredViewAsType(source, R.id.userNameEdt, "field 'userNameEdt'", EditText.class);
    target.userFullNameEdt = Utils.findRequiredViewAsType(source, R.id.userFullNameEdt, "field 'userFullNameEdt'", EditText.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.passwordEdt, "field 'passwordEdt'", EditText.class);
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.emailEdt, "field 'emailEdt'", EditText.class);
    target.logoutBtn = Utils.findRequiredView(source, R.id.logoutBtn, "field 'logoutBtn'");
    target.toolbar_save = Utils.findRequiredView(source, R.id.toolbar_save, "field 'toolbar_save'");
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEdt = null;
    target.userFullNameEdt = null;
    target.passwordEdt = null;
    target.emailEdt = null;
    target.logoutBtn = null;
    target.toolbar_save = null;
  }
}
