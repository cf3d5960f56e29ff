/*
 * Fills a FavoritesActivity's injected fields from Dagger providers. The constructor, or create,
 * stores one provider per dependency. injectMembers then asks each provider for a value and
 * assigns it. It sets the fields of the Dagger support activity and BaseActivity first, and this
 * activity's presenter, glide and imageLoader after them. The static inject methods write the
 * package-private fields directly and can also be used one at a time.
 */
package com.pelnonia.android.ui.activity.favorites;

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

public final class FavoritesActivity_MembersInjector
    implements MembersInjector<FavoritesActivity> {
  /**
   * The first four providers serve fields of the superclasses; the last three serve fields
   * declared by FavoritesActivity itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FavoritesPresenter> presenterProvider;

  private final Provider<GlideRequests> glideProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public FavoritesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider,
      Provider<FavoritesPresenter> presenterProvider,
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
   * A static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<FavoritesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider,
      Provider<FavoritesPresenter> presenterProvider,
      Provider<GlideRequests> glideProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new FavoritesActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        sessionManagerProvider,
        contextProvider,
        presenterProvider,
        glideProvider,
        imageLoaderProvider);
  }

  @Override
  public void injectMembers(FavoritesActivity instance) {
    // Superclass fields are set before the activity's own, so presenter, glide and imageLoader are
    // written last. get() is called once per field on each injection, so an unscoped provider can
    // give each activity a new instance.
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
   * The value is assigned directly with no null check, so passing null leaves the field null.
   */
  public static void injectPresenter(FavoritesActivity instance, FavoritesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGlide(FavoritesActivity instance, GlideRequests glide) {
    instance.glide = glide;
  }

  public static void injectImageLoader(FavoritesActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
