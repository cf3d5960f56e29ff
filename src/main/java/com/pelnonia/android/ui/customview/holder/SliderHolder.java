/*
 * Shows one page image in one of two ways. The TouchImageView path hands loading to the holder's
 * listener, while the BigImageView path loads the page itself and reports back through the
 * ImageLoader.Callback methods here. bind stores the page and picks a path from imageDisplayType,
 * so setImageDisplayType must be called before bind. Both paths build the same page address and
 * send taps to the listener with the adapter position. getBitmap returns what the active view
 * holds.
 */
package com.pelnonia.android.ui.customview.holder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.piasy.biv.loader.ImageLoader;
import com.github.piasy.biv.view.BigImageView;
import com.pelnonia.android.R;
import com.pelnonia.android.core.data.constant.ApiConstant;
import com.pelnonia.android.core.data.model.ImageDisplayStyle;
import com.pelnonia.android.core.data.model.enmImageDisplayType;
import com.pelnonia.android.core.data.model.mdlPage;
import com.pelnonia.android.ui.base.BaseHolder;
import com.pelnonia.android.ui.customview.component.TouchImageView;

import java.io.File;

public class SliderHolder extends BaseHolder<mdlPage> implements ImageLoader.Callback {


    //Resim yüklenecek view
    @BindView(R.id.image)
    TouchImageView image;

    @BindView(R.id.bigImageView)
    BigImageView bigImageView;

    @BindView(R.id.progressLayout)
    View progressLayout;

    @BindView(R.id.info)
    TextView info;

    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;

    //Veri
    private mdlPage model;

    private boolean isLocalStorage;

    private int brightnessValue;
    
    /**
     * Resimlerin daha önce indirilip indirilmediğine bakılır.
     *
     * Eğer daha önce indirildi ise hızlı olan yerel hafızadan indirilir yüklenirken.
     *
     * İndirilmedi ise normalde indirilir.
     *
     */
    private boolean didLoad = false;

    /**
     * Resimlerin nasıl gösterileceğine karar vermek için.
     */
    private enmImageDisplayType imageDisplayType = enmImageDisplayType.IMAGELOADER;

    /**
     * Resim başarıyla yüklendiğinde haber verilecek dış callback.
     */
    private ImageLoader.Callback loaderCallback;


