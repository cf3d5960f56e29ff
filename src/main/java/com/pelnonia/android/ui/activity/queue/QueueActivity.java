/*
 * Shows the download queue in one RecyclerView at two levels: a grid of queued manga and, after a
 * tap, a vertical list of that manga's queued chapters. The presenter loads each level and answers
 * through loadMangaList or loadChapterList, which swap the adapter the recycler holds. The
 * presenter's active list type steers taps, back presses and progress updates. Download events
 * from the event bus pass through the presenter and come back as progress or error calls keyed by
 * chapter id.
 */
package com.pelnonia.android.ui.activity.queue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.AdapterListener;
import com.pelnonia.android.core.data.model.DownloadEvent;
import com.pelnonia.android.core.data.model.mdlChapter;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.di.modules.GlideRequests;
import com.pelnonia.android.core.util.UtilsRecyclerView;
import com.pelnonia.android.core.util.UtilsRx;
import com.pelnonia.android.ui.adapter.ChapterAdapter;
import com.pelnonia.android.ui.adapter.MangaAdapter;
import com.pelnonia.android.ui.base.BaseDrawerActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class QueueActivity extends BaseDrawerActivity implements QueueView, AdapterListener {
    @Inject
    QueuePresenter presenter;
    @Inject
    GlideRequests glide;
    @Inject
    ImageLoader imageLoader;

    @BindView(R.id.mangaView)
    RecyclerView mangaView;
    @BindView(R.id.noDataLayout)
    View noDataLayout;
    @BindView(R.id.toolbar_refresh)
    View toolbar_refresh;

    private MangaAdapter mangaAdapter;
    private ChapterAdapter chapterAdapter;


    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, QueueActivity.class);
        // NEW_TASK lets a non-activity context start this screen, and CLEAR_TASK empties the
        // target task first so this activity becomes its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_queue;
    }

    @Override
    public void initUi() {
        ButterKnife.bind(this);
    }

    @Override
    public void onCreateView() {
        noDataLayout.setVisibility(View.GONE);

        UtilsRecyclerView.prepareGridManRecycler(mangaView);
        mangaAdapter = new MangaAdapter(new ArrayList<>());
        mangaAdapter.setGlide(glide);
        mangaAdapter.setImageLoader(imageLoader);
        mangaAdapter.setListener(this);

        chapterAdapter = new ChapterAdapter(new ArrayList<>());
        chapterAdapter.setListener(this);

        // This marks the manga level active before any tap can arrive. The refresh button only
        // checks the download service and leaves the shown list alone.
        presenter.prepareMangalist();
        UtilsRx.click(toolbar_refresh, o -> this.presenter.checkService());
    }

    @Override
    public void onAsynchronousLoad() {
    }

    @Override
    public void loadMangaList(List<mdlManga> item) {
        // An empty result only shows the no-data layout, and the adapter and rows already set stay
        // in place. A non-empty result replaces the manga adapter's data and reattaches it, which
        // also swaps out the chapter adapter.
        getActivity().runOnUiThread(() -> {
            if (item.size() > 0) {
                mangaAdapter.clearAllData();
                mangaAdapter.notifyDataSetChanged();
                noDataLayout.setVisibility(View.GONE);
                mangaAdapter.setAllData(item);
                mangaView.setAdapter(mangaAdapter);
            } else {
                noDataLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void loadChapterList(List<mdlChapter> item) {
        getActivity().runOnUiThread(() -> {
            if (item.size() > 0) {
                chapterAdapter.clearAllData();
                chapterAdapter.notifyDataSetChanged();
                noDataLayout.setVisibility(View.GONE);
                chapterAdapter.setAllData(item);
                mangaView.setAdapter(chapterAdapter);
            } else {
                noDataLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void assignmentQueueProgress(String chapterId, int position, int total) {
        // Progress is dropped while the manga grid is shown, because the chapter adapter is not
        // attached then. chapterAdapter stays null until onCreateView runs.
        if (presenter.getActiveListType() != QueuePresenter.ListType.Chapter) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (chapterAdapter != null) {
                chapterAdapter.setDownloadProgressFromId(chapterId, position, total);
            }
        });
    }

    @Override
    public void assignmentQueueError(String chapterId) {
        if (presenter.getActiveListType() != QueuePresenter.ListType.Chapter) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (chapterAdapter != null) {
                chapterAdapter.setDownloadProgressError(chapterId);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Example: tapping position 3 in the grid switches the recycler to a vertical layout, then
        // asks for the chapters of that manga's RecID. The presenter marks the Chapter level
        // before loading, so progress events stop being dropped.
        if (presenter.getActiveListType() == QueuePresenter.ListType.Manga) {
            UtilsRecyclerView.prepareVerticalManRecycler(mangaView);
            mdlManga item = mangaAdapter.getItemFromPosition(position);
            presenter.prepareChapterList(item.getRecID());
        } else if (presenter.getActiveListType() == QueuePresenter.ListType.Chapter) {
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the chapter level rebuilds the grid and reloads the manga list instead of
        // leaving. From the manga level, or before any load has set a level, the activity closes
        // normally.
        if (presenter.getActiveListType() == QueuePresenter.ListType.Chapter) {
            UtilsRecyclerView.prepareGridManRecycler(mangaView);
            presenter.prepareMangalist();
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe
    public void onException(DownloadEvent event) {
        presenter.prepareDownloadEvent(event);
    }
}
