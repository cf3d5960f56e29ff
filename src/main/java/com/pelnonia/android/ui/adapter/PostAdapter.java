/*
 * Binds mdlPost items into item_post rows: BaseRecyclerAdapter's hooks wrap each inflated row in a
 * PostHolder and pass it the item at each position.
 */
package com.pelnonia.android.ui.adapter;

import android.view.View;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.mdlPost;
import com.pelnonia.android.ui.base.BaseRecyclerAdapter;
import com.pelnonia.android.ui.customview.holder.PostHolder;

import java.util.List;

public class PostAdapter extends BaseRecyclerAdapter<PostHolder, mdlPost> {
    public PostAdapter(List<mdlPost> list) {
        super(list);
    }

    @Override
    public void onCustomBindViewHolder(PostHolder holder, mdlPost item, int position) {
        // Only the item reaches the holder; the position argument is unused.
        holder.bind(item);
    }

    @Override
    public PostHolder onCustomCreateViewHolder(View inflate) {
        return new PostHolder(inflate);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.item_post;
    }

    @Override
    public boolean isMainListenerDisable() {
        return false;
    }

}
