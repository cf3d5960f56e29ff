/*
 * Home screen with three horizontal rows: popular manga, manga from one random category and the
 * latest chapters. Each row has its own adapter, progress view and no-data view. initUi builds the
 * adapters and shows only the spinners. onCreateView then fires three independent presenter
 * requests, and each callback fills its adapter and calls the matching show method, which swaps
 * the spinner for the list or the no-data view on the UI thread. The category row chains a second
 * request by category id, and the chapter row chains a manga-list request to fill in names and
 * covers. Clicks are refused in offline mode and otherwise open the detail screen.
 */
package com.pelnonia.android.ui.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import com.pelnonia.android.R;
import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.data.AdapterListener;
import com.pelnonia.android.core.data.model.DetailActivityType;
import com.pelnonia.android.core.data.model.mdlCategory;
import com.pelnonia.android.core.data.model.mdlLastChapter;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.network.BaseObserver;
import com.pelnonia.android.core.network.SqlObserver;
import com.pelnonia.android.core.util.UtilsLog;
import com.pelnonia.android.core.util.UtilsRecyclerView;
import com.pelnonia.android.ui.activity.main.MainPresenter;
import com.pelnonia.android.ui.activity.mangadetail.MangaDetailActivity;
import com.pelnonia.android.ui.adapter.ChapterThumbnailAdapter;
import com.pelnonia.android.ui.adapter.MangaAdapter;
import com.pelnonia.android.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *  Ana sayfa
 */

public class ForYouFragment extends BaseFragment<MainPresenter> {

    private RecyclerView popularList;
    private RecyclerView mangaByCategoriesList;
    private RecyclerView lastChapterList;
    private MangaAdapter popularMangaAdapter;
    private MangaAdapter categoryMangaAdapter;
    private ChapterThumbnailAdapter lastChapterAdapter;
    /**
     * Each progress and no-data view belongs to one row; the show methods hide both before
     * revealing the list or the no-data view.
     */
    private View popularProgress, categoryProgress, lastChapterProgress;
    private View no_data_category, no_data_popular, no_data_last_chapter;
    private TextView mangaByCategoriesTitle;

    @Override
    public int getContentView() {
        return R.layout.fragment_for_you;
    }

    @Override
    public void initUi(View root) {
        // Adapters must exist before the setAdapter calls below, since each list is bound to its
        // adapter right away.
        prepareAdapters();

        mangaByCategoriesTitle = root.findViewById(R.id.mangaByCategoriesTitle);
        popularList = root.findViewById(R.id.popularList);
        popularList.setAdapter(popularMangaAdapter);

        mangaByCategoriesList = root.findViewById(R.id.mangaByCategoriesList);
        mangaByCategoriesList.setAdapter(categoryMangaAdapter);

        lastChapterList = root.findViewById(R.id.lastChapterList);
        lastChapterList.setAdapter(lastChapterAdapter);

        popularProgress = root.findViewById(R.id.popularProgress);
        categoryProgress = root.findViewById(R.id.categoryProgress);
        lastChapterProgress = root.findViewById(R.id.lastChapterProgress);

        no_data_category = root.findViewById(R.id.no_data_category);
        no_data_popular = root.findViewById(R.id.no_data_popular);
        no_data_last_chapter = root.findViewById(R.id.no_data_last_chapter);

        // Starting state: lists and no-data views hidden, spinners visible, until each request
        // reports back.
        popularList.setVisibility(View.GONE);
        mangaByCategoriesList.setVisibility(View.GONE);
        lastChapterList.setVisibility(View.GONE);
        no_data_category.setVisibility(View.GONE);
        no_data_popular.setVisibility(View.GONE);
        no_data_last_chapter.setVisibility(View.GONE);
        popularProgress.setVisibility(View.VISIBLE);
        categoryProgress.setVisibility(View.VISIBLE);
        lastChapterProgress.setVisibility(View.VISIBLE);

        // Layout managers are set once here, before any data arrives.
        UtilsRecyclerView.prepareHorizontalManRecycler(popularList);
        UtilsRecyclerView.prepareHorizontalManRecycler(mangaByCategoriesList);
        UtilsRecyclerView.prepareHorizontalManRecycler(lastChapterList);
    }

