/*
 * Wires a MangaHolder to its item layout: the constructor looks up five views by id in the source
 * view and assigns them to the holder's fields, and unbind drops them along with its own reference
 * to the holder.
 */
package com.pelnonia.android.ui.customview.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;

public class MangaHolder_ViewBinding implements Unbinder {
    private MangaHolder target;

    @UiThread
    public MangaHolder_ViewBinding(MangaHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception when the id is absent or the view is not of the
        // requested class; manga_content accepts any View, so it gets no type check.
        target.manga_views = Utils.findRequiredViewAsType(source, R.id.manga_views, "field 'manga_views'", TextView.class);
        target.manga_name = Utils.findRequiredViewAsType(source, R.id.manga_name, "field 'manga_name'", TextView.class);
        target.manga_cover = Utils.findRequiredViewAsType(source, R.id.manga_cover, "field 'manga_cover'", ImageView.class);
        target.manga_end = Utils.findRequiredViewAsType(source, R.id.manga_end, "field 'manga_end'", ImageView.class);
        target.manga_content = Utils.findRequiredView(source, R.id.manga_content, "field 'manga_content'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MangaHolder target = this.target;
        // After the first unbind, target is null, so a second call throws and clearing can happen
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.manga_views = null;
        target.manga_name = null;
        target.manga_cover = null;
        target.manga_end = null;
        target.manga_content = null;
    }
}
