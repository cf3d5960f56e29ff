/*
 * Builds and holds the application's object graph. Repositories come from an outside repository
 * component and are wired into use cases, view models, image loaders and worker factories, which
 * are then handed to the activities, support fragments, one service and the application object.
 * Construction goes through the nested Builder, which requires the Application and the repository
 * component; initialize then assigns every provider field once, in dependency order. Screens are
 * injected later through per-class subcomponents, which the application's dispatching injectors
 * look up by class in maps built here. Providers wrapped in DoubleCheck are shared state: each
 * yields one instance for the component's lifetime, reused by every screen that asks.
 */
package com.pelnonia.android.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelnonia.android.AppController;
import com.pelnonia.android.AppController_MembersInjector;
import com.pelnonia.android.di.module.AppModule;
import com.pelnonia.android.di.module.AppModule_ProvideContextFactory;
import com.pelnonia.android.di.module.AppModule_ProvideFrescoImageProvider$app_releaseFactory;
import com.pelnonia.android.di.module.AppModule_ProvideGlide$app_releaseFactory;
import com.pelnonia.android.di.module.AppModule_ProvideGlideImageProvider$app_releaseFactory;
import com.pelnonia.android.di.module.AppModule_ProvidePicasso$app_releaseFactory;
import com.pelnonia.android.di.module.AppModule_ProvidePicassoProvider$app_releaseFactory;
import com.pelnonia.android.di.module.AppModule_ProvideSubsamplingImageProvider$app_releaseFactory;
import com.pelnonia.android.di.module.AppModule_ProvideWorkerController$app_releaseFactory;
import com.pelnonia.android.di.module.GlideRequests;
import com.pelnonia.android.di.module.ServiceModule_WorkerControlService;
import com.pelnonia.android.di.module.UseCaseModule;
import com.pelnonia.android.di.module.UseCaseModule_ProvideBookmarkUseCaseFactory;
import com.pelnonia.android.di.module.UseCaseModule_ProvideChapterUseCaseFactory;
import com.pelnonia.android.di.module.UseCaseModule_ProvideCommonUseCaseFactory;
import com.pelnonia.android.di.module.UseCaseModule_ProvideDownloadUseCaseFactory;
import com.pelnonia.android.di.module.UseCaseModule_ProvideGetFirebaseInfoUseCaseFactory;
import com.pelnonia.android.di.module.UseCaseModule_ProvideMangaUseCaseFactory;
import com.pelnonia.android.di.module.UseCaseModule_ProvideSendEventUseCaseFactory;
import com.pelnonia.android.di.module.UseCaseModule_ProvideSettingsUseCaseFactory;
import com.pelnonia.android.service.WorkerControlService;
import com.pelnonia.android.service.WorkerControlService_MembersInjector;
import com.pelnonia.android.ui.base.BaseActivity_MembersInjector;
import com.pelnonia.android.ui.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.pelnonia.android.ui.base.BaseFragment_MembersInjector;
import com.pelnonia.android.ui.comment.CommentActivity;
import com.pelnonia.android.ui.comment.CommentViewModel;
import com.pelnonia.android.ui.comment.CommentViewModel_Factory;
import com.pelnonia.android.ui.detail.DetailActivity;
import com.pelnonia.android.ui.detail.DetailFragment;
import com.pelnonia.android.ui.detail.DetailViewModel;
import com.pelnonia.android.ui.detail.DetailViewModel_Factory;
import com.pelnonia.android.ui.detail.chapterlist.ChapterListFragment;
import com.pelnonia.android.ui.detail.chapterlist.ChapterListViewModel;
import com.pelnonia.android.ui.detail.chapterlist.ChapterListViewModel_Factory;
import com.pelnonia.android.ui.detail.page.PageActivity;
import com.pelnonia.android.ui.detail.page.PageActivity_MembersInjector;
import com.pelnonia.android.ui.detail.page.PageViewModel;
import com.pelnonia.android.ui.detail.page.PageViewModel_Factory;
import com.pelnonia.android.ui.detail.page.option.OptionSelectionFragment;
import com.pelnonia.android.ui.detail.page.option.OptionSelectionViewModel;
import com.pelnonia.android.ui.detail.page.option.OptionSelectionViewModel_Factory;
import com.pelnonia.android.ui.login.LoginActivity;
import com.pelnonia.android.ui.login.LoginViewModel;
import com.pelnonia.android.ui.login.LoginViewModel_Factory;
import com.pelnonia.android.ui.main.MainActivity;
import com.pelnonia.android.ui.main.MainActivity_MembersInjector;
import com.pelnonia.android.ui.main.MainViewModel;
import com.pelnonia.android.ui.main.MainViewModel_Factory;
import com.pelnonia.android.ui.main.account.AccountFragment;
import com.pelnonia.android.ui.main.account.AccountViewModel;
import com.pelnonia.android.ui.main.account.AccountViewModel_Factory;
import com.pelnonia.android.ui.main.download.DownloadFragment;
import com.pelnonia.android.ui.main.download.DownloadFragment_MembersInjector;
import com.pelnonia.android.ui.main.download.DownloadViewModel;
import com.pelnonia.android.ui.main.download.DownloadViewModel_Factory;
import com.pelnonia.android.ui.main.favorite.FavoriteFragment;
import com.pelnonia.android.ui.main.favorite.FavoriteFragment_MembersInjector;
import com.pelnonia.android.ui.main.favorite.FavoriteViewModel;
import com.pelnonia.android.ui.main.favorite.FavoriteViewModel_Factory;
import com.pelnonia.android.ui.main.home.HomeFragment;
import com.pelnonia.android.ui.main.home.HomeViewModel;
import com.pelnonia.android.ui.main.home.HomeViewModel_Factory;
import com.pelnonia.android.ui.main.home.foryou.ForYouFragment;
import com.pelnonia.android.ui.main.home.foryou.ForYouFragment_MembersInjector;
import com.pelnonia.android.ui.main.home.foryou.ForYouViewModel;
import com.pelnonia.android.ui.main.home.foryou.ForYouViewModel_Factory;
import com.pelnonia.android.ui.main.home.manga.MangaFragment;
import com.pelnonia.android.ui.main.home.manga.MangaFragment_MembersInjector;
import com.pelnonia.android.ui.main.home.manga.MangaViewModel;
import com.pelnonia.android.ui.main.home.manga.MangaViewModel_Factory;
import com.pelnonia.android.ui.main.settings.SettingsFragment;
import com.pelnonia.android.ui.main.settings.SettingsViewModel;
import com.pelnonia.android.ui.main.settings.SettingsViewModel_Factory;
import com.pelnonia.android.ui.main.ticket.TicketFragment;
import com.pelnonia.android.ui.main.ticket.TicketViewModel;
import com.pelnonia.android.ui.main.ticket.TicketViewModel_Factory;
import com.pelnonia.android.ui.register.RegisterActivity;
import com.pelnonia.android.ui.register.RegisterViewModel;
import com.pelnonia.android.ui.register.RegisterViewModel_Factory;
import com.pelnonia.android.ui.searchmanga.SearchMangaActivity;
import com.pelnonia.android.ui.searchmanga.SearchMangaViewModel;
import com.pelnonia.android.ui.searchmanga.SearchMangaViewModel_Factory;
import com.pelnonia.android.ui.splash.SplashActivity;
import com.pelnonia.android.ui.splash.SplashViewModel;
import com.pelnonia.android.ui.splash.SplashViewModel_Factory;
import com.pelnonia.android.usecase.BookmarkUseCase;
import com.pelnonia.android.usecase.ChapterUseCase;
import com.pelnonia.android.usecase.CheckerUseCase_Factory;
import com.pelnonia.android.usecase.CommonUseCase;
import com.pelnonia.android.usecase.DownloadUseCase;
import com.pelnonia.android.usecase.GetFirebaseInfoUseCase;
import com.pelnonia.android.usecase.PageUseCase_Factory;
import com.pelnonia.android.usecase.SettingsUseCase;
import com.pelnonia.android.usecase.SyncUseCase;
import com.pelnonia.android.utils.imageprovider.FrescoImageProvider;
import com.pelnonia.android.utils.imageprovider.GlideRequestImageProvider;
import com.pelnonia.android.utils.imageprovider.PicassoImageProvider;
import com.pelnonia.android.utils.imageprovider.SubsamplingImageProvider;
import com.pelnonia.android.worker.BaseWorker;
import com.pelnonia.android.worker.MangaDownloadWorker;
import com.pelnonia.android.worker.MangaDownloadWorker_Factory_Factory;
import com.pelnonia.android.worker.NewChapterCheckWorker;
import com.pelnonia.android.worker.NewChapterCheckWorker_Factory_Factory;
import com.pelnonia.android.worker.WorkerController;
import com.pelnonia.repo.datasource.DeviceDataSource;
import com.pelnonia.repo.di.RepositoryComponent;
import com.pelnonia.repo.network.ErrorHandler_Factory;
import com.pelnonia.repo.repository.bookmark.BookmarkRepository;
import com.pelnonia.repo.repository.bookmark.LocalBookmarkRepository;
import com.pelnonia.repo.repository.chapter.ChapterRepository;
import com.pelnonia.repo.repository.checker.CheckerRepository;
import com.pelnonia.repo.repository.common.CommonRepository;
import com.pelnonia.repo.repository.download.DownloadRepository;
import com.pelnonia.repo.repository.firebase.FirebaseRepository;
import com.pelnonia.repo.repository.manga.MangaRepository;
import com.pelnonia.repo.repository.page.PageRepository;
import com.pelnonia.repo.repository.settings.SettingsRepository;
import com.pelnonia.repo.repository.user.UserRepository;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Top-level component, reachable only through builder(). Every provider field is assigned in
 * initialize and never reassigned, so the inner subcomponents and the injection helpers can read
 * them at any time after construction. The suppressed warnings cover the raw Provider casts used
 * to store typed factories in maps and in cached wrappers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Each activity builder provider hands out a fresh subcomponent builder on every get. These
  // providers are the values of the activity injector map, keyed by activity class in
  // getActivityInjectorFactoryMap.
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSearchMangaActivity.SearchMangaActivitySubcomponent.Builder> searchMangaActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDetailActivity.DetailActivitySubcomponent.Builder> detailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCommentActivity.CommentActivitySubcomponent.Builder> commentActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPageActivity.PageActivitySubcomponent.Builder> pageActivitySubcomponentBuilderProvider;

  // Sole value of the service injector map, keyed by WorkerControlService; its get returns a new
  // builder each time.
  private Provider<ServiceModule_WorkerControlService.WorkerControlServiceSubcomponent.Builder> workerControlServiceSubcomponentBuilderProvider;

  // Unscoped factory for the download worker's ChildWorkerFactory. Nothing reads it directly after
  // initialize; the cached wrapper in MangaDownloadWorker$app_releaseProvider is what reaches the
  // worker map.
  private MangaDownloadWorker_Factory_Factory mangaDownloadWorkerFactoryProvider;

  // Bridge to the repository component. It is passed to the download worker factory, the download
  // and settings use cases, the page view model and four image providers, so it must be assigned
  // before all of them.
  private GetDownloadRepositoryProvider getDownloadRepositoryProvider;

  // Wraps the Application given to the builder. Both the WorkerController and the Context provider
  // are derived from it.
  private Provider<Application> applicationProvider;

  // Cached, so a single WorkerController is shared by the application object, MainActivity,
  // PageActivity, WorkerControlService and the download use case.
  private Provider<WorkerController> provideWorkerController$app_releaseProvider;

  // Cached download worker factory, stored under the MangaDownloadWorker key of the child worker
  // factory map.
  private Provider<ChildWorkerFactory> MangaDownloadWorker$app_releaseProvider;

  // Unscoped factory for the new-chapter worker; like the download one, it is only used through
  // its cached wrapper.
  private NewChapterCheckWorker_Factory_Factory newChapterCheckWorkerFactoryProvider;

  private GetCheckerRepositoryProvider getCheckerRepositoryProvider;

  private GetChapterRepositoryProvider getChapterRepositoryProvider;

  private GetSettingsRepositoryProvider getSettingsRepositoryProvider;

  // Unscoped: each get builds a CheckerUseCase from the checker, chapter and settings repository
  // bridges. Its only consumer is the new-chapter worker factory.
  private CheckerUseCase_Factory checkerUseCaseProvider;

  // Cached new-chapter worker factory, stored under the NewChapterCheckWorker key of the child
  // worker factory map.
  private Provider<ChildWorkerFactory> NewChapterCheckWorker$app_releaseProvider;

  // Eleven support-fragment builder providers follow. Each returns a new subcomponent builder per
  // get and is keyed by fragment class in getSupportFragmentInjectorFactoryMap.
  private Provider<FragmentBuilder_BindHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindFavoriteFragment.FavoriteFragmentSubcomponent.Builder> favoriteFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindDownloadFragment.DownloadFragmentSubcomponent.Builder> downloadFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindAccountFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindForYouFragment.ForYouFragmentSubcomponent.Builder> forYouFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindMangaFragment.MangaFragmentSubcomponent.Builder> mangaFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindDetailFragment.DetailFragmentSubcomponent.Builder> detailFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindChapterListFragment.ChapterListFragmentSubcomponent.Builder> chapterListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindOptionSelectionFragment.OptionSelectionFragmentSubcomponent.Builder> optionSelectionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindTicketFragment.TicketFragmentSubcomponent.Builder> ticketFragmentSubcomponentBuilderProvider;

  // Repository bridges hold only the repository component and call its getter on every get.
  // Whether callers end up sharing one repository object therefore depends on that component, not
  // on this one.
  private GetUserRepositoryProvider getUserRepositoryProvider;

  private GetMangaRepositoryProvider getMangaRepositoryProvider;

  private GetLocalBookmarkRepositoryProvider getLocalBookmarkRepositoryProvider;

  private GetBookmarkRepositoryProvider getBookmarkRepositoryProvider;

  private GetFirebaseRepositoryProvider getFirebaseRepositoryProvider;

  private GetDeviceDataSourceProvider getDeviceDataSourceProvider;

  // Typed as SyncUseCase although the send-event module method creates it. It is cached and given
  // to six view models: splash, main, account, detail, chapter list and login.
  private Provider<SyncUseCase> provideSendEventUseCaseProvider;

  // Each view model has an unscoped factory field paired with a cached Provider<ViewModel>
  // wrapper. Only the wrapper goes into the view model map, so each view model class yields one
  // instance for the component's lifetime.
  private SplashViewModel_Factory splashViewModelProvider;

  private Provider<ViewModel> SplashViewModel$app_releaseProvider;

  // Cached; MainViewModel is its only consumer.
  private Provider<GetFirebaseInfoUseCase> provideGetFirebaseInfoUseCaseProvider;

  private MainViewModel_Factory mainViewModelProvider;

  private Provider<ViewModel> MainViewModel$app_releaseProvider;

  // Not cached: each get asks the use case module again. HomeViewModel, ForYouViewModel,
  // MangaViewModel, SearchMangaViewModel, DetailViewModel and PageViewModel each receive whatever
  // the module method returns at their own creation.
  private UseCaseModule_ProvideMangaUseCaseFactory provideMangaUseCaseProvider;

  private HomeViewModel_Factory homeViewModelProvider;

  private Provider<ViewModel> HomeViewModel$app_releaseProvider;

  // Cached; one BookmarkUseCase is shared by FavoriteViewModel and DetailViewModel.
  private Provider<BookmarkUseCase> provideBookmarkUseCaseProvider;

  private FavoriteViewModel_Factory favoriteViewModelProvider;

  private Provider<ViewModel> FavoriteViewModel$app_releaseProvider;

  // Cached; shared by DownloadViewModel, ChapterListViewModel and PageViewModel, and built around
  // the shared WorkerController.
  private Provider<DownloadUseCase> provideDownloadUseCaseProvider;

  private DownloadViewModel_Factory downloadViewModelProvider;

  private Provider<ViewModel> DownloadViewModel$app_releaseProvider;

  private AccountViewModel_Factory accountViewModelProvider;

  private Provider<ViewModel> AccountViewModel$app_releaseProvider;

  // Cached; shared by SettingsViewModel, PageViewModel and OptionSelectionViewModel.
  private Provider<SettingsUseCase> provideSettingsUseCaseProvider;

  private SettingsViewModel_Factory settingsViewModelProvider;

  private Provider<ViewModel> SettingsViewModel$app_releaseProvider;

  // Cached; shared by ForYouViewModel, DetailViewModel, ChapterListViewModel and PageViewModel.
  private Provider<ChapterUseCase> provideChapterUseCaseProvider;

  private ForYouViewModel_Factory forYouViewModelProvider;

  private Provider<ViewModel> ForYouViewModel$app_releaseProvider;

  private MangaViewModel_Factory mangaViewModelProvider;

  private Provider<ViewModel> MangaViewModel$app_releaseProvider;

  // Bridge used only by the common use case, which in turn feeds only SearchMangaViewModel.
  private GetCommonRepositoryProvider getCommonRepositoryProvider;

  private Provider<CommonUseCase> provideCommonUseCaseProvider;

  private SearchMangaViewModel_Factory searchMangaViewModelProvider;

  private Provider<ViewModel> SearchMangaViewModel$app_releaseProvider;

  private DetailViewModel_Factory detailViewModelProvider;

  private Provider<ViewModel> DetailViewModel$app_releaseProvider;

  private ChapterListViewModel_Factory chapterListViewModelProvider;

  private Provider<ViewModel> ChapterListViewModel$app_releaseProvider;

  private GetPageRepositoryProvider getPageRepositoryProvider;

  // Unscoped PageUseCase factory, used only by PageViewModel's factory. Because that view model is
  // cached, one PageUseCase ends up inside it.
  private PageUseCase_Factory pageUseCaseProvider;

  // Cached Context obtained from AppModule out of the Application. It is shared by PageViewModel,
  // the Glide requests and the Fresco, Glide and subsampling image providers.
  private Provider<Context> provideContextProvider;

  private PageViewModel_Factory pageViewModelProvider;

  private Provider<ViewModel> PageViewModel$app_releaseProvider;

  private OptionSelectionViewModel_Factory optionSelectionViewModelProvider;

  private Provider<ViewModel> OptionSelectionViewModel$app_releaseProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  private Provider<ViewModel> LoginViewModel$app_releaseProvider;

  private Provider<ViewModel> CommentViewModel$app_releaseProvider;

  private Provider<ViewModel> RegisterViewModel$app_releaseProvider;

  private Provider<ViewModel> TicketViewModel$app_releaseProvider;

  // Map from view model class to its cached provider, with eighteen entries. The view model
  // factory below resolves requested classes through it.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  // ViewModelFactory built over the view model map provider; it is only reached through the cached
  // binding below.
  private ViewModelFactory_Factory viewModelFactoryProvider;

  // Cached, so every activity and fragment receives the same ViewModelProvider.Factory object.
  private Provider<ViewModelProvider.Factory> bindViewModelFactory$app_releaseProvider;

  // Cached image providers, each created on first injection and reused afterwards. The Fresco one
  // goes to PageActivity and four fragments; the Glide, Picasso and subsampling ones go to
  // PageActivity only.
  private Provider<FrescoImageProvider> provideFrescoImageProvider$app_releaseProvider;

  // Cached Glide requests, shared by the Glide image provider and the subsampling image provider.
  private Provider<GlideRequests> provideGlide$app_releaseProvider;

  private Provider<GlideRequestImageProvider> provideGlideImageProvider$app_releaseProvider;

  // Picasso instance produced by AppModule with no other provider as input; the Picasso image
  // provider holds it.
  private Provider<Picasso> providePicasso$app_releaseProvider;

  private Provider<PicassoImageProvider> providePicassoProvider$app_releaseProvider;

  private Provider<SubsamplingImageProvider> provideSubsamplingImageProvider$app_releaseProvider;

  // Private: construction goes only through Builder.build, which has already defaulted the modules
  // and rejected a missing application or repository component. initialize can therefore read the
  // builder's fields without more null checks.
  private DaggerAppComponent(Builder builder) {

    initialize(builder);

  }

  // Returns a fresh Builder. The caller must set the application and the repository component
  // before build, or build throws IllegalStateException.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Assigns every provider field in dependency order. Each create call captures the provider
  // objects passed to it, so a field must be set before any line that passes it on; otherwise the
  // dependent factory would capture null and fail on its first get. No repository, use case or
  // view model is created here: real instances appear lazily on the first get of each provider.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous providers return a new builder on each get, so each activity injection starts from
    // an unseeded subcomponent builder.
    this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.searchMangaActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSearchMangaActivity.SearchMangaActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindSearchMangaActivity.SearchMangaActivitySubcomponent.Builder get() {
        return new SearchMangaActivitySubcomponentBuilder();
      }
    };
    this.detailActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindDetailActivity.DetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindDetailActivity.DetailActivitySubcomponent.Builder get() {
        return new DetailActivitySubcomponentBuilder();
      }
    };
    this.loginActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    this.commentActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindCommentActivity.CommentActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindCommentActivity.CommentActivitySubcomponent.Builder get() {
        return new CommentActivitySubcomponentBuilder();
      }
    };
    this.registerActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder get() {
        return new RegisterActivitySubcomponentBuilder();
      }
    };
    this.pageActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindPageActivity.PageActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindPageActivity.PageActivitySubcomponent.Builder get() {
        return new PageActivitySubcomponentBuilder();
      }
    };
    // The service builder provider follows the activity pattern: a new builder per request.
    this.workerControlServiceSubcomponentBuilderProvider = new Provider<ServiceModule_WorkerControlService.WorkerControlServiceSubcomponent.Builder>() {
      @Override
      public ServiceModule_WorkerControlService.WorkerControlServiceSubcomponent.Builder get() {
        return new WorkerControlServiceSubcomponentBuilder();
      }
    };
    // Fragment builder providers follow the same pattern as the activity ones, one per AndroidX
    // fragment class.
    this.homeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilder_BindHomeFragment.HomeFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilder_BindHomeFragment.HomeFragmentSubcomponent.Builder get() {
        return new HomeFragmentSubcomponentBuilder();
      }
    };
    this.favoriteFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilder_BindFavoriteFragment.FavoriteFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilder_BindFavoriteFragment.FavoriteFragmentSubcomponent.Builder get() {
        return new FavoriteFragmentSubcomponentBuilder();
      }
    };
    this.downloadFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilder_BindDownloadFragment.DownloadFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilder_BindDownloadFragment.DownloadFragmentSubcomponent.Builder get() {
        return new DownloadFragmentSubcomponentBuilder();
      }
    };
    this.accountFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilder_BindAccountFragment.AccountFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilder_BindAccountFragment.AccountFragmentSubcomponent.Builder get() {
        return new AccountFragmentSubcomponentBuilder();
      }
    };
    this.settingsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
        return new SettingsFragmentSubcomponentBuilder();
      }
    };
    this.forYouFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilder_BindForYouFragment.ForYouFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilder_BindForYouFragment.ForYouFragmentSubcomponent.Builder get() {
        return new ForYouFragmentSubcomponentBuilder();
      }
    };
    this.mangaFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilder_BindMangaFragment.MangaFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilder_BindMangaFragment.MangaFragmentSubcomponent.Builder get() {
        return new MangaFragmentSubcomponentBuilder();
      }
    };
    this.detailFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilder_BindDetailFragment.DetailFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilder_BindDetailFragment.DetailFragmentSubcomponent.Builder get() {
        return new DetailFragmentSubcomponentBuilder();
      }
    };
    this.chapterListFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilder_BindChapterListFragment.ChapterListFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilder_BindChapterListFragment.ChapterListFragmentSubcomponent.Builder get() {
        return new ChapterListFragmentSubcomponentBuilder();
      }
    };
    this.optionSelectionFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilder_BindOptionSelectionFragment.OptionSelectionFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilder_BindOptionSelectionFragment.OptionSelectionFragmentSubcomponent.Builder get() {
        return new OptionSelectionFragmentSubcomponentBuilder();
      }
    };
    this.ticketFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilder_BindTicketFragment.TicketFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilder_BindTicketFragment.TicketFragmentSubcomponent.Builder get() {
        return new TicketFragmentSubcomponentBuilder();
      }
    };
    // InstanceFactory returns the same Application object on every get.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck runs the module method on the first get only; every later get returns that
    // cached controller.
    this.provideWorkerController$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideWorkerController$app_releaseFactory.create(builder.appModule, applicationProvider));
    // The bridges are created before the factories that capture them. The download worker factory
    // on the next line needs this one.
    this.getDownloadRepositoryProvider = new GetDownloadRepositoryProvider(builder.repositoryComponent);
    this.mangaDownloadWorkerFactoryProvider = MangaDownloadWorker_Factory_Factory.create(getDownloadRepositoryProvider);
    // The worker factory is cast to a raw Provider so DoubleCheck can cache it under the
    // ChildWorkerFactory type the worker map expects.
    this.MangaDownloadWorker$app_releaseProvider = DoubleCheck.provider((Provider) mangaDownloadWorkerFactoryProvider);
    this.getCheckerRepositoryProvider = new GetCheckerRepositoryProvider(builder.repositoryComponent);
    this.getChapterRepositoryProvider = new GetChapterRepositoryProvider(builder.repositoryComponent);
    this.getSettingsRepositoryProvider = new GetSettingsRepositoryProvider(builder.repositoryComponent);
    // Takes the three bridges set just above. The checker use case factory itself is not cached;
    // only the worker factory that wraps it is.
    this.checkerUseCaseProvider = CheckerUseCase_Factory.create(getCheckerRepositoryProvider, getChapterRepositoryProvider, getSettingsRepositoryProvider);
    this.newChapterCheckWorkerFactoryProvider = NewChapterCheckWorker_Factory_Factory.create(checkerUseCaseProvider);
    this.NewChapterCheckWorker$app_releaseProvider = DoubleCheck.provider((Provider) newChapterCheckWorkerFactoryProvider);
    // The remaining bridges are all created before the send-event use case, which captures eight
    // inputs at once.
    this.getUserRepositoryProvider = new GetUserRepositoryProvider(builder.repositoryComponent);
    this.getMangaRepositoryProvider = new GetMangaRepositoryProvider(builder.repositoryComponent);
    this.getLocalBookmarkRepositoryProvider = new GetLocalBookmarkRepositoryProvider(builder.repositoryComponent);
    this.getBookmarkRepositoryProvider = new GetBookmarkRepositoryProvider(builder.repositoryComponent);
    this.getFirebaseRepositoryProvider = new GetFirebaseRepositoryProvider(builder.repositoryComponent);
    this.getDeviceDataSourceProvider = new GetDeviceDataSourceProvider(builder.repositoryComponent);
    // Eight inputs: the user, manga, chapter, settings, local bookmark, bookmark and Firebase
    // repositories, plus the device data source. All are fetched from the repository component
    // through the bridges when the cached use case is first built.
    this.provideSendEventUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSendEventUseCaseFactory.create(builder.useCaseModule, getUserRepositoryProvider, getMangaRepositoryProvider, getChapterRepositoryProvider, getSettingsRepositoryProvider, getLocalBookmarkRepositoryProvider, getBookmarkRepositoryProvider, getFirebaseRepositoryProvider, getDeviceDataSourceProvider));
    // This factory-plus-wrapper pattern repeats for each view model. The factory captures its use
    // case providers, and the DoubleCheck wrapper on the next line makes the first get build
    // SplashViewModel and every later get return that same object.
    this.splashViewModelProvider = SplashViewModel_Factory.create(provideSendEventUseCaseProvider);
    this.SplashViewModel$app_releaseProvider = DoubleCheck.provider((Provider) splashViewModelProvider);
    // Cached Firebase info use case over the Firebase repository bridge; it must exist before
    // MainViewModel's factory captures it.
    this.provideGetFirebaseInfoUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetFirebaseInfoUseCaseFactory.create(builder.useCaseModule, getFirebaseRepositoryProvider));
    this.mainViewModelProvider = MainViewModel_Factory.create(provideSendEventUseCaseProvider, provideGetFirebaseInfoUseCaseProvider);
    this.MainViewModel$app_releaseProvider = DoubleCheck.provider((Provider) mainViewModelProvider);
    // Left unscoped, unlike the other use cases in this method.
    this.provideMangaUseCaseProvider = UseCaseModule_ProvideMangaUseCaseFactory.create(builder.useCaseModule, getMangaRepositoryProvider);
    this.homeViewModelProvider = HomeViewModel_Factory.create(provideMangaUseCaseProvider);
    this.HomeViewModel$app_releaseProvider = DoubleCheck.provider((Provider) homeViewModelProvider);
    // Cached; takes both the local and the remote bookmark bridges.
    this.provideBookmarkUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideBookmarkUseCaseFactory.create(builder.useCaseModule, getLocalBookmarkRepositoryProvider, getBookmarkRepositoryProvider));
    this.favoriteViewModelProvider = FavoriteViewModel_Factory.create(provideBookmarkUseCaseProvider);
    this.FavoriteViewModel$app_releaseProvider = DoubleCheck.provider((Provider) favoriteViewModelProvider);
    // Depends on the cached WorkerController, so it must come after that controller's assignment.
    this.provideDownloadUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideDownloadUseCaseFactory.create(builder.useCaseModule, provideWorkerController$app_releaseProvider, getDownloadRepositoryProvider));
    this.downloadViewModelProvider = DownloadViewModel_Factory.create(provideDownloadUseCaseProvider);
    this.DownloadViewModel$app_releaseProvider = DoubleCheck.provider((Provider) downloadViewModelProvider);
    this.accountViewModelProvider = AccountViewModel_Factory.create(provideSendEventUseCaseProvider);
    this.AccountViewModel$app_releaseProvider = DoubleCheck.provider((Provider) accountViewModelProvider);
    // Cached; draws on the settings, user and download repository bridges.
    this.provideSettingsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSettingsUseCaseFactory.create(builder.useCaseModule, getSettingsRepositoryProvider, getUserRepositoryProvider, getDownloadRepositoryProvider));
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideSettingsUseCaseProvider);
    this.SettingsViewModel$app_releaseProvider = DoubleCheck.provider((Provider) settingsViewModelProvider);
    // Cached; built from the chapter and local bookmark bridges.
    this.provideChapterUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideChapterUseCaseFactory.create(builder.useCaseModule, getChapterRepositoryProvider, getLocalBookmarkRepositoryProvider));
    // ForYouViewModel combines the cached chapter use case with the unscoped manga use case.
    this.forYouViewModelProvider = ForYouViewModel_Factory.create(provideChapterUseCaseProvider, provideMangaUseCaseProvider);
    this.ForYouViewModel$app_releaseProvider = DoubleCheck.provider((Provider) forYouViewModelProvider);
    this.mangaViewModelProvider = MangaViewModel_Factory.create(provideMangaUseCaseProvider);
    this.MangaViewModel$app_releaseProvider = DoubleCheck.provider((Provider) mangaViewModelProvider);
    // The CommonRepository bridge is created here because only the common use case below needs it.
    this.getCommonRepositoryProvider = new GetCommonRepositoryProvider(builder.repositoryComponent);
    this.provideCommonUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideCommonUseCaseFactory.create(builder.useCaseModule, getCommonRepositoryProvider));
    this.searchMangaViewModelProvider = SearchMangaViewModel_Factory.create(provideCommonUseCaseProvider, provideMangaUseCaseProvider);
    this.SearchMangaViewModel$app_releaseProvider = DoubleCheck.provider((Provider) searchMangaViewModelProvider);
    // DetailViewModel takes four use cases. On its first creation it receives the cached bookmark,
    // chapter and send-event instances, plus whatever the manga module method returns.
    this.detailViewModelProvider = DetailViewModel_Factory.create(provideMangaUseCaseProvider, provideChapterUseCaseProvider, provideBookmarkUseCaseProvider, provideSendEventUseCaseProvider);
    this.DetailViewModel$app_releaseProvider = DoubleCheck.provider((Provider) detailViewModelProvider);
    // ChapterListViewModel shares its chapter, download and send-event use cases with other view
    // models, because all three are cached.
    this.chapterListViewModelProvider = ChapterListViewModel_Factory.create(provideChapterUseCaseProvider, provideDownloadUseCaseProvider, provideSendEventUseCaseProvider);
    this.ChapterListViewModel$app_releaseProvider = DoubleCheck.provider((Provider) chapterListViewModelProvider);
    // The page repository bridge is needed only by the page use case on the next line.
    this.getPageRepositoryProvider = new GetPageRepositoryProvider(builder.repositoryComponent);
    // ErrorHandler_Factory.create() is passed inline, so its provider is not kept in a field of
    // this component.
    this.pageUseCaseProvider = PageUseCase_Factory.create(getPageRepositoryProvider, getMangaRepositoryProvider, getChapterRepositoryProvider, ErrorHandler_Factory.create());
    // The Context provider is assigned here, before the page view model and the image providers
    // that capture it.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
    // Seven inputs, the most of any view model here: the settings, manga, page, chapter and
    // download use cases, the application Context and the download repository bridge.
    this.pageViewModelProvider = PageViewModel_Factory.create(provideSettingsUseCaseProvider, provideMangaUseCaseProvider, pageUseCaseProvider, provideChapterUseCaseProvider, provideDownloadUseCaseProvider, provideContextProvider, getDownloadRepositoryProvider);
    this.PageViewModel$app_releaseProvider = DoubleCheck.provider((Provider) pageViewModelProvider);
    // OptionSelectionViewModel shares the cached settings use case with the settings and page view
    // models.
    this.optionSelectionViewModelProvider = OptionSelectionViewModel_Factory.create(provideSettingsUseCaseProvider);
    this.OptionSelectionViewModel$app_releaseProvider = DoubleCheck.provider((Provider) optionSelectionViewModelProvider);
    this.loginViewModelProvider = LoginViewModel_Factory.create(provideSendEventUseCaseProvider);
    this.LoginViewModel$app_releaseProvider = DoubleCheck.provider((Provider) loginViewModelProvider);
    // The comment, register and ticket view models take no dependencies, so their factories are
    // created without arguments.
    this.CommentViewModel$app_releaseProvider = DoubleCheck.provider((Provider) CommentViewModel_Factory.create());
    this.RegisterViewModel$app_releaseProvider = DoubleCheck.provider((Provider) RegisterViewModel_Factory.create());
    this.TicketViewModel$app_releaseProvider = DoubleCheck.provider((Provider) TicketViewModel_Factory.create());
    // The argument 18 is the expected entry count and matches the eighteen puts. Each key is a
    // ViewModel class and each value its cached provider. For example, the DetailViewModel.class
    // key maps to DetailViewModel$app_releaseProvider: its first get builds the view model from
    // four use cases, and every get after that returns that same instance.
    this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18)
        .put(SplashViewModel.class, (Provider) SplashViewModel$app_releaseProvider)
        .put(MainViewModel.class, (Provider) MainViewModel$app_releaseProvider)
        .put(HomeViewModel.class, (Provider) HomeViewModel$app_releaseProvider)
        .put(FavoriteViewModel.class, (Provider) FavoriteViewModel$app_releaseProvider)
        .put(DownloadViewModel.class, (Provider) DownloadViewModel$app_releaseProvider)
        .put(AccountViewModel.class, (Provider) AccountViewModel$app_releaseProvider)
        .put(SettingsViewModel.class, (Provider) SettingsViewModel$app_releaseProvider)
        .put(ForYouViewModel.class, (Provider) ForYouViewModel$app_releaseProvider)
        .put(MangaViewModel.class, (Provider) MangaViewModel$app_releaseProvider)
        .put(SearchMangaViewModel.class, (Provider) SearchMangaViewModel$app_releaseProvider)
        .put(DetailViewModel.class, (Provider) DetailViewModel$app_releaseProvider)
        .put(ChapterListViewModel.class, (Provider) ChapterListViewModel$app_releaseProvider)
        .put(PageViewModel.class, (Provider) PageViewModel$app_releaseProvider)
        .put(OptionSelectionViewModel.class, (Provider) OptionSelectionViewModel$app_releaseProvider)
        .put(LoginViewModel.class, (Provider) LoginViewModel$app_releaseProvider)
        .put(CommentViewModel.class, (Provider) CommentViewModel$app_releaseProvider)
        .put(RegisterViewModel.class, (Provider) RegisterViewModel$app_releaseProvider)
        .put(TicketViewModel.class, (Provider) TicketViewModel$app_releaseProvider)
        .build();
    // The factory captures the map provider rather than a map, so the map provider must be
    // assigned first.
    this.viewModelFactoryProvider = ViewModelFactory_Factory.create(viewModelMapProvider);
    // Raw cast as with the view models, so the cached wrapper can be stored as a Provider of
    // ViewModelProvider.Factory.
    this.bindViewModelFactory$app_releaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    // The image providers come last because they depend on the Context provider and the download
    // repository bridge. The Fresco one needs only those two.
    this.provideFrescoImageProvider$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideFrescoImageProvider$app_releaseFactory.create(builder.appModule, provideContextProvider, getDownloadRepositoryProvider));
    // Cached Glide requests built from the Context; both the Glide and subsampling image providers
    // capture this provider, so it is assigned before them.
    this.provideGlide$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideGlide$app_releaseFactory.create(builder.appModule, provideContextProvider));
    this.provideGlideImageProvider$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideGlideImageProvider$app_releaseFactory.create(builder.appModule, provideGlide$app_releaseProvider, getDownloadRepositoryProvider, provideContextProvider));
    // The Picasso module method takes only the module, with no other provider as input.
    this.providePicasso$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidePicasso$app_releaseFactory.create(builder.appModule));
    this.providePicassoProvider$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidePicassoProvider$app_releaseFactory.create(builder.appModule, providePicasso$app_releaseProvider, getDownloadRepositoryProvider));
    // The subsampling provider takes the same three inputs as the Glide image provider: Glide
    // requests, download repository bridge and Context.
    this.provideSubsamplingImageProvider$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideSubsamplingImageProvider$app_releaseFactory.create(builder.appModule, provideGlide$app_releaseProvider, getDownloadRepositoryProvider, provideContextProvider));
  }

  // Entry point for the application object; each call fills its injectable fields again.
  @Override
  public void inject(AppController appController) {
    injectAppController(appController);
  }

  // Eight activity classes, each mapped to its subcomponent builder provider. The provider is cast
  // raw because each subcomponent builder acts as the AndroidInjector.Factory for its activity. A
  // new map is built on every call.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getActivityInjectorFactoryMap() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(8).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(SearchMangaActivity.class, (Provider) searchMangaActivitySubcomponentBuilderProvider).put(DetailActivity.class, (Provider) detailActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(CommentActivity.class, (Provider) commentActivitySubcomponentBuilderProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider).put(PageActivity.class, (Provider) pageActivitySubcomponentBuilderProvider).build();
  }

  // Wraps the activity map in a dispatcher. An activity whose class is missing from the map finds
  // no factory through it.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getActivityInjectorFactoryMap());
  }

  // Empty map: no broadcast receiver has an injector in this component.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  // Platform Fragments also get an empty map. The fragment classes this component injects are
  // registered in the AndroidX map instead.
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  // Only one service is injectable here, so a single-entry map holds WorkerControlService and its
  // builder provider.
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getServiceInjectorFactoryMap() {
    return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(WorkerControlService.class, (Provider) workerControlServiceSubcomponentBuilderProvider);
  }

  // Dispatcher for services over the single-entry map above.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getServiceInjectorFactoryMap());
  }

  // Empty map: no content provider has an injector in this component.
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  // Eleven AndroidX fragment classes, each keyed to its subcomponent builder provider; the
  // capacity argument 11 matches the puts. OptionSelectionFragment is injected through the
  // bottom-sheet base injector rather than the common fragment one.
  private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getSupportFragmentInjectorFactoryMap(
      ) {
    return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(11).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(FavoriteFragment.class, (Provider) favoriteFragmentSubcomponentBuilderProvider).put(DownloadFragment.class, (Provider) downloadFragmentSubcomponentBuilderProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(ForYouFragment.class, (Provider) forYouFragmentSubcomponentBuilderProvider).put(MangaFragment.class, (Provider) mangaFragmentSubcomponentBuilderProvider).put(DetailFragment.class, (Provider) detailFragmentSubcomponentBuilderProvider).put(ChapterListFragment.class, (Provider) chapterListFragmentSubcomponentBuilderProvider).put(OptionSelectionFragment.class, (Provider) optionSelectionFragmentSubcomponentBuilderProvider).put(TicketFragment.class, (Provider) ticketFragmentSubcomponentBuilderProvider).build();
  }

  // Dispatcher for AndroidX fragments; a new one is built on every call.
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfSupportFragment(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getSupportFragmentInjectorFactoryMap());
  }

  // Two worker classes mapped to their cached ChildWorkerFactory providers; the capacity argument
  // 2 matches the two puts.
  private Map<Class<? extends BaseWorker>, Provider<ChildWorkerFactory>> getChildWorkerFactoryMap() {
    return MapBuilder.<Class<? extends BaseWorker>, Provider<ChildWorkerFactory>>newMapBuilder(2).put(MangaDownloadWorker.class, (Provider) MangaDownloadWorker$app_releaseProvider).put(NewChapterCheckWorker.class, (Provider) NewChapterCheckWorker$app_releaseProvider).build();
  }

  // Builds a new WorkerModuleFactory around a freshly built worker map on every call; only
  // injectAppController calls it.
  private WorkerModuleFactory getWorkerModuleFactory() {
    return new WorkerModuleFactory(getChildWorkerFactoryMap());
  }

  // Fills the application's injector fields from this component. Each dispatcher is built at this
  // moment from the maps above, so a single call leaves the application holding one dispatcher per
  // component type.
  private AppController injectAppController(AppController instance) {
    // The first five calls set the framework-level dispatchers: activity, broadcast receiver,
    // fragment, service and content provider.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Marks the application as injected once the five framework dispatchers are in place.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The support-library application class holds its AndroidX fragment dispatcher in a separate
    // field, set through its own members injector.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfSupportFragment());
    // If no screen has asked for the shared WorkerController yet, this get creates it; later
    // injections receive the same object.
    AppController_MembersInjector.injectWorkerController(instance, provideWorkerController$app_releaseProvider.get());
    // The application receives a worker factory built over the two worker entries.
    AppController_MembersInjector.injectMyWorkerFactory(instance, getWorkerModuleFactory());
    return instance;
  }

  // Subcomponent builder for one activity. The caller passes the activity to seedInstance and then
  // calls build. build refuses to run without a seed and throws IllegalStateException naming the
  // class.
  private final class SplashActivitySubcomponentBuilder extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
      // Guards against build being called before seedInstance.
      if(seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a seeded builder always
      // holds a non-null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same seed-then-build contract as the splash builder, here for MainActivity.
  private final class MainActivitySubcomponentBuilder extends ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract, for SearchMangaActivity.
  private final class SearchMangaActivitySubcomponentBuilder extends ActivityBuilder_BindSearchMangaActivity.SearchMangaActivitySubcomponent.Builder {
    private SearchMangaActivity seedInstance;

    @Override
    public ActivityBuilder_BindSearchMangaActivity.SearchMangaActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(SearchMangaActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchMangaActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchMangaActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract, for DetailActivity.
  private final class DetailActivitySubcomponentBuilder extends ActivityBuilder_BindDetailActivity.DetailActivitySubcomponent.Builder {
    private DetailActivity seedInstance;

    @Override
    public ActivityBuilder_BindDetailActivity.DetailActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(DetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract, for LoginActivity.
  private final class LoginActivitySubcomponentBuilder extends ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract, for CommentActivity.
  private final class CommentActivitySubcomponentBuilder extends ActivityBuilder_BindCommentActivity.CommentActivitySubcomponent.Builder {
    private CommentActivity seedInstance;

    @Override
    public ActivityBuilder_BindCommentActivity.CommentActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(CommentActivity.class.getCanonicalName() + " must be set");
      }
      return new CommentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract, for RegisterActivity.
  private final class RegisterActivitySubcomponentBuilder extends ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder {
    private RegisterActivity seedInstance;

    @Override
    public ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract, for PageActivity, whose subcomponent injects the most fields of any activity.
  private final class PageActivitySubcomponentBuilder extends ActivityBuilder_BindPageActivity.PageActivitySubcomponent.Builder {
    private PageActivity seedInstance;

    @Override
    public ActivityBuilder_BindPageActivity.PageActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(PageActivity.class.getCanonicalName() + " must be set");
      }
      return new PageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract for the service, WorkerControlService; calling seedInstance again replaces the
  // stored service.
  private final class WorkerControlServiceSubcomponentBuilder extends ServiceModule_WorkerControlService.WorkerControlServiceSubcomponent.Builder {
    private WorkerControlService seedInstance;

    @Override
    public ServiceModule_WorkerControlService.WorkerControlServiceSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(WorkerControlService.class.getCanonicalName() + " must be set");
      }
      return new WorkerControlServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkerControlService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fragment builders follow the activity contract: a seed is required, null is rejected, and
  // build returns a new subcomponent.
  private final class HomeFragmentSubcomponentBuilder extends FragmentBuilder_BindHomeFragment.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public FragmentBuilder_BindHomeFragment.HomeFragmentSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract, for FavoriteFragment.
  private final class FavoriteFragmentSubcomponentBuilder extends FragmentBuilder_BindFavoriteFragment.FavoriteFragmentSubcomponent.Builder {
    private FavoriteFragment seedInstance;

    @Override
    public FragmentBuilder_BindFavoriteFragment.FavoriteFragmentSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(FavoriteFragment.class.getCanonicalName() + " must be set");
      }
      return new FavoriteFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavoriteFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract, for DownloadFragment.
  private final class DownloadFragmentSubcomponentBuilder extends FragmentBuilder_BindDownloadFragment.DownloadFragmentSubcomponent.Builder {
    private DownloadFragment seedInstance;

    @Override
    public FragmentBuilder_BindDownloadFragment.DownloadFragmentSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(DownloadFragment.class.getCanonicalName() + " must be set");
      }
      return new DownloadFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DownloadFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract, for AccountFragment.
  private final class AccountFragmentSubcomponentBuilder extends FragmentBuilder_BindAccountFragment.AccountFragmentSubcomponent.Builder {
    private AccountFragment seedInstance;

    @Override
    public FragmentBuilder_BindAccountFragment.AccountFragmentSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(AccountFragment.class.getCanonicalName() + " must be set");
      }
      return new AccountFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract, for SettingsFragment.
  private final class SettingsFragmentSubcomponentBuilder extends FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Builder {
    private SettingsFragment seedInstance;

    @Override
    public FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new SettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract, for ForYouFragment.
  private final class ForYouFragmentSubcomponentBuilder extends FragmentBuilder_BindForYouFragment.ForYouFragmentSubcomponent.Builder {
    private ForYouFragment seedInstance;

    @Override
    public FragmentBuilder_BindForYouFragment.ForYouFragmentSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(ForYouFragment.class.getCanonicalName() + " must be set");
      }
      return new ForYouFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForYouFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract, for MangaFragment.
  private final class MangaFragmentSubcomponentBuilder extends FragmentBuilder_BindMangaFragment.MangaFragmentSubcomponent.Builder {
    private MangaFragment seedInstance;

    @Override
    public FragmentBuilder_BindMangaFragment.MangaFragmentSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(MangaFragment.class.getCanonicalName() + " must be set");
      }
      return new MangaFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MangaFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract, for DetailFragment.
  private final class DetailFragmentSubcomponentBuilder extends FragmentBuilder_BindDetailFragment.DetailFragmentSubcomponent.Builder {
    private DetailFragment seedInstance;

    @Override
    public FragmentBuilder_BindDetailFragment.DetailFragmentSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(DetailFragment.class.getCanonicalName() + " must be set");
      }
      return new DetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract, for ChapterListFragment.
  private final class ChapterListFragmentSubcomponentBuilder extends FragmentBuilder_BindChapterListFragment.ChapterListFragmentSubcomponent.Builder {
    private ChapterListFragment seedInstance;

    @Override
    public FragmentBuilder_BindChapterListFragment.ChapterListFragmentSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(ChapterListFragment.class.getCanonicalName() + " must be set");
      }
      return new ChapterListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChapterListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract, for OptionSelectionFragment.
  private final class OptionSelectionFragmentSubcomponentBuilder extends FragmentBuilder_BindOptionSelectionFragment.OptionSelectionFragmentSubcomponent.Builder {
    private OptionSelectionFragment seedInstance;

    @Override
    public FragmentBuilder_BindOptionSelectionFragment.OptionSelectionFragmentSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(OptionSelectionFragment.class.getCanonicalName() + " must be set");
      }
      return new OptionSelectionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OptionSelectionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract, for TicketFragment.
  private final class TicketFragmentSubcomponentBuilder extends FragmentBuilder_BindTicketFragment.TicketFragmentSubcomponent.Builder {
    private TicketFragment seedInstance;

    @Override
    public FragmentBuilder_BindTicketFragment.TicketFragmentSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(TicketFragment.class.getCanonicalName() + " must be set");
      }
      return new TicketFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TicketFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // The subcomponent keeps nothing from its builder; the seed serves only the check in build.
  // Injection reads the outer component's cached providers, so every subcomponent hands out the
  // same shared objects.
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // SplashActivity receives only the shared view model factory, through the BaseActivity
      // members injector.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      return instance;
    }
  }

  // MainActivity subcomponent; it injects two shared objects.
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      // MainActivity also receives the shared WorkerController, the same instance the application
      // holds.
      MainActivity_MembersInjector.injectWorkerController(instance, provideWorkerController$app_releaseProvider.get());
      return instance;
    }
  }

  private final class SearchMangaActivitySubcomponentImpl implements ActivityBuilder_BindSearchMangaActivity.SearchMangaActivitySubcomponent {
    private SearchMangaActivitySubcomponentImpl(SearchMangaActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(SearchMangaActivity activity) {
      injectSearchMangaActivity(activity);
    }

    private SearchMangaActivity injectSearchMangaActivity(SearchMangaActivity instance) {
      // SearchMangaActivity gets only the shared view model factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      return instance;
    }
  }

  private final class DetailActivitySubcomponentImpl implements ActivityBuilder_BindDetailActivity.DetailActivitySubcomponent {
    private DetailActivitySubcomponentImpl(DetailActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(DetailActivity activity) {
      injectDetailActivity(activity);
    }

    private DetailActivity injectDetailActivity(DetailActivity instance) {
      // DetailActivity gets only the shared view model factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // LoginActivity gets only the shared view model factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      return instance;
    }
  }

  private final class CommentActivitySubcomponentImpl implements ActivityBuilder_BindCommentActivity.CommentActivitySubcomponent {
    private CommentActivitySubcomponentImpl(CommentActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(CommentActivity activity) {
      injectCommentActivity(activity);
    }

    private CommentActivity injectCommentActivity(CommentActivity instance) {
      // CommentActivity gets only the shared view model factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      return instance;
    }
  }

  private final class RegisterActivitySubcomponentImpl implements ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      // RegisterActivity gets only the shared view model factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      return instance;
    }
  }

  private final class PageActivitySubcomponentImpl implements ActivityBuilder_BindPageActivity.PageActivitySubcomponent {
    private PageActivitySubcomponentImpl(PageActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(PageActivity activity) {
      injectPageActivity(activity);
    }

    private PageActivity injectPageActivity(PageActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      // PageActivity receives all four image providers. Each get returns the cached instance; it
      // is created at this point if no earlier screen asked for it. The Fresco one may already
      // exist from a fragment injection.
      PageActivity_MembersInjector.injectFrescoImageProvider(instance, provideFrescoImageProvider$app_releaseProvider.get());
      PageActivity_MembersInjector.injectGlideImageProvider(instance, provideGlideImageProvider$app_releaseProvider.get());
      PageActivity_MembersInjector.injectPicassoProvider(instance, providePicassoProvider$app_releaseProvider.get());
      PageActivity_MembersInjector.injectSubsamplingImageProvider(instance, provideSubsamplingImageProvider$app_releaseProvider.get());
      // The WorkerController comes last and is the same object shared with the application,
      // MainActivity and the service.
      PageActivity_MembersInjector.injectWorkerController(instance, provideWorkerController$app_releaseProvider.get());
      return instance;
    }
  }

  // Service subcomponent; it injects a single field.
  private final class WorkerControlServiceSubcomponentImpl implements ServiceModule_WorkerControlService.WorkerControlServiceSubcomponent {
    private WorkerControlServiceSubcomponentImpl(WorkerControlServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(WorkerControlService service) {
      injectWorkerControlService(service);
    }

    private WorkerControlService injectWorkerControlService(WorkerControlService instance) {
      // The service gets the same WorkerController as the application and the activities.
      WorkerControlService_MembersInjector.injectWorkerController(instance, provideWorkerController$app_releaseProvider.get());
      return instance;
    }
  }

  private final class HomeFragmentSubcomponentImpl implements FragmentBuilder_BindHomeFragment.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Fragments get the shared view model factory through the BaseFragment members injector.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      return instance;
    }
  }

  private final class FavoriteFragmentSubcomponentImpl implements FragmentBuilder_BindFavoriteFragment.FavoriteFragmentSubcomponent {
    private FavoriteFragmentSubcomponentImpl(FavoriteFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(FavoriteFragment fragment) {
      injectFavoriteFragment(fragment);
    }

    private FavoriteFragment injectFavoriteFragment(FavoriteFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      // FavoriteFragment also gets the cached Fresco provider, shared with PageActivity and three
      // other fragments.
      FavoriteFragment_MembersInjector.injectFrescoImageProvider(instance, provideFrescoImageProvider$app_releaseProvider.get());
      return instance;
    }
  }

  private final class DownloadFragmentSubcomponentImpl implements FragmentBuilder_BindDownloadFragment.DownloadFragmentSubcomponent {
    private DownloadFragmentSubcomponentImpl(DownloadFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(DownloadFragment fragment) {
      injectDownloadFragment(fragment);
    }

    private DownloadFragment injectDownloadFragment(DownloadFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      // DownloadFragment also gets the shared Fresco provider.
      DownloadFragment_MembersInjector.injectFrescoImageProvider(instance, provideFrescoImageProvider$app_releaseProvider.get());
      return instance;
    }
  }

  private final class AccountFragmentSubcomponentImpl implements FragmentBuilder_BindAccountFragment.AccountFragmentSubcomponent {
    private AccountFragmentSubcomponentImpl(AccountFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }

    private AccountFragment injectAccountFragment(AccountFragment instance) {
      // AccountFragment gets only the view model factory.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      return instance;
    }
  }

  private final class SettingsFragmentSubcomponentImpl implements FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // SettingsFragment gets only the view model factory.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      return instance;
    }
  }

  private final class ForYouFragmentSubcomponentImpl implements FragmentBuilder_BindForYouFragment.ForYouFragmentSubcomponent {
    private ForYouFragmentSubcomponentImpl(ForYouFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(ForYouFragment fragment) {
      injectForYouFragment(fragment);
    }

    private ForYouFragment injectForYouFragment(ForYouFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      // ForYouFragment also gets the shared Fresco provider.
      ForYouFragment_MembersInjector.injectFrescoImageProvider(instance, provideFrescoImageProvider$app_releaseProvider.get());
      return instance;
    }
  }

  private final class MangaFragmentSubcomponentImpl implements FragmentBuilder_BindMangaFragment.MangaFragmentSubcomponent {
    private MangaFragmentSubcomponentImpl(MangaFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(MangaFragment fragment) {
      injectMangaFragment(fragment);
    }

    private MangaFragment injectMangaFragment(MangaFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      // MangaFragment also gets the shared Fresco provider.
      MangaFragment_MembersInjector.injectFrescoImageProvider(instance, provideFrescoImageProvider$app_releaseProvider.get());
      return instance;
    }
  }

  private final class DetailFragmentSubcomponentImpl implements FragmentBuilder_BindDetailFragment.DetailFragmentSubcomponent {
    private DetailFragmentSubcomponentImpl(DetailFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(DetailFragment fragment) {
      injectDetailFragment(fragment);
    }

    private DetailFragment injectDetailFragment(DetailFragment instance) {
      // DetailFragment gets only the view model factory.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      return instance;
    }
  }

  private final class ChapterListFragmentSubcomponentImpl implements FragmentBuilder_BindChapterListFragment.ChapterListFragmentSubcomponent {
    private ChapterListFragmentSubcomponentImpl(ChapterListFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(ChapterListFragment fragment) {
      injectChapterListFragment(fragment);
    }

    private ChapterListFragment injectChapterListFragment(ChapterListFragment instance) {
      // ChapterListFragment gets only the view model factory.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      return instance;
    }
  }

  private final class OptionSelectionFragmentSubcomponentImpl implements FragmentBuilder_BindOptionSelectionFragment.OptionSelectionFragmentSubcomponent {
    private OptionSelectionFragmentSubcomponentImpl(OptionSelectionFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(OptionSelectionFragment fragment) {
      injectOptionSelectionFragment(fragment);
    }

    private OptionSelectionFragment injectOptionSelectionFragment(OptionSelectionFragment instance) {
      // Uses the bottom-sheet base class injector; it is the only fragment here that does not go
      // through BaseFragment.
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      return instance;
    }
  }

  private final class TicketFragmentSubcomponentImpl implements FragmentBuilder_BindTicketFragment.TicketFragmentSubcomponent {
    private TicketFragmentSubcomponentImpl(TicketFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(TicketFragment fragment) {
      injectTicketFragment(fragment);
    }

    private TicketFragment injectTicketFragment(TicketFragment instance) {
      // TicketFragment gets only the view model factory.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$app_releaseProvider.get());
      return instance;
    }
  }

  // Collects the component's inputs. Only the application and the repository component can be set;
  // the two module fields have no setter here, so build always creates default modules.
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private UseCaseModule useCaseModule;

    private Application application;

    private RepositoryComponent repositoryComponent;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Null is rejected immediately with NullPointerException; calling this again replaces the
      // stored application.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder setRepositoryComponent(
        RepositoryComponent repositoryComponent) {
      // Same null check for the repository component; every repository bridge is built from this
      // value.
      this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
      return this;
    }

    @Override
    public AppComponent build() {
      // Both modules are defaulted, so their absence never fails build.
      if(appModule == null) {
        this.appModule = new AppModule();
      }
      if(useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // A missing repository component fails build before a component is created.
      if(repositoryComponent == null) {
        throw new IllegalStateException(RepositoryComponent.class.getCanonicalName() + " must be set");
      }
      // A missing Application fails build the same way.
      if(application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; the constructor reads its fields once in initialize.
      return new DaggerAppComponent(this);
    }
  }

  // Bridge pattern used by every repository provider below: it holds the repository component and
  // calls the matching getter on each get. A null return becomes a NullPointerException carrying
  // the message shown, because the getter is treated as non-nullable.
  private static class GetDownloadRepositoryProvider implements Provider<DownloadRepository> {
    private final RepositoryComponent repositoryComponent;

    GetDownloadRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public DownloadRepository get() {
      // A fresh call to the repository component on each get; no caching happens in this class.
      return Preconditions.checkNotNull(repositoryComponent.getDownloadRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridge for the checker repository, used only by the checker use case.
  private static class GetCheckerRepositoryProvider implements Provider<CheckerRepository> {
    private final RepositoryComponent repositoryComponent;

    GetCheckerRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public CheckerRepository get() {
      return Preconditions.checkNotNull(repositoryComponent.getCheckerRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridge for the chapter repository, captured by several use cases and by the page use case.
  private static class GetChapterRepositoryProvider implements Provider<ChapterRepository> {
    private final RepositoryComponent repositoryComponent;

    GetChapterRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public ChapterRepository get() {
      return Preconditions.checkNotNull(repositoryComponent.getChapterRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridge for the settings repository.
  private static class GetSettingsRepositoryProvider implements Provider<SettingsRepository> {
    private final RepositoryComponent repositoryComponent;

    GetSettingsRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public SettingsRepository get() {
      return Preconditions.checkNotNull(repositoryComponent.getSettingsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridge for the user repository.
  private static class GetUserRepositoryProvider implements Provider<UserRepository> {
    private final RepositoryComponent repositoryComponent;

    GetUserRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(repositoryComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridge for the manga repository.
  private static class GetMangaRepositoryProvider implements Provider<MangaRepository> {
    private final RepositoryComponent repositoryComponent;

    GetMangaRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public MangaRepository get() {
      return Preconditions.checkNotNull(repositoryComponent.getMangaRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridge for the local bookmark repository.
  private static class GetLocalBookmarkRepositoryProvider implements Provider<LocalBookmarkRepository> {
    private final RepositoryComponent repositoryComponent;

    GetLocalBookmarkRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public LocalBookmarkRepository get() {
      return Preconditions.checkNotNull(repositoryComponent.getLocalBookmarkRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridge for the remote bookmark repository.
  private static class GetBookmarkRepositoryProvider implements Provider<BookmarkRepository> {
    private final RepositoryComponent repositoryComponent;

    GetBookmarkRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public BookmarkRepository get() {
      return Preconditions.checkNotNull(repositoryComponent.getBookmarkRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridge for the Firebase repository.
  private static class GetFirebaseRepositoryProvider implements Provider<FirebaseRepository> {
    private final RepositoryComponent repositoryComponent;

    GetFirebaseRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public FirebaseRepository get() {
      return Preconditions.checkNotNull(repositoryComponent.getFirebaseRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridge for the device data source, read only by the send-event use case.
  private static class GetDeviceDataSourceProvider implements Provider<DeviceDataSource> {
    private final RepositoryComponent repositoryComponent;

    GetDeviceDataSourceProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public DeviceDataSource get() {
      return Preconditions.checkNotNull(repositoryComponent.getDeviceDataSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridge for the common repository.
  private static class GetCommonRepositoryProvider implements Provider<CommonRepository> {
    private final RepositoryComponent repositoryComponent;

    GetCommonRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(repositoryComponent.getCommonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridge for the page repository, read only by the page use case.
  private static class GetPageRepositoryProvider implements Provider<PageRepository> {
    private final RepositoryComponent repositoryComponent;

    GetPageRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public PageRepository get() {
      return Preconditions.checkNotNull(repositoryComponent.getPageRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
