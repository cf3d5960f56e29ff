/*
 * Renders one chapter row with its title and an optional download status line. Taps on the whole
 * row and on the remove button go to the shared listener. bind resets visibility through
 * hiddenByDefault, builds the title, then shows an error, a colored percentage or nothing. The
 * removable flag only takes effect on the next bind.
 */
package com.pelnonia.android.ui.customview.holder;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.mdlChapter;
import com.pelnonia.android.core.util.UtilsRx;
import com.pelnonia.android.ui.base.BaseHolder;

public class ChapterHolder extends BaseHolder<mdlChapter> {

    @BindView(R.id.chapter_name)
    TextView chapter_name;
    @BindView(R.id.chapter_created)
    TextView chapter_created;
    @BindView(R.id.chapter_time)
    ImageView chapter_time;
    @BindView(R.id.progressLayout)
    LinearLayout progressLayout;
    @BindView(R.id.progressText)
    TextView progressText;
    @BindView(R.id.mainLayout)
    View mainLayout;
    @BindView(R.id.removeBtn)
    View removeBtn;

    private boolean removable;

    public ChapterHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // The constructor and every bind hide the progress row; bind shows it again when needed.
        progressLayout.setVisibility(View.GONE);
        // The listener receives mainLayout for row taps and removeBtn for remove taps, and tells
        // the two actions apart by that view.
        UtilsRx.click(view, o -> onMain());
        UtilsRx.click(removeBtn, o -> onRemove());
    }

    @Override
    public void bind(mdlChapter chapter) {
        // by default
        hiddenByDefault();
        StringBuilder chapterNameString = new StringBuilder();
        // Number "12" with name "Start" gives "12 - Start"; a name that already begins with "12"
        // is shown alone.
        if (!TextUtils.isEmpty(chapter.getNumber()) && !chapter.getName().startsWith(chapter.getNumber())) {
            chapterNameString.append(chapter.getNumber()).append(" - ");
        }
        chapterNameString.append(chapter.getName());
        chapter_name.setText(chapterNameString.toString());

        // The error text and color replace any progress text, and the progress layout is shown.
        if (chapter.isHaveDownloadError()) {
            progressLayout.setVisibility(View.VISIBLE);
            progressText.setText(R.string.err_download_process);
            progressText.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        } else {
            // Progress appears only when the downloaded count is above zero and at most the total;
            // other values leave the line hidden.
            if (chapter.getDownloadPercent() <= chapter.getTotalProgress() && chapter.getDownloadPercent() > 0) {
                // start download progress
                if (progressLayout.getVisibility() == View.GONE) {
                    progressLayout.setVisibility(View.VISIBLE);
                }
                // Float division keeps the fraction before scaling: 30 of 120 gives 25. An equal
                // count and total gives exactly 100, the only value that switches the prefix.
                int percentage = (int) (((float) chapter.getDownloadPercent() / (float) chapter.getTotalProgress()) * 100f);
                String prefix = "\u0130ndiriliyor %";
                if (percentage == 100) {
                    prefix = "\u0130ndirildi %";
                }
                progressText.setText(prefix + String.valueOf(percentage));
                // 1–35 is red, 36–65 yellow, 66–100 green. A result truncated to 0, such as 1 of
                // 200, matches no band and keeps the color the text already had.
                if (percentage > 0 && percentage <= 35) {
                    // red
                    progressText.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                } else if (percentage > 35 && percentage <= 65) {
                    // yellow
                    progressText.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow));
                } else if (percentage > 65 && percentage <= 100) {
                    // green
                    progressText.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
                }
            }
        }
    }

    private void hiddenByDefault() {
        // Applied on every bind so a recycled row follows the current removable flag.
        removeBtn.setVisibility(removable ? View.VISIBLE : View.GONE);
        progressLayout.setVisibility(View.GONE);
    }

    public void onMain() {
        if (getListener() != null)
            getListener().onClickListener(mainLayout, getAdapterPosition());
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    public boolean getRemovable() {
        return removable;
    }

    private void onRemove() {
        if (getListener() != null)
            getListener().onClickListener(removeBtn, getAdapterPosition());
    }
}
