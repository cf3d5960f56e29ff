/*
 * Builds and holds the data-layer object graph. A Context given to the builder feeds the network,
 * shared-preference, database and Firebase providers, and these feed the repository
 * implementations that the getters return. The builder fills in default modules and requires a
 * Context; the private constructor then runs initialize once, which wires every provider field in
 * dependency order. Most providers are wrapped in DoubleCheck, so each value is created on first
 * request and reused for the life of this component. The getters call get() on those cached
 * providers, except getDeviceDataSource, which builds a new object on each call.
 */
package com.pelnonia.repo.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.pelnonia.repo.database.ProjectDatabase;
import com.pelnonia.repo.database.dao.CategoryDao;
import com.pelnonia.repo.database.dao.ChapterAndPageDao;
import com.pelnonia.repo.database.dao.ChapterCheckerDao;
import com.pelnonia.repo.database.dao.ChapterDao;
import com.pelnonia.repo.database.dao.DownloadChapterQueueDao;
import com.pelnonia.repo.database.dao.LastChapterDao;
import com.pelnonia.repo.database.dao.LocalBookmarkDao;
import com.pelnonia.repo.database.dao.MangaCategoryDao;
import com.pelnonia.repo.database.dao.MangaDao;
import com.pelnonia.repo.database.dao.OptionDao;
import com.pelnonia.repo.database.dao.PageDao;
import com.pelnonia.repo.database.dao.StatusDao;
import com.pelnonia.repo.database.dao.UserDao;
import com.pelnonia.repo.datasource.DeviceDataSource;
import com.pelnonia.repo.datasource.DeviceDataSource_Factory;
import com.pelnonia.repo.datasource.DownloadPathMemoryDataSource;
import com.pelnonia.repo.datasource.EventDataSource_Factory;
import com.pelnonia.repo.datasource.MangaMemoryDataSource;
import com.pelnonia.repo.datasource.SharedPrefDataSource;
import com.pelnonia.repo.network.ErrorHandler;
import com.pelnonia.repo.network.RetrofitApi;
import com.pelnonia.repo.network.interceptor.NetworkInterceptor;
import com.pelnonia.repo.network.interceptor.TokenInterceptor;
import com.pelnonia.repo.repository.bookmark.BookmarkRepository;
import com.pelnonia.repo.repository.bookmark.BookmarkRepositoryImpl_Factory;
import com.pelnonia.repo.repository.bookmark.LocalBookmarkRepository;
import com.pelnonia.repo.repository.bookmark.LocalBookmarkRepositoryImpl_Factory;
import com.pelnonia.repo.repository.chapter.ChapterRepository;
import com.pelnonia.repo.repository.chapter.ChapterRepositoryImpl_Factory;
import com.pelnonia.repo.repository.checker.CheckerRepository;
import com.pelnonia.repo.repository.checker.CheckerRepositoryImpl_Factory;
import com.pelnonia.repo.repository.common.CommonRepository;
import com.pelnonia.repo.repository.common.CommonRepositoryImpl_Factory;
import com.pelnonia.repo.repository.download.DownloadRepository;
import com.pelnonia.repo.repository.download.DownloadRepositoryImpl_Factory;
import com.pelnonia.repo.repository.firebase.FirebaseRepository;
import com.pelnonia.repo.repository.firebase.FirebaseRepositoryImpl_Factory;
import com.pelnonia.repo.repository.manga.MangaRepository;
import com.pelnonia.repo.repository.manga.MangaRepositoryImpl_Factory;
import com.pelnonia.repo.repository.page.PageRepository;
import com.pelnonia.repo.repository.page.PageRepositoryImpl_Factory;
import com.pelnonia.repo.repository.settings.SettingsRepository;
import com.pelnonia.repo.repository.settings.SettingsRepositoryImpl_Factory;
import com.pelnonia.repo.repository.user.UserRepository;
import com.pelnonia.repo.repository.user.UserRepositoryImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Implements RepositoryComponent; instances come only from builder() and build(), since the
 * constructor is private.
 */
public final class DaggerRepositoryComponent implements RepositoryComponent {
  /**
   * Read only by getDeviceDataSource, which passes it straight to the DeviceDataSource
   * constructor; it is copied from the builder partway through initialize.
   */
  private Context context;

  private Provider<NetworkInterceptor> provideNetworkInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SharedPrefDataSource> provideSharedPrefDataSourceProvider;

