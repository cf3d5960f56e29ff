/*
 * Abstract binding for the item_read_direction layout, whose one TextView shows a
 * ReadDirectionType. It keeps the bindable model, and a subclass implements setModel to push it
 * into the view. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.item_read_direction. The bind overloads wrap an existing view, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.pelnonia.repo.data.model.ReadDirectionType;

@SuppressWarnings("unchecked")
public abstract class ItemReadDirectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected ReadDirectionType mModel;

  protected ItemReadDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    // text is the layout's only exposed view. _localFieldCount is how many observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setModel(@Nullable ReadDirectionType model);

  @Nullable
  public ReadDirectionType getModel() {
    return mModel;
  }

  @NonNull
  public static ItemReadDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, layout params come from root but the view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReadDirectionBinding>inflateInternal(inflater, R.layout.item_read_direction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params until it is placed in a container.
    return ViewDataBinding.<ItemReadDirectionBinding>inflateInternal(inflater, R.layout.item_read_direction, null, false, component);
  }

  public static ItemReadDirectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadDirectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines which binding ViewDataBinding.bind creates, so the view must come
    // from item_read_direction for this cast to match.
    return (ItemReadDirectionBinding)bind(component, view, R.layout.item_read_direction);
  }
}
