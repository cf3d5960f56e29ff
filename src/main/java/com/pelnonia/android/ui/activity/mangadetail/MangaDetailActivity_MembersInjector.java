/*
 * Fills the injectable fields of a MangaDetailActivity from seven providers that are held since
 * construction. injectMembers takes one value from each provider per call and writes it into the
 * activity. It sets the two fragment injectors through the DaggerAppCompatActivity injector first,
 * then the session manager and context through the BaseActivity injector. Last come the presenter,
 * Glide requests and chapter list, through this class's own static setters. Those setters assign
 * the fields directly, so the fields must be visible from this package.
 */
package com.pelnonia.android.ui.activity.mangadetail;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.model.mdlChapter;
import com.pelnonia.android.core.di.modules.GlideRequests;
import com.pelnonia.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MangaDetailActivity_MembersInjector implements MembersInjector<MangaDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MangaDetailPresenter> presenterProvider;

  private final Provider<GlideRequests> glideProvider;

  private final Provider<List<mdlChapter>> activeChapterListProvider;

  public MangaDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider,
      Provider<MangaDetailPresenter> presenterProvider,
      Provider<GlideRequests> glideProvider,
      Provider<List<mdlChapter>> activeChapterListProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.glideProvider = glideProvider;
    this.activeChapterListProvider = activeChapterListProvider;
  }

  /**
   * Static counterpart of the constructor; it only wraps the seven providers and pulls no values
   * until injectMembers runs.
   */
  public static MembersInjector<MangaDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider,
      Provider<MangaDetailPresenter> presenterProvider,
      Provider<GlideRequests> glideProvider,
      Provider<List<mdlChapter>> activeChapterListProvider) {
    return new MangaDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, contextProvider, presenterProvider, glideProvider, activeChapterListProvider);
  }

  /**
   * Each call asks every provider again, so calling this twice on one activity reassigns all seven
   * fields with whatever the providers return at that moment, superclass fields first.
   */
  @Override
  public void injectMembers(MangaDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGlide(instance, glideProvider.get());
    injectActiveChapterList(instance, activeChapterListProvider.get());
  }

  /**
   * Public and static so a single field can be set without building the whole injector; no null
   * check is done, so a null presenter is stored as is.
   */
  public static void injectPresenter(MangaDetailActivity instance,
      MangaDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGlide(MangaDetailActivity instance, GlideRequests glide) {
    instance.glide = glide;
  }

  public static void injectActiveChapterList(MangaDetailActivity instance, List<mdlChapter> activeChapterList) {
    // Stores the reference it receives and makes no copy here, so later changes to that list are
    // visible through the activity's field.
    instance.activeChapterList = activeChapterList;
  }
}