    @Override
    public void onBundle(Bundle b) {

    }

    @Override
    public void onCreateView() {
        // The three requests run independently and may complete in any order; each one updates
        // only its own row.
        getPresenter().prepareLastChapters(new BaseObserver<mdlLastChapter.Response>() {
            @Override
            public void onResponse(mdlLastChapter.Response response) {
                // With a null response neither show method runs, so this row's spinner stays
                // visible.
                if (response != null) {
                    prepareChaptersMangas(response.getData());
                }
            }

            @Override
            public void onResponseError(Throwable e) {
                showLastChapters(false);
            }
        });

        getPresenter().subscribePopularMangas(new SqlObserver<List<mdlManga>>() {
            @Override
            public void onResponse(List<mdlManga> object) {
                if (object != null) {
                    // Data is replaced first; the show method then notifies the adapter on the UI
                    // thread.
                    popularMangaAdapter.setAllData(object);
                    showPopularMangas(true);
                    UtilsLog.d(TAG, "For You! Popüler mangalar yüklendi.");
                }
            }

            @Override
            public void onResponseError(Throwable e) {
                showPopularMangas(false);
            }
        });

        getPresenter().subscribeRandomMangaCategory(new SqlObserver<mdlCategory>() {
            @Override
            public void onResponse(mdlCategory object) {
                if (object != null) {
                    // The row title is built from a format string with the chosen category's name.
                    mangaByCategoriesTitle.setText(String.format(getString(R.string.random_category), object.getName()));
                    // Second, chained request for the mangas in that category; it reports through
                    // the same show method as the outer failure.
                    getPresenter().getMangaFromCategory(object.getRecId(), new SqlObserver<List<mdlManga>>() {
                        @Override
                        public void onResponse(List<mdlManga> object) {
                            if (object != null) {
                                categoryMangaAdapter.setAllData(object);
                                showCategoryMangas(true);
                                UtilsLog.d(TAG, "For You! Random Category mangalar yüklendi.");
                            }
                        }

                        @Override
                        public void onResponseError(Throwable e) {
                            showCategoryMangas(false);
                        }
                    });
                }
            }

            @Override
            public void onResponseError(Throwable e) {
                showCategoryMangas(false);
            }
        });
    }

    private void prepareAdapters() {
        // Item width is a third of the usable screen width, see calculateWidth.
        popularMangaAdapter = new MangaAdapter(new ArrayList<>(), calculateWidth());
        // Both manga rows share adapterItemClick; the adapter is passed in so the position is
        // resolved against the row that was tapped.
        popularMangaAdapter.setListener((view, position) -> adapterItemClick(popularMangaAdapter, position));
        popularMangaAdapter.setGlide(getGlide());
        popularMangaAdapter.setImageLoader(getImageLoader());

        categoryMangaAdapter = new MangaAdapter(new ArrayList<>(), calculateWidth());
        categoryMangaAdapter.setListener(new AdapterListener() {
            @Override
            public void onItemClick(View v, int position) {
                adapterItemClick(categoryMangaAdapter, position);
            }
        });
        categoryMangaAdapter.setGlide(getGlide());
        categoryMangaAdapter.setImageLoader(getImageLoader());

        lastChapterAdapter = new ChapterThumbnailAdapter(new ArrayList<>(), calculateWidth());
        lastChapterAdapter.setListener(new AdapterListener() {
            @Override
            public void onItemClick(View view, int position) {
               // In offline mode an error event is posted instead of opening anything.
               if (MangaApplication.getInstance().isOfflinemode()) {
                   getPresenter().postEvent(R.string.err_notfound_network_abort);
               } else {
                   // A null item, such as a stale position, is ignored.
                   mdlLastChapter item = lastChapterAdapter.getItemFromPosition(position);
                   if (item != null) {
                       getPresenter().getMangaFromId(item.getManga_id(), new SqlObserver<mdlManga>() {
                           @Override
                           public void onResponse(mdlManga object) {
                               // Opens the detail screen at the tapped chapter by passing the
                               // chapter's own id.
                               startActivity(MangaDetailActivity.newInstance(getActivity(), object, DetailActivityType.HOME_FOR_PAGE, item.getRecID(), ""));
                           }

                           @Override
                           public void onResponseError(Throwable e) {

                           }
                       });
                   }
               }
            }
        });
        lastChapterAdapter.setImageLoader(getImageLoader());
        lastChapterAdapter.setGlide(getGlide());
    }

