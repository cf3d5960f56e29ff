/*
 * Callbacks the main screen implements for MainPresenter. It receives status lists, ALL and FOLLOW
 * manga lists and version-mismatch notices, and it supplies the selected category ids used in
 * query filters.
 */
package com.pelnonia.android.ui.activity.main;

import com.pelnonia.android.core.data.model.mdlApplicationGeneral;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.data.model.mdlStatus;
import com.pelnonia.android.core.mvp.BaseView;

import java.util.List;

public interface MainView extends BaseView {

    void loadRightDrawerStatus(List<mdlStatus> response);

    List<String> getSelectedCategoryIdlist();

    void addFollowMangaList(List<mdlManga> response);

    void addAllMangaList(List<mdlManga> response);

    void versionsNotMatch(mdlApplicationGeneral mdlApplicationGeneral);
}
