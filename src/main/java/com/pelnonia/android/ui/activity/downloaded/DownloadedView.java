/*
 * The presenter calls loadMangaList with the manga to show, and other view events come from
 * BaseView.
 */
package com.pelnonia.android.ui.activity.downloaded;

import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.mvp.BaseView;

import java.util.List;

public interface DownloadedView extends BaseView {
    void loadMangaList(List<mdlManga> list);
}
