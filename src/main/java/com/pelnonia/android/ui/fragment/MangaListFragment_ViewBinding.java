/*
 * Binds MangaListFragment's view fields with ButterKnife. The constructor looks up the list's
 * RecyclerView and the empty-state layout in the given root view, and unbind() nulls them so the
 * fragment no longer holds the views.
 */
package com.pelnonia.android.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

public class MangaListFragment_ViewBinding implements Unbinder {
  private MangaListFragment target;

  @UiThread
  public MangaListFragment_ViewBinding(MangaListFragment target, View source) {
    this.target = target;

    target.mangaList = Utils.findRequiredViewAsType(source, R.id.mangaList, "field 'mangaList'", RecyclerView.class);
    target.noDataLayout = Utils.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MangaListFragment target = this.target;
    // A second unbind() fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mangaList = null;
    target.noDataLayout = null;
  }
}
