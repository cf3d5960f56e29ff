/*
 * Finds the activity's three bound views by id and assigns them to its fields, then clears them
 * again on unbind.
 */
package com.pelnonia.android.ui.activity.favorites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

public class FavoritesActivity_ViewBinding implements Unbinder {
  private FavoritesActivity target;

  @UiThread
  public FavoritesActivity_ViewBinding(FavoritesActivity target) {
    // When no root view is given, the search uses the window's decor view, which covers the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoritesActivity_ViewBinding(FavoritesActivity target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout, and
    // the message names the field.
    target.pageList = Utils.findRequiredViewAsType(source, R.id.pageList, "field 'pageList'", RecyclerView.class);
    target.pageTabs = Utils.findRequiredViewAsType(source, R.id.pageTabs, "field 'pageTabs'", TabLayout.class);
    target.noDataLayout = Utils.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageList = null;
    target.pageTabs = null;
    target.noDataLayout = null;
  }
}
