/*
 * Shows a list of manga as a nested grid inside one row of an outer list. The constructor binds
 * the inner RecyclerView, builds a MangaAdapter over an empty list, forwards its item clicks to
 * this holder's listener and lays out the grid. bind then replaces the adapter's data and plays an
 * entry animation. The Glide and image loader setters return this for chaining, and
 * getMangaAdapter exposes the adapter.
 */
package com.pelnonia.android.ui.customview.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.di.modules.GlideRequests;
import com.pelnonia.android.core.util.UtilsRecyclerView;
import com.pelnonia.android.core.util.UtilsTransition;
import com.pelnonia.android.ui.adapter.MangaAdapter;
import com.pelnonia.android.ui.base.BaseHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MangaTabHolder extends BaseHolder<List<mdlManga>> {

    private MangaAdapter adapter;

    @BindView(R.id.mangaSubView)
    RecyclerView mangaSubView;

    private GlideRequests glide;

    private ImageLoader imageLoader;


    public MangaTabHolder(View itemView) {
        super(itemView);

        // Binding has to come first, because mangaSubView is used a few lines below.
        ButterKnife.bind(this,itemView);

        this.adapter = new MangaAdapter(new ArrayList<>());
        this.adapter.setGlide(glide);
        this.adapter.setImageLoader(imageLoader);
        // The holder's listener is looked up at click time, so one set after construction still
        // receives the adapter's clicks; with none set, clicks are dropped.
        this.adapter.setListener((view, position) -> {
            if (getListener() != null)
                getListener().onClickListener(view,position);
        });
        this.mangaSubView.setAdapter(adapter);

        UtilsRecyclerView.prepareGridManRecycler(mangaSubView);


    }

    @Override
    public void bind(List<mdlManga> model) {
        this.adapter.setAllData(model);

        UtilsTransition.recyclerViewLoadAnimationFromBottom(mangaSubView);
    }

    //region Getter Setters


    public MangaAdapter getMangaAdapter(){
        return adapter;
    }

    public MangaTabHolder setGlide(GlideRequests glide) {
        this.glide = glide;
        return this;
    }

    public RequestManager getGlide() {
        return glide;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public MangaTabHolder setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    //endregion
}
