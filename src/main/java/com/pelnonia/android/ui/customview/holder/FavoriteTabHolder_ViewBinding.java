package com.pelnonia.android.ui.customview.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

/**
 * Fills FavoriteTabHolder's nested list field and clears it on unbind.
 */
public class FavoriteTabHolder_ViewBinding implements Unbinder {
  private FavoriteTabHolder target;

  @UiThread
  public FavoriteTabHolder_ViewBinding(FavoriteTabHolder target, View source) {
    this.target = target;

    // Throws if mainlist is missing or not a RecyclerView.
    target.mainlist = Utils.findRequiredViewAsType(source, R.id.mainlist, "field 'mainlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteTabHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainlist = null;
  }
}