  private Provider<TokenInterceptor> provideTokenInterceptorProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilder$repo_releaseProvider;

  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<RetrofitApi> provideGtcApiProvider;

  private Provider<ProjectDatabase> provideDatabaseProvider;

  private Provider<UserDao> provideUserDaoProvider;

  private Provider<ErrorHandler> provideErrorHandlerUseCaseProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() returns a new DeviceDataSource, and every consumer
   * built from it holds its own instance.
   */
  private DeviceDataSource_Factory deviceDataSourceProvider;

  /**
   * The concrete factory is kept here and also wrapped into bindUserRepositoryProvider; only the
   * wrapped provider is read by the getter, so callers share one UserRepositoryImpl.
   */
  private UserRepositoryImpl_Factory userRepositoryImplProvider;

  private Provider<UserRepository> bindUserRepositoryProvider;

  private Provider<MangaDao> provideMangaDaoProvider;

  private Provider<MangaCategoryDao> provideMangaCategoryDaoProvider;

  private Provider<CategoryDao> provideCategoryDaoProvider;

  private Provider<StatusDao> provideStatusDaoProvider;

  private MangaRepositoryImpl_Factory mangaRepositoryImplProvider;

  private Provider<MangaRepository> bindMangaRepositoryProvider;

  private Provider<LastChapterDao> provideLastChapterDaoProvider;

  private Provider<ChapterDao> provideChapterDaoProvider;

  private ChapterRepositoryImpl_Factory chapterRepositoryImplProvider;

  private Provider<ChapterRepository> bindChapterRepositoryProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * Unscoped like deviceDataSourceProvider: each get() builds a new EventDataSource over the
   * single cached FirebaseAnalytics and a fresh DeviceDataSource.
   */
  private EventDataSource_Factory eventDataSourceProvider;

  private CommonRepositoryImpl_Factory commonRepositoryImplProvider;

  private Provider<CommonRepository> bindCommonRepositoryProvider;

  private Provider<OptionDao> provideOptionDaoProvider;

  private SettingsRepositoryImpl_Factory settingsRepositoryImplProvider;

  private Provider<SettingsRepository> bindSettingsRepositoryProvider;

  private Provider<PageDao> providePageDaoProvider;

  private PageRepositoryImpl_Factory pageRepositoryImplProvider;

  private Provider<PageRepository> bindPageRepositoryProvider;

  private Provider<LocalBookmarkDao> provideLocalBookmarkDaoProvider;

  private LocalBookmarkRepositoryImpl_Factory localBookmarkRepositoryImplProvider;

  private Provider<LocalBookmarkRepository> bindLocalBookmarkRepositoryProvider;

  private BookmarkRepositoryImpl_Factory bookmarkRepositoryImplProvider;

  private Provider<BookmarkRepository> bindBookmarkRepositoryProvider;

  private Provider<DownloadChapterQueueDao> provideDownloadChapterQueueDaoProvider;

  /**
   * Despite the field name, this yields the DownloadPathMemoryDataSource that
   * DataSourceModule.provideDeviceDataSource returns; the download repository is its only
   * consumer.
   */
  private Provider<DownloadPathMemoryDataSource> provideDeviceDataSourceProvider;

  private Provider<ChapterAndPageDao> provideChapterAndPageDaoProvider;

  private DownloadRepositoryImpl_Factory downloadRepositoryImplProvider;

  private Provider<DownloadRepository> bindDownloadRepositoryProvider;

  private Provider<ChapterCheckerDao> provideChapterCheckerDaoProvider;

  private CheckerRepositoryImpl_Factory checkerRepositoryImplProvider;

  private Provider<CheckerRepository> bindCheckerRepositoryProvider;

  private Provider<MangaMemoryDataSource> provideMangaMemoryDataSourceProvider;

  private Provider<FirebaseDatabase> provideFirebaseDatabaseProvider;

  private Provider<FirebaseInstanceId> provideFirebaseInstanceIdProvider;

  private FirebaseRepositoryImpl_Factory firebaseRepositoryImplProvider;

  private Provider<FirebaseRepository> bindFirebaseRepositoryProvider;

