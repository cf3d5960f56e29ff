/*
 * Shows one navigation drawer entry. bind resolves the model's drawable and string resource ids
 * through the holder's context and puts them into an icon and a label.
 */
package com.pelnonia.android.ui.customview.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.mdlDrawer;
import com.pelnonia.android.ui.base.BaseHolder;

public class DrawerHolder extends BaseHolder<mdlDrawer> {
    /*
     * Variables
     */
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.text)
    TextView text;

    public DrawerHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(mdlDrawer mdlDrawer) {
        // Both ids must be valid resources; an unknown id makes the resource lookup throw.
        this.image.setImageDrawable(getContext().getResources().getDrawable(mdlDrawer.getResourceId()));
        this.text.setText(getContext().getString(mdlDrawer.getText()));
    }
}
