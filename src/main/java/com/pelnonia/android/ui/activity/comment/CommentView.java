/*
 * Callbacks the comment presenter uses to deliver a loaded comment list, toggle the sending
 * indicator and reset the input after a post.
 */
package com.pelnonia.android.ui.activity.comment;

import com.pelnonia.android.core.data.model.mdlComment;
import com.pelnonia.android.core.mvp.BaseView;

import java.util.List;

public interface CommentView extends BaseView {
    void loadComments(List<mdlComment> comments);

    void showSendNewCommentLoading();

    void hideSendNewCommentLoading();

    void clearInput();
}
