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

public abstract class ItemSelectableOrderByBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected String mModel;

  protected ItemSelectableOrderByBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSelectableOrderByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_selectable_order_by, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectableOrderByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectableOrderByBinding>inflateInternal(inflater, R.layout.item_selectable_order_by, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectableOrderByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_selectable_order_by, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectableOrderByBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectableOrderByBinding>inflateInternal(inflater, R.layout.item_selectable_order_by, null, false, component);
  }

  public static ItemSelectableOrderByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSelectableOrderByBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectableOrderByBinding)bind(component, view, R.layout.item_selectable_order_by);
  }
}
