/*
 * Lists, for dagger.android, each activity and the one service that get their own injector: every
 * abstract method annotated @ContributesAndroidInjector yields a subcomponent for its return type,
 * installed with the modules named in the annotation. These injectors exist only once a component
 * includes this module, and the injection itself runs when the activity or service asks
 * dagger.android for it.
 */
package com.pelnonia.android.core.di;

import com.pelnonia.android.core.service.download.DownloadService;
import com.pelnonia.android.ui.activity.account.AccountActivity;
import com.pelnonia.android.ui.activity.account.AccountModule;
import com.pelnonia.android.ui.activity.comment.CommentActivity;
import com.pelnonia.android.ui.activity.comment.CommentModule;
import com.pelnonia.android.ui.activity.dialog.DialogActivity;
import com.pelnonia.android.ui.activity.downloaded.DownloadedActivity;
import com.pelnonia.android.ui.activity.downloaded.DownloadedModule;
import com.pelnonia.android.ui.activity.favorites.FavoritesActivity;
import com.pelnonia.android.ui.activity.favorites.FavoritesModule;
import com.pelnonia.android.ui.activity.imagecropper.ImageCropperActivity;
import com.pelnonia.android.ui.activity.imagecropper.ImageCropperModule;
import com.pelnonia.android.ui.activity.login.LoginActivity;
import com.pelnonia.android.ui.activity.login.LoginModule;
import com.pelnonia.android.ui.activity.main.MainActivity;
import com.pelnonia.android.ui.activity.main.MainModule;
import com.pelnonia.android.ui.activity.mangadetail.MangaDetailActivity;
import com.pelnonia.android.ui.activity.mangadetail.MangaDetailModule;
import com.pelnonia.android.ui.activity.page.PageActivity;
import com.pelnonia.android.ui.activity.page.PageModule;
import com.pelnonia.android.ui.activity.posts.PostsActivity;
import com.pelnonia.android.ui.activity.posts.PostsModule;
import com.pelnonia.android.ui.activity.queue.QueueActivity;
import com.pelnonia.android.ui.activity.queue.QueueModule;
import com.pelnonia.android.ui.activity.register.RegisterActivity;
import com.pelnonia.android.ui.activity.register.RegisterModule;
import com.pelnonia.android.ui.activity.settings.SettingsActivity;
import com.pelnonia.android.ui.activity.splash.SplashActivity;
import com.pelnonia.android.ui.activity.splash.SplashModule;

import dagger.android.ContributesAndroidInjector;

/**
 * Abstract because Dagger reads only the declarations; nothing here is called at runtime.
 */
@dagger.Module
//Subcomponent oluşturmak için bu sınıfı kullanıyoruz
public abstract class ActivityBuilder {
    /**
     * No modules are listed, so DialogActivity can be injected only with bindings the enclosing
     * component already provides; SettingsActivity below is the same.
     */
    @ContributesAndroidInjector
    abstract DialogActivity bindDialog();

    @ContributesAndroidInjector(modules = SplashModule.class)
    abstract SplashActivity bindSplash();

    @ContributesAndroidInjector
    abstract SettingsActivity bindSettings();

    /**
     * The listed module's bindings are visible only inside that activity's subcomponent, so
     * MainModule cannot supply objects to another activity.
     */
    @ContributesAndroidInjector(modules = MainModule.class)
    abstract MainActivity bindMain();

    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract LoginActivity bindLogin();

    @ContributesAndroidInjector(modules = RegisterModule.class)
    abstract RegisterActivity bindRegister();

    @ContributesAndroidInjector(modules = AccountModule.class)
    abstract AccountActivity bindAccount();

    @ContributesAndroidInjector(modules = MangaDetailModule.class)
    abstract MangaDetailActivity bindMangaDetail();

    @ContributesAndroidInjector(modules = PageModule.class)
    abstract PageActivity bindPage();

    @ContributesAndroidInjector(modules = CommentModule.class)
    abstract CommentActivity bindComment();

    @ContributesAndroidInjector(modules = FavoritesModule.class)
    abstract FavoritesActivity bindFavorites();

    @ContributesAndroidInjector(modules = DownloadedModule.class)
    abstract DownloadedActivity bindDownloaded();

    /**
     * Named bind rather than after its activity; the name has no effect on injection, only the
     * returned ImageCropperActivity type and its module matter.
     */
    @ContributesAndroidInjector(modules = ImageCropperModule.class)
    abstract ImageCropperActivity bind();

    @ContributesAndroidInjector(modules = PostsModule.class)
    abstract PostsActivity bindPosts();

    @ContributesAndroidInjector(modules = QueueModule.class)
    abstract QueueActivity bindQueue();

    /**
     * Covers a Service, not an Activity, so DownloadService gets its own injector through the same
     * annotation, with no extra module.
     */
    @ContributesAndroidInjector
    abstract DownloadService bindSetupDataService();
}
