/*
 * Declares the binding type for the comment screen: three view references taken from the inflated
 * layout, a bindable CommentViewModel slot whose setter a subclass supplies, and static entry
 * points that inflate or bind the activity_comment layout. Each overload without a component
 * forwards to its counterpart that takes one, passing DataBindingUtil's default component. Those
 * overloads hand the fixed layout id to ViewDataBinding, which goes to the mapper to pick the
 * concrete binding.
 */
package com.pelnonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.android.R;
import com.pelnonia.android.ui.comment.CommentViewModel;
import im.delight.android.webview.AdvancedWebView;

/**
 * Abstract because setViewModel and the binding steps live in the generated implementation;
 * callers hold this type.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AdvancedWebView webview;

  /**
   * Written only by the subclass's setViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected CommentViewModel mViewModel;

  /**
   * The three views arrive already resolved from the layout; _localFieldCount is passed on to the
   * base class as the number of observable local fields it tracks.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton toolbarBack,
      TextView toolbarTitle,
      AdvancedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable CommentViewModel viewModel);

  @Nullable
  public CommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_comment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id, so the returned object is whatever the mapper builds for
    // activity_comment.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_comment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the inflated view is not attached to any parent.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper with the activity_comment id, so the view's tag must be
    // "layout/activity_comment_0" or the mapper throws.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
