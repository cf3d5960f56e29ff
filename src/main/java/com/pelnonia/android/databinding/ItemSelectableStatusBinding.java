/*
 * Declares the binding for the selectable-status item layout: one TextView and a bindable
 * StatusEntity. Static methods inflate R.layout.item_selectable_status or bind a view already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take it as Object. The
 * concrete subclass supplies setModel.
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

import com.pelnonia.android.R;
import com.pelnonia.repo.database.entity.StatusEntity;

public abstract class ItemSelectableStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Null until setModel is first called; getModel hands it back unchanged.
   */
  @Bindable
  protected StatusEntity mModel;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  protected ItemSelectableStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setModel(@Nullable StatusEntity model);

  @Nullable
  public StatusEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSelectableStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_selectable_status, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectableStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true, returning the binding for
    // the new view.
    return ViewDataBinding.<ItemSelectableStatusBinding>inflateInternal(inflater, R.layout.item_selectable_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectableStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_selectable_status, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectableStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller still has to add the returned binding's root to a
    // view hierarchy.
    return ViewDataBinding.<ItemSelectableStatusBinding>inflateInternal(inflater, R.layout.item_selectable_status, null, false, component);
  }

  public static ItemSelectableStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSelectableStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast depends on the view having been inflated from
    // R.layout.item_selectable_status.
    return (ItemSelectableStatusBinding)bind(component, view, R.layout.item_selectable_status);
  }
}
