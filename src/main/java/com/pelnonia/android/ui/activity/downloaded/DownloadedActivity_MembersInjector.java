/*
 * Fills every injectable field of a DownloadedActivity from seven providers. The four inherited
 * fields go through the DaggerAppCompatActivity and BaseActivity member injectors, then come the
 * activity's own presenter, Glide requests and image loader. The static inject methods write those
 * fields directly, which works because the fields are package-private and this class is in the
 * same package. Each static method can also be called on its own to set a single field.
 */
package com.pelnonia.android.ui.activity.downloaded;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.di.modules.GlideRequests;
import com.pelnonia.android.ui.base.BaseActivity_MembersInjector;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DownloadedActivity_MembersInjector implements MembersInjector<DownloadedActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DownloadedPresenter> presenterProvider;

  private final Provider<GlideRequests> glideProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public DownloadedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider,
      Provider<DownloadedPresenter> presenterProvider,
      Provider<GlideRequests> glideProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.glideProvider = glideProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Does the same as the constructor. The providers are kept unresolved until injectMembers.
   */
  public static MembersInjector<DownloadedActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider,
      Provider<DownloadedPresenter> presenterProvider,
      Provider<GlideRequests> glideProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new DownloadedActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, contextProvider, presenterProvider, glideProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(DownloadedActivity instance) {
    // Base-class fields are set first, then this class's own, in the order shown. Every
    // injectMembers call asks each provider again through get().
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGlide(instance, glideProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field without a null check. Passing null leaves the activity with no presenter, so
   * onAsynchronousLoad would then throw.
   */
  public static void injectPresenter(DownloadedActivity instance,
      DownloadedPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Uses the same direct assignment as the presenter. Each new MangaAdapter receives this Glide
   * request object when a non-empty list is loaded.
   */
  public static void injectGlide(DownloadedActivity instance, GlideRequests glide) {
    instance.glide = glide;
  }

  /**
   * Stores the Universal Image Loader instance that loadMangaList hands to each new MangaAdapter
   * alongside glide.
   */
  public static void injectImageLoader(DownloadedActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
