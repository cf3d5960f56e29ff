/*
 * Assigns ChapterHolder's seven view fields from the row by id when ButterKnife.bind runs in the
 * holder's constructor, and nulls them in unbind. Typed fields are checked against their declared
 * class. mainLayout and removeBtn are plain views and need only the id to be present.
 */
package com.pelnonia.android.ui.customview.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

public class ChapterHolder_ViewBinding implements Unbinder {
  private ChapterHolder target;

  @UiThread
  public ChapterHolder_ViewBinding(ChapterHolder target, View source) {
    this.target = target;

    target.chapter_name = Utils.findRequiredViewAsType(source, R.id.chapter_name, "field 'chapter_name'", TextView.class);
    target.chapter_created = Utils.findRequiredViewAsType(source, R.id.chapter_created, "field 'chapter_created'", TextView.class);
    target.chapter_time = Utils.findRequiredViewAsType(source, R.id.chapter_time, "field 'chapter_time'", ImageView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", LinearLayout.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progressText, "field 'progressText'", TextView.class);
    // findRequiredView skips the type check because these fields are declared as View; it still
    // throws when the id is missing.
    target.mainLayout = Utils.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
    target.removeBtn = Utils.findRequiredView(source, R.id.removeBtn, "field 'removeBtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chapter_name = null;
    target.chapter_created = null;
    target.chapter_time = null;
    target.progressLayout = null;
    target.progressText = null;
    target.mainLayout = null;
    target.removeBtn = null;
  }
}
