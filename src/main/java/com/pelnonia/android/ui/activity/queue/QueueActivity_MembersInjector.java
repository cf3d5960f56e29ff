/*
 * Fills an already constructed QueueActivity with its dependencies, including those its base
 * classes declare. Each provider is held from construction and asked once per injectMembers call.
 * The base-class setters run first, then the three fields QueueActivity declares itself. The
 * static setters assign the package-private fields directly, which is why they sit in the same
 * package as the activity.
 */
package com.pelnonia.android.ui.activity.queue;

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

public final class QueueActivity_MembersInjector implements MembersInjector<QueueActivity> {
  /**
   * Supplies the injector used for support-library fragments; the next field covers platform
   * fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<QueuePresenter> presenterProvider;

  private final Provider<GlideRequests> glideProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public QueueActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider,
      Provider<QueuePresenter> presenterProvider,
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
   * Equivalent to calling the constructor, and the argument order must match it.
   */
  public static MembersInjector<QueueActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider,
      Provider<QueuePresenter> presenterProvider,
      Provider<GlideRequests> glideProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new QueueActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        sessionManagerProvider,
        contextProvider,
        presenterProvider,
        glideProvider,
        imageLoaderProvider);
  }

  @Override
  public void injectMembers(QueueActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGlide(instance, glideProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Sets only this one field. The glide and image loader setters below work the same way.
   */
  public static void injectPresenter(QueueActivity instance, QueuePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGlide(QueueActivity instance, GlideRequests glide) {
    instance.glide = glide;
  }

  public static void injectImageLoader(QueueActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
