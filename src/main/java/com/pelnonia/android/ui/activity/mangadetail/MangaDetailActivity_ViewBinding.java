/*
 * Connects a MangaDetailActivity to the views of its layout. The constructor looks up each view by
 * resource id under a root view and stores it in the matching activity field, and unbind clears
 * those fields again. Every lookup is a required one, so a missing id throws during construction,
 * and so does a view of another class than the field expects; the quoted field description appears
 * in the message. The target reference doubles as the bound/unbound flag that unbind checks.
 */
package com.pelnonia.android.ui.activity.mangadetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

public class MangaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which nulls it to mark the bindings as
   * cleared.
   */
  private MangaDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity's content
   * view is set; before that the required lookups find nothing and throw.
   */
  @UiThread
  public MangaDetailActivity_ViewBinding(MangaDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view only bounds the search. All lookups are done eagerly here in the order listed,
   * and the first failing one stops the rest, leaving the earlier fields already assigned.
   */
  @UiThread
  public MangaDetailActivity_ViewBinding(MangaDetailActivity target, View source) {
    this.target = target;

    // Each line pairs a resource id with the field's declared class; changing a widget's type in
    // the layout without changing the field makes the matching line throw here rather than at the
    // point of use.
    target.manga_detail_layout = Utils.findRequiredViewAsType(source, R.id.manga_detail_layout, "field 'manga_detail_layout'", NestedScrollView.class);
    target.mangaDetailImportant = Utils.findRequiredViewAsType(source, R.id.manga_detail_important, "field 'mangaDetailImportant'", TextView.class);
    target.mangaDetailChapter = Utils.findRequiredViewAsType(source, R.id.manga_detail_chapter, "field 'mangaDetailChapter'", RecyclerView.class);
    target.mangaDetailProgress = Utils.findRequiredViewAsType(source, R.id.manga_detail_progress, "field 'mangaDetailProgress'", ProgressBar.class);
    target.mangaDetailCover = Utils.findRequiredViewAsType(source, R.id.manga_detail_cover, "field 'mangaDetailCover'", ImageView.class);
    target.mangaDetailName = Utils.findRequiredViewAsType(source, R.id.manga_detail_name, "field 'mangaDetailName'", TextView.class);
    target.mangaDetailNameOther = Utils.findRequiredViewAsType(source, R.id.manga_detail_name_other, "field 'mangaDetailNameOther'", TextView.class);
    target.mangaDetailAuthor = Utils.findRequiredViewAsType(source, R.id.manga_detail_author, "field 'mangaDetailAuthor'", TextView.class);
    target.mangaDetailArtist = Utils.findRequiredViewAsType(source, R.id.manga_detail_artist, "field 'mangaDetailArtist'", TextView.class);
    target.mangaDetailReleaseDate = Utils.findRequiredViewAsType(source, R.id.manga_detail_release_date, "field 'mangaDetailReleaseDate'", TextView.class);
    target.mangaDetailViews = Utils.findRequiredViewAsType(source, R.id.manga_detail_views, "field 'mangaDetailViews'", TextView.class);
    target.mangaDetailRate = Utils.findRequiredViewAsType(source, R.id.manga_detail_rate, "field 'mangaDetailRate'", TextView.class);
    target.mangaDetailFavorite = Utils.findRequiredViewAsType(source, R.id.manga_detail_favorite, "field 'mangaDetailFavorite'", ImageView.class);
    target.manga_detail_favorite_progress = Utils.findRequiredViewAsType(source, R.id.manga_detail_favorite_progress, "field 'manga_detail_favorite_progress'", ProgressBar.class);
    target.manga_detail_author_layout = Utils.findRequiredViewAsType(source, R.id.manga_detail_author_layout, "field 'manga_detail_author_layout'", LinearLayout.class);
    target.manga_detail_artist_layout = Utils.findRequiredViewAsType(source, R.id.manga_detail_artist_layout, "field 'manga_detail_artist_layout'", LinearLayout.class);
    target.manga_detail_rate_layout = Utils.findRequiredViewAsType(source, R.id.manga_detail_rate_layout, "field 'manga_detail_rate_layout'", LinearLayout.class);
    target.manga_detail_views_layout = Utils.findRequiredViewAsType(source, R.id.manga_detail_views_layout, "field 'manga_detail_views_layout'", LinearLayout.class);
    target.manga_detail_release_date_layout = Utils.findRequiredViewAsType(source, R.id.manga_detail_release_date_layout, "field 'manga_detail_release_date_layout'", LinearLayout.class);
    target.tab_button = Utils.findRequiredViewAsType(source, R.id.tab_button, "field 'tab_button'", LinearLayout.class);
    target.manga_detail_info_layout = Utils.findRequiredViewAsType(source, R.id.manga_detail_info_layout, "field 'manga_detail_info_layout'", LinearLayout.class);
    target.manga_detail_chapter_layout = Utils.findRequiredViewAsType(source, R.id.manga_detail_chapter_layout, "field 'manga_detail_chapter_layout'", LinearLayout.class);
    target.manga_detail_category_layout = Utils.findRequiredViewAsType(source, R.id.manga_detail_category_layout, "field 'manga_detail_category_layout'", LinearLayout.class);
    target.manga_detail_category_list = Utils.findRequiredViewAsType(source, R.id.manga_detail_category_list, "field 'manga_detail_category_list'", RecyclerView.class);
    target.manga_detail_summary_layout = Utils.findRequiredViewAsType(source, R.id.manga_detail_summary_layout, "field 'manga_detail_summary_layout'", LinearLayout.class);
    target.manga_detail_summary = Utils.findRequiredViewAsType(source, R.id.manga_detail_summary, "field 'manga_detail_summary'", TextView.class);
    target.manga_detail_summary_readmore = Utils.findRequiredViewAsType(source, R.id.manga_detail_summary_readmore, "field 'manga_detail_summary_readmore'", TextView.class);
    target.manga_detail_status = Utils.findRequiredViewAsType(source, R.id.manga_detail_status, "field 'manga_detail_status'", TextView.class);
    target.manga_detail_count = Utils.findRequiredViewAsType(source, R.id.manga_detail_count, "field 'manga_detail_count'", TextView.class);
    // Plain findRequiredView with no type argument, because these fields are typed as View: only
    // presence is checked, not class.
    target.adsDivider = Utils.findRequiredView(source, R.id.adsDivider, "field 'adsDivider'");
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.adsLayout, "field 'adsLayout'", LinearLayout.class);
    // The toolbar views and chapterLayoutButton are looked up under the same root as the content,
    // so the source given must contain the toolbar as well, not only the content area.
    target.toolbar_download = Utils.findRequiredView(source, R.id.toolbar_download, "field 'toolbar_download'");
    target.toolbar_more = Utils.findRequiredView(source, R.id.toolbar_more, "field 'toolbar_more'");
    target.chapterLayoutButton = Utils.findRequiredView(source, R.id.chapterLayoutButton, "field 'chapterLayoutButton'");
  }

  /**
   * Subclasses that override unbind must call this one. The target is read into a local and the
   * field is nulled before the views are cleared, so a second unbind throws IllegalStateException
   * instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    MangaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here, so the activity holds no view references
    // after unbind and any later read of these fields gets null.
    target.manga_detail_layout = null;
    target.mangaDetailImportant = null;
    target.mangaDetailChapter = null;
    target.mangaDetailProgress = null;
    target.mangaDetailCover = null;
    target.mangaDetailName = null;
    target.mangaDetailNameOther = null;
    target.mangaDetailAuthor = null;
    target.mangaDetailArtist = null;
    target.mangaDetailReleaseDate = null;
    target.mangaDetailViews = null;
    target.mangaDetailRate = null;
    target.mangaDetailFavorite = null;
    target.manga_detail_favorite_progress = null;
    target.manga_detail_author_layout = null;
    target.manga_detail_artist_layout = null;
    target.manga_detail_rate_layout = null;
    target.manga_detail_views_layout = null;
    target.manga_detail_release_date_layout = null;
    target.tab_button = null;
    target.manga_detail_info_layout = null;
    target.manga_detail_chapter_layout = null;
    target.manga_detail_category_layout = null;
    target.manga_detail_category_list = null;
    target.manga_detail_summary_layout = null;
    target.manga_detail_summary = null;
    target.manga_detail_summary_readmore = null;
    target.manga_detail_status = null;
    target.manga_detail_count = null;
    target.adsDivider = null;
    target.adsLayout = null;
    target.toolbar_download = null;
    target.toolbar_more = null;
    target.chapterLayoutButton = null;
  }
}
