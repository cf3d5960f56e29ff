/*
 * Shows the latest chapters in a grid. On view creation it asks the presenter for the last-chapter
 * list, then for the manga list, and copies each matching manga's name and cover onto the chapters
 * by id. Only after that are the chapters handed to a single adapter. The adapter is built lazily
 * on the first response, with this fragment as its click listener. A click looks up the chapter's
 * manga by id and opens the detail screen at that chapter; a failed load reveals the no-data
 * layout.
 */
package com.pelnonia.android.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.AdapterListener;
import com.pelnonia.android.core.data.model.DetailActivityType;
import com.pelnonia.android.core.data.model.mdlLastChapter;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.network.BaseObserver;
import com.pelnonia.android.core.network.SqlObserver;
import com.pelnonia.android.core.util.UtilsRecyclerView;
import com.pelnonia.android.ui.activity.main.MainPresenter;
import com.pelnonia.android.ui.activity.mangadetail.MangaDetailActivity;
import com.pelnonia.android.ui.adapter.ChapterThumbnailAdapter;
import com.pelnonia.android.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *    Son eklenen bölümleri listeleyen fragment
 */

public class ChapterListFragment extends BaseFragment<MainPresenter> implements AdapterListener {

    /**
     * Assigned by the generated view binding, which looks the view up by this id.
     */
    @BindView(R.id.mangaList)
    RecyclerView mangaList;
    @BindView(R.id.noDataLayout)
    View noDataLayout;

    /**
     * Stays null until the first successful last-chapter response, so clicks before then are
     * ignored.
     */
    ChapterThumbnailAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.fragment_mangalist;
    }

    @Override
    public void initUi(View root) {

    }

    @Override
    public void onCreateView() {
        // The grid layout is set up front; the adapter is attached later from the response
        // callback.
        UtilsRecyclerView.prepareGridManRecycler(mangaList);
        noDataLayout.setVisibility(View.GONE);

        // With no presenter no request is made, so the list stays empty and the no-data layout
        // stays hidden.
        if (getPresenter() != null) {
            getPresenter().prepareLastChapters(new BaseObserver<mdlLastChapter.Response>() {
                @Override
                public void onResponse(mdlLastChapter.Response response) {
                    // Built only once; later responses reuse the same adapter and only replace its
                    // data.
                    if (adapter == null) {
                        prepaerAdapter();
                        // Only the view change is posted to the UI thread; the adapter field
                        // itself is assigned on the callback's thread.
                        getActivity().runOnUiThread(() -> mangaList.setAdapter(adapter));
                    }

                    // Chapters are not shown yet; they reach the adapter only after the manga
                    // names arrive in this second request.
                    prepareChaptersMangaName(response.getData());
                }

                @Override
                public void onResponseError(Throwable e) {
                    getActivity().runOnUiThread(() -> {
                        if (noDataLayout != null)  noDataLayout.setVisibility(View.VISIBLE);
                    });
                }
            });
        }
    }

    @Override
    public void onBundle(Bundle bundle) {

    }

    /**
     * Starts with an empty list. This fragment is the listener, so item taps land in onItemClick.
     */
    final void prepaerAdapter() {
        adapter = new ChapterThumbnailAdapter(new ArrayList<>());
        adapter.setListener(this);
        adapter.setGlide(getGlide());
        adapter.setImageLoader(getImageLoader());
    }

    /**
     * Matching is a nested loop over chapters and mangas, e.g. 20 chapters and 500 mangas give
     * 10,000 id comparisons. With duplicate ids the last matching manga wins, and a chapter with
     * no match keeps its own name and cover.
     */
    final void prepareChaptersMangaName(List<mdlLastChapter> chapterList) {
        getPresenter().prepareMangaNames(new SqlObserver<List<mdlManga>>() {
            @Override
            public void onResponse(List<mdlManga> list) {
                // veriyi id'lerinden eşleyelim
                for (mdlLastChapter chapter : chapterList) {
                    for (mdlManga manga : list) {
                        if (chapter.getManga_id().equals(manga.getRecID())) {
                            chapter.setManga_name(manga.getName());
                            chapter.setCoverurl(manga.getCoverurl());
                        }
                    }
                }
                // The whole list is replaced, then the refresh is posted to the UI thread.
                adapter.setAllData(chapterList);
                refreshDataSet();
            }

            @Override
            public void onResponseError(Throwable e) {
                if (noDataLayout != null)  noDataLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    private void refreshDataSet() {
        getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
    }

    @Override
    public void onItemClick(View view, int position) {
        if (adapter != null) {
            // Position is resolved against the adapter's current data.
            mdlLastChapter item = adapter.getItemFromPosition(position);

            getPresenter().getMangaFromId(item.getManga_id(), new SqlObserver<mdlManga>() {
                @Override
                public void onResponse(mdlManga object) {
                    // The chapter's own id is passed so the detail screen opens at that chapter,
                    // not only the manga.
                    startActivity(MangaDetailActivity.newInstance(getActivity(), object, DetailActivityType.HOME_FOR_PAGE, item.getRecID(), ""));
                }

                @Override
                public void onResponseError(Throwable e) {
                    Toast.makeText(getActivity(), "Bölüm açılamadı", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
