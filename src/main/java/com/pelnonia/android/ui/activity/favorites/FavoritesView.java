/*
 * Callbacks through which FavoritesPresenter hands the cached favorite manga list or chapter
 * bookmark list to the screen.
 */
package com.pelnonia.android.ui.activity.favorites;

import com.pelnonia.android.core.data.model.mdlBookmark;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.mvp.BaseView;

import java.util.List;

public interface FavoritesView extends BaseView {

    void loadMangaList(List<mdlManga> mangaIndexList);

    void loadChapterList(List<mdlBookmark> chapterList);
}
