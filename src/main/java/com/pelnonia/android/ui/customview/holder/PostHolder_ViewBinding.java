/*
 * Attaches PostHolder's three view fields to the title, mark and date views of its layout, and
 * detaches them in unbind.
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

public class PostHolder_ViewBinding implements Unbinder {
    private PostHolder target;

    @UiThread
    public PostHolder_ViewBinding(PostHolder target, View source) {
        this.target = target;

        // Field names and view ids differ here, notification versus announcement; the string
        // argument names the field for the exception that is raised when a view is missing or has
        // the wrong type.
        target.notification_title = Utils.findRequiredViewAsType(source, R.id.announcement_title, "field 'notification_title'", TextView.class);
        target.notification_mark = Utils.findRequiredViewAsType(source, R.id.announcement_mark, "field 'notification_mark'", ImageView.class);
        target.notification_date = Utils.findRequiredViewAsType(source, R.id.announcement_date, "field 'notification_date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostHolder target = this.target;
        // Throws on a second unbind, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notification_title = null;
        target.notification_mark = null;
        target.notification_date = null;
    }
}
