/*
 * Holds typed references to the views of the chapter-list fragment layout, plus the chapter-list
 * view model they display. Callers get an instance in one of two ways: by inflating
 * R.layout.fragment_chapter_list through an inflate overload, or by attaching to an already
 * inflated view with bind. Both routes go through ViewDataBinding, which builds the concrete
 * subclass. The view model is supplied afterwards through setViewModel, which the subclass
 * implements, and is read back through getViewModel.
 */
package com.pelnonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnonia.android.R;
import com.pelnonia.android.ui.detail.chapterlist.ChapterListViewModel;

/**
 * Abstract: setViewModel and the work of pushing values into the views live in the subclass, while
 * the public view fields below are fixed once in the constructor.
 */
public abstract class FragmentChapterListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final RecyclerView listChapter;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final ImageButton toolbarChapterDelete;

  @NonNull
  public final ImageButton toolbarChapterEdit;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final Button tvReverse;

  @NonNull
  public final Button tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel; it stays null until a view model is set, so
   * getViewModel can return null.
   */
  @Bindable
  protected ChapterListViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass will register;
   * the remaining arguments are views already located in the inflated layout and are stored as
   * given.
   */
  protected FragmentChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, Button btnDownload, SimpleDraweeView cover,
      RecyclerView listChapter, ImageButton toolbarBack, ImageButton toolbarChapterDelete,
      ImageButton toolbarChapterEdit, Toolbar toolbarLayout, ConstraintLayout topLayout,
      TextView tvCountTitle, Button tvReverse, Button tvSelectAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnDownload = btnDownload;
    this.cover = cover;
    this.listChapter = listChapter;
    this.toolbarBack = toolbarBack;
    this.toolbarChapterDelete = toolbarChapterDelete;
    this.toolbarChapterEdit = toolbarChapterEdit;
    this.toolbarLayout = toolbarLayout;
    this.topLayout = topLayout;
    this.tvCountTitle = tvCountTitle;
    this.tvReverse = tvReverse;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ChapterListViewModel viewModel);

  @Nullable
  public ChapterListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters, and the
    // returned binding's root view is not added to it.
    return ViewDataBinding.<FragmentChapterListBinding>inflateInternal(inflater, R.layout.fragment_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<FragmentChapterListBinding>inflateInternal(inflater, R.layout.fragment_chapter_list, null, false, component);
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Nullable
  @Deprecated
  public static FragmentChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_chapter_list layout; the cast relies on
    // the binding created for that layout id being of this type.
    return (FragmentChapterListBinding)bind(component, view, R.layout.fragment_chapter_list);
  }

  @NonNull
  public static FragmentChapterListBinding bind(@NonNull View view) {
    // Uses the default binding component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
