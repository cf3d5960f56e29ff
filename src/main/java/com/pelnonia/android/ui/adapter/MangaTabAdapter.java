/*
 * Adapts a list of pages of mdlManga, each page handed whole to one MangaTabHolder. On every bind
 * a fresh HolderListener is attached that relays clicks to the adapter's listener when one is set
 * and ignores image-load requests.
 */
package com.pelnonia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.ImageDisplayStyle;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.ui.base.BaseHolder;
import com.pelnonia.android.ui.base.BaseRecyclerAdapter;
import com.pelnonia.android.ui.customview.holder.MangaTabHolder;

import java.util.List;

public class MangaTabAdapter extends BaseRecyclerAdapter<MangaTabHolder, List<mdlManga>> {
    public MangaTabAdapter(List<List<mdlManga>> data) {
        super(data);
    }

    @Override
    public void onCustomBindViewHolder(MangaTabHolder holder, List<mdlManga> items, int position) {

        // Set again on every bind, so a recycled holder never keeps the listener of its previous
        // page. The forwarded pos is the holder's own value, not this method's position.
        holder.setListener(new BaseHolder.HolderListener() {
            @Override
            public void onClickListener(View v, int pos) {
                if (getListener() != null) {
                    getListener().onItemClick(v, pos);
                }
            }

            @Override
            public void loadImage(ImageView target, String url, boolean setTransformation, ImageDisplayStyle imageDisplayStyle) {

            }
        });
        holder.bind(items);

    }

    @Override
    public MangaTabHolder onCustomCreateViewHolder(View inflate) {
        // Unlike FavoriteTabAdapter, no Glide or image loader is passed to this holder.
        return new MangaTabHolder(inflate);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.item_manga_tab;
    }

    @Override
    public boolean isMainListenerDisable() {
        return false;
    }

}
