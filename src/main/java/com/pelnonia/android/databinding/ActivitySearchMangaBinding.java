/*
 * Abstract binding for the search-manga layout that holds its divider lines, three lists, toolbar
 * controls, title texts and manga input as final fields, plus a bindable SearchMangaViewModel.
 * Subclasses implement setViewModel and write mViewModel; getViewModel reads it back. All static
 * inflate and bind overloads resolve to inflateInternal or bind with
 * R.layout.activity_search_manga, with the non-deprecated ones supplying DataBindingUtil's default
 * component.
 */
package com.pelnonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonia.android.R;
import com.pelnonia.android.ui.searchmanga.SearchMangaViewModel;

public abstract class ActivitySearchMangaBinding extends ViewDataBinding {



  /**
   * Each view field is assigned once in the constructor from the parameter of the same name.
   */
  public final View line1;
  public final View line2;
  public final View line3;
  public final RecyclerView listCategory;
  public final RecyclerView listOrderBy;
  public final RecyclerView listStatus;
  public final Button toolbarApply;
  public final ImageButton toolbarBack;
  public final Toolbar toolbarLayout;
  public final TextView tvCategoryTitle;
  public final AutoCompleteTextView tvMangaInput;
  public final TextView tvMangaTitle;
  public final TextView tvOrderByTitle;
  public final TextView tvStatusTitle;
  @Bindable
  protected SearchMangaViewModel mViewModel;

  // constructor
  protected ActivitySearchMangaBinding(Object bindingComponent, View root, int localFieldCount
    , View line1
    , View line2
    , View line3
    , RecyclerView listCategory
    , RecyclerView listOrderBy
    , RecyclerView listStatus
    , Button toolbarApply
    , ImageButton toolbarBack
    , Toolbar toolbarLayout
    , TextView tvCategoryTitle
    , AutoCompleteTextView tvMangaInput
    , TextView tvMangaTitle
    , TextView tvOrderByTitle
    , TextView tvStatusTitle
    ) {
    // The base class is set up with localFieldCount before any view field is stored.
    super(bindingComponent, root, localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.listCategory = listCategory;
    this.listOrderBy = listOrderBy;
    this.listStatus = listStatus;
    this.toolbarApply = toolbarApply;
    this.toolbarBack = toolbarBack;
    this.toolbarLayout = toolbarLayout;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvMangaInput = tvMangaInput;
    this.tvMangaTitle = tvMangaTitle;
    this.tvOrderByTitle = tvOrderByTitle;
    this.tvStatusTitle = tvStatusTitle;
  }
  /**
   * Implemented by a subclass, which decides how setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SearchMangaViewModel viewModel);
  @Nullable
  public SearchMangaViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }
  @NonNull
  public static ActivitySearchMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySearchMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object  bindingComponent) {
    // The cast relies on R.layout.activity_search_manga mapping to an ActivitySearchMangaBinding
    // subclass.
    return (ActivitySearchMangaBinding)inflateInternal(inflater, R.layout.activity_search_manga
      , root, attachToParent, bindingComponent);
  }
  @NonNull
  public static ActivitySearchMangaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySearchMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object  bindingComponent) {
    // A null parent and false attachToParent give a root view that is not added to any parent.
    return (ActivitySearchMangaBinding)inflateInternal(inflater, R.layout.activity_search_manga
      , null, false, bindingComponent);
  }
  @NonNull
  public static ActivitySearchMangaBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySearchMangaBinding bind(@NonNull View view, @Nullable Object  bindingComponent) {
    // Checks the view against R.layout.activity_search_manga and casts the binding returned for
    // it.
    return (ActivitySearchMangaBinding)bind(bindingComponent, view, R.layout.activity_search_manga);
  }

}
