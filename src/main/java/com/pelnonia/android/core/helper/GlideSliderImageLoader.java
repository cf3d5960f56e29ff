/*
 * Implements the image viewer's ImageLoader interface on Glide, fetching each image as a File and
 * forwarding download events and results to the viewer's callback. loadImage wraps the callback in
 * an ImageDownloadTarget, stores it in a map keyed by request id, and starts the load. cancel(),
 * or a new load for the same id, removes the earlier target and clears it through the request
 * manager. prefetch loads into an untracked PrefetchTarget.
 */
package com.pelnonia.android.core.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.piasy.biv.loader.ImageLoader;
import com.github.piasy.biv.loader.glide.GlideLoaderException;
import com.github.piasy.biv.loader.glide.GlideProgressSupport;
import com.github.piasy.biv.loader.glide.ImageDownloadTarget;
import com.github.piasy.biv.loader.glide.PrefetchTarget;
import com.github.piasy.biv.metadata.ImageInfoExtractor;
import com.pelnonia.android.core.di.modules.GlideApp;
import com.pelnonia.android.core.di.modules.GlideRequests;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

public class GlideSliderImageLoader implements ImageLoader {

    /**
     * Holds at most one live target per request id so that a later load or cancel for that id can
     * find and clear it. A ConcurrentHashMap keeps put and remove consistent when they come from
     * several threads.
     */
    private final ConcurrentHashMap<Integer, ImageDownloadTarget> mRequestTargetMap =
            new ConcurrentHashMap<>();

    protected final GlideRequests mRequestManager;

    protected GlideSliderImageLoader(Context context, OkHttpClient client,
                                     GlideRequests requestManager) {
        // Connects Glide's loading to progress reporting for the targets. The client is null when
        // the two-argument with() is used.
        GlideProgressSupport.init(Glide.get(context), client);
        // When no request manager is supplied, one is obtained from GlideApp for this context.
        if (requestManager == null) {
            mRequestManager = GlideApp.with(context);
        } else {
            mRequestManager = requestManager;
        }
    }

    public static GlideSliderImageLoader with(Context context, GlideRequests requestManager) {
        return with(context, null, requestManager);
    }

    public static GlideSliderImageLoader with(Context context, OkHttpClient client, GlideRequests requestManager) {
        return new GlideSliderImageLoader(context, client, requestManager);
    }

    @Override
    public void loadImage(
            final int requestId, Uri imageUri, final ImageLoader.Callback callback) {
        // Start, progress and finish events are forwarded straight to the callback.
        // onResourceReady and onLoadFailed skip it when it is null.
        final ImageDownloadTarget loadTarget =
                new ImageDownloadTarget(imageUri.toString()) {
                    @Override
                    public void onDownloadStart() {
                        callback.onStart();
                    }

                    @Override
                    public void onProgress(int progress) {
                        callback.onProgress(progress);
                    }

                    @Override
                    public void onDownloadFinish() {
                        callback.onFinish();
                    }

                    @Override
                    public void onResourceReady(
                            @NonNull File resource,
                            Transition<? super File> transition) {
                        super.onResourceReady(resource, transition);
                        if (callback != null) {
                            // The file is reported twice: first as a cache hit tagged with its
                            // detected image type, then as the successful result.
                            callback.onCacheHit(ImageInfoExtractor.getImageType(resource), resource);
                            callback.onSuccess(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            // The error drawable, which may be null, is wrapped in a
                            // GlideLoaderException for the callback.
                            callback.onFail(new GlideLoaderException(errorDrawable));
                        }
                    }
                };
        // Clearing first means a repeated loadImage with the same id stops the older request
        // before the new target takes its place in the map.
        clearTarget(requestId);
        saveTarget(requestId, loadTarget);
        downloadImageInto(imageUri, loadTarget);
    }

    @Override
    public void prefetch(Uri imageUri) {
        // The PrefetchTarget is never stored in the map, so cancel() has no handle to stop this
        // load.
        downloadImageInto(imageUri, new PrefetchTarget());
    }

    @Override
    public void cancel(int requestId) {
        clearTarget(requestId);
    }

    private void saveTarget(int requestId, ImageDownloadTarget target) {
        mRequestTargetMap.put(requestId, target);
    }

    /**
     * Removing before clearing makes a second cancel for the same id find nothing and do nothing.
     */
    private void clearTarget(int requestId) {
        final ImageDownloadTarget target = mRequestTargetMap.remove(requestId);
        if (target != null) {
            mRequestManager.clear(target);
        }
    }

    /**
     * Loads the image as a File, skips the memory cache and stores only the fetched source data on
     * disk with DiskCacheStrategy.DATA. The target therefore receives the cached original file
     * rather than a transformed image. prefetch and loadImage share this request.
     */
    protected void downloadImageInto(Uri imageUri, Target<File> target) {
        mRequestManager
                .asFile()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .load(imageUri)
                .into(target);
    }
}
