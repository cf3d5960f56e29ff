/*
 * Declares a Dagger module in which each method makes dagger.android generate an injector
 * subcomponent for one activity, so that activity can receive its @Inject fields. AppComponent
 * includes this module, which puts these injectors into the map DaggerApplication dispatches from.
 * An activity left out of this module has no injector there and cannot be injected through
 * AndroidInjection.
 */
package com.pelnonia.android.di

import com.pelnonia.android.ui.comment.CommentActivity
import com.pelnonia.android.ui.detail.DetailActivity
import com.pelnonia.android.ui.detail.page.PageActivity
import com.pelnonia.android.ui.login.LoginActivity
import com.pelnonia.android.ui.main.MainActivity
import com.pelnonia.android.ui.register.RegisterActivity
import com.pelnonia.android.ui.searchmanga.SearchMangaActivity
import com.pelnonia.android.ui.splash.SplashActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilder {
    @ContributesAndroidInjector
    abstract fun bindSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun bindMainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun bindLoginActivity(): LoginActivity

    @ContributesAndroidInjector
    abstract fun bindRegisterActivity(): RegisterActivity

    @ContributesAndroidInjector
    abstract fun bindDetailActivity(): DetailActivity

    @ContributesAndroidInjector
    abstract fun bindSearchMangaActivity(): SearchMangaActivity

    @ContributesAndroidInjector
    abstract fun bindPageActivity(): PageActivity

    @ContributesAndroidInjector
    abstract fun bindCommentActivity() : CommentActivity
}
