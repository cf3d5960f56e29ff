/*
 * Loads posts for a PostsView, preferring the local store. getPosts shows a loading indicator and
 * reads stored posts. In offline mode it shows them as they are. Online, loadOnlineMode shows
 * stored posts if there are any, and otherwise fetches posts from the repository, replaces the
 * stored set with them and shows them. Subscriptions go into the composite disposable, which
 * onDestroy clears.
 */
package com.pelnonia.android.ui.activity.posts;

import android.app.Activity;

import com.activeandroid.query.Delete;
import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.data.model.mdlPost;
import com.pelnonia.android.core.data.repository.MangaRepository;
import com.pelnonia.android.core.mvp.BasePresenter;
import com.pelnonia.android.core.network.BaseObserver;
import com.pelnonia.android.core.network.SqlObserver;

import java.util.List;

public class PostsPresenter extends BasePresenter<PostsView, MangaRepository> {

    public PostsPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void onDestroy() {
        // Clearing disposes pending requests so their callbacks stop reaching the view.
        getCompositeDisposable().clear();
    }

    public void getPosts() {
        // With no attached view nothing starts, not even the loading indicator.
        if (getView() == null)
            return;
        showLoading();
        try {
            // Blocks the calling thread for 1500 ms before the query.
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        getCompositeDisposable()
            .add(getRepository()
                .getLocalPosts()
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new SqlObserver<List<mdlPost>>() {
                    @Override
                    public void onResponse(List<mdlPost> posts) {
                        // Offline, stored posts are shown even when the list is empty, letting the
                        // activity show its no-data layout; finally hides the indicator even if
                        // loadPosts throws.
                        if (MangaApplication.getInstance().isOfflinemode()) {
                            try {
                                getView().loadPosts(posts);
                            } finally {
                                hideLoading();
                            }
                        } else
                            loadOnlineMode(posts);
                    }

                    @Override
                    public void onResponseError(Throwable e) {
                        // A query error only hides the indicator; the view gets no posts.
                        hideLoading();
                    }
                }));
    }

    private void loadOnlineMode(List<mdlPost> posts) {
        // Example: with 3 stored posts they are shown and no request is made; with 0 the network
        // fetch starts.
        if (posts.size() > 0) {
            getView().loadPosts(posts);
            hideLoading();
        } else
            getCompositeDisposable()
                .add(getRepository()
                    .GetPosts(MangaApplication.getInstance().getMdlBaseRequest())
                    .subscribeOn(getScheduler())
                    .observeOn(getScheduler())
                    .subscribeWith(new BaseObserver<mdlPost.Response>() {
                        @Override
                        public void onResponse(mdlPost.Response response) {
                            try {
                                // Every stored post is deleted before the new ones are saved, so
                                // only the latest response stays stored.
                                new Delete().from(mdlPost.class).execute();
                                for (mdlPost post : response.getData())
                                    post.save();
                                getView().loadPosts(response.getData());
                            } finally {
                                hideLoading();
                            }
                        }

                        @Override
                        public void onResponseError(Throwable e) {
                            hideLoading();
                        }
                    }));
    }
}
