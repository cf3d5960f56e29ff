/*
 * Looks up the five views RegisterActivity needs by id and assigns them to its fields, then sets
 * those fields back to null on unbind.
 */
package com.pelnonia.android.ui.activity.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the activity window's decor view, which is the root of the whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing or the view has
    // another type, so an incomplete layout fails here rather than later.
    target.userNameEdt = Utils.findRequiredViewAsType(source, R.id.userNameEdt, "field 'userNameEdt'", EditText.class);
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.emailEdt, "field 'emailEdt'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    target.passwordConfEdit = Utils.findRequiredViewAsType(source, R.id.passwordConfEdit, "field 'passwordConfEdit'", EditText.class);
    target.registerBtn = Utils.findRequiredView(source, R.id.registerBtn, "field 'registerBtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws. target is cleared before the fields so this binding stops referring
    // to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEdt = null;
    target.emailEdt = null;
    target.passwordEdit = null;
    target.passwordConfEdit = null;
    target.registerBtn = null;
  }
}
