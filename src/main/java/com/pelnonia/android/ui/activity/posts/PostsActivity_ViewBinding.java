/*
 * Binds PostsActivity's list and no-data views from its layout and clears them again on unbind.
 */
package com.pelnonia.android.ui.activity.posts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

public class PostsActivity_ViewBinding implements Unbinder {
  private PostsActivity target;

  @UiThread
  public PostsActivity_ViewBinding(PostsActivity target) {
    // Searches the whole window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostsActivity_ViewBinding(PostsActivity target, View source) {
    this.target = target;

    // A missing id makes each lookup fail with the quoted field name in its message, and postsList
    // must also be a RecyclerView.
    target.postsList = Utils.findRequiredViewAsType(source, R.id.postsList, "field 'postsList'", RecyclerView.class);
    target.noDataLayout = Utils.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PostsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of clearing twice.
    this.target = null;

    target.postsList = null;
    target.noDataLayout = null;
  }
}