  /**
   * Reached only from Builder.build after the Context check, so initialize always sees a non-null
   * context and all four modules.
   */
  private DaggerRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers set a Context on the returned builder and then call build; build throws if the Context
   * is left unset.
   */
  public static RepositoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned after the providers it is given, because create() captures the
   * current field value. Moving a line above the assignment it reads would pass a null provider
   * and fail only when that value is first requested. Nothing is constructed here: the factories
   * and DoubleCheck defer work until a getter calls get(), so creating the component neither opens
   * the database nor builds the HTTP client.
   */
  private void initialize(final Builder builder) {
    this.provideLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLoggingInterceptorFactory.create(builder.networkModule));
    // Wraps the builder's Context as a provider that always returns that same object; the network
    // interceptor, shared preferences, database, OkHttp client and Firebase Analytics all draw on
    // it.
    this.contextProvider = InstanceFactory.create(builder.context);
    this.provideNetworkInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNetworkInterceptorFactory.create(
                builder.networkModule, contextProvider));
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            SharedPrefModule_ProvideSharedPreferencesFactory.create(
                builder.sharedPrefModule, contextProvider));
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    // One SharedPrefDataSource built from the Context, the cached SharedPreferences and Gson. The
    // token interceptor, the device data sources and the user, settings and download repositories
    // all reach this same instance.
    this.provideSharedPrefDataSourceProvider =
        DoubleCheck.provider(
            DataSourceModule_ProvideSharedPrefDataSourceFactory.create(
                builder.dataSourceModule,
                contextProvider,
                provideSharedPreferencesProvider,
                provideGsonProvider));
    // Must come after the SharedPrefDataSource provider, which it captures.
    this.provideTokenInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideTokenInterceptorFactory.create(
                builder.networkModule, provideSharedPrefDataSourceProvider));
    this.provideOkHttpBuilder$repo_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpBuilder$repo_releaseFactory.create(builder.networkModule));
    // Combines the logging, network and token interceptors with the OkHttp builder and the
    // Context, so all five of those providers must already be set. The client is created once,
    // when the Retrofit API is first requested.
    this.provideOkHttpProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpFactory.create(
                builder.networkModule,
                provideLoggingInterceptorProvider,
                provideNetworkInterceptorProvider,
                provideTokenInterceptorProvider,
                provideOkHttpBuilder$repo_releaseProvider,
                contextProvider));
    // One RetrofitApi over the shared OkHttp client and Gson; the user, manga, chapter, page,
    // bookmark and download repositories all receive it.
    this.provideGtcApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGtcApiFactory.create(
                builder.networkModule, provideOkHttpProvider, provideGsonProvider));
    // One ProjectDatabase per component. Every DAO provider below reads from it, so all
    // repositories work against the same database object.
    this.provideDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDatabaseFactory.create(builder.databaseModule, contextProvider));
    this.provideUserDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideUserDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    this.provideErrorHandlerUseCaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideErrorHandlerUseCaseFactory.create(builder.networkModule));
    // Captures the shared-preference providers and the Context, so it has to follow their
    // assignments.
    this.deviceDataSourceProvider =
        DeviceDataSource_Factory.create(
            provideSharedPreferencesProvider, provideSharedPrefDataSourceProvider, contextProvider);
    this.userRepositoryImplProvider =
        UserRepositoryImpl_Factory.create(
            provideGtcApiProvider,
            provideUserDaoProvider,
            provideErrorHandlerUseCaseProvider,
            deviceDataSourceProvider,
            provideSharedPrefDataSourceProvider);
    // Wrapping the unscoped impl factory in DoubleCheck yields one UserRepositoryImpl per
    // component. The raw Provider cast lets the factory for the concrete class serve as a provider
    // of the UserRepository interface. Every repository below follows the same pattern.
    this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
    this.provideMangaDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideMangaDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    this.provideMangaCategoryDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideMangaCategoryDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    this.provideCategoryDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideCategoryDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    this.provideStatusDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideStatusDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    // Cached, so the in-memory source handed to the manga repository lives as long as the
    // component.
    this.provideMangaMemoryDataSourceProvider =
        DoubleCheck.provider(
            DataSourceModule_ProvideMangaMemoryDataSourceFactory.create(builder.dataSourceModule));
    this.mangaRepositoryImplProvider =
        MangaRepositoryImpl_Factory.create(
            provideGtcApiProvider,
            provideMangaDaoProvider,
            provideMangaCategoryDaoProvider,
            provideCategoryDaoProvider,
            provideStatusDaoProvider,
            provideErrorHandlerUseCaseProvider,
            provideMangaMemoryDataSourceProvider);
    this.bindMangaRepositoryProvider = DoubleCheck.provider((Provider) mangaRepositoryImplProvider);
    // Safe to set this late because getDeviceDataSource, its only reader, cannot run until the
    // constructor has finished initialize.
    this.context = builder.context;
    this.provideLastChapterDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideLastChapterDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    this.provideChapterDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideChapterDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    this.chapterRepositoryImplProvider =
        ChapterRepositoryImpl_Factory.create(
            provideLastChapterDaoProvider,
            provideGtcApiProvider,
            provideErrorHandlerUseCaseProvider,
            provideChapterDaoProvider);
    this.bindChapterRepositoryProvider = DoubleCheck.provider((Provider) chapterRepositoryImplProvider);
    // Comes from NetworkModule and uses the Context; the single instance is shared by every
    // EventDataSource built later.
    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideFirebaseAnalyticsFactory.create(
                builder.networkModule, contextProvider));
    // Needs both the analytics provider and deviceDataSourceProvider already set; the common,
    // settings, local bookmark and download repositories receive it.
    this.eventDataSourceProvider =
        EventDataSource_Factory.create(provideFirebaseAnalyticsProvider, deviceDataSourceProvider);
    this.commonRepositoryImplProvider =
        CommonRepositoryImpl_Factory.create(
            provideStatusDaoProvider,
            provideCategoryDaoProvider,
            provideErrorHandlerUseCaseProvider,
            eventDataSourceProvider);
    this.bindCommonRepositoryProvider = DoubleCheck.provider((Provider) commonRepositoryImplProvider);
    this.provideOptionDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideOptionDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    this.settingsRepositoryImplProvider =
        SettingsRepositoryImpl_Factory.create(
            provideSharedPrefDataSourceProvider,
            provideOptionDaoProvider,
            provideErrorHandlerUseCaseProvider,
            eventDataSourceProvider);
    this.bindSettingsRepositoryProvider = DoubleCheck.provider((Provider) settingsRepositoryImplProvider);
    this.providePageDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvidePageDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    this.pageRepositoryImplProvider =
        PageRepositoryImpl_Factory.create(
            provideGtcApiProvider, providePageDaoProvider, provideErrorHandlerUseCaseProvider);
    this.bindPageRepositoryProvider = DoubleCheck.provider((Provider) pageRepositoryImplProvider);
    this.provideLocalBookmarkDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideLocalBookmarkDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    // Receives the same cached MangaDao as the manga repository, along with its own bookmark DAO
    // and an event source.
    this.localBookmarkRepositoryImplProvider =
        LocalBookmarkRepositoryImpl_Factory.create(
            provideErrorHandlerUseCaseProvider,
            provideLocalBookmarkDaoProvider,
            provideMangaDaoProvider,
            eventDataSourceProvider);
    this.bindLocalBookmarkRepositoryProvider =
        DoubleCheck.provider((Provider) localBookmarkRepositoryImplProvider);
    this.bookmarkRepositoryImplProvider =
        BookmarkRepositoryImpl_Factory.create(
            provideGtcApiProvider, provideErrorHandlerUseCaseProvider);
    this.bindBookmarkRepositoryProvider = DoubleCheck.provider((Provider) bookmarkRepositoryImplProvider);
    this.provideDownloadChapterQueueDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDownloadChapterQueueDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    // Supplied by DataSourceModule with no other dependencies and cached; see the field note on
    // its name.
    this.provideDeviceDataSourceProvider =
        DoubleCheck.provider(
            DataSourceModule_ProvideDeviceDataSourceFactory.create(builder.dataSourceModule));
    this.provideChapterAndPageDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideChapterAndPageDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    // All ten providers it takes must be assigned above. The manga, chapter and page DAOs and the
    // SharedPrefDataSource are the same cached instances other repositories use.
    this.downloadRepositoryImplProvider =
        DownloadRepositoryImpl_Factory.create(
            provideGtcApiProvider,
            provideDownloadChapterQueueDaoProvider,
            provideMangaDaoProvider,
            provideChapterDaoProvider,
            provideSharedPrefDataSourceProvider,
            providePageDaoProvider,
            provideDeviceDataSourceProvider,
            provideErrorHandlerUseCaseProvider,
            provideChapterAndPageDaoProvider,
            eventDataSourceProvider);
    this.bindDownloadRepositoryProvider = DoubleCheck.provider((Provider) downloadRepositoryImplProvider);
    this.provideChapterCheckerDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideChapterCheckerDaoFactory.create(
                builder.databaseModule, provideDatabaseProvider));
    // Shares the cached local bookmark and manga DAOs with the other repositories and adds the
    // chapter checker DAO.
    this.checkerRepositoryImplProvider =
        CheckerRepositoryImpl_Factory.create(
            provideChapterCheckerDaoProvider, provideLocalBookmarkDaoProvider, provideMangaDaoProvider);
    this.bindCheckerRepositoryProvider = DoubleCheck.provider((Provider) checkerRepositoryImplProvider);
    // Both Firebase objects come from DataSourceModule without a Context and are cached for the
    // firebase repository.
    this.provideFirebaseDatabaseProvider =
        DoubleCheck.provider(
            DataSourceModule_ProvideFirebaseDatabaseFactory.create(builder.dataSourceModule));
    this.provideFirebaseInstanceIdProvider =
        DoubleCheck.provider(
            DataSourceModule_ProvideFirebaseInstanceIdFactory.create(builder.dataSourceModule));
    this.firebaseRepositoryImplProvider =
        FirebaseRepositoryImpl_Factory.create(
            provideErrorHandlerUseCaseProvider,
            provideFirebaseDatabaseProvider,
            provideFirebaseInstanceIdProvider);
    this.bindFirebaseRepositoryProvider = DoubleCheck.provider((Provider) firebaseRepositoryImplProvider);
  }

  @Override
  public UserRepository getUserRepository() {
    // Returns the component's single UserRepositoryImpl; the first call also creates any of its
    // dependencies not yet built, such as the HTTP client and the database.
    return bindUserRepositoryProvider.get();
  }

  @Override
  public MangaRepository getMangaRepository() {
    return bindMangaRepositoryProvider.get();
  }

  @Override
  public DeviceDataSource getDeviceDataSource() {
    // Unlike the other getters, this builds a new DeviceDataSource on every call from the cached
    // SharedPreferences and SharedPrefDataSource and the stored Context. It bypasses
    // deviceDataSourceProvider, so the result is never an instance any repository already holds.
    return new DeviceDataSource(
        provideSharedPreferencesProvider.get(), provideSharedPrefDataSourceProvider.get(), context);
  }

  @Override
  public ChapterRepository getChapterRepository() {
    return bindChapterRepositoryProvider.get();
  }

  @Override
  public CommonRepository getCommonRepository() {
    return bindCommonRepositoryProvider.get();
  }

  @Override
  public SettingsRepository getSettingsRepository() {
    return bindSettingsRepositoryProvider.get();
  }

  @Override
  public PageRepository getPageRepository() {
    return bindPageRepositoryProvider.get();
  }

  @Override
  public LocalBookmarkRepository getLocalBookmarkRepository() {
    return bindLocalBookmarkRepositoryProvider.get();
  }

  @Override
  public BookmarkRepository getBookmarkRepository() {
    return bindBookmarkRepositoryProvider.get();
  }

  @Override
  public DownloadRepository getDownloadRepository() {
    // The first call creates the download repository and whatever of its ten dependencies no
    // earlier request has built yet.
    return bindDownloadRepositoryProvider.get();
  }

  @Override
  public CheckerRepository getCheckerRepository() {
    return bindCheckerRepositoryProvider.get();
  }

  @Override
  public FirebaseRepository getFirebaseRepository() {
    // Returns the single firebase repository; its first call builds the cached FirebaseDatabase
    // and FirebaseInstanceId.
    return bindFirebaseRepositoryProvider.get();
  }

  /**
   * Collects the Context and the four modules. Only context() sets a field from outside, so build
   * supplies each module with its no-argument constructor when the field is still null.
   */
  private static final class Builder implements RepositoryComponent.Builder {
    private NetworkModule networkModule;

    private SharedPrefModule sharedPrefModule;

    private DataSourceModule dataSourceModule;

    private DatabaseModule databaseModule;

    private Context context;

    @Override
    public RepositoryComponent build() {
      // A missing module is replaced by a default instance rather than treated as an error.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (sharedPrefModule == null) {
        this.sharedPrefModule = new SharedPrefModule();
      }
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // The Context has no default, so build fails here with the message "android.content.Context
      // must be set".
      if (context == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      return new DaggerRepositoryComponent(this);
    }

    @Override
    public Builder context(Context context) {
      // Rejects null at once with a NullPointerException from Preconditions, so a null Context
      // never reaches build.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }
  }
}
