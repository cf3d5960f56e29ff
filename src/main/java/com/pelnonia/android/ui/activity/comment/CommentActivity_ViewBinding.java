/*
 * Connects CommentActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each required view by id, and the lookup throws if a view is missing or has
 * the wrong type. The send and refresh buttons get debouncing listeners that forward to onSend and
 * onRefresh. unbind reverses all of this: it nulls the fields and detaches both listeners, and it
 * can succeed only once.
 */
package com.pelnonia.android.ui.activity.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View view2131362141;

  private View view2131362206;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.commentList = Utils.findRequiredViewAsType(source, R.id.commentList, "field 'commentList'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.new_comment = Utils.findRequiredViewAsType(source, R.id.new_comment, "field 'new_comment'", EditText.class);
    target.send_comment_loading = Utils.findRequiredView(source, R.id.send_comment_loading, "field 'send_comment_loading'");
    view = Utils.findRequiredView(source, R.id.send_comment, "method 'onSend'");
    view2131362141 = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps on send starts one
    // send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSend(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_refresh, "method 'onRefresh'");
    view2131362206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefresh(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentList = null;
    target.noData = null;
    target.new_comment = null;
    target.send_comment_loading = null;

    view2131362141.setOnClickListener(null);
    view2131362141 = null;
    view2131362206.setOnClickListener(null);
    view2131362206 = null;
  }
}
