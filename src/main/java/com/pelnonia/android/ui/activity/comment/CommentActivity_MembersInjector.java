/*
 * Fills a CommentActivity's injected fields from five providers. injectMembers resolves each
 * provider once per call and assigns the values in a fixed order. The two fragment injectors for
 * the Dagger activity base come first, then BaseActivity's session manager and context, and this
 * activity's presenter last. create does the same as the constructor, and injectPresenter is
 * static so the presenter can be set without an injector instance.
 */
package com.pelnonia.android.ui.activity.comment;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector
    implements MembersInjector<CommentActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call fetches whatever the
   * binding supplies at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommentPresenter> presenterProvider;

  public CommentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider,
      Provider<CommentPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
              frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider,
      Provider<CommentPresenter> presenterProvider) {
    return new CommentActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        sessionManagerProvider,
        contextProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    // The presenter's provider is resolved only here, after the base-class fields are set on the
    // same instance.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why CommentActivity's presenter field
   * cannot be private.
   */
  public static void injectPresenter(CommentActivity instance, CommentPresenter presenter) {
    instance.presenter = presenter;
  }
}
