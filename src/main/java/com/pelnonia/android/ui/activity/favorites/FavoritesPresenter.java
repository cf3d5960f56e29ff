/*
 * Keeps in-memory copies of the favorite manga list and the favorite chapter bookmarks, loads them
 * from the repository, and hands them to the view on request. The activity sets the current tab
 * type and calls getMangaList or getChapterList to send a cached list. It also calls prepareCache
 * on resume to reload both lists, and a reload reaches the view only for the tab flagged in that
 * call. Every subscription goes into the composite disposable, which onDestroy clears.
 */
package com.pelnonia.android.ui.activity.favorites;

import android.app.Activity;

import com.pelnonia.android.core.data.model.FavoriteTabType;
import com.pelnonia.android.core.data.model.mdlBookmark;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.data.repository.MangaRepository;
import com.pelnonia.android.core.mvp.BasePresenter;
import com.pelnonia.android.core.network.SqlObserver;

import java.util.ArrayList;
import java.util.List;

public class FavoritesPresenter extends BasePresenter<FavoritesView, MangaRepository> {

    /**
     * The getters create these lists lazily and then reuse them, so the view and the click
     * handlers see the same list objects being cleared and refilled.
     */
    private List<mdlManga> favoriteList;
    private List<mdlBookmark> chapterList;
    private FavoriteTabType favoriteTabType;

    public FavoritesPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void onDestroy() {
        getCompositeDisposable().clear();
    }

    // <editor-fold defaultstate="collapsed" desc="Get Data">
    //-------------------------------------------------------------------------------------------- Get Data
    public void getMangaList() {
        // Does nothing when no view is attached. Otherwise it sends the cache as it stands, which
        // is empty until the first load completes.
        if (getView() != null)
            getView().loadMangaList(getFavoriteList());
    }

    public void getChapterList() {
        if (getView() != null)
            getView().loadChapterList(getFavoriteChapterList());
    }

    public FavoriteTabType getFavoriteTabType() {
        return favoriteTabType;
    }

    public void setFavoriteTabType(int ordinal) {
        // The ordinal maps straight onto the enum, so an index outside its range throws
        // ArrayIndexOutOfBoundsException.
        favoriteTabType = FavoriteTabType.values()[ordinal];
    }

    public mdlManga getMangaFromPosition(int position) {
        // Returns null once position reaches the size. With 3 items, position 3 gives 2 < 3, so
        // the result is null.
        if (getFavoriteList().size() - 1 < position) return null;
        return getFavoriteList().get(position);
    }

    public void prepareCache(boolean forceViewReLoad) {
        // forceViewReLoad is narrowed to the active tab. For example, true on the MANGA tab gives
        // prepareMangas(true) and prepareChapters(false), and both lists are still reloaded.
        prepareMangas(forceViewReLoad && favoriteTabType == FavoriteTabType.MANGA);
        prepareChapters(forceViewReLoad && favoriteTabType == FavoriteTabType.CHAPTER);
    }

    private void prepareMangas(boolean forceViewReLoad) {
        getCompositeDisposable().add(getRepository().getFavoriteList()
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new SqlObserver<List<mdlManga>>() {
                    @Override
                    public void onResponse(List<mdlManga> list) {
                        // The cache is cleared and refilled in place rather than replaced. An
                        // error leaves it untouched.
                        getFavoriteList().clear();
                        getFavoriteList().addAll(list);
                        if (forceViewReLoad)
                            getMangaList();
                    }

                    @Override
                    public void onResponseError(Throwable e) {
                    }
                }));
    }

    private void prepareChapters(boolean forceViewReLoad) {
        getCompositeDisposable().add(getRepository().getChapterFavoriteList()
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new SqlObserver<List<mdlBookmark>>() {
                    @Override
                    public void onResponse(List<mdlBookmark> list) {
                        getFavoriteChapterList().clear();
                        getFavoriteChapterList().addAll(list);
                        if (forceViewReLoad)
                            getChapterList();
                    }

                    @Override
                    public void onResponseError(Throwable e) {
                    }
                }));
    }

    public int getPagePosition(int position) {
        return getFavoriteChapterList().get(position).getPagePosition();
    }

    public void getMangaFromChapterPosition(int position, SqlObserver<mdlManga> observer) {
        // The chapter's manga id is read from the cache before subscribing, so position must be a
        // valid index. The result goes to the caller's observer on the injected scheduler.
        getCompositeDisposable().add(getRepository().getMangaFromId(getFavoriteChapterList().get(position).getMangaId())
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(observer)
        );
    }

    public List<mdlManga> getFavoriteList() {
        if (favoriteList == null)
            favoriteList = new ArrayList<>();
        return favoriteList;
    }

    public List<mdlBookmark> getFavoriteChapterList() {
        if (chapterList == null)
            chapterList = new ArrayList<>();
        return chapterList;
    }
    //--------------------------------------------------------------------------------------------
    //</editor-fold>

}
