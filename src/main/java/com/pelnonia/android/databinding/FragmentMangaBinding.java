package com.pelnonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonia.android.R;
import com.pelnonia.android.ui.main.home.manga.MangaViewModel;

public abstract class FragmentMangaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mangaList;

  @Bindable
  protected MangaViewModel mViewModel;

  protected FragmentMangaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mangaList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mangaList = mangaList;
  }

  public abstract void setViewModel(@Nullable MangaViewModel viewModel);

  @Nullable
  public MangaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_manga, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMangaBinding>inflateInternal(inflater, R.layout.fragment_manga, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_manga, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMangaBinding>inflateInternal(inflater, R.layout.fragment_manga, null, false, component);
  }

  public static FragmentMangaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMangaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMangaBinding)bind(component, view, R.layout.fragment_manga);
  }
}
