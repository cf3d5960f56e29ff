/*
 * Narrows Glide's RequestBuilder so that every option, listener, thumbnail, load and clone call
 * returns GlideRequest instead of the parent type. Calls can then chain without losing the
 * subclass. Each override forwards to the parent and casts the result, which relies on the parent
 * returning this builder or a copy of it; both are GlideRequest at runtime. The two
 * package-private constructors mirror the parent's. One copies an existing builder under a new
 * transcode type; the other builds from Glide, a RequestManager and a Context.
 */
package com.pelnonia.android.di.module;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * {@link RequestBuilder} whose chained calls keep returning a {@link GlideRequest}.
 *
 * @param <TranscodeType> the type of resource to decode into.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
    implements Cloneable {

  /**
   * Copies the state of other into a builder for transcodeClass. getDownloadOnlyRequest uses this
   * to turn the current request into one that yields a File.
   */
  GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Builds a fresh request bound to this Glide instance and RequestManager. It is package-private,
   * so only code in this package can create one this way.
   */
  GlideRequest(
      Glide glide,
      RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * The parent calls this when a download-only request is needed. Returning a GlideRequest of File
   * keeps that path in the subclass. DOWNLOAD_ONLY_OPTIONS is applied on top of the copied state,
   * so those options win over the copied ones.
   */
  @Override
  protected GlideRequest<File> getDownloadOnlyRequest() {
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  /**
   * @see RequestBuilder#sizeMultiplier(float)
   */
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    // Scales the target size before loading; for example, 0.5f against a 200x200 target loads at
    // 100x100.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  /**
   * @see RequestBuilder#useUnlimitedSourceGeneratorsPool(boolean)
   */
  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  /**
   * @see RequestBuilder#useAnimationPool(boolean)
   */
  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  /**
   * @see RequestBuilder#onlyRetrieveFromCache(boolean)
   */
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    // With true, a load that misses the caches fails instead of fetching from the source.
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  /**
   * @see RequestOptions#diskCacheStrategy(DiskCacheStrategy)
   */
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(
      DiskCacheStrategy diskCacheStrategy) {
    // The strategy decides whether source data, decoded results, both or neither are written to
    // and read from the disk cache.
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }

  /**
   * @see RequestOptions#priority(Priority)
   */
  @Override
  public GlideRequest<TranscodeType> priority(Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  /**
   * @see RequestOptions#placeholder(Drawable)
   */
  @Override
  public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
    // Shown while the load is in progress.
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  /**
   * @see RequestOptions#placeholder(int)
   */
  @Override
  public GlideRequest<TranscodeType> placeholder(int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  /**
   * @see RequestOptions#fallback(Drawable)
   */
  @Override
  public GlideRequest<TranscodeType> fallback(Drawable drawable) {
    // Shown when the model passed to load is null, instead of the error image.
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  /**
   * @see RequestOptions#fallback(int)
   */
  @Override
  public GlideRequest<TranscodeType> fallback(int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  /**
   * @see RequestOptions#error(Drawable)
   */
  @Override
  public GlideRequest<TranscodeType> error(Drawable drawable) {
    // Shown when the load fails. If no fallback is set, it is also used for a null model.
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  /**
   * @see RequestOptions#error(int)
   */
  @Override
  public GlideRequest<TranscodeType> error(int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  /**
   * @see RequestOptions#theme(Resources.Theme)
   */
  @Override
  public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
    // Used when resolving placeholder, error and fallback drawables given as resource ids.
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  /**
   * @see RequestOptions#skipMemoryCache(boolean)
   */
  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    // With true, the memory cache is neither read nor written for this request.
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  /**
   * @see RequestOptions#override(int, int)
   */
  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    // Loads at exactly this width and height in pixels instead of the target's measured size.
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  /**
   * @see RequestOptions#override(int)
   */
  @Override
  public GlideRequest<TranscodeType> override(int size) {
    // One value covers both sides: override(300) asks for 300 by 300.
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  /**
   * @see RequestOptions#signature(Key)
   */
  @Override
  public GlideRequest<TranscodeType> signature(Key signature) {
    // Mixed into the cache key, so changing it makes earlier cached entries for the same model
    // miss.
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  /**
   * @see RequestOptions#set(Option, Object)
   */
  @Override
  public <Y> GlideRequest<TranscodeType> set(
    Option<Y> option, Y y) {
    // Stores y under option for this request, replacing any value already set for the same option.
    return (GlideRequest<TranscodeType>) super.set(option, y);
  }

  /**
   * @see RequestOptions#decode(Class)
   */
  @Override
  public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
    // Sets the class the decoders must produce before the result is transcoded to TranscodeType.
    return (GlideRequest<TranscodeType>) super.decode(resourceClass);
  }

  /**
   * @see RequestOptions#encodeFormat(Bitmap.CompressFormat)
   */
  @Override
  public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
    // The format used when a Bitmap is compressed for the disk cache.
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  /**
   * @see RequestOptions#encodeQuality(int)
   */
  @Override
  public GlideRequest<TranscodeType> encodeQuality(int quality) {
    // Applies together with encodeFormat when a Bitmap is compressed for the disk cache.
    return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }

  /**
   * @see RequestOptions#frame(long)
   */
  @Override
  public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
    // Selects which video frame, by time offset, is decoded as the image.
    return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
  }

  /**
   * @see RequestOptions#format(DecodeFormat)
   */
  @Override
  public GlideRequest<TranscodeType> format(DecodeFormat format) {
    // A preference only: decoders may fall back to another config when they cannot honour it.
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  /**
   * @see RequestOptions#disallowHardwareConfig()
   */
  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    // Keeps decoded Bitmaps out of the hardware config, so code can still read their pixels.
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  /**
   * @see RequestOptions#downsample(DownsampleStrategy)
   */
  @Override
  public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
    // Controls how a source larger than the requested size is scaled down during decoding.
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  /**
   * @see RequestOptions#timeout(int)
   */
  @Override
  public GlideRequest<TranscodeType> timeout(int timeout) {
    // Used by network loads that honour a timeout option; the value is in milliseconds.
    return (GlideRequest<TranscodeType>) super.timeout(timeout);
  }

  /**
   * @see RequestOptions#optionalCenterCrop()
   */
  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    // Unlike centerCrop below, this form skips resource types that have no matching transformation
    // instead of failing.
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  /**
   * @see RequestOptions#centerCrop()
   */
  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    // Scales to fill the target, then crops the overflow. A 400x200 image in a 100x100 target is
    // scaled to 200x100 and trimmed by 50 pixels on each side.
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  /**
   * @see RequestOptions#optionalFitCenter()
   */
  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  /**
   * @see RequestOptions#fitCenter()
   */
  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    // Scales so the whole image fits inside the target while keeping its aspect ratio: 400x200
    // into 100x100 gives 100x50.
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  /**
   * @see RequestOptions#optionalCenterInside()
   */
  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  /**
   * @see RequestOptions#centerInside()
   */
  @Override
  public GlideRequest<TranscodeType> centerInside() {
    // Like fitCenter, but never scales up: a 50x50 image in a 100x100 target stays 50x50.
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  /**
   * @see RequestOptions#optionalCircleCrop()
   */
  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  /**
   * @see RequestOptions#circleCrop()
   */
  @Override
  public GlideRequest<TranscodeType> circleCrop() {
    // Crops the image to a circle centred on it.
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  /**
   * @see RequestOptions#transform(Transformation)
   */
  @Override
  public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
    // Replaces earlier Bitmap transformations rather than adding to them.
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  /**
   * @see RequestOptions#transform(Transformation[])
   */
  @Override
  public GlideRequest<TranscodeType> transform(
      Transformation<Bitmap>... transformations) {
    // Several transformations are combined and run in the order given. This method is not final,
    // so it cannot carry @SafeVarargs.
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  /**
   * @see RequestOptions#transforms(Transformation[])
   */
  @SuppressWarnings({"unchecked", "varargs"})
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> transforms(
      Transformation<Bitmap>... transformations) {
    // The suppressions silence the generic-varargs warnings, which a non-final method cannot
    // remove with @SafeVarargs.
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  /**
   * @see RequestOptions#optionalTransform(Transformation)
   */
  @Override
  public GlideRequest<TranscodeType> optionalTransform(Transformation<Bitmap> transformation) {
    // Applied only where the decoded resource type supports it; other types pass through
    // unchanged.
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  /**
   * @see RequestOptions#optionalTransform(Class, Transformation)
   */
  @Override
  public <Y> GlideRequest<TranscodeType> optionalTransform(
      Class<Y> resourceClass,
      Transformation<Y> transformation) {
    // Registers the transformation for resourceClass only, and skips it for other decoded types
    // instead of failing.
    return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
  }

  /**
   * @see RequestOptions#transform(Class, Transformation)
   */
  @Override
  public <Y> GlideRequest<TranscodeType> transform(
      Class<Y> resourceClass,
      Transformation<Y> transformation) {
    // Registers the transformation for resourceClass only; other decoded types are unaffected.
    return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
  }

  /**
   * @see RequestOptions#dontTransform()
   */
  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    // Drops every transformation set so far, including ones added earlier in the same chain.
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  /**
   * @see RequestOptions#dontAnimate()
   */
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    // Turns off transitions and animations for this request.
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  /**
   * @see RequestOptions#apply(BaseRequestOptions)
   */
  @Override
  public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> o) {
    // Merges o into this builder; options set in o override the same options already present here.
    return (GlideRequest<TranscodeType>) super.apply(o);
  }

  /**
   * @see RequestBuilder#transition(TransitionOptions)
   */
  @Override
  public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // Sets how the loaded resource is shown once it is ready, for example a cross-fade.
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  /**
   * @see RequestBuilder#listener(RequestListener)
   */
  @Override
  public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
    // Replaces any listeners set before; use addListener below to keep them.
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  /**
   * @see RequestBuilder#addListener(RequestListener)
   */
  @Override
  public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
    // Appends to the existing listeners, so listeners added earlier still run.
    return (GlideRequest<TranscodeType>) super.addListener(requestListener);
  }

  /**
   * @see RequestBuilder#error(RequestBuilder)
   */
  @Override
  public GlideRequest<TranscodeType> error(RequestBuilder<TranscodeType> builder) {
    // Starts builder as a separate request if this one fails, instead of showing a fixed error
    // image.
    return (GlideRequest<TranscodeType>) super.error(builder);
  }

  /**
   * @see RequestBuilder#thumbnail(RequestBuilder)
   */
  @Override
  public GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> builder) {
    // Runs builder alongside the main request and shows its result until the main request
    // finishes.
    return (GlideRequest<TranscodeType>) super.thumbnail(builder);
  }

  /**
   * @see RequestBuilder#thumbnail(RequestBuilder[])
   */
  @SafeVarargs
  @Override
  public final GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType>... builders) {
    // Declared final because Java allows @SafeVarargs on an instance method only when it cannot be
    // overridden.
    return (GlideRequest<TranscodeType>) super.thumbnail(builders);
  }

  /**
   * @see RequestBuilder#thumbnail(float)
   */
  @Override
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    // Loads the same model at a fraction of the target size first: 0.25f with a 400x400 target
    // requests 100x100.
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  /**
   * @see RequestBuilder#load(Object)
   */
  @Override
  public GlideRequest<TranscodeType> load(Object model) {
    // Accepts any model that a registered loader can handle; the typed overloads below cover
    // common model types.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  /**
   * @see RequestBuilder#load(Bitmap)
   */
  @Override
  public GlideRequest<TranscodeType> load(Bitmap bitmap) {
    // The Bitmap is already in memory, so there is no source to fetch or cache on disk.
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  /**
   * @see RequestBuilder#load(Drawable)
   */
  @Override
  public GlideRequest<TranscodeType> load(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  /**
   * @see RequestBuilder#load(String)
   */
  @Override
  public GlideRequest<TranscodeType> load(String string) {
    // The string may name a URL, a file path or a content URI.
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  /**
   * @see RequestBuilder#load(Uri)
   */
  @Override
  public GlideRequest<TranscodeType> load(Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  /**
   * @see RequestBuilder#load(File)
   */
  @Override
  public GlideRequest<TranscodeType> load(File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  /**
   * @see RequestBuilder#load(Integer)
   */
  @Override
  public GlideRequest<TranscodeType> load(Integer resourceId) {
    // Treated as an Android resource id.
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  /**
   * @see RequestBuilder#load(URL)
   */
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> load(URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  /**
   * @see RequestBuilder#load(byte[])
   */
  @Override
  public GlideRequest<TranscodeType> load(byte[] model) {
    // Decodes the given bytes directly, so no fetch is needed.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  /**
   * Returns an independent copy, so options changed on the copy leave this builder as it was. The
   * cast holds because the copy keeps this object's runtime class.
   */
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
