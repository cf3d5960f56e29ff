/*
 * Dagger component for the repository layer: it is built with an app Context bound through its
 * Builder, combines the repository, preferences and data source modules, and exposes the
 * repositories and DeviceDataSource to callers. Everything marked RepositoryScope is created once
 * per built component, so each build() yields its own set of scoped objects, apart from state kept
 * in companions.
 */
package com.pelnonia.repo.di

import android.content.Context

import com.pelnonia.common.di.scope.RepositoryScope
import com.pelnonia.repo.datasource.DeviceDataSource
import com.pelnonia.repo.repository.bookmark.BookmarkRepository
import com.pelnonia.repo.repository.bookmark.LocalBookmarkRepository
import com.pelnonia.repo.repository.chapter.ChapterRepository
import com.pelnonia.repo.repository.checker.CheckerRepository
import com.pelnonia.repo.repository.common.CommonRepository
import com.pelnonia.repo.repository.download.DownloadRepository
import com.pelnonia.repo.repository.firebase.FirebaseRepository
import com.pelnonia.repo.repository.manga.MangaRepository
import com.pelnonia.repo.repository.page.PageRepository
import com.pelnonia.repo.repository.settings.SettingsRepository
import com.pelnonia.repo.repository.user.UserRepository

import dagger.BindsInstance
import dagger.Component

/**
 * DatabaseModule and NetworkModule are not listed here, so their bindings reach this component
 * only if one of the listed modules includes them.
 */
@RepositoryScope
@Component(
    modules = [
        RepositoryModule::class,
        SharedPrefModule::class,
        DataSourceModule::class
    ]
)
interface RepositoryComponent {

    fun getBookmarkRepository(): BookmarkRepository

    fun getChapterRepository(): ChapterRepository

    fun getCheckerRepository(): CheckerRepository

    fun getCommonRepository(): CommonRepository

    /**
     * DeviceDataSource has an Inject constructor and no scope, so each call returns a new
     * instance.
     */
    fun getDeviceDataSource(): DeviceDataSource

    fun getDownloadRepository(): DownloadRepository

    fun getFirebaseRepository(): FirebaseRepository

    fun getLocalBookmarkRepository(): LocalBookmarkRepository

    fun getMangaRepository(): MangaRepository

    fun getPageRepository(): PageRepository

    fun getSettingsRepository(): SettingsRepository

    fun getUserRepository(): UserRepository

    @Component.Builder
    interface Builder {

        /**
         * Puts the given Context into the graph for every provider that takes Context; build()
         * throws if context() was never called.
         */
        @BindsInstance
        fun context(context: Context): Builder

        fun build(): RepositoryComponent
    }
}
