/*
 * Lists mdlCategory items as hashtag rows: each inflated item_hashtag view becomes a
 * HashTagHolder, and binding hands that holder the category at the position.
 */
package com.pelnonia.android.ui.adapter;

import android.view.View;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.mdlCategory;
import com.pelnonia.android.ui.base.BaseRecyclerAdapter;
import com.pelnonia.android.ui.customview.holder.HashTagHolder;

import java.util.List;

public class HashTagAdapter extends BaseRecyclerAdapter<HashTagHolder, mdlCategory> {
    public HashTagAdapter(List<mdlCategory> list) {
        super(list);
    }

    @Override
    public void onCustomBindViewHolder(HashTagHolder holder, mdlCategory item, int position) {
        // The position argument is not forwarded; the holder sees only the category.
        holder.bind(item);
    }

    @Override
    public HashTagHolder onCustomCreateViewHolder(View inflate) {
        return new HashTagHolder(inflate);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.item_hashtag;
    }

    @Override
    public boolean isMainListenerDisable() {
        return false;
    }

}
