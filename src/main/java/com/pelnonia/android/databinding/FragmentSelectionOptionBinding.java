/*
 * Holds typed references to the views of the fragment_selection_option layout, together with the
 * OptionSelectionViewModel bound to them. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_selection_option.
 * The overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass implements setViewModel and hands every view to the protected constructor. getViewModel
 * returns whatever that setter last stored in mViewModel.
 */
package com.pelnonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonia.android.R;
import com.pelnonia.android.ui.detail.page.option.OptionSelectionViewModel;

/**
 * A view data binding class for the fragment_selection_option layout.
 */
public abstract class FragmentSelectionOptionBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so a subclass must pass a real view for every
   * one when it calls the constructor.
   */
  @NonNull
  public final ConstraintLayout layoutDownload;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RecyclerView listFlipType;

  @NonNull
  public final RecyclerView listReadDirection;

  @NonNull
  public final RecyclerView listViewerType;

  @NonNull
  public final Button tvClose;

  @NonNull
  public final TextView tvFlipTypeTitle;

  @NonNull
  public final TextView tvPageDownloadTitle;

  /**
   * This is a SwitchCompat rather than a TextView, despite its prefix, so callers read or set its
   * checked state instead of its text.
   */
  @NonNull
  public final SwitchCompat tvPageDownloadValue;

  @NonNull
  public final TextView tvReadDirectionTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewerTypeTitle;

  @Bindable
  protected OptionSelectionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments arrive in the order of the field declarations.
   */
  protected FragmentSelectionOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutDownload, View line1, View line2, View line3, View line4,
      RecyclerView listFlipType, RecyclerView listReadDirection, RecyclerView listViewerType,
      Button tvClose, TextView tvFlipTypeTitle, TextView tvPageDownloadTitle,
      SwitchCompat tvPageDownloadValue, TextView tvReadDirectionTitle, TextView tvTitle,
      TextView tvViewerTypeTitle) {
    // The base constructor must run before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDownload = layoutDownload;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.listFlipType = listFlipType;
    this.listReadDirection = listReadDirection;
    this.listViewerType = listViewerType;
    this.tvClose = tvClose;
    this.tvFlipTypeTitle = tvFlipTypeTitle;
    this.tvPageDownloadTitle = tvPageDownloadTitle;
    this.tvPageDownloadValue = tvPageDownloadValue;
    this.tvReadDirectionTitle = tvReadDirectionTitle;
    this.tvTitle = tvTitle;
    this.tvViewerTypeTitle = tvViewerTypeTitle;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind. Passing null is allowed
   * and leaves the bound views with null or default values.
   */
  public abstract void setViewModel(@Nullable OptionSelectionViewModel viewModel);

  @Nullable
  public OptionSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentSelectionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_selection_option, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal return this binding type without
    // a cast at the call site.
    return ViewDataBinding.<FragmentSelectionOptionBinding>inflateInternal(inflater, R.layout.fragment_selection_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_selection_option, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentSelectionOptionBinding>inflateInternal(inflater, R.layout.fragment_selection_option, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static FragmentSelectionOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectionOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and the cast relies on the view having been
    // inflated from fragment_selection_option.
    return (FragmentSelectionOptionBinding)bind(component, view, R.layout.fragment_selection_option);
  }
}
