/*
 * Abstract binding for the item_flip_type layout, whose single TextView shows a FlipType. It
 * stores the bindable model and leaves setModel to a subclass that pushes the value into the view.
 * The inflate overloads go through ViewDataBinding.inflateInternal with R.layout.item_flip_type.
 * The bind overloads wrap an existing view, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.pelnonia.repo.data.model.FlipType;

@SuppressWarnings("unchecked")
public abstract class ItemFlipTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected FlipType mModel;

  protected ItemFlipTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    // text is the only view. _localFieldCount is how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setModel(@Nullable FlipType model);

  @Nullable
  public FlipType getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFlipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a non-null root gives layout params from root without adding the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlipTypeBinding>inflateInternal(inflater, R.layout.item_flip_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params until it is added somewhere.
    return ViewDataBinding.<ItemFlipTypeBinding>inflateInternal(inflater, R.layout.item_flip_type, null, false, component);
  }

  public static ItemFlipTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlipTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding.bind creates. The view therefore has to
    // come from item_flip_type for this cast to hold.
    return (ItemFlipTypeBinding)bind(component, view, R.layout.item_flip_type);
  }
}
