/*
 * Abstract binding for the register layout that holds its toolbar back button, toolbar and web
 * view as final fields. Every static inflate and bind overload ends in inflateInternal or bind
 * with R.layout.activity_register. The non-deprecated overloads pass DataBindingUtil's default
 * component.
 */
package com.pelnonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.android.R;

import im.delight.android.webview.AdvancedWebView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final AdvancedWebView webview;

  // constructor
  protected ActivityRegisterBinding(Object bindingComponent, View root, int localFieldCount
    , ImageButton toolbarBack
    , Toolbar toolbarLayout
    , AdvancedWebView webview
    ) {
    // localFieldCount comes from the subclass and sizes the base class's observable slots before
    // the view fields are stored.
    super(bindingComponent, root, localFieldCount);
    this.toolbarBack = toolbarBack;
    this.toolbarLayout = toolbarLayout;
    this.webview = webview;
  }
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component and then shares the deprecated overload's path.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object  bindingComponent) {
    // The cast relies on R.layout.activity_register mapping to an ActivityRegisterBinding
    // subclass.
    return (ActivityRegisterBinding)inflateInternal(inflater, R.layout.activity_register
      , root, attachToParent, bindingComponent);
  }
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object  bindingComponent) {
    // A null parent with attachToParent false gives a detached root view.
    return (ActivityRegisterBinding)inflateInternal(inflater, R.layout.activity_register
      , null, false, bindingComponent);
  }
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object  bindingComponent) {
    // Checks the view against R.layout.activity_register and casts the binding returned for it.
    return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
  }

}
