/*
 * Shows a recent chapter as a cover tile with title and chapter number, and reports taps on the
 * content area to the shared listener with the adapter position. The constructor can force a fixed
 * item width. bind picks the image display style from the application's offline mode.
 */
package com.pelnonia.android.ui.customview.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnonia.android.R;
import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.data.model.ImageDisplayStyle;
import com.pelnonia.android.core.data.model.mdlLastChapter;
import com.pelnonia.android.core.util.UtilsRx;
import com.pelnonia.android.ui.base.BaseHolder;

public class ChapterThumbnailHolder extends BaseHolder<mdlLastChapter> {
    @BindView(R.id.manga_views)
    TextView manga_views;
    @BindView(R.id.manga_name)
    TextView manga_name;
    @BindView(R.id.manga_cover)
    ImageView manga_cover;
    @BindView(R.id.manga_end)
    ImageView manga_end;
    @BindView(R.id.manga_content)
    View manga_content;

    public ChapterThumbnailHolder(View view, int wid) {
        super(view);
        ButterKnife.bind(this, view);

        UtilsRx.click(manga_content, o -> onMain());

        // Hidden once at construction; bind never shows it, so this tile type never displays the
        // marker.
        manga_end.setVisibility(View.GONE);

        // A positive wid overrides the item width; zero or less keeps the layout's own width. The
        // cast needs layout params created by a RecyclerView parent.
        if (wid > 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.width = wid;
            view.setLayoutParams(params);
        }
    }

    @Override
    public void bind(mdlLastChapter model) {
        manga_name.setText(model.getManga_name());
        manga_views.setText(model.getNumber());
        ImageDisplayStyle displayStyle = ImageDisplayStyle.MEMORY;
        if (getListener() != null) {
            // In offline mode the cover is requested from cache only; otherwise the MEMORY style
            // is used. Without a listener no image is requested at all.
            if (MangaApplication.getInstance().isOfflinemode()) {
                displayStyle = ImageDisplayStyle.CACHEONLY;
            }
            getListener().loadImage(manga_cover, model.getCoverurl(), false, displayStyle);
        }
    }

    public void onMain() {
        if (getListener() != null)
            getListener().onClickListener(manga_content, getAdapterPosition());
    }
}
