/*
 * Each @IntoMap binding adds one entry to a multibound map of ViewModel bindings, keyed by the
 * class named in @ViewModelKey, which Dagger can inject as a whole. ViewModelFactory is bound as
 * the ViewModelProvider.Factory implementation. Including UseCaseModule brings the use-case
 * providers into any component that installs this module.
 */
package com.pelnonia.android.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelnonia.android.di.ViewModelFactory
import com.pelnonia.android.di.ViewModelKey
import com.pelnonia.android.ui.comment.CommentViewModel
import com.pelnonia.android.ui.detail.DetailViewModel
import com.pelnonia.android.ui.detail.chapterlist.ChapterListViewModel
import com.pelnonia.android.ui.detail.page.PageViewModel
import com.pelnonia.android.ui.detail.page.option.OptionSelectionViewModel
import com.pelnonia.android.ui.login.LoginViewModel
import com.pelnonia.android.ui.main.MainViewModel
import com.pelnonia.android.ui.main.account.AccountViewModel
import com.pelnonia.android.ui.main.download.DownloadViewModel
import com.pelnonia.android.ui.main.favorite.FavoriteViewModel
import com.pelnonia.android.ui.main.home.HomeViewModel
import com.pelnonia.android.ui.main.home.foryou.ForYouViewModel
import com.pelnonia.android.ui.main.home.manga.MangaViewModel
import com.pelnonia.android.ui.main.settings.SettingsViewModel
import com.pelnonia.android.ui.main.ticket.TicketViewModel
import com.pelnonia.android.ui.register.RegisterViewModel
import com.pelnonia.android.ui.searchmanga.SearchMangaViewModel
import com.pelnonia.android.ui.splash.SplashViewModel
import com.pelnonia.common.di.scope.AppScope

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [UseCaseModule::class])
abstract class ViewModelModule {

    @AppScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @AppScope
    @ViewModelKey(LoginViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun LoginViewModel(viewModel: LoginViewModel): ViewModel

    @AppScope
    @ViewModelKey(RegisterViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun RegisterViewModel(viewModel: RegisterViewModel): ViewModel

    @AppScope
    @ViewModelKey(SettingsViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun SettingsViewModel(viewModel: SettingsViewModel): ViewModel

    @AppScope
    @ViewModelKey(FavoriteViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun FavoriteViewModel(viewModel: FavoriteViewModel): ViewModel

    @AppScope
    @ViewModelKey(HomeViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun HomeViewModel(viewModel: HomeViewModel): ViewModel

    @AppScope
    @ViewModelKey(ForYouViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun ForYouViewModel(viewModel: ForYouViewModel): ViewModel

    @AppScope
    @ViewModelKey(MangaViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun MangaViewModel(viewModel: MangaViewModel): ViewModel

    @AppScope
    @ViewModelKey(SearchMangaViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun SearchMangaViewModel(viewModel: SearchMangaViewModel): ViewModel

    @AppScope
    @ViewModelKey(DownloadViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun DownloadViewModel(viewModel: DownloadViewModel): ViewModel

    /**
     * The detail-screen ViewModels registered from here down to ChapterListViewModel share this
     * single map with the main-screen ones. They are told apart only by their class keys.
     */
    @AppScope
    @ViewModelKey(DetailViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun DetailViewModel(viewModel: DetailViewModel): ViewModel

    @AppScope
    @ViewModelKey(SplashViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun SplashViewModel(viewModel: SplashViewModel): ViewModel

    @AppScope
    @ViewModelKey(PageViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun PageViewModel(viewModel: PageViewModel): ViewModel

    @AppScope
    @ViewModelKey(OptionSelectionViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun OptionSelectionViewModel(viewModel: OptionSelectionViewModel): ViewModel

    @AppScope
    @ViewModelKey(AccountViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun AccountViewModel(viewModel: AccountViewModel): ViewModel

    @AppScope
    @ViewModelKey(TicketViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun TicketViewModel(viewModel: TicketViewModel): ViewModel

    @AppScope
    @ViewModelKey(MainViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun MainViewModel(viewModel: MainViewModel): ViewModel

    @AppScope
    @ViewModelKey(CommentViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun CommentViewModel(viewModel: CommentViewModel): ViewModel

    /**
     * A new ViewModel needs one more method of this shape. Without it, the map has no entry for
     * that class.
     */
    @AppScope
    @ViewModelKey(ChapterListViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun ChapterListViewModel(viewModel: ChapterListViewModel): ViewModel
}
