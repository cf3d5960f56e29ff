/*
 * Hosts a nested grid list inside one favorites tab row. bind looks at the first element of the
 * row's data. For manga items it builds a MangaAdapter on the first bind and replaces its data on
 * later ones, then plays a bottom load animation on the grid. The Glide requests and image loader
 * from the setters reach the adapter only when it is created, so they must be set before the first
 * bind. Taps inside the grid are forwarded to this holder's listener.
 */
package com.pelnonia.android.ui.customview.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.FavoriteTabType;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.di.modules.GlideRequests;
import com.pelnonia.android.core.util.UtilsRecyclerView;
import com.pelnonia.android.core.util.UtilsTransition;
import com.pelnonia.android.ui.adapter.MangaAdapter;
import com.pelnonia.android.ui.base.BaseHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FavoriteTabHolder extends BaseHolder<List<Object>> {
    @BindView(R.id.mainlist)
    RecyclerView mainlist;

    private GlideRequests glide;
    private ImageLoader imageLoader;

    public FavoriteTabHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(List<Object> data) {
        // data must hold at least one element. Only a first element of type mdlManga is handled;
        // for other types the grid is left as it is but still animated.
        if (data.get(0) instanceof mdlManga) {
            // manga section
            MangaAdapter mangaAdapter = (MangaAdapter) mainlist.getAdapter();
            // The nested adapter is created on the first bind only; later binds give it the new
            // list.
            if (mangaAdapter == null) {
                UtilsRecyclerView.prepareGridManRecycler(mainlist);
                List<mdlManga> mangaList = prepareMangaList(data);

                mangaAdapter = new MangaAdapter(mangaList);
                mangaAdapter.setGlide(glide);
                mangaAdapter.setImageLoader(imageLoader);
                mangaAdapter.setListener((view, position) -> {
                    if (getListener() != null) {
                        // The tag marks the clicked view with the manga tab type's ordinal so the
                        // shared listener can tell which section the tap came from. The position
                        // is the index inside the nested grid.
                        view.setTag(FavoriteTabType.MANGA.ordinal());
                        getListener().onClickListener(view, position);
                    }
                });
                mainlist.setAdapter(mangaAdapter);
            } else
                mangaAdapter.setAllData(prepareMangaList(data));
        }
        // Runs on every bind, including binds that did not change the adapter.
        UtilsTransition.recyclerViewLoadAnimationFromBottom(mainlist);
    }

    /**
     * Prepare manga list
     */
    private List<mdlManga> prepareMangaList(List<Object> data) {
        // Copies the list and casts each element; every element must be an mdlManga or the cast
        // throws ClassCastException.
        List<mdlManga> mangaList = new ArrayList<>();
        for (Object obj : data) {
            mdlManga manga = (mdlManga) obj;
            mangaList.add(manga);
        }
        return mangaList;
    }

    /**
     * Getters & Setters
     */
    public FavoriteTabHolder setGlide(GlideRequests glide) {
        // Returns this so the owner can chain it with setImageLoader when building the holder.
        this.glide = glide;
        return this;
    }

    public RequestManager getGlide() {
        return glide;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public FavoriteTabHolder setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }
}
