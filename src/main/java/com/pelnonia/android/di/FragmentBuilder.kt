/*
 * Declares a Dagger module in which each method makes dagger.android generate an injector
 * subcomponent for one fragment, covering the home, manga, favorite, download, settings, ticket,
 * account, detail, chapter list and option screens. AppComponent includes it beside
 * ActivityBuilder; a fragment absent here has no injector in the map and cannot receive @Inject
 * fields.
 */
package com.pelnonia.android.di

import com.pelnonia.android.ui.detail.DetailFragment
import com.pelnonia.android.ui.detail.chapterlist.ChapterListFragment
import com.pelnonia.android.ui.detail.page.option.OptionSelectionFragment
import com.pelnonia.android.ui.main.account.AccountFragment
import com.pelnonia.android.ui.main.download.DownloadFragment
import com.pelnonia.android.ui.main.favorite.FavoriteFragment
import com.pelnonia.android.ui.main.home.HomeFragment
import com.pelnonia.android.ui.main.home.foryou.ForYouFragment
import com.pelnonia.android.ui.main.home.manga.MangaFragment
import com.pelnonia.android.ui.main.settings.SettingsFragment
import com.pelnonia.android.ui.main.ticket.TicketFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuilder {
    /**
     * These subcomponents list no modules, so each fragment sees only bindings from AppComponent
     * and its dependencies.
     */
    @ContributesAndroidInjector
    abstract fun bindHomeFragment(): HomeFragment

    @ContributesAndroidInjector
    abstract fun bindMangaFragment(): MangaFragment

    @ContributesAndroidInjector
    abstract fun bindFavoriteFragment(): FavoriteFragment

    @ContributesAndroidInjector
    abstract fun bindDownloadFragment(): DownloadFragment

    @ContributesAndroidInjector
    abstract fun bindSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun bindTicketFragment(): TicketFragment

    @ContributesAndroidInjector
    abstract fun bindAccountFragment(): AccountFragment

    @ContributesAndroidInjector
    abstract fun bindForYouFragment(): ForYouFragment

    @ContributesAndroidInjector
    abstract fun bindDetailFragment(): DetailFragment

    @ContributesAndroidInjector
    abstract fun bindChapterListFragment(): ChapterListFragment

    /**
     * Although it belongs to the page screen, this fragment is bound at application level here
     * rather than inside the PageActivity subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun bindOptionSelectionFragment(): OptionSelectionFragment
}
