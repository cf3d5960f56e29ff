/*
 * Shows the user's favorite manga and favorite chapters in one RecyclerView, with two tabs to
 * switch between them. Tab changes go to FavoritesPresenter, which keeps both lists cached and
 * sends the selected one back through loadMangaList or loadChapterList. Those callbacks put either
 * a grid layout or a vertical layout on the RecyclerView, together with the matching adapter. A
 * click looks up the item through the presenter and opens MangaDetailActivity, but it is refused
 * while the application is in offline mode. onResume reloads both caches every time, and only from
 * the second resume on does it ask the presenter to redraw the visible tab.
 */
package com.pelnonia.android.ui.activity.favorites;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnonia.android.R;
import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.data.AdapterListener;
import com.pelnonia.android.core.data.model.DetailActivityType;
import com.pelnonia.android.core.data.model.FavoriteTabType;
import com.pelnonia.android.core.data.model.mdlBookmark;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.di.modules.GlideRequests;
import com.pelnonia.android.core.network.SqlObserver;
import com.pelnonia.android.core.util.UtilsNetwork;
import com.pelnonia.android.core.util.UtilsRecyclerView;
import com.pelnonia.android.core.util.UtilsTransition;
import com.pelnonia.android.ui.activity.mangadetail.MangaDetailActivity;
import com.pelnonia.android.ui.adapter.BookmarkAdapter;
import com.pelnonia.android.ui.adapter.MangaAdapter;
import com.pelnonia.android.ui.base.BaseDrawerActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import javax.inject.Inject;

/**
 * Favori manga ve manga bolumlerinin listelenmesi saglanir.
 */
