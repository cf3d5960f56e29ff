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

import com.pelnonia.android.R;
import com.pelnonia.repo.data.model.ViewerType;

public abstract class ItemViewerTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected ViewerType mModel;

  protected ItemViewerTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setModel(@Nullable ViewerType model);

  @Nullable
  public ViewerType getModel() {
    return mModel;
  }

  @NonNull
  public static ItemViewerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_viewer_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemViewerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewerTypeBinding>inflateInternal(inflater, R.layout.item_viewer_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_viewer_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemViewerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewerTypeBinding>inflateInternal(inflater, R.layout.item_viewer_type, null, false, component);
  }

  public static ItemViewerTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemViewerTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewerTypeBinding)bind(component, view, R.layout.item_viewer_type);
  }
}
