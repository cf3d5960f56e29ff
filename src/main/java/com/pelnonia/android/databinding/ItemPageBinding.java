/*
 * Abstract binding for the item_page layout. It holds four views for one page: a zoomable Fresco
 * view, a TouchImageView, a SubsamplingScaleImageView and a ProgressBar, plus a bindable
 * PageEntity. Nothing in this class chooses which view shows the page; it only exposes them to
 * callers. The inflate overloads build R.layout.item_page through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelnonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.pelnonia.android.R;
import com.pelnonia.android.view.TouchImageView;
import com.pelnonia.android.view.fresco.ZoomableDraweeView;
import com.pelnonia.repo.database.entity.PageEntity;

@SuppressWarnings("unchecked")
public abstract class ItemPageBinding extends ViewDataBinding {
  @NonNull
  public final ZoomableDraweeView imgPage;

  @NonNull
  public final TouchImageView imgPageNormal;

  @NonNull
  public final SubsamplingScaleImageView imgPageSubscale;

  @NonNull
  public final ProgressBar imgPageSubscaleProcess;

  @Bindable
  protected PageEntity mModel;

  protected ItemPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomableDraweeView imgPage, TouchImageView imgPageNormal,
      SubsamplingScaleImageView imgPageSubscale, ProgressBar imgPageSubscaleProcess) {
    // All four views are passed in already resolved. _localFieldCount tells ViewDataBinding how
    // many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPage = imgPage;
    this.imgPageNormal = imgPageNormal;
    this.imgPageSubscale = imgPageSubscale;
    this.imgPageSubscaleProcess = imgPageSubscaleProcess;
  }

  public abstract void setModel(@Nullable PageEntity model);

  @Nullable
  public PageEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false with a non-null root gives the view layout params from root without
    // attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageBinding>inflateInternal(inflater, R.layout.item_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout params until it is added to a container.
    return ViewDataBinding.<ItemPageBinding>inflateInternal(inflater, R.layout.item_page, null, false, component);
  }

  public static ItemPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding ViewDataBinding.bind builds, so the view must have been
    // inflated from item_page for this cast to match.
    return (ItemPageBinding)bind(component, view, R.layout.item_page);
  }
}
