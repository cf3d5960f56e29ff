/*
 * Binds PageFragment's four view fields with ButterKnife. The constructor looks up each view by id
 * in the source root view, and the required lookups fail when a view is missing or has the wrong
 * type, so the layout must hold all four ids. unbind() nulls the fields, and PageFragment's null
 * guards then skip rebinding.
 */
package com.pelnonia.android.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.piasy.biv.view.BigImageView;
import com.pelnonia.android.R;
import com.pelnonia.android.ui.customview.component.TouchImageView;

public class PageFragment_ViewBinding implements Unbinder {
  private PageFragment target;

  @UiThread
  public PageFragment_ViewBinding(PageFragment target, View source) {
    this.target = target;

    target.progressLayout = Utils.findRequiredView(source, R.id.progressLayout, "field 'progressLayout'");
    target.bigImageView = Utils.findRequiredViewAsType(source, R.id.bigImageView, "field 'bigImageView'", BigImageView.class);
    target.normalImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'normalImageView'", TouchImageView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageFragment target = this.target;
    // Only one unbind per binding is allowed, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressLayout = null;
    target.bigImageView = null;
    target.normalImageView = null;
    target.info = null;
  }
}
