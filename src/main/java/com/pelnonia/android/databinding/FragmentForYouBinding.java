/*
 * Declares the "for you" screen's views, three RecyclerViews with their titles inside a
 * NestedScrollView, and its ForYouViewModel slot. Static factories inflate
 * R.layout.fragment_for_you or bind an existing view of that layout through ViewDataBinding. The
 * non-deprecated overloads pass DataBindingUtil's default component. The concrete subclass
 * supplies setViewModel and keeps the views in step with the view model.
 */
package com.pelnonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonia.android.R;
import com.pelnonia.android.ui.main.home.foryou.ForYouViewModel;

public abstract class FragmentForYouBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lastEpisodes;

  @NonNull
  public final TextView lastEpisodesTitle;

  /**
   * In the concrete subclass this scroll view is slot 0 of the bindings array, the layout root.
   */
  @NonNull
  public final NestedScrollView nsvNewsFeed;

  @NonNull
  public final RecyclerView popularsMangas;

  @NonNull
  public final TextView popularsMangasTitle;

  @NonNull
  public final RecyclerView randomMangas;

  @NonNull
  public final TextView randomMangasTitle;

  @Bindable
  protected ForYouViewModel mViewModel;

  /**
   * The argument order must match the order of the casts in the subclass constructor. A mismatch
   * would put a view into the wrong field or fail the cast.
   */
  protected FragmentForYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lastEpisodes, TextView lastEpisodesTitle, NestedScrollView nsvNewsFeed,
      RecyclerView popularsMangas, TextView popularsMangasTitle, RecyclerView randomMangas,
      TextView randomMangasTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastEpisodes = lastEpisodes;
    this.lastEpisodesTitle = lastEpisodesTitle;
    this.nsvNewsFeed = nsvNewsFeed;
    this.popularsMangas = popularsMangas;
    this.popularsMangasTitle = popularsMangasTitle;
    this.randomMangas = randomMangas;
    this.randomMangasTitle = randomMangasTitle;
  }

  public abstract void setViewModel(@Nullable ForYouViewModel viewModel);

  @Nullable
  public ForYouViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // root and attachToParent have the same meaning as for LayoutInflater.inflate.
    return ViewDataBinding.<FragmentForYouBinding>inflateInternal(inflater, R.layout.fragment_for_you, root, attachToParent, component);
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentForYouBinding>inflateInternal(inflater, R.layout.fragment_for_you, null, false, component);
  }

  public static FragmentForYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForYouBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_for_you layout for the cast to succeed.
    return (FragmentForYouBinding)bind(component, view, R.layout.fragment_for_you);
  }
}
