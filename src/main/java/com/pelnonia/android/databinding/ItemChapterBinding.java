/*
 * Declares the views and the model variable for the chapter list item layout, plus the entry
 * points that inflate or bind that layout. Each inflate or bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That
 * counterpart hands the layout id to the ViewDataBinding helpers, which return the concrete
 * binding subclass.
 */
package com.pelnonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.android.R;
import com.pelnonia.repo.database.entity.ChapterEntity;

public abstract class ItemChapterBinding extends ViewDataBinding {
  /**
   * The chapter checkbox image; it has no binding expression, so it is only exposed here for
   * callers to use.
   */
  @NonNull
  public final ImageView checkbox;

  /**
   * Receives the chapter's display name in each bind pass.
   */
  @NonNull
  public final TextView title;

  /**
   * Holds the model set through setModel; getModel returns this field, and nothing else writes it
   * here.
   */
  @Bindable
  protected ChapterEntity mModel;

  /**
   * The concrete subclass passes the views it found by walking the inflated tree; this constructor
   * only stores them.
   */
  protected ItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.title = title;
  }

  public abstract void setModel(@Nullable ChapterEntity model);

  @Nullable
  public ChapterEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so any binding adapters registered for it apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_chapter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_chapter tells the helper which layout to inflate and which binding class to
    // create.
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_chapter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, null, false, component);
  }

  public static ItemChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper builds or returns the binding for an already inflated view of this layout, and
    // the cast narrows it to this type.
    return (ItemChapterBinding)bind(component, view, R.layout.item_chapter);
  }
}
