/*
 * Shows mdlBookmark items in a RecyclerView by filling in the hooks of BaseRecyclerAdapter. Each
 * inflated item_bookmark row is wrapped in a BookmarkHolder, and binding passes the item at a
 * position to that holder.
 */
package com.pelnonia.android.ui.adapter;

import android.view.View;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.mdlBookmark;
import com.pelnonia.android.ui.base.BaseRecyclerAdapter;
import com.pelnonia.android.ui.customview.holder.BookmarkHolder;

import java.util.List;

public class BookmarkAdapter extends BaseRecyclerAdapter<BookmarkHolder, mdlBookmark> {
    public BookmarkAdapter(List<mdlBookmark> list) {
        super(list);
    }

    @Override
    public void onCustomBindViewHolder(BookmarkHolder holder, mdlBookmark item, int position) {
        holder.bind(item);
    }

    @Override
    public BookmarkHolder onCustomCreateViewHolder(View inflate) {
        return new BookmarkHolder(inflate);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.item_bookmark;
    }

    @Override
    public boolean isMainListenerDisable() {
        return false;
    }

}
