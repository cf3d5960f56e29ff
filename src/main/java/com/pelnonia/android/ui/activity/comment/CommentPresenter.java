/*
 * Runs the comment screen's network work: loading a chapter's comments, posting a comment or
 * reply, and deleting one. Each repository call's subscription goes into the composite disposable,
 * which onDestroy clears. Requests carry the application's JWT, and loads and sends also carry the
 * id from setChapterId, so that id must be set before either is called. Loaded lists go to the
 * CommentView as top-level comments with replies nested under them. A successful send or delete
 * triggers a full reload rather than editing the list in place.
 */
package com.pelnonia.android.ui.activity.comment;

import android.app.Activity;
import android.text.TextUtils;

import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.data.constant.RequestCode;
import com.pelnonia.android.core.data.model.CommentRequest;
import com.pelnonia.android.core.data.model.mdlBaseResponse;
import com.pelnonia.android.core.data.model.mdlComment;
import com.pelnonia.android.core.data.repository.MangaRepository;
import com.pelnonia.android.core.mvp.BasePresenter;
import com.pelnonia.android.core.network.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class CommentPresenter extends BasePresenter<CommentView, MangaRepository> {
    /**
     * Null means the next post is top-level. Reply taps set it, and the view resets it in
     * clearInput and on other item clicks.
     */
    private String parentCommentId = null;

    public CommentPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void onDestroy() {
        // clear disposes pending requests so their callbacks do not reach a destroyed view, and
        // the container stays usable.
        getCompositeDisposable().clear();
    }

    private String chapter_id;

    public void setChapterId(String id) {
        this.chapter_id = id;
    }

    public void getChapterComments() {
        // With no view attached nothing happens: no loading indicator and no request.
        if (getView() == null) return;

        showLoading();

        CommentRequest mangaRequest = new CommentRequest(MangaApplication.getInstance().getJWT());
        mangaRequest.getData().setPost_id(chapter_id);

        getCompositeDisposable().add(getRepository().GetComments(mangaRequest)
                .observeOn(getScheduler())
                .subscribeOn(getScheduler())
                .subscribeWith(new BaseObserver<mdlComment.Response>() {
                    @Override
                    public void onResponse(mdlComment.Response response) {
                        // If the view is gone by the time the response arrives, the list is
                        // dropped and hideLoading is not called.
                        if (getView() != null) {
                            try {
                                List<mdlComment> result = reOrderComments(response.getData());
                                getView().loadComments(result);
                            } finally {
                                // The indicator is hidden even if reordering or loadComments
                                // throws.
                                hideLoading();
                            }
                        }
                    }

                    @Override
                    public void onResponseError(Throwable e) {
                        hideLoading();
                    }
                }));
    }

    // Keeps top-level comments and attaches each reply to its parent's sub comments.
    private List<mdlComment> reOrderComments(List<mdlComment> comments) {
        List<mdlComment> result = new ArrayList<>();
        for (int i = 0; i < comments.size(); i++) {
            mdlComment comment = comments.get(i);
            // A null or empty parent marks a top-level comment, and top-level comments keep their
            // response order.
            if (TextUtils.isEmpty(comment.getParent_comment()))
                result.add(comment);
        }
        // Trace: input [A, B(parent A), C, D(parent B)] gives result [A, C], with B added to A's
        // sub comments. D's parent B is not top-level, so D matches nothing and is left out of the
        // result.
        for (mdlComment sub_comment : comments) {
            if (!TextUtils.isEmpty(sub_comment.getParent_comment())) {
                for (mdlComment parent : result) {
                    // The break stops at the first top-level comment with a matching id, so each
                    // reply is attached at most once.
                    if (parent.getId().equals(sub_comment.getParent_comment())) {
                        parent.getSubComments().add(sub_comment);
                        break;
                    }
                }
            }
        }
        return result;
    }

    public void sendMessage(String message) {
        if (getView() == null) return;
        // Null or empty text is dropped before the indicator shows or a request is made.
        if (TextUtils.isEmpty(message)) return;

        getView().showSendNewCommentLoading();

        CommentRequest mangaRequest = new CommentRequest(MangaApplication.getInstance().getJWT());
        mangaRequest.getData().setPost_id(chapter_id);
        mangaRequest.getData().setComment(message);
        // A null parent id posts a top-level comment; a set id makes the post a reply to that
        // comment.
        mangaRequest.getData().setParent_comment(getParentCommentId());

        getCompositeDisposable().add(getRepository().AddComment(mangaRequest)
                .observeOn(getScheduler())
                .subscribeOn(getScheduler())
                .subscribeWith(new BaseObserver<mdlBaseResponse>() {
                    @Override
                    public void onResponse(mdlBaseResponse response) {
                        try {
                            // The reload starts before the input is cleared, and clearInput also
                            // resets the parent id through the view.
                            getChapterComments();
                            if (getView() != null)
                                getView().clearInput();
                        } finally {
                            if (getView() != null)
                                getView().hideSendNewCommentLoading();
                        }
                    }

                    @Override
                    public void onResponseError(Throwable e) {
                        if (getView() != null)
                            getView().hideSendNewCommentLoading();
                    }
                }));
    }

    public void setParentCommentId(String parentId) {
        this.parentCommentId = parentId;
    }

    public String getParentCommentId() {
        return parentCommentId;
    }

    public void deleteComment(String id) {
        showLoading();

        CommentRequest mangaRequest = new CommentRequest(MangaApplication.getInstance().getJWT());
        mangaRequest.getData().setComment_id(id);

        getCompositeDisposable().add(getRepository().DeleteComment(mangaRequest)
                .observeOn(getScheduler())
                .subscribeOn(getScheduler())
                .subscribeWith(new BaseObserver<mdlBaseResponse>() {
                    @Override
                    public void onResponse(mdlBaseResponse response) {
                        try {
                            // A successful delete reloads the list, and the reload hides the
                            // indicator. hideLoading still runs here if starting that reload throws.
                            getChapterComments();
                        } catch (Throwable e) {
                            hideLoading();
                            // The exception is rethrown after the indicator is hidden, so the
                            // failure is not silently lost.
                            throw e;
                        }
                    }

                    @Override
                    public void onResponseError(Throwable e) {
                        hideLoading();
                    }
                }));
    }

    public boolean checkActiveUserForAut() {
        // Returns the session manager's verdict. The lambda is handed over to open login with the
        // FROM_COMMENT request code, so the returning result can be recognised.
        return getSessionManager()
                .checkActiveUserForAut(getActivity(),
                        () -> getView().openLoginActivity(RequestCode.FROM_COMMENT));
    }
}
