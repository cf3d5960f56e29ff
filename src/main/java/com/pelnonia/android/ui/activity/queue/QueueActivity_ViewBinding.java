/*
 * Looks up the activity's three bound views by id and assigns them to its fields, then clears them
 * again on unbind.
 */
package com.pelnonia.android.ui.activity.queue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

public class QueueActivity_ViewBinding implements Unbinder {
  private QueueActivity target;

  @UiThread
  public QueueActivity_ViewBinding(QueueActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueueActivity_ViewBinding(QueueActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, so a missing view fails here
    // rather than on first use.
    target.mangaView = Utils.findRequiredViewAsType(source, R.id.mangaView, "field 'mangaView'", RecyclerView.class);
    target.noDataLayout = Utils.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
    target.toolbar_refresh = Utils.findRequiredView(source, R.id.toolbar_refresh, "field 'toolbar_refresh'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QueueActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mangaView = null;
    target.noDataLayout = null;
    target.toolbar_refresh = null;
  }
}
