/*
 * Binding for the fragment_download layout: it exposes a RecyclerView, a Toolbar and a
 * DownloadViewModel variable. Its inflate and bind factories fill in the default component when
 * none is given and pass the call to ViewDataBinding with R.layout.fragment_download, while a
 * subclass implements setViewModel.
 */
package com.pelnonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonia.android.R;
import com.pelnonia.android.ui.main.download.DownloadViewModel;

public abstract class FragmentDownloadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mangaList;

  @NonNull
  public final Toolbar toolbarLayout;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as it is.
   */
  @Bindable
  protected DownloadViewModel mViewModel;

  /**
   * The two views are stored once here, in the order the subclass passes them.
   */
  protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mangaList, Toolbar toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mangaList = mangaList;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable DownloadViewModel viewModel);

  @Nullable
  public DownloadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_download under root: root supplies layout params, and attachToRoot decides
    // whether the new view is added to it.
    return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, null, false, component);
  }

  public static FragmentDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for fragment_download; view must be the
    // root of that layout.
    return (FragmentDownloadBinding)bind(component, view, R.layout.fragment_download);
  }
}
