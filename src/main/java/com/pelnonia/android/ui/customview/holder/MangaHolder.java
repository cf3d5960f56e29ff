/*
 * Displays one manga as a tile with cover, name and last chapter, and reports taps on the content
 * area to the shared listener with the adapter position. The constructor can fix the item width.
 * bind resets the end marker, fills the text and asks the listener to load the cover, from cache
 * only in offline mode.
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
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.util.UtilsRx;
import com.pelnonia.android.ui.base.BaseHolder;

public class MangaHolder extends BaseHolder<mdlManga> {
    /*
     * Variables
     */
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

    private mdlManga model;

    public MangaHolder(View view, int wid) {
        super(view);
        ButterKnife.bind(this, view);

        UtilsRx.click(manga_content, o -> onMain());

        // A positive wid sets a fixed item width; the cast assumes layout params from a
        // RecyclerView parent.
        if (wid > 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.width = wid;
            view.setLayoutParams(params);
        }
    }

    @Override
    public void bind(mdlManga model) {
        this.model = model;
        // Reset to hidden on every bind because a recycled tile may still show it from an earlier
        // item. It is shown only when the status id equals "2", compared ignoring case.
        manga_end.setVisibility(View.GONE);
        if (model.getStatus_id().equalsIgnoreCase("2"))
            manga_end.setVisibility(View.VISIBLE);

        manga_name.setText(model.getName());
        manga_views.setText(model.getLastChapter());


        ImageDisplayStyle displayStyle = ImageDisplayStyle.MEMORY;
        // Without a listener no cover is requested, so the view keeps whatever image it showed
        // before.
        if (getListener() != null) {
            if (MangaApplication.getInstance().isOfflinemode())
                displayStyle = ImageDisplayStyle.CACHEONLY;
            getListener().loadImage(manga_cover, model.getCoverurl(), false, displayStyle);
        }
    }

    public void onMain() {
        if (getListener() != null)
            getListener().onClickListener(manga_content, getAdapterPosition());
    }
}
