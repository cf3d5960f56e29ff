/*
 * Connects SliderHolder's five view fields to its layout and routes clicks on the refresh view to
 * onRefresh. unbind clears the fields, removes that click listener and drops both references, and
 * a second call throws.
 */
package com.pelnonia.android.ui.customview.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.piasy.biv.view.BigImageView;
import com.pelnonia.android.R;
import com.pelnonia.android.ui.customview.component.TouchImageView;

public class SliderHolder_ViewBinding implements Unbinder {
    private SliderHolder target;

    private View refreshView;

    @UiThread
    public SliderHolder_ViewBinding(SliderHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", TouchImageView.class);
        target.bigImageView = Utils.findRequiredViewAsType(source, R.id.bigImageView, "field 'bigImageView'", BigImageView.class);
        // progressLayout is looked up as a plain View, so only its presence is checked, while the
        // other fields must also match their declared class.
        target.progressLayout = Utils.findRequiredView(source, R.id.progressLayout, "field 'progressLayout'");
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
        // The refresh view is kept in a field so that unbind can remove its listener; the
        // debouncing listener ignores a tap that follows another too closely, so quick repeated
        // taps do not all call onRefresh.
        refreshView = Utils.findRequiredView(source, R.id.refresh, "method 'onRefresh'");
        refreshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRefresh(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SliderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.bigImageView = null;
        target.progressLayout = null;
        target.info = null;
        target.mainLayout = null;

        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