public class FavoritesActivity extends BaseDrawerActivity implements FavoritesView, AdapterListener,
        TabLayout.OnTabSelectedListener {
    //region: Fields
    @Inject GlideRequests glide;
    /**
     * These injected fields are package-private so the members injector can assign them directly.
     * glide and imageLoader are handed to both adapters when the adapters are built.
     */
    @Inject ImageLoader imageLoader;
    @Inject FavoritesPresenter presenter;

    /**
     * ButterKnife binds these in initUi. Both tabs share pageList, and each load swaps its layout
     * manager and adapter.
     */
    @BindView(R.id.pageList) RecyclerView pageList;
    @BindView(R.id.pageTabs) TabLayout pageTabs;
    @BindView(R.id.noDataLayout) View noDataLayout;

    /**
     * Each adapter is created once, on the first non-empty load of its tab, and is reused after
     * that.
     */
    private MangaAdapter mangaAdapter;
    private BookmarkAdapter bookmarkAdapter;

    /**
     * Separates the first onResume, when the lists are only cached, from later ones, which also
     * refresh the visible tab.
     */
    private boolean isFirstResume = true;
    //endregion

    //region: Activity LifeCircle
    //-------------------------------------------------------------------------------------------- Activity LifeCircle
    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, FavoritesActivity.class);
        // NEW_TASK together with CLEAR_TASK removes any activities already in the task, so this
        // screen becomes the root of the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_favorites;
    }

    @Override
    public void onAsynchronousLoad() {
    }

    @Override
    public void initUi() {
        ButterKnife.bind(this);
    }

    @Override
    public void onCreateView() {
        // The empty-state view starts hidden, and the load callbacks decide whether to show it.
        noDataLayout.setVisibility(View.GONE);
        pageTabs.addOnTabSelectedListener(this);
        pageTabs.addTab(pageTabs.newTab().setText("Manga"));
        pageTabs.addTab(pageTabs.newTab().setText("B\u00f6l\u00fcm"));
        // The tab position also serves as a FavoriteTabType ordinal, so the order of the tabs here
        // must match the order in which the enum declares its constants.
        onPageChanged(FavoriteTabType.MANGA.ordinal());
        presenter.setFavoriteTabType(0);
    }

    @Override
    public void onResume() {
        // Reload the cached lists; the visible tab is refreshed on every resume except the first
        presenter.prepareCache(!isFirstResume);
        // prepareCache runs before the base onResume. On the first resume it gets false, so both
        // lists load without touching the view. On a later resume with the chapter tab open, only
        // the chapter list is sent to the view again.
        super.onResume();
        isFirstResume = false;
    }
    //--------------------------------------------------------------------------------------------
    //endregion

    //region: AdapterListener
    //-------------------------------------------------------------------------------------------- AdapterListener
    @Override
    public void onItemClick(View view, int position) {
        // Both branches refuse to open anything in offline mode and post the network error
        // instead. Otherwise the manga tab opens the detail screen directly, while the chapter tab
        // first looks up the manga the chapter belongs to.
        if (presenter.getFavoriteTabType() == FavoriteTabType.MANGA) {
            if (MangaApplication.getInstance().isOfflinemode()) {
                postEvent(R.string.err_notfound_network_abort);
                return;
            }
            openMangaDetail(position);
        } else {
            if (MangaApplication.getInstance().isOfflinemode()) {
                postEvent(R.string.err_notfound_network_abort);
                return;
            }
            openChapter(position);
        }
    }
    //--------------------------------------------------------------------------------------------
    //endregion

    //region: TabSelection
    //-------------------------------------------------------------------------------------------- TabSelection
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        onPageChanged(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * The tab type is recorded first so that onItemClick and prepareCache see the new tab. The
     * presenter is then asked to send the cached manga list for position 0, or the chapter list
     * for any other position.
     */
    private void onPageChanged(int position) {
        presenter.setFavoriteTabType(position);
        if (position == 0) {
            presenter.getMangaList();
        } else {
            presenter.getChapterList();
        }
    }
    //--------------------------------------------------------------------------------------------
    //endregion

    //region: FavoritesView
    //-------------------------------------------------------------------------------------------- FavoritesView
    @Override
    public void loadMangaList(List<mdlManga> mangaList) {
        // The work is posted to the UI thread because the presenter may call this from its
        // scheduler's thread. A non-null empty list shows the no-data view and leaves the list as
        // it was.
        getActivity().runOnUiThread(() -> {
            if (mangaList != null && mangaList.size() <= 0)
                noDataLayout.setVisibility(View.VISIBLE);
            else {
                noDataLayout.setVisibility(View.GONE);

                // An existing adapter is refilled only when it holds no items; otherwise it is
                // attached again unchanged.
                if (mangaAdapter == null) {
                    mangaAdapter = new MangaAdapter(mangaList);
                    mangaAdapter.setGlide(glide);
                    mangaAdapter.setImageLoader(imageLoader);
                    mangaAdapter.setListener(this);
                } else if (mangaAdapter.getItemCount() == 0)
                    mangaAdapter.setAllData(mangaList);
                // The layout manager and adapter are set on every load because the chapter tab
                // uses this same RecyclerView with a vertical layout.
                UtilsRecyclerView.prepareGridManRecycler(pageList);
                pageList.setAdapter(mangaAdapter);
                UtilsTransition.recyclerViewLoadAnimationFromBottom(pageList);
            }
        });
    }

    @Override
    public void loadChapterList(List<mdlBookmark> chapterList) {
        getActivity().runOnUiThread(() -> {
            // size() is read without a null check, so chapterList must not be null. An empty list
            // shows the no-data view.
            if (chapterList.size() > 0) {
                noDataLayout.setVisibility(View.GONE);

                if (bookmarkAdapter == null) {
                    bookmarkAdapter = new BookmarkAdapter(chapterList);
                    bookmarkAdapter.setGlide(glide);
                    bookmarkAdapter.setImageLoader(imageLoader);
                    bookmarkAdapter.setListener(this);
                } else if (bookmarkAdapter.getItemCount() == 0)
                    bookmarkAdapter.setAllData(chapterList);
                UtilsRecyclerView.prepareVerticalManRecycler(pageList);
                pageList.setAdapter(bookmarkAdapter);
                UtilsTransition.recyclerViewLoadAnimationFromBottom(pageList);
            } else
                noDataLayout.setVisibility(View.VISIBLE);
        });
    }
    //--------------------------------------------------------------------------------------------
    //endregion

    //region: Helpers
    //--------------------------------------------------------------------------------------------Helpers
    private void openMangaDetail(int position) {
        // The lookup runs inside the delayed-loading callback, and a position past the end of the
        // cached list gives null, so nothing opens. The detail type is DOWNLOADED unless
        // UtilsNetwork.networkControl returns true, in which case it is FAVORITE.
        showLoadingWithDelay(() -> {
            mdlManga manga = presenter.getMangaFromPosition(position);
            if (manga == null) return;
            DetailActivityType type = DetailActivityType.DOWNLOADED;
            if (UtilsNetwork.networkControl(getApplicationContext()))
                type = DetailActivityType.FAVORITE;
            startActivity(MangaDetailActivity.newInstance(getApplicationContext(), manga, type));
        });
    }

    private void openChapter(int position) {
        // The loading view stays up until the manga query answers. The success path hides it
        // through finally, and the error path hides it as well.
        showLoading();
        presenter.getMangaFromChapterPosition(position, new SqlObserver<mdlManga>() {
            @Override
            public void onResponse(mdlManga manga) {
                try {
                    // The bookmark is read from the presenter's cache at the same position, so its
                    // chapter id and page id can be passed to the detail screen.
                    mdlBookmark bookmark = presenter.getFavoriteChapterList().get(position);
                    if (bookmark != null)
                        startActivity(MangaDetailActivity.newInstance(getActivity(), manga,
                                DetailActivityType.FAVORITE, bookmark.getChapterId(), bookmark.getPageId()
                ));
                } finally {
                    hideLoading();
                }
            }

            @Override
            public void onResponseError(Throwable e) {
                hideLoading();
            }
        });
    }
    //--------------------------------------------------------------------------------------------
    //endregion
}
