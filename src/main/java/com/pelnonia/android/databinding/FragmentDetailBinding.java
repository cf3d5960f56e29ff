/*
 * Holds typed references to the views of the fragment_detail layout and to a DetailViewModel
 * variable, and offers static factories that either inflate that layout or attach to a view that
 * is already inflated. The inflate overloads without a component argument fill in
 * DataBindingUtil's default component and pass the call to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal with R.layout.fragment_detail, and bind casts the
 * result of ViewDataBinding.bind for the same layout. The constructor sets the view fields once,
 * and the concrete subclass supplies setViewModel and the logic that moves data into the views.
 */
package com.pelnonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnonia.android.R;
import com.pelnonia.android.ui.detail.DetailViewModel;

/**
 * Abstract, so callers use only the view fields and the viewModel accessors; instances come back
 * from the inflate and bind factories below, and their concrete class implements setViewModel.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
  /**
   * bigCover and cover are both given the same cover URL by FragmentDetailBindingImpl.
   */
  @NonNull
  public final SimpleDraweeView bigCover;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgChapterCount;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final CoordinatorLayout imgLayout;

  @NonNull
  public final ConstraintLayout leftButton;

  @NonNull
  public final RecyclerView listCategory;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalName;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout rightButton;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final Toolbar toolbarLayout;

  /**
   * Each value view from here down, such as tvArtist, has a matching ...Title view;
   * FragmentDetailBindingImpl writes data only into the value views and leaves the title views as
   * the layout defines them.
   */
  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvArtistTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorTitle;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvChapterCount;

  @NonNull
  public final TextView tvChapterCountTitle;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvReleaseTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView tvViewsTitle;

  @Bindable
  protected DetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and the subclass
   * passes 5. The view arguments are stored as given, so their order must match the order in which
   * the subclass passes them.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView bigCover, SimpleDraweeView cover, Guideline guideline,
      ImageView imgChapterCount, ImageView imgFavorite, CoordinatorLayout imgLayout,
      ConstraintLayout leftButton, RecyclerView listCategory, TextView name, TextView originalName,
      RelativeLayout relativeLayout, ConstraintLayout rightButton, ImageButton toolbarBack,
      Toolbar toolbarLayout, TextView tvArtist, TextView tvArtistTitle, TextView tvAuthor,
      TextView tvAuthorTitle, TextView tvCategoryTitle, TextView tvChapterCount,
      TextView tvChapterCountTitle, TextView tvOtherInfo, TextView tvRate, TextView tvRateTitle,
      TextView tvRelease, TextView tvReleaseTitle, TextView tvStatus, TextView tvStatusTitle,
      TextView tvSummary, TextView tvSummaryTitle, TextView tvViews, TextView tvViewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigCover = bigCover;
    this.cover = cover;
    this.guideline = guideline;
    this.imgChapterCount = imgChapterCount;
    this.imgFavorite = imgFavorite;
    this.imgLayout = imgLayout;
    this.leftButton = leftButton;
    this.listCategory = listCategory;
    this.name = name;
    this.originalName = originalName;
    this.relativeLayout = relativeLayout;
    this.rightButton = rightButton;
    this.toolbarBack = toolbarBack;
    this.toolbarLayout = toolbarLayout;
    this.tvArtist = tvArtist;
    this.tvArtistTitle = tvArtistTitle;
    this.tvAuthor = tvAuthor;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvChapterCount = tvChapterCount;
    this.tvChapterCountTitle = tvChapterCountTitle;
    this.tvOtherInfo = tvOtherInfo;
    this.tvRate = tvRate;
    this.tvRateTitle = tvRateTitle;
    this.tvRelease = tvRelease;
    this.tvReleaseTitle = tvReleaseTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvSummary = tvSummary;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvViews = tvViews;
    this.tvViewsTitle = tvViewsTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; passing null makes the
   * next pass bind null values.
   */
  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Usual inflate path: it picks the default binding component and calls the four-argument
   * overload.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout params, and when
    // attachToRoot is true the new view is added to it.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  /**
   * For a layout that has already been inflated; view must be the root of a fragment_detail
   * inflation.
   */
  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the layout id, and the cast narrows it to this
    // type.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
