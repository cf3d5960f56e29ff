/*
 * Declares the Room database that ties the twelve entity tables to their thirteen DAO accessors;
 * callers get a DAO from the built database and run every query through it. Date fields in
 * entities are stored through the DateConverter registered here, and ChapterAndPageDao reads a
 * chapter joined with its pages.
 */
package com.pelnonia.repo.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.pelnonia.repo.database.converter.DateConverter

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
import com.pelnonia.repo.database.entity.CategoryEntity
import com.pelnonia.repo.database.entity.ChapterCheckerEntity
import com.pelnonia.repo.database.entity.ChapterEntity
import com.pelnonia.repo.database.entity.DownloadChapterQueueEntity
import com.pelnonia.repo.database.entity.LastChapterEntity
import com.pelnonia.repo.database.entity.LocalBookmarkEntity
import com.pelnonia.repo.database.entity.MangaCategoryEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.database.entity.OptionEntity
import com.pelnonia.repo.database.entity.PageEntity
import com.pelnonia.repo.database.entity.StatusEntity
import com.pelnonia.repo.database.entity.UserEntity

/**
 * Room keeps a schema identity hash under this version, so changing any listed entity on an
 * installed database needs a higher version and a migration, or opening it fails; exportSchema
 * false means no schema JSON file is written at build time.
 */
@Database(
    entities = [MangaEntity::class, ChapterEntity::class, PageEntity::class, UserEntity::class, CategoryEntity::class,
        MangaCategoryEntity::class, StatusEntity::class, OptionEntity::class, LocalBookmarkEntity::class,
        DownloadChapterQueueEntity::class, LastChapterEntity::class, ChapterCheckerEntity::class],
    version = 1,
    exportSchema = false
)
/**
 * Registering the converter at database level lets every entity and DAO here map Date fields to
 * epoch-millisecond Long columns.
 */
@TypeConverters(DateConverter::class)
abstract class ProjectDatabase : RoomDatabase() {
    abstract fun mangaDao(): MangaDao
    abstract fun chapterDao(): ChapterDao
    abstract fun pageDao(): PageDao
    abstract fun chapterAndPageDao(): ChapterAndPageDao
    abstract fun userDao(): UserDao
    abstract fun categoryDao(): CategoryDao
    abstract fun mangaCategoryDao(): MangaCategoryDao
    abstract fun statusDao(): StatusDao
    abstract fun optionDao(): OptionDao
    abstract fun localBookmarkDao(): LocalBookmarkDao
    abstract fun downloadChapterQueueDao(): DownloadChapterQueueDao
    abstract fun lastChapterDao(): LastChapterDao
    abstract fun chapterCheckerDao(): ChapterCheckerDao
}
