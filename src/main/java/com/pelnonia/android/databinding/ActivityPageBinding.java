/*
 * Gives typed access to the activity_page layout through fifteen final view fields and a
 * PageViewModel slot that a subclass fills with setViewModel and callers read with getViewModel.
 * The constructor takes the views in the same order as the fields, sorted by name, and only stores
 * them. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_page, using DataBindingUtil.getDefaultComponent()
 * when no component is given. Looking up views and rebinding are left to a subclass.
 */
package com.pelnonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonia.android.R;
import com.pelnonia.android.ui.detail.page.PageViewModel;

public abstract class ActivityPageBinding extends ViewDataBinding {
  /**
   * ConstraintLayout from androidx.constraintlayout; like every view field here it is final and
   * assigned only in the constructor.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * One of seven ImageButton fields; the others are the six toolbar buttons below.
   */
  @NonNull
  public final ImageButton btnFullscreenExit;

  /**
   * Exposed so callers can set its adapter and layout manager directly; nothing in this class
   * assigns either.
   */
  @NonNull
  public final RecyclerView listPage;

  /**
   * Declared as a plain LinearLayout, so only layout and visibility methods are available through
   * this reference.
   */
  @NonNull
  public final LinearLayout listPageProgress;

  /**
   * Like overscrollFrame and overscrollTitle, this is a separate view field; the binding only
   * holds references to them and sets no property on any of them.
   */
  @NonNull
  public final ImageView overscrollArrow;

  @NonNull
  public final FrameLayout overscrollFrame;

  @NonNull
  public final TextView overscrollTitle;

  /**
   * toolbarBack through toolbarSettings are all ImageButtons except toolbarLayout, so the toolbar
   * buttons can only be told apart by field name.
   */
  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final ImageButton toolbarComment;

  @NonNull
  public final ImageButton toolbarFullscreen;

  /**
   * The AppCompat Toolbar class, not android.widget.Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final ImageButton toolbarMore;

  @NonNull
  public final ImageButton toolbarRefresh;

  @NonNull
  public final ImageButton toolbarSettings;

  @NonNull
  public final TextView tvChapterInfo;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected PageViewModel mViewModel;

  /**
   * Seven ImageButton parameters and two TextView parameters share types, so an argument swapped
   * within a type still compiles and silently binds the wrong view; the subclass must follow this
   * exact order.
   */
  protected ActivityPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout,
      ImageButton btnFullscreenExit,
      RecyclerView listPage,
      LinearLayout listPageProgress,
      ImageView overscrollArrow,
      FrameLayout overscrollFrame,
      TextView overscrollTitle,
      ImageButton toolbarBack,
      ImageButton toolbarComment,
      ImageButton toolbarFullscreen,
      Toolbar toolbarLayout,
      ImageButton toolbarMore,
      ImageButton toolbarRefresh,
      ImageButton toolbarSettings,
      TextView tvChapterInfo) {
    // _localFieldCount is passed unchanged to ViewDataBinding as the number of fields the subclass
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnFullscreenExit = btnFullscreenExit;
    this.listPage = listPage;
    this.listPageProgress = listPageProgress;
    this.overscrollArrow = overscrollArrow;
    this.overscrollFrame = overscrollFrame;
    this.overscrollTitle = overscrollTitle;
    this.toolbarBack = toolbarBack;
    this.toolbarComment = toolbarComment;
    this.toolbarFullscreen = toolbarFullscreen;
    this.toolbarLayout = toolbarLayout;
    this.toolbarMore = toolbarMore;
    this.toolbarRefresh = toolbarRefresh;
    this.toolbarSettings = toolbarSettings;
    this.tvChapterInfo = tvChapterInfo;
  }

  public abstract void setViewModel(@Nullable PageViewModel viewModel);

  @Nullable
  public PageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return ActivityPageBinding directly.
    return ViewDataBinding.<ActivityPageBinding>inflateInternal(inflater, R.layout.activity_page, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, through the overload below.
   */
  @NonNull
  public static ActivityPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPageBinding>inflateInternal(inflater, R.layout.activity_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_page rather than creating a new tree.
   */
  public static ActivityPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view from R.layout.activity_page, since bind builds the binding class
    // registered for that layout id.
    return (ActivityPageBinding)bind(component, view, R.layout.activity_page);
  }
}
