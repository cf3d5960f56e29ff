/*
 * Shows one manga page either in a zoomable TouchImageView or in a BigImageView meant for large
 * images. The page model is stored in the fragment arguments as JSON and restored in onBundle.
 * Each onResume calls reloadPage, which picks a loader from the presenter's display type and shows
 * one of the two views while hiding the other. preparePageUrl turns the page into a local path or
 * a media server URL. getBitmap reads the current image back from whichever view that same display
 * type selects.
 */
package com.pelnonia.android.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.piasy.biv.loader.ImageLoader;
import com.github.piasy.biv.view.BigImageView;
import com.pelnonia.android.R;
import com.pelnonia.android.core.data.AdapterListener;
import com.pelnonia.android.core.data.constant.ApiConstant;
import com.pelnonia.android.core.data.model.ImageDisplayStyle;
import com.pelnonia.android.core.data.model.enmImageDisplayType;
import com.pelnonia.android.core.data.model.mdlPage;
import com.pelnonia.android.core.util.UtilsGson;
import com.pelnonia.android.core.util.UtilsImage;
import com.pelnonia.android.core.util.UtilsLog;
import com.pelnonia.android.ui.activity.page.PagePresenter;
import com.pelnonia.android.ui.base.BaseFragment;
import com.pelnonia.android.ui.customview.component.TouchImageView;

import java.io.File;

public class PageFragment extends BaseFragment<PagePresenter> {

    /**
     * Receives clicks from both image views, always with position -1.
     */
    private AdapterListener listener;
    @BindView(R.id.bigImageView)
    BigImageView bigImageView;
    @BindView(R.id.image)
    TouchImageView normalImageView;
    @BindView(R.id.progressLayout)
    View progressLayout;
    @BindView(R.id.info)
    TextView info;
    private boolean isLocalStorage;
    private mdlPage page;
    private int position;

    /**
     * The page is stored as a JSON string under Model and the flag under isLocalStorage; onBundle
     * reads the same keys back, so both places must change together.
     */
    public static PageFragment newFragment(mdlPage page, boolean isLocalStorage) {
        final Bundle bundle = new Bundle();
        bundle.putString("Model", UtilsGson.createGson().toJson(page));
        bundle.putBoolean("isLocalStorage", isLocalStorage);
        final PageFragment frm = new PageFragment();
        frm.setArguments(bundle);
        return frm;
    }

