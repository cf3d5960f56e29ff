/*
 * Shows a category's name as a single text tag; bind copies the model's name into the one bound
 * view, with no click handling of its own.
 */
package com.pelnonia.android.ui.customview.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.mdlCategory;
import com.pelnonia.android.ui.base.BaseHolder;

public class HashTagHolder extends BaseHolder<mdlCategory> {
    /*
     * Variables
     */
    @BindView(R.id.text)
    TextView text;

    public HashTagHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(mdlCategory mdlCategory) {
        this.text.setText(mdlCategory.getName());
    }
}
