/*
 * Contract the presenter uses to hand loaded posts to the screen.
 */
package com.pelnonia.android.ui.activity.posts;

import com.pelnonia.android.core.data.model.mdlPost;
import com.pelnonia.android.core.mvp.BaseView;

import java.util.List;

public interface PostsView extends BaseView {
    void loadPosts(List<mdlPost> posts);
}