    @Override
    public void onCreateView() {
        // Attaches nothing if setListener has not been called before this point.
        setClickEvent(normalImageView);
        setClickEvent(bigImageView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds on every resume, so a change in the presenter's display type is picked up when
        // the page is shown again.
        reloadPage();
    }

    private void bindForImageLoader() {
        // Returns early when the views are not bound and the fields are null.
        if (progressLayout == null) return;

        progressLayout.setVisibility(View.GONE);
        bigImageView.setVisibility(View.GONE);
        normalImageView.setVisibility(View.VISIBLE);
        // Clears the previous image so an old page is not shown while the new one loads.
        normalImageView.setImageResource(0);
        UtilsImage.loadImage(getImageLoader(), normalImageView, preparePageUrl(page), isLocalStorage, getDisplayStyle());
        Log.i(TAG, "BigImage: "+ bigImageView.getVisibility() + ", normalImage: " + normalImageView.getVisibility());
    }

    private void setClickEvent(View view) {
        if (listener != null)
            view.setOnClickListener(v -> listener.onItemClick(view, -1));
    }

    private void bindForBigImage() {
        if (bigImageView == null) return;

        bigImageView.setVisibility(View.VISIBLE);
        normalImageView.setVisibility(View.GONE);
        // Stops any load still running for an earlier image before a new one starts.
        bigImageView.cancel();

        // Recycles the view returned by getSSIV, if there is one; any exception is ignored so
        // showImage below still runs.
        try {
        	if (bigImageView.getSSIV() != null)
        		bigImageView.getSSIV().recycle();
        } catch (Exception ignored) {}

        bigImageView.showImage(Uri.parse(preparePageUrl(page)));

        bigImageView.setImageLoaderCallback(new ImageLoader.Callback() {

            @Override
            public void onStart() {
                progressLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(int progress) {
                // Appends the percentage to a fixed notice; for example, progress 40 ends the text
                // with 40%.
                info.setText("Resim büyük olduğu için yüklenmesi için lütfen biraz bekleyiniz.\nİlerleme: " + String.valueOf(progress) + "%");
            }

            @Override
            public void onFinish() {
                progressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(File file) {
                progressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception error) {
                // Failures are only logged, and only when they carry a message.
                if (error != null && !TextUtils.isEmpty(error.getMessage()))
                    UtilsLog.e(TAG, error.getMessage());
            }

            @Override
            public void onCacheHit(int imageType, File image) {
            }

            @Override
            public void onCacheMiss(int imageType, File image) {
            }
        });

        bigImageView.setVisibility(View.VISIBLE);
        Log.i(TAG, "BigImage: "+ bigImageView.getVisibility() + ", normalImage: " + normalImageView.getVisibility());
    }

    /**
     * Follows the same steps as bindForImageLoader, but loads through getGlide().
     */
    private void bindForGlide() {
        if (progressLayout == null) return;

        progressLayout.setVisibility(View.GONE);
        bigImageView.setVisibility(View.GONE);
        normalImageView.setVisibility(View.VISIBLE);
        normalImageView.setImageResource(0);
        UtilsImage.loadImage(getGlide(), normalImageView, preparePageUrl(page), isLocalStorage, getDisplayStyle());
        Log.i(TAG, "BigImage: " + bigImageView.getVisibility() + ", normalImage: " + normalImageView.getVisibility());
    }

    /**
     * Both normal-view loaders use this style, and it is fixed at MEMORY.
     */
    private ImageDisplayStyle getDisplayStyle() {
        return ImageDisplayStyle.MEMORY;
    }

    @Override
    public void initUi(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public int getContentView() {
        return R.layout.item_slider;
    }

    @Override
    public void onBundle(Bundle bundle) {
        // Restores the page from the JSON written by newFragment; a missing flag reads as false.
        page = UtilsGson.createGson().fromJson(getArguments().getString("Model"), mdlPage.class);
        isLocalStorage = getArguments().getBoolean("isLocalStorage", false);
    }

    public enmImageDisplayType getImageDisplayType() {
        return getPresenter().getImageDisplayType();
    }

    /**
     * Local files and pages whose external field is 1 use the image field unchanged. For a remote
     * page with manga slug a, chapter slug 5 and image 01.jpg, the result is the media address
     * plus uploads/manga/a/chapters/5/01.jpg.
     */
    private String preparePageUrl(mdlPage page) {
    	if (page.isLocalFile() || page.getExternal().equalsIgnoreCase("1"))
        	return page.getImage();
        else
        	return ApiConstant.getApiMediaAddress() + "uploads/manga/" + page.getMangaSlug() + "/chapters/" + page.getChapterSlug() + "/" + page.getImage();
    }

    /**
     * Returns null whenever there is no image to read. In BigImageView mode it decodes the current
     * image file; in the other modes it returns the bitmap only when the view holds a
     * BitmapDrawable.
     */
    public Bitmap getBitmap() {
        if (getPresenter().getImageDisplayType() == enmImageDisplayType.BigImageView) {
            if (bigImageView == null || bigImageView.getCurrentImageFile() == null || !bigImageView.getCurrentImageFile().exists())
                return null;
            else {
                try {
                    // A decoding failure gives the caller null instead of an exception.
                    return BitmapFactory.decodeFile(bigImageView.getCurrentImageFile().getAbsolutePath());
                } catch (Exception e) {
                    return null;
                }
            }
        } else {
            if (normalImageView == null || normalImageView.getDrawable() == null)
                return null;
            else {
                if (normalImageView.getDrawable() instanceof BitmapDrawable) {
                    return ((BitmapDrawable) normalImageView.getDrawable()).getBitmap();
                } else
                    return null;
            }
        }
    }

    public void reloadPage() {
        // getBitmap branches on the same presenter value, so the two stay in step; a type not
        // listed here binds nothing.
        switch (getImageDisplayType()) {
            case GLIDE:
                bindForGlide();
                break;
            case BigImageView:
                bindForBigImage();
                break;
            case IMAGELOADER:
                bindForImageLoader();
                break;
        }
    }

    /**
     * Returns this so the call can be chained after newFragment.
     */
    public PageFragment setListener(AdapterListener listener) {
        this.listener = listener;
        return this;
    }

    public PageFragment setPosition(int position) {
        this.position = position;
        return this;
    }
}
