/*
 * Shows the downloaded manga that the presenter reports in a grid, or a no-data layout when there
 * are none. In the overridden base drawer hooks, initUi binds the views and prepares the grid, and
 * onAsynchronousLoad asks the injected presenter for the list. The presenter answers through
 * loadMangaList, and tapping an item opens the detail screen in its downloaded mode.
 */
package com.pelnonia.android.ui.activity.downloaded;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.AdapterListener;
import com.pelnonia.android.core.data.model.DetailActivityType;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.di.modules.GlideRequests;
import com.pelnonia.android.core.util.UtilsRecyclerView;
import com.pelnonia.android.core.util.UtilsTransition;
import com.pelnonia.android.ui.activity.mangadetail.MangaDetailActivity;
import com.pelnonia.android.ui.adapter.MangaAdapter;
import com.pelnonia.android.ui.base.BaseDrawerActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import javax.inject.Inject;

public class DownloadedActivity extends BaseDrawerActivity implements DownloadedView, AdapterListener {
    /**
     * NEW_TASK together with CLEAR_TASK clears the existing task, so this screen starts as its new
     * root.
     */
    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, DownloadedActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @BindView(R.id.mangaView)
    RecyclerView mangaView;
    @BindView(R.id.noDataLayout)
    View noDataLayout;

    @Inject
    DownloadedPresenter presenter;

    @Inject
    ImageLoader imageLoader;
    @Inject
    GlideRequests glide;

    @Override
    public void onCreateView() {
        noDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void initUi() {
        // Binding must come before the grid setup, since mangaView stays null until ButterKnife
        // assigns it.
        ButterKnife.bind(this);
        UtilsRecyclerView.prepareGridManRecycler(mangaView);
    }

    @Override
    public void onAsynchronousLoad() {
        presenter.getMangaList();
    }

    @Override
    public void loadMangaList(List<mdlManga> mangaList) {
        // Runs on the UI thread because the presenter observes results on its own scheduler, and
        // views may only be changed on the main thread.
        getActivity().runOnUiThread(() -> {
            if (mangaList.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                MangaAdapter adapter = new MangaAdapter(mangaList);
                adapter.setGlide(glide);
                adapter.setImageLoader(imageLoader);
                adapter.setListener(this);
                mangaView.setAdapter(adapter);
                UtilsTransition.recyclerViewLoadAnimationFromBottom(mangaView);
            } else {
                // Dropping the adapter removes any earlier list before the empty state is shown.
                mangaView.setAdapter(null);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onItemClick(View v, int position) {
        showLoadingWithDelay(() -> {
            // The adapter is read when the delayed action runs, since loadMangaList may have
            // replaced or cleared it after the click. A missing adapter or item ends the action
            // quietly.
            MangaAdapter adapter = (MangaAdapter) mangaView.getAdapter();
            if (adapter==null) return;
            mdlManga manga = adapter.getItemFromPosition(position);
            if (manga == null) return;
            startActivity(MangaDetailActivity.newInstance(getApplicationContext(), manga, DetailActivityType.DOWNLOADED));
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_downloaded;
    }
}
