/*
 * Fills the injected fields of a PageActivity from eight Dagger providers. The constructor and the
 * static create method only store the providers, and nothing is fetched until injectMembers runs.
 * That method calls get on each provider once and hands each result to a field setter. Fields
 * declared in DaggerAppCompatActivity and BaseActivity are set through those classes' own
 * injectors before the four PageActivity fields, so parent state is in place first. The static
 * inject methods write the fields directly, so those fields must stay visible to this package.
 */
package com.pelnonia.android.ui.activity.page;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.model.mdlChapter;
import com.pelnonia.android.core.di.modules.GlideRequests;
import com.pelnonia.android.ui.base.BaseActivity_MembersInjector;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class PageActivity_MembersInjector implements MembersInjector<PageActivity> {
	/**
	 * This and the next provider supply fragment injectors to DaggerAppCompatActivity: this one
	 * for support-library fragments, the next one for platform android.app.Fragment ones.
	 */
	private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

	private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
	    frameworkFragmentInjectorProvider;

	/**
	 * The session manager and the context go to fields set through BaseActivity's injector, not to
	 * PageActivity's own fields.
	 */
	private final Provider<SessionManager> sessionManagerProvider;

	private final Provider<Context> contextProvider;

	private final Provider<PagePresenter> presenterProvider;

	private final Provider<GlideRequests> glideRequestsProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<List<mdlChapter>> activeChapterListProvider;

	public PageActivity_MembersInjector(
			Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
			Provider<DispatchingAndroidInjector<android.app.Fragment>>
			    frameworkFragmentInjectorProvider,
			Provider<SessionManager> sessionManagerProvider,
			Provider<Context> contextProvider,
			Provider<PagePresenter> presenterProvider,
			Provider<GlideRequests> glideRequestsProvider,
			Provider<ImageLoader> imageLoaderProvider,
			Provider<List<mdlChapter>> activeChapterListProvider) {
		this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
		this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
		this.sessionManagerProvider = sessionManagerProvider;
		this.contextProvider = contextProvider;
		this.presenterProvider = presenterProvider;
		this.glideRequestsProvider = glideRequestsProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.activeChapterListProvider = activeChapterListProvider;
	}

	/**
	 * A static entry point that wraps the constructor and calls no provider.
	 */
	public static MembersInjector<PageActivity> create(
			Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
			Provider<DispatchingAndroidInjector<android.app.Fragment>>
			    frameworkFragmentInjectorProvider,
			Provider<SessionManager> sessionManagerProvider,
			Provider<Context> contextProvider,
			Provider<PagePresenter> presenterProvider,
			Provider<GlideRequests> glideRequestsProvider,
			Provider<ImageLoader> imageLoaderProvider,
			Provider<List<mdlChapter>> activeChapterListProvider) {
		return new PageActivity_MembersInjector(
				supportFragmentInjectorProvider,
				frameworkFragmentInjectorProvider,
				sessionManagerProvider,
				contextProvider,
				presenterProvider,
				glideRequestsProvider,
				imageLoaderProvider,
				activeChapterListProvider);
	}

	@Override
	public void injectMembers(PageActivity instance) {
		DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
		DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
		BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
		BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
		injectPresenter(instance, presenterProvider.get());
		injectGlideRequests(instance, glideRequestsProvider.get());
		injectImageLoader(instance, imageLoaderProvider.get());
		injectActiveChapterList(instance, activeChapterListProvider.get());
	}

	/**
	 * The static setters let a caller fill one field with a ready value without going through the
	 * stored providers.
	 */
	public static void injectPresenter(PageActivity instance, PagePresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectGlideRequests(PageActivity instance, GlideRequests glideRequests) {
		instance.glideRequests = glideRequests;
	}

	public static void injectImageLoader(PageActivity instance, ImageLoader imageLoader) {
		instance.imageLoader = imageLoader;
	}

	/**
	 * The list is assigned by reference, so the activity holds the very list object the provider
	 * returned.
	 */
	public static void injectActiveChapterList(
			PageActivity instance, List<mdlChapter> activeChapterList) {
		instance.activeChapterList = activeChapterList;
	}
}