    public SliderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);

        this.brightnessValue = 100;
    }

    //region Bind

    @Override
    public void bind(mdlPage model) {

        //Model referansı güncelleniyor
        this.model = model;

        // The type is read at every bind, so a change applies from the next bind; any value other
        // than BigImageView takes the TouchImageView path.
        switch (imageDisplayType) {
            case BigImageView:
                bindForBigImageViewer(model);
                Log.i(TAG, "Resim yüklenirken kullanılan kütüphane: " + imageDisplayType.name());
                break;
            case IMAGELOADER:
            default:
                bindForUtilsImage(model);
                break;
        }
    }

    private void bindForUtilsImage(mdlPage data){
        // The progress layout belongs to the BigImageView path, so it is hidden here along with
        // the BigImageView, leaving only one of the two views visible.
        progressLayout.setVisibility(View.GONE);

        bigImageView.setVisibility(View.GONE);
        image.setVisibility(View.VISIBLE);

        // Clearing the resource first keeps a reused row from showing the previous page while the
        // new one loads.
        image.setImageResource(0);

        // Taps report bigImageView, not image, as the clicked view, the same as on the other path.
        image.setOnClickListener(view -> {
            if (getListener() != null)
                getListener().onClickListener(bigImageView,getAdapterPosition());
        });

        if (getListener() != null) {

            // The first load through this holder asks for MEMORY and every later bind asks for
            // DISC, because didLoad is set after the first call; without a listener nothing loads
            // and didLoad stays false.
            ImageDisplayStyle displayStyle = ImageDisplayStyle.MEMORY;

            if (didLoad)
                displayStyle = ImageDisplayStyle.DISC;

            getListener().loadImage(image,preparePageUrl(data),data.isLocalFile(),displayStyle);

            didLoad = true;
        }
    }

    private void bindForBigImageViewer(mdlPage data){
        bigImageView.setVisibility(View.VISIBLE);
        image.setVisibility(View.GONE);

        // Any load still running for a previous page is cancelled and the old bitmap is recycled
        // before the new address is shown; errors from the recycle step are ignored.
        bigImageView.cancel();

        try {
            if (bigImageView.getSSIV() != null)
                bigImageView.getSSIV().recycle();
        } catch (Exception ex) {
        }

        bigImageView.showImage(Uri.parse(preparePageUrl(data)));

        // Load events from the view drive the progress layout and reach loaderCallback on success.
        bigImageView.setImageLoaderCallback(this);
        bigImageView.setOnClickListener(view -> {
            if (getListener() != null)
                getListener().onClickListener(bigImageView,getAdapterPosition());
        });
    }

    /**
     * Local pages, and pages marked external with '1', use getImage as a full address. For other
     * pages, slug 'm', chapter 'c' and image 'p.jpg' give the media address followed by
     * 'uploads/manga/m/chapters/c/p.jpg'.
     */
    private String preparePageUrl(mdlPage page){
        String url;

        if (page.isLocalFile() || page.getExternal().equalsIgnoreCase("1"))
            url = page.getImage();
        else
            url = ApiConstant.getApiMediaAddress() + "uploads/manga/" + page.getMangaSlug() + "/chapters/" + page.getChapterSlug() + "/" + page.getImage();

        return url;
    }

    //endregion

    //region Getter Setters

    public void setIsLocalStorage(boolean isLocalStorage) {
        this.isLocalStorage = isLocalStorage;
    }

    /**
     * Returns null when the active view has nothing to give: in BigImageView mode when there is no
     * existing file or decoding throws, otherwise when the TouchImageView has no drawing cache.
     */
    public Bitmap getBitmap() {

        if (imageDisplayType == enmImageDisplayType.BigImageView) {
            if (bigImageView != null && bigImageView.getCurrentImageFile() != null && bigImageView.getCurrentImageFile().exists()) {
                try {
                    // The file is decoded again on each call, so the caller gets a new Bitmap
                    // rather than the one on screen.
                    return BitmapFactory.decodeFile(bigImageView.getCurrentImageFile().getAbsolutePath());
                } catch (Exception ex) {
                    return null;
                }
            } else
                return null;
        } else {
            if (image != null && image.getDrawingCache() != null)
                return image.getDrawingCache();
            else
                return null;
        }
    }

    public void setBrightnessValue(int brightnessValue) {
        this.brightnessValue = brightnessValue;
    }

    //endregion

    //region Image Loading Callback

    @Override
    public void onCacheHit(int imageType, File image) {

    }

    @Override
    public void onCacheMiss(int imageType, File image) {

    }

    @Override
    public void onStart() {
        // onStart shows the progress layout, and onFinish or onSuccess hides it again.
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgress(int progress) {
        // The message ends with the percentage, so a progress of 40 shows 40%.
        info.setText("Resim büyük olduğu için yüklenmesi için lütfen biraz bekleyiniz.\nİlerleme: " + String.valueOf(progress) + "%");
    }

    @Override
    public void onFinish() {
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(File image) {

        // When an outside callback is set, it learns of the success before the progress layout is
        // hidden.
        if (loaderCallback != null)
            loaderCallback.onSuccess(image);

        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFail(Exception error) {

    }

    //endregion

    //region On Click Listeners

    @OnClick(R.id.refresh)
    public void onRefresh(View view){
        // Reloads the page stored by the last bind, but only into the BigImageView; the
        // TouchImageView is not reloaded here.
        if (bigImageView != null) {
            bigImageView.cancel();
            bigImageView.showImage(Uri.parse(preparePageUrl(model)));
        }
    }

    //endregion

    //region Mutator Accessor

    public ImageLoader.Callback getLoaderCallback() {
        return loaderCallback;
    }

    public SliderHolder setLoaderCallback(ImageLoader.Callback loaderCallback) {
        this.loaderCallback = loaderCallback;
        return this;
    }

    public enmImageDisplayType getImageDisplayType() {
        return imageDisplayType;
    }

    public void setImageDisplayType(enmImageDisplayType imageDisplayType) {
        this.imageDisplayType = imageDisplayType;
    }

    //endregion
}
