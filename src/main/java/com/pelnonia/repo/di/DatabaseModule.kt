/*
 * Builds the Room database and hands out each of its DAOs for injection. Every provider is
 * repository-scoped, so within one component the database is built once and every DAO comes from
 * that single instance. Each DAO provider takes ProjectDatabase as input, so Dagger creates the
 * database first, on the first request for any DAO, and never before one is needed.
 */
package com.pelnonia.repo.di

import android.content.Context

import androidx.room.Room

import com.pelnonia.common.di.scope.RepositoryScope
import com.pelnonia.repo.database.ProjectDatabase
import com.pelnonia.repo.database.dao.CategoryDao
import com.pelnonia.repo.database.dao.ChapterAndPageDao
import com.pelnonia.repo.database.dao.ChapterCheckerDao
import com.pelnonia.repo.database.dao.ChapterDao
import com.pelnonia.repo.database.dao.DownloadChapterQueueDao
import com.pelnonia.repo.database.dao.LastChapterDao
import com.pelnonia.repo.database.dao.LocalBookmarkDao
import com.pelnonia.repo.database.dao.MangaCategoryDao
import com.pelnonia.repo.database.dao.MangaDao
import com.pelnonia.repo.database.dao.OptionDao
import com.pelnonia.repo.database.dao.PageDao
import com.pelnonia.repo.database.dao.StatusDao
import com.pelnonia.repo.database.dao.UserDao

import dagger.Module
import dagger.Provides

@Module
class DatabaseModule {

    @Provides
    @RepositoryScope
    fun provideDatabase(context: Context): ProjectDatabase {
        // Opens the file project_db in the app's database folder with no migrations or fallback
        // added, so Room throws when the schema version changes without a migration, and by
        // default Room rejects queries run on the main thread.
        return Room.databaseBuilder(context, ProjectDatabase::class.java, "project_db").build()
    }

    /**
     * Each DAO provider only forwards to the matching accessor on the database; a new DAO needs
     * its accessor on ProjectDatabase and a provider here with the same scope so it shares that
     * one database.
     */
    @Provides
    @RepositoryScope
    fun provideMangaDao(database: ProjectDatabase): MangaDao = database.mangaDao()

    @Provides
    @RepositoryScope
    fun provideUserDao(database: ProjectDatabase): UserDao = database.userDao()

    @Provides
    @RepositoryScope
    fun provideCategoryDao(database: ProjectDatabase): CategoryDao = database.categoryDao()

    @Provides
    @RepositoryScope
    fun provideOptionDao(database: ProjectDatabase): OptionDao = database.optionDao()

    @Provides
    @RepositoryScope
    fun provideStatusDao(database: ProjectDatabase): StatusDao = database.statusDao()

    @Provides
    @RepositoryScope
    fun provideChapterDao(database: ProjectDatabase): ChapterDao = database.chapterDao()

    @Provides
    @RepositoryScope
    fun provideLastChapterDao(database: ProjectDatabase): LastChapterDao = database.lastChapterDao()

    @Provides
    @RepositoryScope
    fun providePageDao(database: ProjectDatabase): PageDao = database.pageDao()

    @Provides
    @RepositoryScope
    fun provideLocalBookmarkDao(database: ProjectDatabase): LocalBookmarkDao = database.localBookmarkDao()

    @Provides
    @RepositoryScope
    fun provideDownloadChapterQueueDao(database: ProjectDatabase): DownloadChapterQueueDao = database.downloadChapterQueueDao()

    @Provides
    @RepositoryScope
    fun provideChapterAndPageDao(database: ProjectDatabase): ChapterAndPageDao = database.chapterAndPageDao()

    @Provides
    @RepositoryScope
    fun provideChapterCheckerDao(database: ProjectDatabase): ChapterCheckerDao = database.chapterCheckerDao()

    @Provides
    @RepositoryScope
    fun provideMangaCategoryDao(database: ProjectDatabase): MangaCategoryDao = database.mangaCategoryDao()
}
