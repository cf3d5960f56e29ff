/*
 * Builds the app's dependency graph using Dagger and dagger.android. One component object holds
 * the cached providers for the context, preferences, session manager, HTTP stack, repository,
 * scheduler and image helpers. A builder must receive the application and a seed instance before
 * build(), and the constructor then wires every provider in dependency order.
 * inject(MangaApplication) gives the application dispatching injectors whose maps send each listed
 * activity class, and DownloadService, to a builder provider. Injecting an instance through them
 * seeds a fresh builder, builds a per-instance subcomponent and fills the instance's fields from
 * this component's shared providers plus a newly made presenter.
 */
package com.pelnonia.android.core.di.components;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.model.mdlChapter;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;
import com.pelnonia.android.core.di.ActivityBuilder_Bind;
import com.pelnonia.android.core.di.ActivityBuilder_BindAccount;
import com.pelnonia.android.core.di.ActivityBuilder_BindComment;
import com.pelnonia.android.core.di.ActivityBuilder_BindDialog;
import com.pelnonia.android.core.di.ActivityBuilder_BindDownloaded;
import com.pelnonia.android.core.di.ActivityBuilder_BindFavorites;
import com.pelnonia.android.core.di.ActivityBuilder_BindLogin;
import com.pelnonia.android.core.di.ActivityBuilder_BindMain;
import com.pelnonia.android.core.di.ActivityBuilder_BindMangaDetail;
import com.pelnonia.android.core.di.ActivityBuilder_BindPage;
import com.pelnonia.android.core.di.ActivityBuilder_BindPosts;
import com.pelnonia.android.core.di.ActivityBuilder_BindQueue;
import com.pelnonia.android.core.di.ActivityBuilder_BindRegister;
import com.pelnonia.android.core.di.ActivityBuilder_BindSettings;
import com.pelnonia.android.core.di.ActivityBuilder_BindSetupDataService;
import com.pelnonia.android.core.di.ActivityBuilder_BindSplash;
import com.pelnonia.android.core.di.modules.ApiModule;
import com.pelnonia.android.core.di.modules.ApiModule_ProvideSyncRepositoryFactory;
import com.pelnonia.android.core.di.modules.ApplicationModule;
import com.pelnonia.android.core.di.modules.ApplicationModule_PicassoFactory;
import com.pelnonia.android.core.di.modules.ApplicationModule_ProvideActiveMangaChaptersFactory;
import com.pelnonia.android.core.di.modules.ApplicationModule_ProvideContextFactory;
import com.pelnonia.android.core.di.modules.ApplicationModule_ProvideGlideRequestsFactory;
import com.pelnonia.android.core.di.modules.ApplicationModule_ProvidePreferanceFactory;
import com.pelnonia.android.core.di.modules.ApplicationModule_ProvideSchedulersFactory;
import com.pelnonia.android.core.di.modules.GlideRequests;
import com.pelnonia.android.core.di.modules.NetModule;
import com.pelnonia.android.core.di.modules.NetModule_ProvideCacheFactory;
import com.pelnonia.android.core.di.modules.NetModule_ProvideDispatcherFactory;
import com.pelnonia.android.core.di.modules.NetModule_ProvideGsonFactory;
import com.pelnonia.android.core.di.modules.NetModule_ProvideOkHttpBuilderFactory;
import com.pelnonia.android.core.di.modules.NetModule_ProvideOkHttpClientFactory;
import com.pelnonia.android.core.di.modules.NetModule_ProvideRestfulRequestFactory;
import com.pelnonia.android.core.di.modules.NetModule_ProvidesRetrofitFactory;
import com.pelnonia.android.core.di.modules.NetModule_ProvidesSessionManagerFactory;
import com.pelnonia.android.core.network.RestfulRequest;
import com.pelnonia.android.core.service.download.DownloadService;
import com.pelnonia.android.core.service.download.DownloadService_MembersInjector;
import com.pelnonia.android.ui.activity.account.AccountActivity;
import com.pelnonia.android.ui.activity.account.AccountActivity_MembersInjector;
import com.pelnonia.android.ui.activity.account.AccountModule;
import com.pelnonia.android.ui.activity.account.AccountModule_ProvideActivityPresenterFactory;
import com.pelnonia.android.ui.activity.account.AccountPresenter;
import com.pelnonia.android.ui.activity.comment.CommentActivity;
import com.pelnonia.android.ui.activity.comment.CommentActivity_MembersInjector;
import com.pelnonia.android.ui.activity.comment.CommentModule;
import com.pelnonia.android.ui.activity.comment.CommentModule_ProvideActivityPresenterFactory;
import com.pelnonia.android.ui.activity.comment.CommentPresenter;
import com.pelnonia.android.ui.activity.dialog.DialogActivity;
import com.pelnonia.android.ui.activity.downloaded.DownloadedActivity;
import com.pelnonia.android.ui.activity.downloaded.DownloadedActivity_MembersInjector;
import com.pelnonia.android.ui.activity.downloaded.DownloadedModule;
import com.pelnonia.android.ui.activity.downloaded.DownloadedModule_ProvideActivityPresenterFactory;
import com.pelnonia.android.ui.activity.downloaded.DownloadedPresenter;
import com.pelnonia.android.ui.activity.favorites.FavoritesActivity;
import com.pelnonia.android.ui.activity.favorites.FavoritesActivity_MembersInjector;
import com.pelnonia.android.ui.activity.favorites.FavoritesModule;
import com.pelnonia.android.ui.activity.favorites.FavoritesModule_ProvideActivityPresenterFactory;
import com.pelnonia.android.ui.activity.favorites.FavoritesPresenter;
import com.pelnonia.android.ui.activity.imagecropper.ImageCropperActivity;
import com.pelnonia.android.ui.activity.imagecropper.ImageCropperActivity_MembersInjector;
import com.pelnonia.android.ui.activity.imagecropper.ImageCropperModule;
import com.pelnonia.android.ui.activity.imagecropper.ImageCropperModule_ProvideActivityPresenterFactory;
import com.pelnonia.android.ui.activity.imagecropper.ImageCropperPresenter;
import com.pelnonia.android.ui.activity.login.LoginActivity;
import com.pelnonia.android.ui.activity.login.LoginActivity_MembersInjector;
import com.pelnonia.android.ui.activity.login.LoginModule;
import com.pelnonia.android.ui.activity.login.LoginModule_ProvideActivityPresenterFactory;
import com.pelnonia.android.ui.activity.login.LoginPresenter;
import com.pelnonia.android.ui.activity.main.MainActivity;
import com.pelnonia.android.ui.activity.main.MainActivity_MembersInjector;
import com.pelnonia.android.ui.activity.main.MainModule;
import com.pelnonia.android.ui.activity.main.MainModule_ProvideActivityPresenterFactory;
import com.pelnonia.android.ui.activity.main.MainPresenter;
import com.pelnonia.android.ui.activity.mangadetail.MangaDetailActivity;
import com.pelnonia.android.ui.activity.mangadetail.MangaDetailActivity_MembersInjector;
import com.pelnonia.android.ui.activity.mangadetail.MangaDetailModule;
import com.pelnonia.android.ui.activity.mangadetail.MangaDetailModule_ProvideActivityPresenterFactory;
import com.pelnonia.android.ui.activity.mangadetail.MangaDetailPresenter;
import com.pelnonia.android.ui.activity.page.PageActivity;
import com.pelnonia.android.ui.activity.page.PageActivity_MembersInjector;
import com.pelnonia.android.ui.activity.page.PageModule;
import com.pelnonia.android.ui.activity.page.PageModule_ProvideActivityPresenterFactory;
import com.pelnonia.android.ui.activity.page.PagePresenter;
import com.pelnonia.android.ui.activity.posts.PostsActivity;
import com.pelnonia.android.ui.activity.posts.PostsActivity_MembersInjector;
import com.pelnonia.android.ui.activity.posts.PostsModule;
import com.pelnonia.android.ui.activity.posts.PostsModule_ProvideActivityPresenterFactory;
import com.pelnonia.android.ui.activity.posts.PostsPresenter;
import com.pelnonia.android.ui.activity.queue.QueueActivity;
import com.pelnonia.android.ui.activity.queue.QueueActivity_MembersInjector;
import com.pelnonia.android.ui.activity.queue.QueueModule;
import com.pelnonia.android.ui.activity.queue.QueueModule_ProvideActivityPresenterFactory;
import com.pelnonia.android.ui.activity.queue.QueuePresenter;
import com.pelnonia.android.ui.activity.register.RegisterActivity;
import com.pelnonia.android.ui.activity.register.RegisterActivity_MembersInjector;
import com.pelnonia.android.ui.activity.register.RegisterModule;
import com.pelnonia.android.ui.activity.register.RegisterModule_ProvideActivityPresenterFactory;
import com.pelnonia.android.ui.activity.register.RegisterPresenter;
import com.pelnonia.android.ui.activity.settings.SettingsActivity;
import com.pelnonia.android.ui.activity.splash.SplashActivity;
import com.pelnonia.android.ui.activity.splash.SplashActivity_MembersInjector;
import com.pelnonia.android.ui.activity.splash.SplashModule;
import com.pelnonia.android.ui.activity.splash.SplashModule_ProvideActivityPresenterFactory;
import com.pelnonia.android.ui.activity.splash.SplashPresenter;
import com.pelnonia.android.ui.base.BaseActivity_MembersInjector;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Single root of the graph; every nested subcomponent is an inner class, so they all read the same
 * provider fields of the one component that created them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept as a plain field rather than wrapped in a provider because getImageLoader calls the
   * module directly each time an image loader is needed.
   */
  private ApplicationModule applicationModule;

  /**
   * Hands out exactly the Application object passed to the builder; it is the root input that the
   * context provider, and through it most other providers, are built from.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached context; session manager, preferences, HTTP cache, OkHttp client and Glide requests are
   * all created from the value this provider first returns.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One session manager per component, handed both to BaseActivity of every injected activity and
   * to each presenter factory, so they observe the same session object.
   */
  private Provider<SessionManager> providesSessionManagerProvider;

  /**
   * Cached SharedPreferences built from the cached context; every presenter factory receives this
   * same instance.
   */
  private Provider<SharedPreferences> providePreferanceProvider;

  /**
   * One Dispatcher shared by the OkHttp client and the repository, because both factories are
   * given this same cached provider.
   */
  private Provider<Dispatcher> provideDispatcherProvider;

  /**
   * OkHttp builder handed to the client factory; cached, so a second client built from it would
   * start from the same builder object.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  /**
   * HTTP cache built from the context; it reaches the network stack only through the OkHttp client
   * factory.
   */
  private Provider<Cache> provideCacheProvider;

  /**
   * Cached client, built once from the context, dispatcher, builder and cache providers; Retrofit
   * is its only consumer in this component.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Gson instance supplied only to the Retrofit factory here.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Retrofit built from the cached client and Gson; feeds only the RestfulRequest provider.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Cached REST request object; read by the Page presenter, the repository factory and
   * DownloadService.
   */
  private Provider<RestfulRequest> provideRestfulRequestProvider;

  /**
   * Cached repository made from the RestfulRequest and the shared Dispatcher; every presenter
   * factory receives this instance.
   */
  private Provider<MangaRepositoryImpl> provideSyncRepositoryProvider;

  /**
   * Scheduler given to every presenter factory; cached, so all presenters share one scheduler
   * instance.
   */
  private Provider<Scheduler> provideSchedulersProvider;

  /**
   * Cached Glide request helper handed to the activities that show images.
   */
  private Provider<GlideRequests> provideGlideRequestsProvider;

  /**
   * One List of chapters per component; MangaDetail and Page activities both receive this same
   * list object, so changes made through one are visible to the other.
   */
  private Provider<List<mdlChapter>> provideActiveMangaChaptersProvider;

  /**
   * Each get() returns a brand-new builder, so every login injection gets its own subcomponent and
   * seed instance; the other builder-provider fields below follow the same pattern for their own
   * types.
   */
  private Provider<ActivityBuilder_BindLogin.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDialog.DialogActivitySubcomponent.Builder>
      dialogActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMain.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindAccount.AccountActivitySubcomponent.Builder>
      accountActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDownloaded.DownloadedActivitySubcomponent.Builder>
      downloadedActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindFavorites.FavoritesActivitySubcomponent.Builder>
      favoritesActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_Bind.ImageCropperActivitySubcomponent.Builder>
      imageCropperActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMangaDetail.MangaDetailActivitySubcomponent.Builder>
      mangaDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPage.PageActivitySubcomponent.Builder>
      pageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPosts.PostsActivitySubcomponent.Builder>
      postsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindQueue.QueueActivitySubcomponent.Builder>
      queueActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRegister.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSettings.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSplash.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindComment.CommentActivitySubcomponent.Builder>
      commentActivitySubcomponentBuilderProvider;

  /**
   * Only entry used by the service injector map; its builders produce subcomponents that inject
   * DownloadService.
   */
  private Provider<ActivityBuilder_BindSetupDataService.DownloadServiceSubcomponent.Builder>
      downloadServiceSubcomponentBuilderProvider;

  /**
   * Private so that instances only come from Builder.build(), which has already checked the
   * required inputs before initialize reads them.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point; callers must supply the application and seed instance on the returned builder
   * before build() or it throws.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each injectable activity class to the provider of its subcomponent builder; the
   * dispatching injector looks an instance's class up here to find how to inject it.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getActivityInjectorFactories() {
    // Pre-sized for the 15 entries put below; the raw Provider casts are needed because Provider
    // of a specific subcomponent builder is not a subtype of Provider of AndroidInjector.Factory
    // under Java generics, even though each builder is such a factory.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(15)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(DialogActivity.class, (Provider) dialogActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(AccountActivity.class, (Provider) accountActivitySubcomponentBuilderProvider)
        .put(DownloadedActivity.class, (Provider) downloadedActivitySubcomponentBuilderProvider)
        .put(FavoritesActivity.class, (Provider) favoritesActivitySubcomponentBuilderProvider)
        .put(ImageCropperActivity.class, (Provider) imageCropperActivitySubcomponentBuilderProvider)
        .put(MangaDetailActivity.class, (Provider) mangaDetailActivitySubcomponentBuilderProvider)
        .put(PageActivity.class, (Provider) pageActivitySubcomponentBuilderProvider)
        .put(PostsActivity.class, (Provider) postsActivitySubcomponentBuilderProvider)
        .put(QueueActivity.class, (Provider) queueActivitySubcomponentBuilderProvider)
        .put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(CommentActivity.class, (Provider) commentActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Builds a new dispatching injector from a freshly assembled map on every call; it is only
   * called while injecting the application.
   */
  private DispatchingAndroidInjector<Activity> getActivityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getActivityInjectorFactories());
  }

  /**
   * Map is empty, so no BroadcastReceiver type has a factory; injecting a receiver through this
   * injector finds nothing to use and fails.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getBroadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends BroadcastReceiver>,
                Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
                emptyMap());
  }

  /**
   * Empty map for framework fragments; handed both to the application and to every activity, so no
   * framework fragment can be injected through either.
   */
  private DispatchingAndroidInjector<Fragment> getFrameworkFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                emptyMap());
  }

  /**
   * Single immutable entry: DownloadService is the only service type this graph can inject.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getServiceInjectorFactories() {
    return Collections
        .<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
            singletonMap(
                DownloadService.class,
                (Provider) downloadServiceSubcomponentBuilderProvider);
  }

  /**
   * Dispatching injector for services backed by the one-entry map above.
   */
  private DispatchingAndroidInjector<Service> getServiceInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getServiceInjectorFactories());
  }

  /**
   * Empty map, so no ContentProvider type can be injected through this graph.
   */
  private DispatchingAndroidInjector<ContentProvider> getContentProviderInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends ContentProvider>,
                Provider<AndroidInjector.Factory<? extends ContentProvider>>>
                emptyMap());
  }

  /**
   * Empty map for support-library fragments; every activity and the application receive an
   * injector built from it, so support fragments have no factory either.
   */
  private DispatchingAndroidInjector<android.support.v4.app.Fragment> getSupportFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends android.support.v4.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                emptyMap());
  }

  /**
   * Not cached: each call runs the module's proxyPicasso method again with the cached context, so
   * Main, Downloaded, Favorites, Page and Queue activities each get whatever that call returns at
   * their own injection time.
   */
  private ImageLoader getImageLoader() {
    return ApplicationModule_PicassoFactory.proxyPicasso(
        applicationModule, provideContextProvider.get());
  }

  /**
   * Assigns every provider field; dependency providers must be assigned before the factories that
   * take them, because each create call captures the provider reference it is given at that
   * moment, and a field still null here would be captured as null and fail on first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Builder providers depend on nothing but this component, so they can be created first; their
    // get() is only called later, at injection time.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindLogin.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindLogin.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.dialogActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindDialog.DialogActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindDialog.DialogActivitySubcomponent.Builder get() {
            return new DialogActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindMain.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMain.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.accountActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindAccount.AccountActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindAccount.AccountActivitySubcomponent.Builder get() {
            return new AccountActivitySubcomponentBuilder();
          }
        };
    this.downloadedActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindDownloaded.DownloadedActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindDownloaded.DownloadedActivitySubcomponent.Builder get() {
            return new DownloadedActivitySubcomponentBuilder();
          }
        };
    this.favoritesActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindFavorites.FavoritesActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindFavorites.FavoritesActivitySubcomponent.Builder get() {
            return new FavoritesActivitySubcomponentBuilder();
          }
        };
    this.imageCropperActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_Bind.ImageCropperActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_Bind.ImageCropperActivitySubcomponent.Builder get() {
            return new ImageCropperActivitySubcomponentBuilder();
          }
        };
    this.mangaDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindMangaDetail.MangaDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMangaDetail.MangaDetailActivitySubcomponent.Builder get() {
            return new MangaDetailActivitySubcomponentBuilder();
          }
        };
    this.pageActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindPage.PageActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindPage.PageActivitySubcomponent.Builder get() {
            return new PageActivitySubcomponentBuilder();
          }
        };
    this.postsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindPosts.PostsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindPosts.PostsActivitySubcomponent.Builder get() {
            return new PostsActivitySubcomponentBuilder();
          }
        };
    this.queueActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindQueue.QueueActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindQueue.QueueActivitySubcomponent.Builder get() {
            return new QueueActivitySubcomponentBuilder();
          }
        };
    this.registerActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindRegister.RegisterActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindRegister.RegisterActivitySubcomponent.Builder get() {
            return new RegisterActivitySubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSettings.SettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSettings.SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSplash.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSplash.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.commentActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindComment.CommentActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindComment.CommentActivitySubcomponent.Builder get() {
            return new CommentActivitySubcomponentBuilder();
          }
        };
    // Service builder provider, created like the activity ones; its subcomponent only reads
    // provideRestfulRequestProvider, which is assigned further down but well before any service is
    // injected.
    this.downloadServiceSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSetupDataService.DownloadServiceSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSetupDataService.DownloadServiceSubcomponent.Builder get() {
            return new DownloadServiceSubcomponentBuilder();
          }
        };

    // Build() has already rejected a null application, so this provider always has a value to
    // return.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck wraps the factory so the module runs once on first get() and later calls return
    // the cached result; the same wrapping gives every provider below its one-per-component
    // behaviour.
    this.provideContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContextFactory.create(
                builder.applicationModule, applicationProvider));
    // Needs the context provider, hence placed after it.
    this.providesSessionManagerProvider =
        DoubleCheck.provider(
            NetModule_ProvidesSessionManagerFactory.create(
                builder.netModule, provideContextProvider));
    // Also depends only on the cached context.
    this.providePreferanceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferanceFactory.create(
                builder.applicationModule, provideContextProvider));
    // No inputs besides the module, so order among these simple providers does not matter.
    this.provideDispatcherProvider =
        DoubleCheck.provider(NetModule_ProvideDispatcherFactory.create(builder.netModule));
    // Module-only provider, like the dispatcher.
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(NetModule_ProvideOkHttpBuilderFactory.create(builder.netModule));
    // Built from the context; must exist before the client provider below captures it.
    this.provideCacheProvider =
        DoubleCheck.provider(
            NetModule_ProvideCacheFactory.create(builder.netModule, provideContextProvider));
    // Needs context, dispatcher, builder and cache, so all four are assigned above; on first get()
    // it pulls each of them, which may trigger their own first-time creation.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpClientFactory.create(
                builder.netModule,
                provideContextProvider,
                provideDispatcherProvider,
                provideOkHttpBuilderProvider,
                provideCacheProvider));
    // Module-only provider; must precede Retrofit, which captures it.
    this.provideGsonProvider =
        DoubleCheck.provider(NetModule_ProvideGsonFactory.create(builder.netModule));
    // Chain continues: Retrofit needs the client and Gson providers already set.
    this.providesRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvidesRetrofitFactory.create(
                builder.netModule, provideOkHttpClientProvider, provideGsonProvider));
    // Depends on Retrofit; first get() here will in turn build Retrofit, the client and its inputs
    // if not already cached.
    this.provideRestfulRequestProvider =
        DoubleCheck.provider(
            NetModule_ProvideRestfulRequestFactory.create(
                builder.netModule, providesRetrofitProvider));
    // Gets the same Dispatcher provider the OkHttp client uses, so both end up holding one
    // Dispatcher object.
    this.provideSyncRepositoryProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSyncRepositoryFactory.create(
                builder.apiModule, provideRestfulRequestProvider, provideDispatcherProvider));
    // Scheduler from the application module with no other inputs.
    this.provideSchedulersProvider =
        DoubleCheck.provider(ApplicationModule_ProvideSchedulersFactory.create(builder.applicationModule));
    // Glide requests need the cached context.
    this.provideGlideRequestsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideGlideRequestsFactory.create(
                builder.applicationModule, provideContextProvider));
    // Stored for getImageLoader, which calls into this module on demand instead of through a
    // cached provider.
    this.applicationModule = builder.applicationModule;
    // Cached once, so the same chapter list object is handed to every activity that asks for it
    // during the component's life.
    this.provideActiveMangaChaptersProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideActiveMangaChaptersFactory.create(builder.applicationModule));
  }

  /**
   * Only injection entry point on the root component; activities and the service are injected
   * through the dispatchers this call installs.
   */
  @Override
  public void inject(MangaApplication app) {
    injectMangaApplication(app);
  }

  /**
   * Installs the five framework injectors, marks the application as injected, then adds the
   * support-fragment injector; each getter builds a new dispatcher at this moment, so later
   * changes to provider fields would not reach it.
   */
  private MangaApplication injectMangaApplication(MangaApplication instance) {
    // Activity dispatcher built from the 15-entry map; this is what routes each activity to its
    // subcomponent builder.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getActivityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getBroadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getFrameworkFragmentInjector());
    // Service dispatcher backed by the single DownloadService entry.
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getServiceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getContentProviderInjector());
    // Recorded on the application only after its dispatching injectors are set, so the injected
    // flag is raised with those fields already filled.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Uses the support-library variant of the application members injector because that base class
    // declares its own support-fragment field.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, getSupportFragmentInjector());
    return instance;
  }

  /**
   * Collects the root inputs; the three modules have no setters in this class, so build() creates
   * each of them itself.
   */
  private static final class Builder extends ApplicationComponent.Builder {
    private MangaApplication seedInstance;
    private ApplicationModule applicationModule;
    private NetModule netModule;
    private ApiModule apiModule;
    private Application application;

    /**
     * Fills in default modules, then refuses to build unless both the seed instance and the
     * application were given, throwing IllegalStateException naming the missing type.
     */
    @Override
    public ApplicationComponent build() {
      // Each module is created with its no-argument constructor when absent, which is the only
      // path by which these fields get a value here.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // Checked after the module defaults, so a missing seed fails the build even though modules
      // were already set up.
      if (seedInstance == null) {
        throw new IllegalStateException(
            MangaApplication.class.getCanonicalName() + " must be set");
      }
      // Required because the application provider and, through it, the context provider are built
      // from this value.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * checkNotNull throws at once on null, so a null seed fails here rather than later in build().
     */
    @Override
    public void seedInstance(MangaApplication instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Also rejects null immediately; returns this builder so calls can be chained before build().
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Builder for login subcomponents; a default LoginModule is created when none was set, and the
   * seed must be the LoginActivity being injected.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivityBuilder_BindLogin.LoginActivitySubcomponent.Builder {
    private LoginModule loginModule;

    private LoginActivity seedInstance;

    @Override
    public ActivityBuilder_BindLogin.LoginActivitySubcomponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      // Reached when the builder is built without seeding, for example if build() is called
      // directly instead of through the factory's create, which seeds first.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent: holds the module and the activity, and borrows every shared object
   * from the enclosing component.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityBuilder_BindLogin.LoginActivitySubcomponent {
    private LoginModule loginModule;

    private LoginActivity seedInstance;

    /**
     * Copies builder state once; the builder has already guaranteed both module and seed are
     * non-null.
     */
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.loginModule = builder.loginModule;
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Called with the same activity that was used as the seed, so the presenter below is created
     * for that activity.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Runs the module's presenter method on each call with the seed activity and the four shared
     * singletons (session manager, preferences, repository, scheduler); nothing here caches the
     * presenter.
     */
    private LoginPresenter getLoginPresenter() {
      return LoginModule_ProvideActivityPresenterFactory.proxyProvideActivityPresenter(
          loginModule,
          seedInstance,
          providesSessionManagerProvider.get(),
          providePreferanceProvider.get(),
          provideSyncRepositoryProvider.get(),
          provideSchedulersProvider.get());
    }

    /**
     * Fills members from the framework base class down: fragment injectors first, then
     * BaseActivity's session manager and context, then the activity's own presenter.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getFrameworkFragmentInjector());
      // Same cached session manager object that the presenter receives, so the activity and its
      // presenter share it.
      BaseActivity_MembersInjector.injectSessionManager(
          instance, providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, provideContextProvider.get());
      // The presenter is created only now, after the base fields are in place, and only once per
      // injection.
      LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
      return instance;
    }
  }

  /**
   * Dialog builder has no module to default, so build() only checks that the DialogActivity seed
   * was given.
   */
  private final class DialogActivitySubcomponentBuilder
      extends ActivityBuilder_BindDialog.DialogActivitySubcomponent.Builder {
    private DialogActivity seedInstance;

    @Override
    public ActivityBuilder_BindDialog.DialogActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DialogActivity.class.getCanonicalName() + " must be set");
      }
      return new DialogActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DialogActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Dialog subcomponent keeps no state; the constructor ignores its builder because injection
   * needs only shared providers.
   */
  private final class DialogActivitySubcomponentImpl
      implements ActivityBuilder_BindDialog.DialogActivitySubcomponent {
    private DialogActivitySubcomponentImpl(DialogActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(DialogActivity activity) {
      injectDialogActivity(activity);
    }

    /**
     * Receives base fields only, with no presenter, Glide or image loader.
     */
    private DialogActivity injectDialogActivity(DialogActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, provideContextProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the main screen's subcomponent; defaults MainModule and requires the MainActivity
   * seed.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBuilder_BindMain.MainActivitySubcomponent.Builder {
    private MainModule mainModule;

    private MainActivity seedInstance;

    @Override
    public ActivityBuilder_BindMain.MainActivitySubcomponent build() {
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the module and main activity used to create its presenter.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMain.MainActivitySubcomponent {
    private MainModule mainModule;

    private MainActivity seedInstance;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.mainModule = builder.mainModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Same inputs as the other presenters: the seed activity plus the four shared singletons.
     */
    private MainPresenter getMainPresenter() {
      return MainModule_ProvideActivityPresenterFactory.proxyProvideActivityPresenter(
          mainModule,
          seedInstance,
          providesSessionManagerProvider.get(),
          providePreferanceProvider.get(),
          provideSyncRepositoryProvider.get(),
          provideSchedulersProvider.get());
    }

    /**
     * Beyond the base fields and presenter, the main screen also gets the shared Glide helper and
     * an image loader.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, provideContextProvider.get());
      MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
      MainActivity_MembersInjector.injectGlide(instance, provideGlideRequestsProvider.get());
      // Image loader comes from a fresh module call via getImageLoader, unlike Glide, which is the
      // cached shared instance.
      MainActivity_MembersInjector.injectImageLoader(instance, getImageLoader());
      return instance;
    }
  }

  /**
   * Account builder: defaults AccountModule and requires the AccountActivity seed.
   */
  private final class AccountActivitySubcomponentBuilder
      extends ActivityBuilder_BindAccount.AccountActivitySubcomponent.Builder {
    private AccountModule accountModule;

    private AccountActivity seedInstance;

    @Override
    public ActivityBuilder_BindAccount.AccountActivitySubcomponent build() {
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AccountActivity.class.getCanonicalName() + " must be set");
      }
      return new AccountActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the module and account activity for presenter creation.
   */
  private final class AccountActivitySubcomponentImpl
      implements ActivityBuilder_BindAccount.AccountActivitySubcomponent {
    private AccountModule accountModule;

    private AccountActivity seedInstance;

    private AccountActivitySubcomponentImpl(AccountActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountActivitySubcomponentBuilder builder) {
      this.accountModule = builder.accountModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(AccountActivity activity) {
      injectAccountActivity(activity);
    }

    /**
     * Presenter is built per injection from the seed activity and the shared singletons.
     */
    private AccountPresenter getAccountPresenter() {
      return AccountModule_ProvideActivityPresenterFactory.proxyProvideActivityPresenter(
          accountModule,
          seedInstance,
          providesSessionManagerProvider.get(),
          providePreferanceProvider.get(),
          provideSyncRepositoryProvider.get(),
          provideSchedulersProvider.get());
    }

    /**
     * Base fields plus presenter only; no image helpers are injected here.
     */
    private AccountActivity injectAccountActivity(AccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, provideContextProvider.get());
      AccountActivity_MembersInjector.injectPresenter(instance, getAccountPresenter());
      return instance;
    }
  }

  /**
   * Downloaded builder: defaults DownloadedModule and requires the DownloadedActivity seed.
   */
  private final class DownloadedActivitySubcomponentBuilder
      extends ActivityBuilder_BindDownloaded.DownloadedActivitySubcomponent.Builder {
    private DownloadedModule downloadedModule;

    private DownloadedActivity seedInstance;

    @Override
    public ActivityBuilder_BindDownloaded.DownloadedActivitySubcomponent build() {
      if (downloadedModule == null) {
        this.downloadedModule = new DownloadedModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            DownloadedActivity.class.getCanonicalName() + " must be set");
      }
      return new DownloadedActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DownloadedActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds module and activity for building the downloaded-items presenter.
   */
  private final class DownloadedActivitySubcomponentImpl
      implements ActivityBuilder_BindDownloaded.DownloadedActivitySubcomponent {
    private DownloadedModule downloadedModule;

    private DownloadedActivity seedInstance;

    private DownloadedActivitySubcomponentImpl(DownloadedActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DownloadedActivitySubcomponentBuilder builder) {
      this.downloadedModule = builder.downloadedModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(DownloadedActivity activity) {
      injectDownloadedActivity(activity);
    }

    /**
     * Same four shared singletons as the other presenters, plus the seed activity.
     */
    private DownloadedPresenter getDownloadedPresenter() {
      return DownloadedModule_ProvideActivityPresenterFactory.proxyProvideActivityPresenter(
          downloadedModule,
          seedInstance,
          providesSessionManagerProvider.get(),
          providePreferanceProvider.get(),
          provideSyncRepositoryProvider.get(),
          provideSchedulersProvider.get());
    }

    /**
     * Adds Glide and an image loader after the presenter, matching the main and favorites screens.
     */
    private DownloadedActivity injectDownloadedActivity(DownloadedActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, provideContextProvider.get());
      DownloadedActivity_MembersInjector.injectPresenter(instance, getDownloadedPresenter());
      DownloadedActivity_MembersInjector.injectGlide(instance, provideGlideRequestsProvider.get());
      // Another fresh call through getImageLoader, separate from the one made for any other
      // activity.
      DownloadedActivity_MembersInjector.injectImageLoader(instance, getImageLoader());
      return instance;
    }
  }

  /**
   * Favorites builder: defaults FavoritesModule and requires the FavoritesActivity seed.
   */
  private final class FavoritesActivitySubcomponentBuilder
      extends ActivityBuilder_BindFavorites.FavoritesActivitySubcomponent.Builder {
    private FavoritesModule favoritesModule;

    private FavoritesActivity seedInstance;

    @Override
    public ActivityBuilder_BindFavorites.FavoritesActivitySubcomponent build() {
      if (favoritesModule == null) {
        this.favoritesModule = new FavoritesModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            FavoritesActivity.class.getCanonicalName() + " must be set");
      }
      return new FavoritesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavoritesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds module and activity for the favorites presenter.
   */
  private final class FavoritesActivitySubcomponentImpl
      implements ActivityBuilder_BindFavorites.FavoritesActivitySubcomponent {
    private FavoritesModule favoritesModule;

    private FavoritesActivity seedInstance;

    private FavoritesActivitySubcomponentImpl(FavoritesActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FavoritesActivitySubcomponentBuilder builder) {
      this.favoritesModule = builder.favoritesModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(FavoritesActivity activity) {
      injectFavoritesActivity(activity);
    }

    /**
     * Built per injection; nothing keeps the presenter once it has been handed to the activity.
     */
    private FavoritesPresenter getFavoritesPresenter() {
      return FavoritesModule_ProvideActivityPresenterFactory.proxyProvideActivityPresenter(
          favoritesModule,
          seedInstance,
          providesSessionManagerProvider.get(),
          providePreferanceProvider.get(),
          provideSyncRepositoryProvider.get(),
          provideSchedulersProvider.get());
    }

    /**
     * Receives base fields, presenter, shared Glide helper and a freshly obtained image loader.
     */
    private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, provideContextProvider.get());
      FavoritesActivity_MembersInjector.injectPresenter(instance, getFavoritesPresenter());
      FavoritesActivity_MembersInjector.injectGlide(instance, provideGlideRequestsProvider.get());
      FavoritesActivity_MembersInjector.injectImageLoader(instance, getImageLoader());
      return instance;
    }
  }

  /**
   * Cropper builder comes from the interface named ActivityBuilder_Bind; it defaults
   * ImageCropperModule and requires the ImageCropperActivity seed.
   */
  private final class ImageCropperActivitySubcomponentBuilder
      extends ActivityBuilder_Bind.ImageCropperActivitySubcomponent.Builder {
    private ImageCropperModule imageCropperModule;

    private ImageCropperActivity seedInstance;

    @Override
    public ActivityBuilder_Bind.ImageCropperActivitySubcomponent build() {
      if (imageCropperModule == null) {
        this.imageCropperModule = new ImageCropperModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ImageCropperActivity.class.getCanonicalName() + " must be set");
      }
      return new ImageCropperActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImageCropperActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds module and activity for the cropper presenter.
   */
  private final class ImageCropperActivitySubcomponentImpl
      implements ActivityBuilder_Bind.ImageCropperActivitySubcomponent {
    private ImageCropperModule imageCropperModule;

    private ImageCropperActivity seedInstance;

    private ImageCropperActivitySubcomponentImpl(ImageCropperActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ImageCropperActivitySubcomponentBuilder builder) {
      this.imageCropperModule = builder.imageCropperModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ImageCropperActivity activity) {
      injectImageCropperActivity(activity);
    }

    /**
     * Same presenter inputs as the other screens: seed activity and the four shared singletons.
     */
    private ImageCropperPresenter getImageCropperPresenter() {
      return ImageCropperModule_ProvideActivityPresenterFactory.proxyProvideActivityPresenter(
          imageCropperModule,
          seedInstance,
          providesSessionManagerProvider.get(),
          providePreferanceProvider.get(),
          provideSyncRepositoryProvider.get(),
          provideSchedulersProvider.get());
    }

    /**
     * Only base fields and presenter; no image helpers are injected into the cropper.
     */
    private ImageCropperActivity injectImageCropperActivity(ImageCropperActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, provideContextProvider.get());
      ImageCropperActivity_MembersInjector.injectPresenter(instance, getImageCropperPresenter());
      return instance;
    }
  }

  /**
   * Manga detail builder: defaults MangaDetailModule and requires the MangaDetailActivity seed.
   */
  private final class MangaDetailActivitySubcomponentBuilder
      extends ActivityBuilder_BindMangaDetail.MangaDetailActivitySubcomponent.Builder {
    private MangaDetailModule mangaDetailModule;

    private MangaDetailActivity seedInstance;

    @Override
    public ActivityBuilder_BindMangaDetail.MangaDetailActivitySubcomponent build() {
      if (mangaDetailModule == null) {
        this.mangaDetailModule = new MangaDetailModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            MangaDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new MangaDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MangaDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds module and activity for the detail presenter.
   */
  private final class MangaDetailActivitySubcomponentImpl
      implements ActivityBuilder_BindMangaDetail.MangaDetailActivitySubcomponent {
    private MangaDetailModule mangaDetailModule;

    private MangaDetailActivity seedInstance;

    private MangaDetailActivitySubcomponentImpl(MangaDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MangaDetailActivitySubcomponentBuilder builder) {
      this.mangaDetailModule = builder.mangaDetailModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MangaDetailActivity activity) {
      injectMangaDetailActivity(activity);
    }

    /**
     * Created per injection from the seed activity and the shared singletons.
     */
    private MangaDetailPresenter getMangaDetailPresenter() {
      return MangaDetailModule_ProvideActivityPresenterFactory.proxyProvideActivityPresenter(
          mangaDetailModule,
          seedInstance,
          providesSessionManagerProvider.get(),
          providePreferanceProvider.get(),
          provideSyncRepositoryProvider.get(),
          provideSchedulersProvider.get());
    }

    /**
     * Gets Glide and the shared chapter list but no image loader, unlike the main, downloaded,
     * favorites, page and queue screens.
     */
    private MangaDetailActivity injectMangaDetailActivity(MangaDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, provideContextProvider.get());
      MangaDetailActivity_MembersInjector.injectPresenter(instance, getMangaDetailPresenter());
      MangaDetailActivity_MembersInjector.injectGlide(instance, provideGlideRequestsProvider.get());
      // Same List object that PageActivity receives, because the provider is cached for the
      // component's life.
      MangaDetailActivity_MembersInjector.injectActiveChapterList(
          instance, provideActiveMangaChaptersProvider.get());
      return instance;
    }
  }

  /**
   * Page builder: defaults PageModule and requires the PageActivity seed.
   */
  private final class PageActivitySubcomponentBuilder
      extends ActivityBuilder_BindPage.PageActivitySubcomponent.Builder {
    private PageModule pageModule;

    private PageActivity seedInstance;

    @Override
    public ActivityBuilder_BindPage.PageActivitySubcomponent build() {
      if (pageModule == null) {
        this.pageModule = new PageModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(PageActivity.class.getCanonicalName() + " must be set");
      }
      return new PageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds module and activity for the page presenter.
   */
  private final class PageActivitySubcomponentImpl
      implements ActivityBuilder_BindPage.PageActivitySubcomponent {
    private PageModule pageModule;

    private PageActivity seedInstance;

    private PageActivitySubcomponentImpl(PageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PageActivitySubcomponentBuilder builder) {
      this.pageModule = builder.pageModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(PageActivity activity) {
      injectPageActivity(activity);
    }

    /**
     * Only presenter given a fifth argument: the cached RestfulRequest, the same object the
     * repository and DownloadService use.
     */
    private PagePresenter getPagePresenter() {
      return PageModule_ProvideActivityPresenterFactory.proxyProvideActivityPresenter(
          pageModule,
          seedInstance,
          providesSessionManagerProvider.get(),
          providePreferanceProvider.get(),
          provideSyncRepositoryProvider.get(),
          provideSchedulersProvider.get(),
          provideRestfulRequestProvider.get());
    }

    /**
     * Injects the most members of any activity here: base fields, presenter, Glide, an image
     * loader and the shared chapter list.
     */
    private PageActivity injectPageActivity(PageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, provideContextProvider.get());
      PageActivity_MembersInjector.injectPresenter(instance, getPagePresenter());
      PageActivity_MembersInjector.injectGlideRequests(instance, provideGlideRequestsProvider.get());
      PageActivity_MembersInjector.injectImageLoader(instance, getImageLoader());
      // Shares the list object with MangaDetailActivity through the cached chapter provider.
      PageActivity_MembersInjector.injectActiveChapterList(
          instance, provideActiveMangaChaptersProvider.get());
      return instance;
    }
  }

  /**
   * Posts builder: defaults PostsModule and requires the PostsActivity seed.
   */
  private final class PostsActivitySubcomponentBuilder
      extends ActivityBuilder_BindPosts.PostsActivitySubcomponent.Builder {
    private PostsModule postsModule;

    private PostsActivity seedInstance;

    @Override
    public ActivityBuilder_BindPosts.PostsActivitySubcomponent build() {
      if (postsModule == null) {
        this.postsModule = new PostsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(PostsActivity.class.getCanonicalName() + " must be set");
      }
      return new PostsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PostsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds module and activity for the posts presenter.
   */
  private final class PostsActivitySubcomponentImpl
      implements ActivityBuilder_BindPosts.PostsActivitySubcomponent {
    private PostsModule postsModule;

    private PostsActivity seedInstance;

    private PostsActivitySubcomponentImpl(PostsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PostsActivitySubcomponentBuilder builder) {
      this.postsModule = builder.postsModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(PostsActivity activity) {
      injectPostsActivity(activity);
    }

    /**
     * Same presenter inputs as most screens: seed activity plus the four shared singletons.
     */
    private PostsPresenter getPostsPresenter() {
      return PostsModule_ProvideActivityPresenterFactory.proxyProvideActivityPresenter(
          postsModule,
          seedInstance,
          providesSessionManagerProvider.get(),
          providePreferanceProvider.get(),
          provideSyncRepositoryProvider.get(),
          provideSchedulersProvider.get());
    }

    /**
     * Base fields plus presenter only.
     */
    private PostsActivity injectPostsActivity(PostsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, provideContextProvider.get());
      PostsActivity_MembersInjector.injectPresenter(instance, getPostsPresenter());
      return instance;
    }
  }

  /**
   * Queue builder: defaults QueueModule and requires the QueueActivity seed.
   */
  private final class QueueActivitySubcomponentBuilder
      extends ActivityBuilder_BindQueue.QueueActivitySubcomponent.Builder {
    private QueueModule queueModule;

    private QueueActivity seedInstance;

    @Override
    public ActivityBuilder_BindQueue.QueueActivitySubcomponent build() {
      if (queueModule == null) {
        this.queueModule = new QueueModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(QueueActivity.class.getCanonicalName() + " must be set");
      }
      return new QueueActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QueueActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds module and activity for the queue presenter.
   */
  private final class QueueActivitySubcomponentImpl
      implements ActivityBuilder_BindQueue.QueueActivitySubcomponent {
    private QueueModule queueModule;

    private QueueActivity seedInstance;

    private QueueActivitySubcomponentImpl(QueueActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QueueActivitySubcomponentBuilder builder) {
      this.queueModule = builder.queueModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(QueueActivity activity) {
      injectQueueActivity(activity);
    }

    /**
     * Built per injection from the seed activity and shared singletons.
     */
    private QueuePresenter getQueuePresenter() {
      return QueueModule_ProvideActivityPresenterFactory.proxyProvideActivityPresenter(
          queueModule,
          seedInstance,
          providesSessionManagerProvider.get(),
          providePreferanceProvider.get(),
          provideSyncRepositoryProvider.get(),
          provideSchedulersProvider.get());
    }

    /**
     * Adds Glide and a fresh image loader after the presenter, as on the main screen.
     */
    private QueueActivity injectQueueActivity(QueueActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, provideContextProvider.get());
      QueueActivity_MembersInjector.injectPresenter(instance, getQueuePresenter());
      QueueActivity_MembersInjector.injectGlide(instance, provideGlideRequestsProvider.get());
      QueueActivity_MembersInjector.injectImageLoader(instance, getImageLoader());
      return instance;
    }
  }

  /**
   * Register builder: defaults RegisterModule and requires the RegisterActivity seed.
   */
  private final class RegisterActivitySubcomponentBuilder
      extends ActivityBuilder_BindRegister.RegisterActivitySubcomponent.Builder {
    private RegisterModule registerModule;

    private RegisterActivity seedInstance;

    @Override
    public ActivityBuilder_BindRegister.RegisterActivitySubcomponent build() {
      if (registerModule == null) {
        this.registerModule = new RegisterModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds module and activity for the register presenter.
   */
  private final class RegisterActivitySubcomponentImpl
      implements ActivityBuilder_BindRegister.RegisterActivitySubcomponent {
    private RegisterModule registerModule;

    private RegisterActivity seedInstance;

    private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterActivitySubcomponentBuilder builder) {
      this.registerModule = builder.registerModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    /**
     * Receives the same shared session manager as the rest of the app, so state it stores there is
     * seen by other screens' presenters.
     */
    private RegisterPresenter getRegisterPresenter() {
      return RegisterModule_ProvideActivityPresenterFactory.proxyProvideActivityPresenter(
          registerModule,
          seedInstance,
          providesSessionManagerProvider.get(),
          providePreferanceProvider.get(),
          provideSyncRepositoryProvider.get(),
          provideSchedulersProvider.get());
    }

    /**
     * Base fields plus presenter only.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, provideContextProvider.get());
      RegisterActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
      return instance;
    }
  }

  /**
   * Settings builder has no module, so only the SettingsActivity seed is checked.
   */
  private final class SettingsActivitySubcomponentBuilder
      extends ActivityBuilder_BindSettings.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public ActivityBuilder_BindSettings.SettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless like the dialog subcomponent; the builder is accepted but not read.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityBuilder_BindSettings.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Only the fragment injectors and BaseActivity fields; the settings screen gets no presenter
     * from this graph.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, provideContextProvider.get());
      return instance;
    }
  }

  /**
   * Splash builder: defaults SplashModule and requires the SplashActivity seed.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityBuilder_BindSplash.SplashActivitySubcomponent.Builder {
    private SplashModule splashModule;

    private SplashActivity seedInstance;

    @Override
    public ActivityBuilder_BindSplash.SplashActivitySubcomponent build() {
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds module and activity for the splash presenter.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityBuilder_BindSplash.SplashActivitySubcomponent {
    private SplashModule splashModule;

    private SplashActivity seedInstance;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.splashModule = builder.splashModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Built per injection from the seed activity and the four shared singletons.
     */
    private SplashPresenter getSplashPresenter() {
      return SplashModule_ProvideActivityPresenterFactory.proxyProvideActivityPresenter(
          splashModule,
          seedInstance,
          providesSessionManagerProvider.get(),
          providePreferanceProvider.get(),
          provideSyncRepositoryProvider.get(),
          provideSchedulersProvider.get());
    }

    /**
     * Base fields plus presenter only.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, provideContextProvider.get());
      SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
      return instance;
    }
  }

  /**
   * Comment builder: defaults CommentModule and requires the CommentActivity seed.
   */
  private final class CommentActivitySubcomponentBuilder
      extends ActivityBuilder_BindComment.CommentActivitySubcomponent.Builder {
    private CommentModule commentModule;

    private CommentActivity seedInstance;

    @Override
    public ActivityBuilder_BindComment.CommentActivitySubcomponent build() {
      if (commentModule == null) {
        this.commentModule = new CommentModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(CommentActivity.class.getCanonicalName() + " must be set");
      }
      return new CommentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds module and activity for the comment presenter.
   */
  private final class CommentActivitySubcomponentImpl
      implements ActivityBuilder_BindComment.CommentActivitySubcomponent {
    private CommentModule commentModule;

    private CommentActivity seedInstance;

    private CommentActivitySubcomponentImpl(CommentActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommentActivitySubcomponentBuilder builder) {
      this.commentModule = builder.commentModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(CommentActivity activity) {
      injectCommentActivity(activity);
    }

    /**
     * Same shared inputs as the other presenters, with the comment activity as seed.
     */
    private CommentPresenter getCommentPresenter() {
      return CommentModule_ProvideActivityPresenterFactory.proxyProvideActivityPresenter(
          commentModule,
          seedInstance,
          providesSessionManagerProvider.get(),
          providePreferanceProvider.get(),
          provideSyncRepositoryProvider.get(),
          provideSchedulersProvider.get());
    }

    /**
     * Base fields plus presenter only.
     */
    private CommentActivity injectCommentActivity(CommentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, provideContextProvider.get());
      CommentActivity_MembersInjector.injectPresenter(instance, getCommentPresenter());
      return instance;
    }
  }

  /**
   * Service builder with no module; build() only checks that the DownloadService seed was given.
   */
  private final class DownloadServiceSubcomponentBuilder
      extends ActivityBuilder_BindSetupDataService.DownloadServiceSubcomponent.Builder {
    private DownloadService seedInstance;

    @Override
    public ActivityBuilder_BindSetupDataService.DownloadServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DownloadService.class.getCanonicalName() + " must be set");
      }
      return new DownloadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DownloadService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Reached through the service dispatcher's single map entry; keeps no state of its own.
   */
  private final class DownloadServiceSubcomponentImpl
      implements ActivityBuilder_BindSetupDataService.DownloadServiceSubcomponent {
    private DownloadServiceSubcomponentImpl(DownloadServiceSubcomponentBuilder builder) {}

    /**
     * Receives the same service instance used as the seed when the dispatcher created this
     * subcomponent.
     */
    @Override
    public void inject(DownloadService service) {
      injectDownloadService(service);
    }

    /**
     * Only one member is set for the service: it has no BaseActivity or fragment injector fields
     * to fill.
     */
    private DownloadService injectDownloadService(DownloadService instance) {
      // Cached RestfulRequest, the same object the page presenter and repository were built with,
      // so the service and the screens share one network request object.
      DownloadService_MembersInjector.injectRestApiService(
          instance, provideRestfulRequestProvider.get());
      return instance;
    }
  }
}
