/*
 * Shows one saved reading position in a list row. bind fills the cover, title, chapter and page
 * views from a bookmark model. A tap on the continue button goes to the shared holder listener
 * together with the row's adapter position. ButterKnife fills the view fields inside the
 * constructor, so they exist before the first bind.
 */
package com.pelnonia.android.ui.customview.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.ImageDisplayStyle;
import com.pelnonia.android.core.data.model.mdlBookmark;
import com.pelnonia.android.core.util.UtilsRx;
import com.pelnonia.android.ui.base.BaseHolder;

public class BookmarkHolder extends BaseHolder<mdlBookmark> {
    @BindView(R.id.mangaCover)
    ImageView mangaCover;
    @BindView(R.id.mangaName)
    TextView mangaName;
    @BindView(R.id.chapterName)
    TextView chapterName;
    @BindView(R.id.pagePosition)
    TextView pagePosition;
    @BindView(R.id.continueBtn)
    TextView continueBtn;

    private mdlBookmark model;

    public BookmarkHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

        // Registered once in the constructor rather than in bind, so rebinding adds no handler
        // here; the adapter position is read at tap time.
        UtilsRx.click(continueBtn, o -> onContinue());
    }

    @Override
    public void bind(mdlBookmark model) {
        this.model = model;
        // set all image as a manga cover
        if (getListener() != null)
            getListener().loadImage(mangaCover, model.getMangaCover(), false, ImageDisplayStyle.MEMORY);
        // set manganame
        if (!TextUtils.isEmpty(model.getMangaName()))
            mangaName.setText(model.getMangaName());
        else mangaName.setText("???");
        // set chaptername
        if (!TextUtils.isEmpty(model.getChapterModel()))
            chapterName.setText(model.getChapterModel());
        else chapterName.setText("???");
        // set page position
        try {
            // The page id is parsed as an integer and shown plus one, e.g. "4" is displayed as 5.
            pagePosition.setText("Sayfa : " + String.valueOf(Integer.valueOf(model.getPageId()) + 1));
        } catch (Exception e) {
            // Any failure while parsing, such as a null or non-numeric page id, lands here and
            // shows a placeholder instead of a number.
            pagePosition.setText("Sayfa : ??");
        }
    }

    /**
     * Passes continueBtn as the clicked view so the listener can tell this action apart; without a
     * listener the tap does nothing.
     */
    public void onContinue() {
        if (getListener() != null)
            getListener().onClickListener(continueBtn, getAdapterPosition());
    }
}
