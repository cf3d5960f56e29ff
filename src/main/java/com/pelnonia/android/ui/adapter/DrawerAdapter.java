/*
 * Fills BaseRecyclerAdapter's hooks for the navigation drawer list: item_drawer rows become
 * DrawerHolder objects, and each mdlDrawer entry is bound through holder.bind.
 */
package com.pelnonia.android.ui.adapter;

import android.view.View;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.mdlDrawer;
import com.pelnonia.android.ui.base.BaseRecyclerAdapter;
import com.pelnonia.android.ui.customview.holder.DrawerHolder;

import java.util.List;

public class DrawerAdapter extends BaseRecyclerAdapter<DrawerHolder, mdlDrawer> {
    public DrawerAdapter(List<mdlDrawer> list) {
        super(list);
    }

    @Override
    public void onCustomBindViewHolder(DrawerHolder holder, mdlDrawer item, int position) {
        holder.bind(item);
    }

    @Override
    public DrawerHolder onCustomCreateViewHolder(View inflate) {
        return new DrawerHolder(inflate);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.item_drawer;
    }

    @Override
    public boolean isMainListenerDisable() {
        return false;
    }

}