    /**
     * Width per item after removing a thirtieth of the screen as margin, e.g. a 1080 px wide
     * display gives 1080 − 36 = 1044, then 1044 / 3 = 348. Any exception, such as no attached
     * activity, yields 0.
     */
    private int calculateWidth() {
        try {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            return (size.x - size.x / 30) / 3;
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * Shared click handler for the popular and category rows.
     */
    private void adapterItemClick(MangaAdapter adapter, int position) {
        if (MangaApplication.getInstance().isOfflinemode()) {
            getPresenter().postEvent(R.string.err_notfound_network_abort);
            return;
        }

        mdlManga item = adapter.getItemFromPosition(position);
        if (item != null) {
            // Opens the manga itself, with no chapter id, as a HOME detail screen.
            startActivity(MangaDetailActivity.newInstance(getContext(), item, DetailActivityType.HOME));
        }
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise, on the UI thread, it hides the
     * spinner and shows either the refreshed list or the no-data view; the two show methods below
     * work the same way for their rows.
     */
    private void showLastChapters(boolean loaded) {
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                lastChapterProgress.setVisibility(View.GONE);
                no_data_last_chapter.setVisibility(View.GONE);
                if (loaded) {
                    lastChapterList.setVisibility(View.VISIBLE);
                    lastChapterAdapter.notifyDataSetChanged();
                } else {
                    no_data_last_chapter.setVisibility(View.VISIBLE);
                }
            });
    }

    private void showCategoryMangas(boolean loaded) {
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                categoryProgress.setVisibility(View.GONE);
                no_data_category.setVisibility(View.GONE);
                if (loaded) {
                    mangaByCategoriesList.setVisibility(View.VISIBLE);
                    categoryMangaAdapter.notifyDataSetChanged();
                } else {
                    no_data_category.setVisibility(View.VISIBLE);
                }
            });
    }

    private void showPopularMangas(boolean loaded) {
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                popularProgress.setVisibility(View.GONE);
                no_data_popular.setVisibility(View.GONE);
                if (loaded) {
                    popularList.setVisibility(View.VISIBLE);
                    popularMangaAdapter.notifyDataSetChanged();
                } else {
                    no_data_popular.setVisibility(View.VISIBLE);
                }
            });
    }

    /**
     * Same id matching as the chapter list: each chapter takes the name and cover of the manga
     * whose id matches, the last match winning. The row is then shown as loaded even when the list
     * is empty.
     */
    private void prepareChaptersMangas(List<mdlLastChapter> chapterList) {
        getPresenter().prepareMangaNames(new SqlObserver<List<mdlManga>>() {
            @Override
            public void onResponse(List<mdlManga> list) {
                for (mdlLastChapter chapter : chapterList) {
                    for (mdlManga manga : list) {
                        if (chapter.getManga_id().equals(manga.getRecID())) {
                            chapter.setManga_name(manga.getName());
                            chapter.setCoverurl(manga.getCoverurl());
                        }
                    }
                }

                lastChapterAdapter.setAllData(chapterList);
                showLastChapters(true);
                UtilsLog.d(TAG, "For You! Last Chapters yüklendi.");
            }

            @Override
            public void onResponseError(Throwable e) {
                showLastChapters(false);
            }
        });
    }
}
