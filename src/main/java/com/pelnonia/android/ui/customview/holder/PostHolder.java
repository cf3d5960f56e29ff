/*
 * Fills one post row with the title, an unread mark that is shown only while getIsReaded is not 1,
 * and the update time cut to the part before its first space.
 */
package com.pelnonia.android.ui.customview.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.mdlPost;
import com.pelnonia.android.ui.base.BaseHolder;

public class PostHolder extends BaseHolder<mdlPost> {


    @BindView(R.id.announcement_title)
    TextView notification_title;

    @BindView(R.id.announcement_mark)
    ImageView notification_mark;

    @BindView(R.id.announcement_date)
    TextView notification_date;

    public PostHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bind(mdlPost model) {
        notification_title.setText(model.getTitle());
        notification_mark.setVisibility(model.getIsReaded() == 1 ? View.GONE : View.VISIBLE);

        // Sadece tarih kısmı gösterilir (boşluktan öncesi)
        String dateValue = model.getUpdated_at();
        // With no space, indexOf returns -1 and the whole value is kept; 'a b' becomes 'a', and
        // trim removes any other surrounding whitespace.
        int spaceIndex = dateValue.indexOf(" ");
        notification_date.setText((spaceIndex >= 0 ? dateValue.substring(0,spaceIndex) : dateValue).trim());
    }
}
