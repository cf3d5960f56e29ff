/*
 * Fills the injectable fields of a DialogActivity from four providers kept for the injector's
 * lifetime. The support and framework fragment injectors are set through DaggerAppCompatActivity's
 * member injector, and the session manager and context through BaseActivity's. DialogActivity
 * therefore declares no injected fields of its own.
 */
package com.pelnonia.android.ui.activity.dialog;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DialogActivity_MembersInjector implements MembersInjector<DialogActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the injector for platform android.app.Fragment instances, kept apart from the
   * support-library Fragment injector above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  public DialogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Does the same as the constructor. The providers are stored, not resolved, so nothing is
   * fetched until injectMembers runs.
   */
  public static MembersInjector<DialogActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider) {
    return new DialogActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(DialogActivity instance) {
    // Each call asks every provider again through get(), setting the superclass fields in this
    // fixed order. Whether the same instances come back depends on how the providers are scoped.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
