/*
 * Screen that lists posts: it asks the injected presenter for posts, then shows them in a vertical
 * list or, when there are none, a no-data layout. Tapping a row shows that post's title and
 * content in a dialog, stores the post as read and redraws just that row.
 */
package com.pelnonia.android.ui.activity.posts;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.AdapterListener;
import com.pelnonia.android.core.data.model.mdlPost;
import com.pelnonia.android.core.util.UtilsDialog;
import com.pelnonia.android.core.util.UtilsRecyclerView;
import com.pelnonia.android.core.util.UtilsTransition;
import com.pelnonia.android.ui.adapter.PostAdapter;
import com.pelnonia.android.ui.base.BaseDrawerActivity;

import java.util.List;

import javax.inject.Inject;

public class PostsActivity extends BaseDrawerActivity implements PostsView, AdapterListener {

    @BindView(R.id.postsList) RecyclerView postsList;
    @BindView(R.id.noDataLayout) View noDataLayout;

    @Inject PostsPresenter presenter;

    public static Intent newInstance(Context context) {
        Intent i = new Intent(context, PostsActivity.class);
        // Together these flags start the activity as the root of a fresh task, so activities
        // already in the task are cleared and Back does not return to them.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return i;
    }

    @Override
    public void onCreateView() {
        // Needs postsList already bound by initUi; an unbound field here would throw.
        UtilsRecyclerView.prepareVerticalManRecycler(postsList);
        noDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void initUi() {
        ButterKnife.bind(this);
    }

    @Override
    public void onAsynchronousLoad() {
        presenter.getPosts();
    }

    @Override
    public void loadPosts(List<mdlPost> posts) {
        // Presenter callbacks may arrive off the main thread, so view changes are posted to the UI
        // thread. A non-empty list gets a new adapter on every call; an empty list keeps any old
        // adapter and only shows the no-data layout.
        getActivity().runOnUiThread(() -> {
            if (posts.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                PostAdapter adapter = new PostAdapter(posts);
                adapter.setListener(PostsActivity.this);
                postsList.setAdapter(adapter);
                UtilsTransition.recyclerViewLoadAnimationFromBottom(postsList);
            } else
                noDataLayout.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_posts;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Relies on the adapter set in loadPosts being a PostAdapter.
        PostAdapter adapter = (PostAdapter) postsList.getAdapter();
        mdlPost post = adapter.getItemFromPosition(position);
        UtilsDialog.showPermanentMessage(getActivity(), post.getTitle(),
            post.getContent(), true);
        // Saving after setting the read flag to 1 stores the change; notifyItemChanged then
        // redraws only this row.
        post.setIsReaded(1);
        post.save();
        postsList.getAdapter().notifyItemChanged(position);
    }
}
