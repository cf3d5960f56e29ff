/*
 * Holds typed references to the views of the fragment_settings layout and the SettingsViewModel
 * bound to them. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_settings. The overloads without a component argument
 * pass DataBindingUtil's default component. A subclass implements setViewModel and passes every
 * view to the protected constructor, and getViewModel returns whatever that setter stored.
 */
package com.pelnonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.android.R;
import com.pelnonia.android.ui.main.settings.SettingsViewModel;

/**
 * A view data binding class for the fragment_settings layout.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so the constructor must be given a view for
   * every one.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView tvAboutUsTitle;

  @NonNull
  public final TextView tvCacheClearTitle;

  @NonNull
  public final TextView tvCacheClearValue;

  @NonNull
  public final TextView tvFavoriteNotificationTitle;

  /**
   * A SwitchCompat despite its tv prefix, so it carries a checked state rather than plain text.
   */
  @NonNull
  public final SwitchCompat tvFavoriteNotificationValue;

  @NonNull
  public final TextView tvLayzCountTitle;

  @NonNull
  public final TextView tvLayzCountValue;

  @NonNull
  public final TextView tvMobverTitle;

  @NonNull
  public final TextView tvPageDownloadTitle;

  /**
   * Also a SwitchCompat, like tvFavoriteNotificationValue, so both settings rows with switches are
   * toggled through setChecked.
   */
  @NonNull
  public final SwitchCompat tvPageDownloadValue;

  @NonNull
  public final TextView tvSssTitle;

  @NonNull
  public final TextView tvVersionTitle;

  @NonNull
  public final TextView tvVersionValue;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views follow the field declaration order.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, Toolbar toolbarLayout, TextView tvAboutUsTitle, TextView tvCacheClearTitle,
      TextView tvCacheClearValue, TextView tvFavoriteNotificationTitle,
      SwitchCompat tvFavoriteNotificationValue, TextView tvLayzCountTitle,
      TextView tvLayzCountValue, TextView tvMobverTitle, TextView tvPageDownloadTitle,
      SwitchCompat tvPageDownloadValue, TextView tvSssTitle, TextView tvVersionTitle,
      TextView tvVersionValue) {
    // The base constructor must run before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.toolbarLayout = toolbarLayout;
    this.tvAboutUsTitle = tvAboutUsTitle;
    this.tvCacheClearTitle = tvCacheClearTitle;
    this.tvCacheClearValue = tvCacheClearValue;
    this.tvFavoriteNotificationTitle = tvFavoriteNotificationTitle;
    this.tvFavoriteNotificationValue = tvFavoriteNotificationValue;
    this.tvLayzCountTitle = tvLayzCountTitle;
    this.tvLayzCountValue = tvLayzCountValue;
    this.tvMobverTitle = tvMobverTitle;
    this.tvPageDownloadTitle = tvPageDownloadTitle;
    this.tvPageDownloadValue = tvPageDownloadValue;
    this.tvSssTitle = tvSssTitle;
    this.tvVersionTitle = tvVersionTitle;
    this.tvVersionValue = tvVersionValue;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place binding.getRoot() in a
    // hierarchy.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_settings, because the base
    // bind returns a general ViewDataBinding.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
