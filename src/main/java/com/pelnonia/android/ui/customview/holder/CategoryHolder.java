/*
 * Shows one selectable category as a checkbox with a label. bind copies the model's selected state
 * and name into them. The owner attaches its own change listener through
 * setOnCheckedChangeListener.
 */
package com.pelnonia.android.ui.customview.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.mdlCategory;
import com.pelnonia.android.ui.base.BaseHolder;

public class CategoryHolder extends BaseHolder<mdlCategory> {
    /*
     * Variables
     */
    @BindView(R.id.category_drawer_check)
    CheckBox category_drawer_check;
    @BindView(R.id.category_drawer_check_text)
    TextView category_drawer_check_text;
    private mdlCategory model;

    public CategoryHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }

    @Override
    public void bind(mdlCategory model) {
        this.model = model;
        // A listener attached earlier stays on the checkbox, so this setChecked calls it whenever
        // the bound state differs from the current one.
        this.category_drawer_check.setChecked(model.isSelected());
        this.category_drawer_check_text.setText(model.getName());
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // A null argument is ignored, so any listener set before stays in place.
        if (onCheckedChangeListener != null) {
            this.category_drawer_check.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }
}
