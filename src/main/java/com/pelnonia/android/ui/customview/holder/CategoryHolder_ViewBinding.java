/*
 * Fills CategoryHolder's checkbox and label fields from the row view by id when ButterKnife.bind
 * runs in the holder's constructor, and clears them in unbind.
 */
package com.pelnonia.android.ui.customview.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

public class CategoryHolder_ViewBinding implements Unbinder {
  private CategoryHolder target;

  @UiThread
  public CategoryHolder_ViewBinding(CategoryHolder target, View source) {
    this.target = target;

    // Throws if either id is absent from the layout or belongs to a view of another class; the
    // quoted field name is used in the error.
    target.category_drawer_check = Utils.findRequiredViewAsType(source, R.id.category_drawer_check, "field 'category_drawer_check'", CheckBox.class);
    target.category_drawer_check_text = Utils.findRequiredViewAsType(source, R.id.category_drawer_check_text, "field 'category_drawer_check_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_drawer_check = null;
    target.category_drawer_check_text = null;
  }
}
