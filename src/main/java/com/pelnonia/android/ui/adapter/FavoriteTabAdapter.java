/*
 * Adapts a list of pages in which each element is itself a List<Object> handed whole to one
 * FavoriteTabHolder. Holders are built with the adapter's Glide and image loader. On every bind a
 * fresh HolderListener is attached that relays clicks to the adapter's own listener.
 */
package com.pelnonia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.ImageDisplayStyle;
import com.pelnonia.android.ui.base.BaseHolder;
import com.pelnonia.android.ui.base.BaseRecyclerAdapter;
import com.pelnonia.android.ui.customview.holder.FavoriteTabHolder;

import java.util.List;

public class FavoriteTabAdapter extends BaseRecyclerAdapter<FavoriteTabHolder, List<Object>> {
    public FavoriteTabAdapter(List<List<Object>> data) {
        super(data);
    }

    @Override
    public void onCustomBindViewHolder(FavoriteTabHolder holder, List<Object> items, int position) {

        // Replaced on each bind, so a recycled holder drops the listener of its earlier page. The
        // forwarded pos is whatever the holder reports, not this method's position argument.
        holder.setListener(new BaseHolder.HolderListener() {
            @Override
            public void onClickListener(View v, int pos) {
                // Clicks are ignored while no listener has been set on the adapter.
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
    public FavoriteTabHolder onCustomCreateViewHolder(View inflate) {
        return new FavoriteTabHolder(inflate)
                .setGlide(getGlide())
                .setImageLoader(getImageLoader());
    }


    @Override
    public int getLayoutResource() {
        return R.layout.item_favorite_tab;
    }

    @Override
    public boolean isMainListenerDisable() {
        return false;
    }

}
