/*
 * Narrows Glide's request manager so each request entry point returns the app's GlideRequest type
 * and each default-option setter returns GlideRequests, which lets callers chain app-specific
 * calls without casting. Only as() creates builders in this class. Every other override casts what
 * the base class returns, and that cast holds because the base class builds its requests through
 * the overridden as(). Options stored by the manager are kept as GlideOptions, whatever subtype
 * the caller passes.
 */
package com.pelnonia.android.di.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

    /**
     * All four arguments go unchanged to the base manager; the Glide instance and context it keeps
     * are what as() later hands to each builder.
     */
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceTypeClass) {
        // Every typed request begins here, sharing this manager's Glide instance and context; for
        // example, the base asBitmap() calls in with Bitmap.class and gets back a
        // GlideRequest<Bitmap>.
        return new GlideRequest<>(this.glide, this, resourceTypeClass, this.context);
    }

    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        // The base method returns this same manager, so the cast only narrows the type for
        // chaining; the given options are merged into the current defaults.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public synchronized GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        // Unlike applyDefaultRequestOptions, this replaces the current defaults with the given
        // options instead of merging them.
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The listener is attached to loads started by this manager; the manager itself comes back
        // so further setup can chain.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // The cast holds because the base method obtains its builder from as(Bitmap.class), the
        // override above.
        return (GlideRequest<Bitmap>) super.asBitmap();

    }

    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();

    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequest<Drawable> load(Bitmap bitmap){
        // Every load overload goes through the base asDrawable(), so even a Bitmap model yields a
        // Drawable request.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @Override
    public GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @Override
    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    public GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override
    public GlideRequest<Drawable> load(Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Deprecated
    @Override
    public GlideRequest<Drawable> load(URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @Override
    public GlideRequest<Drawable> load(byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public GlideRequest<Drawable> load(Object model) {
        // Catch-all for model types without a dedicated overload; Glide picks a loader from the
        // model's runtime class.
        return (GlideRequest<Drawable>) super.load(model);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<File> downloadOnly() {
        // Yields the downloaded source File rather than a decoded image; the unchecked cast rests
        // on the same as() override.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    public GlideRequest<File> download(Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // An instance that is already GlideOptions is stored as given. Plain RequestOptions are
        // copied into a new GlideOptions through apply, so the stored object is never the caller's
        // plain instance.
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }
}
