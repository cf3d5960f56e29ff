/*
 * Abstract binding for the item_manga layout. It exposes the cover image, a mangaEnd marker view
 * and a title TextView, and holds a bindable MangaEntity. A subclass implements setMangaModel to
 * turn the entity into view state. The inflate overloads inflate R.layout.item_manga through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnonia.android.R;
import com.pelnonia.repo.database.entity.MangaEntity;

@SuppressWarnings("unchecked")
public abstract class ItemMangaBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView coverFresco;

  /**
   * A plain View rather than a TextView. The subclass drives only its visibility.
   */
  @NonNull
  public final View mangaEnd;

  @NonNull
  public final TextView title;

  @Bindable
  protected MangaEntity mMangaModel;

  protected ItemMangaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView coverFresco, View mangaEnd, TextView title) {
    // The three views come already cast from the subclass's bindings array. _localFieldCount is
    // the number of observable fields being tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverFresco = coverFresco;
    this.mangaEnd = mangaEnd;
    this.title = title;
  }

  public abstract void setMangaModel(@Nullable MangaEntity mangaModel);

  @Nullable
  public MangaEntity getMangaModel() {
    return mMangaModel;
  }

  @NonNull
  public static ItemMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, layout params come from root but the view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMangaBinding>inflateInternal(inflater, R.layout.item_manga, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root has no layout params until it is placed in a container.
    return ViewDataBinding.<ItemMangaBinding>inflateInternal(inflater, R.layout.item_manga, null, false, component);
  }

  public static ItemMangaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMangaBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding type comes from the layout id. A view not inflated from item_manga would not
    // produce this class.
    return (ItemMangaBinding)bind(component, view, R.layout.item_manga);
  }
}
