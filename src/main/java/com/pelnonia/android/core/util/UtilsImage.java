/*
 * Loads an image into an ImageView through either Glide or Universal Image Loader, translating one
 * ImageDisplayStyle value into each library's caching options. Both overloads show the same
 * no-photo drawable as their fallback image.
 */
package com.pelnonia.android.core.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.ImageDisplayStyle;
import com.pelnonia.android.di.module.GlideRequests;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class UtilsImage {

    @SuppressLint("CheckResult")
    public static void loadImage(GlideRequests glide,
                                 ImageView imageView,
                                 String uri_address,
                                 boolean isLocalFile,
                                 ImageDisplayStyle imageDisplayStyle) {


        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();

        // MEMORY keeps Glide's default caching; DISC skips the memory cache, NETWORK skips both
        // memory and disk cache, and CACHEONLY refuses to fetch anything not already cached.
        if (imageDisplayStyle == ImageDisplayStyle.MEMORY) {

        } else if (imageDisplayStyle == ImageDisplayStyle.DISC) {
            options.skipMemoryCache(true);
        } else if (imageDisplayStyle == ImageDisplayStyle.NETWORK) {
            options.skipMemoryCache(true);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
        } else if (imageDisplayStyle == ImageDisplayStyle.CACHEONLY) {
            options.onlyRetrieveFromCache(true);
        }

        options.dontAnimate();
        options.placeholder(R.drawable.ic_no_photo);

        RequestBuilder<Drawable> requestBuilder = null;

        if (isLocalFile) {

            Uri uri = Uri.parse(uri_address);

            if(uri != null && uri.getPath() != null) {
                requestBuilder = glide.load(new File(uri.getPath()));
            }
        }else{
            requestBuilder = glide.load(uri_address);
        }

        // When a local URI yields no path, nothing is loaded and the view keeps whatever it showed
        // before.
        if(requestBuilder != null) {
            requestBuilder.apply(options)
                    .into(imageView);
        }
    }

    /**
     * Cancels any pending Glide load for the view and frees its resources, so a recycled view does
     * not receive an old image.
     */
    public static void clearLoading(GlideRequests glide, View view) {
        glide.clear(view);
    }

    public static void loadImage(ImageLoader imageLoader, ImageView imageView, String uri_address, boolean isLocalFile, ImageDisplayStyle imageDisplayStyle) {

        DisplayImageOptions.Builder displayOptionsBuilder = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_no_photo)
                .showImageOnFail(R.drawable.ic_no_photo)
                .resetViewBeforeLoading(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true);

        // Here DISC turns off memory caching, NETWORK turns off both memory and disk caching, and
        // CACHEONLY turns off disk caching only.
        if (imageDisplayStyle == ImageDisplayStyle.MEMORY) {

        } else if (imageDisplayStyle == ImageDisplayStyle.DISC) {
            displayOptionsBuilder.cacheInMemory(false);
        } else if (imageDisplayStyle == ImageDisplayStyle.NETWORK) {
            displayOptionsBuilder.cacheInMemory(false);
            displayOptionsBuilder.cacheOnDisk(false);
        } else if (imageDisplayStyle == ImageDisplayStyle.CACHEONLY) {
            displayOptionsBuilder.cacheOnDisk(false);
        }

        // Both branches pass the raw string, leaving Universal Image Loader to choose the source
        // from the URI scheme.
        if(isLocalFile) {
            imageLoader.displayImage(uri_address, imageView, displayOptionsBuilder.build());
        }else{
            imageLoader.displayImage(uri_address, imageView, displayOptionsBuilder.build());
        }
    }
}
