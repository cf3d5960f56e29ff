/*
 * Binds the two view fields of the chapter list fragment. The constructor finds the list and the
 * no-data views in the inflated root by id and assigns them to the target, and unbind clears them
 * again.
 */
package com.pelnonia.android.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

public class ChapterListFragment_ViewBinding implements Unbinder {
  private ChapterListFragment target;

  @UiThread
  public ChapterListFragment_ViewBinding(ChapterListFragment target, View source) {
    this.target = target;

    // The required lookup throws if the layout has no view with this id, naming the field in the
    // message.
    target.mangaList = Utils.findRequiredViewAsType(source, R.id.mangaList, "field 'mangaList'", RecyclerView.class);
    target.noDataLayout = Utils.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterListFragment target = this.target;
    // Clearing the target first makes a second unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mangaList = null;
    target.noDataLayout = null;
  }
}
