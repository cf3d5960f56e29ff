/*
 * Screen callbacks that the page presenter drives to show pages, download progress and bookmark
 * state.
 */
package com.pelnonia.android.ui.activity.page;

import com.pelnonia.android.core.data.model.mdlPage;
import com.pelnonia.android.core.mvp.BaseView;

import java.util.List;

public interface PageView extends BaseView {
    void addPage(mdlPage item);

    /**
     * The position is the page's index in the loaded list.
     */
    void addPage(mdlPage item, int currentPosition);

    void loadPages(List<mdlPage> items, int currentPosition);

    void showPageCountProgress();

    void updatePageCountProgressMax(int max);

    void incPageCountProgress(int count);

    void loadBookmarkTint(boolean isExistsFavorite);

    void checkBookmarkTint(int activePagePosition);

    void showBookmarkLoading();

    void hideBookmarkLoading();
}
