/*
 * Binds ChapterThumbnailHolder's five view fields by id from the tile view when ButterKnife.bind
 * runs. unbind clears them so the holder drops its view references.
 */
package com.pelnonia.android.ui.customview.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

public class ChapterThumbnailHolder_ViewBinding implements Unbinder {
  private ChapterThumbnailHolder target;

  @UiThread
  public ChapterThumbnailHolder_ViewBinding(ChapterThumbnailHolder target, View source) {
    this.target = target;

    // Each call throws if its id is missing from the layout or names a view of another class;
    // manga_content is only checked for presence.
    target.manga_views = Utils.findRequiredViewAsType(source, R.id.manga_views, "field 'manga_views'", TextView.class);
    target.manga_name = Utils.findRequiredViewAsType(source, R.id.manga_name, "field 'manga_name'", TextView.class);
    target.manga_cover = Utils.findRequiredViewAsType(source, R.id.manga_cover, "field 'manga_cover'", ImageView.class);
    target.manga_end = Utils.findRequiredViewAsType(source, R.id.manga_end, "field 'manga_end'", ImageView.class);
    target.manga_content = Utils.findRequiredView(source, R.id.manga_content, "field 'manga_content'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterThumbnailHolder target = this.target;
    // unbind is valid once; a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manga_views = null;
    target.manga_name = null;
    target.manga_cover = null;
    target.manga_end = null;
    target.manga_content = null;
  }
}
