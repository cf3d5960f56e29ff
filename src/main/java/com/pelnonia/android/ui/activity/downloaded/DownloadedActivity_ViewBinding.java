/*
 * Binds DownloadedActivity's grid and empty-state view by id on construction and clears them on
 * unbind. The one-argument constructor searches the window's decor view. A required lookup fails
 * with an exception naming the field when its id is missing.
 */
package com.pelnonia.android.ui.activity.downloaded;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

public class DownloadedActivity_ViewBinding implements Unbinder {
  private DownloadedActivity target;

  @UiThread
  public DownloadedActivity_ViewBinding(DownloadedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadedActivity_ViewBinding(DownloadedActivity target, View source) {
    this.target = target;

    target.mangaView = Utils.findRequiredViewAsType(source, R.id.mangaView, "field 'mangaView'", RecyclerView.class);
    target.noDataLayout = Utils.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadedActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mangaView = null;
    target.noDataLayout = null;
  }
}
