/*
 * Callbacks the queue presenter uses to hand the view a loaded manga or chapter list, or a
 * chapter's download progress or error.
 */
package com.pelnonia.android.ui.activity.queue;

import com.pelnonia.android.core.data.model.mdlChapter;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.mvp.BaseView;

import java.util.List;

public interface QueueView extends BaseView {
    void loadMangaList(List<mdlManga> backs);

    void loadChapterList(List<mdlChapter> backs);

    void assignmentQueueProgress(String chapterId, int position, int total);

    void assignmentQueueError(String chapterId);
}
