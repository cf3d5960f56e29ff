/*
 * Shows one chapter's comments in a vertical list and lets the user post, reply to and delete
 * comments. The chapter id arrives as the "ChapterId" intent extra and is handed to the presenter,
 * which then starts a load. The presenter reports back through the CommentView methods here, and
 * each of them does its view work inside runOnUiThread because the presenter's observers run on
 * its injected scheduler. A reply works by storing the tapped comment's id as the presenter's
 * parent comment id. The next send attaches that id, and clearInput resets it.
 */
package com.pelnonia.android.ui.activity.comment;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.AdapterListener;
import com.pelnonia.android.core.data.model.mdlComment;
import com.pelnonia.android.core.util.UtilsDialog;
import com.pelnonia.android.core.util.UtilsKeyboard;
import com.pelnonia.android.core.util.UtilsRecyclerView;
import com.pelnonia.android.ui.adapter.CommentAdapter;
import com.pelnonia.android.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommentActivity extends BaseActivity implements CommentView, AdapterListener {

    @Inject
    CommentPresenter presenter;
    @BindView(R.id.commentList)
    RecyclerView commentList;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.new_comment)
    EditText new_comment;
    @BindView(R.id.send_comment_loading)
    View send_comment_loading;
    /**
     * Created on the first non-empty load and reused afterwards, so it stays null for as long as
     * every load returns no comments.
     */
    private CommentAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_comment;
    }

    @Override
    public void onCreateView() {
        UtilsRecyclerView.prepareVerticalManRecycler(commentList);
        noData.setVisibility(View.GONE);
        // Both the empty-state text and the sending indicator start hidden, and only later
        // presenter callbacks show them.
        hideSendNewCommentLoading();
    }

    @Override
    public void initUi() {
        // Assigns the annotated view fields and click handlers; onCreateView reads commentList and
        // noData, so it needs this binding done before it runs.
        ButterKnife.bind(CommentActivity.this);
    }

    @Override
    public void onAsynchronousLoad() {
        // Without this extra no chapter id is set and no load starts, so the list stays empty.
        if (getIntent().hasExtra("ChapterId")) {
            presenter.setChapterId(getIntent().getExtras().getString("ChapterId"));
            // Passing null is fine because onRefresh never reads its view argument.
            onRefresh(null);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The item is looked up once, so the dialog callback and the reply branch both act on the
        // comment at the clicked position.
        final mdlComment comment = adapter.getItemFromPosition(position);
        switch (view.getId()) {
            case R.id.delete_comment:
                UtilsDialog.confirmationDialog(getActivity(), "Uyarı", "Yorumunuzu silmek istediğinize emin misiniz?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion starts only from this listener; the null listener for the other
                        // button just closes the dialog without a request.
                        presenter.deleteComment(comment.getId());
                    }
                }, null).show();

                break;
            case R.id.reply_comment:
                UtilsKeyboard.focusEditText(new_comment);
                presenter.setParentCommentId(comment.getId());
                break;
            default:
                // A click anywhere else on an item drops any pending reply target, so the next
                // send is a top-level comment.
                presenter.setParentCommentId(null);
                break;
        }
    }

    @Override
    public void loadComments(final List<mdlComment> commentList) {

        getActivity().runOnUiThread(() -> {
            // On a null or empty result the existing adapter is emptied, so old rows disappear,
            // and the empty-state text is shown instead.
            if (commentList == null || commentList.size() <= 0) {
                if (adapter != null) {
                    adapter.setAllData(new ArrayList<mdlComment>());
                    adapter.notifyDataSetChanged();
                }
                showNoData();
            }
            else {
                noData.setVisibility(View.GONE);
                if (adapter == null) {
                    adapter = new CommentAdapter(new ArrayList<mdlComment>());
                    // The user id is parsed to an int only when it is non-empty, for example "42"
                    // becomes 42, which lets the adapter match the user's own comments.
                    if (!TextUtils.isEmpty(presenter.getSessionManager().getActiveUser().getUserId()))
                        adapter.setUserId(Integer.parseInt(presenter.getSessionManager().getActiveUser().getUserId()));
                    adapter.setListener(CommentActivity.this);
                    CommentActivity.this.commentList.setAdapter(adapter);
                }
                adapter.setAllData(commentList);
                adapter.notifyDataSetChanged();
            }
        });

    }

    private void showNoData() {
        getActivity().runOnUiThread(() -> noData.setVisibility(View.VISIBLE));
    }

    @Override
    public void showSendNewCommentLoading() {
        getActivity().runOnUiThread(() -> send_comment_loading.setVisibility(View.VISIBLE));
    }

    @Override
    public void hideSendNewCommentLoading() {
        getActivity().runOnUiThread(()-> send_comment_loading.setVisibility(View.GONE));
    }

    @Override
    public void clearInput() {
        getActivity().runOnUiThread(()->{
            new_comment.setText("");
            UtilsKeyboard.hideSoftKeyboard(getActivity());
            // Resetting the parent id here makes the next post top-level unless reply is tapped
            // again.
            presenter.setParentCommentId(null);
        });
    }

    @OnClick(R.id.send_comment)
    public void onSend(View v) {
        // When the check fails nothing is sent; the presenter has given the session manager a
        // callback that opens the login screen.
        if (!presenter.checkActiveUserForAut())
            return;

        // A pending reply must be confirmed first. The text is read inside the callback, so
        // whatever the box holds when the user confirms is what gets sent.
        if (!TextUtils.isEmpty(presenter.getParentCommentId())) {
            UtilsDialog.confirmationDialog(getActivity(), "Bilgilendirme",
                    "Yoruma cevap yazıyorsunuz. Devam etmek istediğinize emin misiniz ?",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.sendMessage(new_comment.getText().toString());
                        }
                    }, null).show();
        } else {
            presenter.sendMessage(new_comment.getText().toString());
        }
    }

    @OnClick(R.id.toolbar_refresh)
    public void onRefresh(View v) {
        // Reloads the full list for the chapter id the presenter already holds.
        presenter.getChapterComments();
    }
}
