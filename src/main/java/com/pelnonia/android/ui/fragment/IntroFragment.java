/*
 * Shows one drawable with an optional caption, both passed as arguments by newFragment. onBundle
 * copies the arguments into fields, initUi binds the views, and every onResume reapplies the
 * fields to the views. An empty caption hides the text view.
 */
package com.pelnonia.android.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnonia.android.R;
import com.pelnonia.android.ui.activity.page.PagePresenter;
import com.pelnonia.android.ui.base.BaseFragment;
import com.pelnonia.android.ui.customview.component.TouchImageView;

/**
*       İstenen resource ve açıklamayı gösteren fragment
*/

public class IntroFragment extends BaseFragment<PagePresenter> {

    @BindView(R.id.descriptionTxt) TextView descriptionTxt;
    @BindView(R.id.image) TouchImageView image;

    private int resourceId;
    private String description;

    /**
     * The argument keys must match those read in onBundle.
     */
    public static IntroFragment newFragment(int resourceId, String description) {
        Bundle b  = new Bundle();
        b.putInt("ResourceId", resourceId);
        b.putString("Description", description);

        IntroFragment f = new IntroFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onResume() {
        // Reapplied on each resume, so the views reflect the fields after any return to this
        // fragment.
        super.onResume();
        // refresh
        reloadPage();
    }

    private void reloadPage() {
        // set description
        if (!TextUtils.isEmpty(description)) {
            descriptionTxt.setText(description);
        } else {
            descriptionTxt.setVisibility(View.GONE);
        }

        // set image
        image.setImageDrawable(getContext().getResources().getDrawable(resourceId));
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_intro;
    }

    @Override
    public void initUi(View root) {
        // Views are bound here explicitly, before any reload touches them.
        ButterKnife.bind(this, root);
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void onBundle(Bundle b) {
        resourceId = getArguments().getInt("ResourceId", -1);
        // A missing caption becomes an empty string, which hides the text view.
        description = getArguments().getString("Description", "");
    }
}
