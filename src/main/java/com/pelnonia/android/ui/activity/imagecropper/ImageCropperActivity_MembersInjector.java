/*
 * Fills the injectable fields of an ImageCropperActivity from five providers: the two fragment
 * injectors, the SessionManager and Context declared by its base classes, and then the presenter.
 * The providers are stored at construction, and each is asked for one value per injectMembers
 * call. Nothing is cached between calls, so injecting a second instance requests fresh values from
 * every provider.
 */
package com.pelnonia.android.ui.activity.imagecropper;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ImageCropperActivity_MembersInjector
    implements MembersInjector<ImageCropperActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ImageCropperPresenter> presenterProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public ImageCropperActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider,
      Provider<ImageCropperPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ImageCropperActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider,
      Provider<ImageCropperPresenter> presenterProvider) {
    return new ImageCropperActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        sessionManagerProvider,
        contextProvider,
        presenterProvider);
  }

  /**
   * Inherited fields are set first, working down the class hierarchy, and the activity's own
   * presenter field is set last.
   */
  @Override
  public void injectMembers(ImageCropperActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works because ImageCropperActivity.presenter is
   * package-private and this class shares its package; it can be called alone to set only the
   * presenter.
   */
  public static void injectPresenter(
      ImageCropperActivity instance, ImageCropperPresenter presenter) {
    instance.presenter = presenter;
  }
}
