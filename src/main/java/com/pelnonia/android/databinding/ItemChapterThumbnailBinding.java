/*
 * Abstract binding for the item_chapter_thumbnail layout. It holds the Fresco cover view and the
 * title TextView found in that layout, plus a bindable LastChapterEntity that a subclass turns
 * into view state. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A subclass must implement setLastModel so
 * that a new model reaches the views.
 */
package com.pelnonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnonia.android.R;
import com.pelnonia.repo.database.entity.LastChapterEntity;

@SuppressWarnings("unchecked")
public abstract class ItemChapterThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView coverFresco;

  @NonNull
  public final TextView title;

  @Bindable
  protected LastChapterEntity mLastModel;

  /**
   * The views arrive already resolved from the subclass's bindings array. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ItemChapterThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView coverFresco, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverFresco = coverFresco;
    this.title = title;
  }

  public abstract void setLastModel(@Nullable LastChapterEntity lastModel);

  @Nullable
  public LastChapterEntity getLastModel() {
    return mLastModel;
  }

  @NonNull
  public static ItemChapterThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater takes layout params from root
    // without adding the view, the usual case for list rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChapterThumbnailBinding>inflateInternal(inflater, R.layout.item_chapter_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChapterThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<ItemChapterThumbnailBinding>inflateInternal(inflater, R.layout.item_chapter_thumbnail, null, false, component);
  }

  public static ItemChapterThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding ViewDataBinding.bind builds, so the view must have been
    // inflated from item_chapter_thumbnail for this cast to match.
    return (ItemChapterThumbnailBinding)bind(component, view, R.layout.item_chapter_thumbnail);
  }
}
