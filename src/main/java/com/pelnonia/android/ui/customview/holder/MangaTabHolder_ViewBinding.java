/*
 * Binds MangaTabHolder's single RecyclerView field by id in the constructor and clears it in
 * unbind, which throws if it is called a second time.
 */
package com.pelnonia.android.ui.customview.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

public class MangaTabHolder_ViewBinding implements Unbinder {
    private MangaTabHolder target;

    @UiThread
    public MangaTabHolder_ViewBinding(MangaTabHolder target, View source) {
        this.target = target;

        // Fails with an exception if the layout lacks mangaSubView or that view is not a
        // RecyclerView.
        target.mangaSubView = Utils.findRequiredViewAsType(source, R.id.mangaSubView, "field 'mangaSubView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MangaTabHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mangaSubView = null;
    }
}
