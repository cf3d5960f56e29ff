/*
 * Connects BookmarkHolder's annotated view fields to the inflated row. The constructor finds each
 * view by id in the source view and assigns it, and unbind clears the fields again.
 * ButterKnife.bind in the holder's constructor creates this object, so the fields are filled
 * before that constructor continues.
 */
package com.pelnonia.android.ui.customview.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

public class BookmarkHolder_ViewBinding implements Unbinder {
  private BookmarkHolder target;

  @UiThread
  public BookmarkHolder_ViewBinding(BookmarkHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type; the quoted field
    // name goes into that error message.
    target.mangaCover = Utils.findRequiredViewAsType(source, R.id.mangaCover, "field 'mangaCover'", ImageView.class);
    target.mangaName = Utils.findRequiredViewAsType(source, R.id.mangaName, "field 'mangaName'", TextView.class);
    target.chapterName = Utils.findRequiredViewAsType(source, R.id.chapterName, "field 'chapterName'", TextView.class);
    target.pagePosition = Utils.findRequiredViewAsType(source, R.id.pagePosition, "field 'pagePosition'", TextView.class);
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.continueBtn, "field 'continueBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarkHolder target = this.target;
    // unbind works once: the target reference is dropped first, so a second call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mangaCover = null;
    target.mangaName = null;
    target.chapterName = null;
    target.pagePosition = null;
    target.continueBtn = null;
  }
}
