/*
 * Implements ProjectDatabase on Room and SQLite. It defines a twelve-table schema at version 1,
 * checks an existing file against that schema, empties all tables on request and hands out one DAO
 * of each kind. createOpenHelper puts a RoomOpenHelper delegate into the SupportSQLiteOpenHelper
 * that the configuration's factory builds. That helper calls createAllTables on a new file,
 * validateMigration after migrations, and onOpen on each open. onOpen stores the database in
 * mDatabase and starts the invalidation tracker, whose table list comes from
 * createInvalidationTracker. The DAO getters share this object as their lock and pass it to each
 * DAO they create.
 */
package com.pelnonia.repo.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelnonia.repo.database.dao.CategoryDao;
import com.pelnonia.repo.database.dao.CategoryDao_Impl;
import com.pelnonia.repo.database.dao.ChapterAndPageDao;
import com.pelnonia.repo.database.dao.ChapterAndPageDao_Impl;
import com.pelnonia.repo.database.dao.ChapterCheckerDao;
import com.pelnonia.repo.database.dao.ChapterCheckerDao_Impl;
import com.pelnonia.repo.database.dao.ChapterDao;
import com.pelnonia.repo.database.dao.ChapterDao_Impl;
import com.pelnonia.repo.database.dao.DownloadChapterQueueDao;
import com.pelnonia.repo.database.dao.DownloadChapterQueueDao_Impl;
import com.pelnonia.repo.database.dao.LastChapterDao;
import com.pelnonia.repo.database.dao.LastChapterDao_Impl;
import com.pelnonia.repo.database.dao.LocalBookmarkDao;
import com.pelnonia.repo.database.dao.LocalBookmarkDao_Impl;
import com.pelnonia.repo.database.dao.MangaCategoryDao;
import com.pelnonia.repo.database.dao.MangaCategoryDao_Impl;
import com.pelnonia.repo.database.dao.MangaDao;
import com.pelnonia.repo.database.dao.MangaDao_Impl;
import com.pelnonia.repo.database.dao.OptionDao;
import com.pelnonia.repo.database.dao.OptionDao_Impl;
import com.pelnonia.repo.database.dao.PageDao;
import com.pelnonia.repo.database.dao.PageDao_Impl;
import com.pelnonia.repo.database.dao.StatusDao;
import com.pelnonia.repo.database.dao.StatusDao_Impl;
import com.pelnonia.repo.database.dao.UserDao;
import com.pelnonia.repo.database.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's builder finds this class by the _Impl suffix on ProjectDatabase's name and creates it by
 * reflection. Renaming it or moving it to another package breaks database construction.
 */
@SuppressWarnings("unchecked")
public final class ProjectDatabase_Impl extends ProjectDatabase {
  /**
   * Each DAO field starts null and is set once by its getter. Because it is volatile, the unlocked
   * first read in a getter sees a DAO that another thread finished building under the lock, not a
   * half-built one.
   */
  private volatile MangaDao _mangaDao;

  private volatile UserDao _userDao;

  private volatile CategoryDao _categoryDao;

  private volatile OptionDao _optionDao;

  private volatile StatusDao _statusDao;

  private volatile ChapterDao _chapterDao;

  private volatile LastChapterDao _lastChapterDao;

  private volatile PageDao _pageDao;

  private volatile LocalBookmarkDao _localBookmarkDao;

  private volatile DownloadChapterQueueDao _downloadChapterQueueDao;

  private volatile ChapterAndPageDao _chapterAndPageDao;

  private volatile ChapterCheckerDao _chapterCheckerDao;

  private volatile MangaCategoryDao _mangaCategoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version the helper compares with the file's user_version. The first
    // string after the delegate is the identity hash, which must equal the value createAllTables
    // writes into room_master_table. The second is a legacy hash that the helper also accepts when
    // it checks an existing file's stored hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a file with no schema yet. An INTEGER column named alone in PRIMARY KEY,
        // such as userId, aliases SQLite's rowid, so an insert that leaves it null gets the next
        // free id instead of storing NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` INTEGER, `token` TEXT, `name` TEXT, `username` TEXT, `email` TEXT, `status` INTEGER, `password` TEXT, `fcmToken` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `manga` (`id` INTEGER, `name` TEXT, `otherNames` TEXT, `artist` TEXT, `author` TEXT, `releaseDate` TEXT, `summary` TEXT, `coverurl` TEXT, `views` INTEGER, `score` REAL, `category` TEXT, `status_id` INTEGER, `caution` INTEGER, `bookmark` INTEGER, `slug` TEXT, `lastChapter` TEXT, `hot` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT here and on mangacategory, localbookmark and downloadchapterqueue stops
        // SQLite from reusing the id of a deleted row. It also makes SQLite keep a sqlite_sequence
        // table alongside the entity tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `option` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `value` TEXT, `isLocalOption` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `status` (`id` INTEGER, `label` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mangacategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `manga_id` INTEGER, `category_id` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapter` (`id` INTEGER, `manga_id` INTEGER, `name` TEXT, `slug` TEXT, `number` REAL NOT NULL, `volume` TEXT, `created_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lastchapter` (`id` INTEGER, `slug` TEXT, `name` TEXT, `number` TEXT, `volume` INTEGER, `manga_id` INTEGER, `coverurl` TEXT, `manga_name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `page` (`id` INTEGER, `chapter_id` INTEGER, `image` TEXT, `slug` TEXT, `external` INTEGER, `cache` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `localbookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `chapter_id` INTEGER, `manga_id` INTEGER, `isLocalOption` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloadchapterqueue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `manga_id` INTEGER, `chapter_id` INTEGER, `task_id` INTEGER)");
        // The key spans two columns, so at most one row exists per mangaId and checkerType pair,
        // and chapterId and updatedAt are plain data. All four columns reject NULL, unlike most
        // columns in the other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapterchecker` (`mangaId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `checkerType` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`mangaId`, `checkerType`))");
        // room_master_table holds the identity hash in one fixed row. INSERT OR REPLACE overwrites
        // that row, so running this again never adds a second one. The stored value must match the
        // first hash given to RoomOpenHelper, or opening the file later throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"43b74dac0e4c4d4a71fab1b36a33169a\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the twelve entity tables and leaves room_master_table in place. A table added
        // to createAllTables must also be added here, in clearAllTables and in the invalidation
        // tracker list, or it keeps stale rows after a reset.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `manga`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `option`");
        _db.execSQL("DROP TABLE IF EXISTS `status`");
        _db.execSQL("DROP TABLE IF EXISTS `mangacategory`");
        _db.execSQL("DROP TABLE IF EXISTS `chapter`");
        _db.execSQL("DROP TABLE IF EXISTS `lastchapter`");
        _db.execSQL("DROP TABLE IF EXISTS `page`");
        _db.execSQL("DROP TABLE IF EXISTS `localbookmark`");
        _db.execSQL("DROP TABLE IF EXISTS `downloadchapterqueue`");
        _db.execSQL("DROP TABLE IF EXISTS `chapterchecker`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks given to the database builder and is null when none were
        // added, hence the check. They run after the helper has created the tables, so they can
        // already write rows.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so this object can reach the open database before the
        // invalidation tracker is initialised on it and before builder callbacks run. Those
        // callbacks see a database whose tracker is already set up.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each expected table is built as a TableInfo and compared with what the file holds, in
        // the same order as createAllTables. The first mismatch stops the check with an
        // IllegalStateException. Each Column gives name, declared type, whether it is NOT NULL,
        // and its position in the primary key, with 0 meaning it is not a key column. userId is
        // position 1 and nullable, matching PRIMARY KEY(`userId`) without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(8);
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", false, 1));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUser.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsUser.put("fcmToken", new TableInfo.Column("fcmToken", "TEXT", false, 0));
        // An empty expected foreign-key set means a migration that leaves any foreign key on this
        // table fails the equals check below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read inspects the live file. A table that a migration forgot to create comes
        // back with no columns and fails the comparison, with both shapes printed in the message.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(com.pelnonia.repo.database.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Seventeen nullable columns with id as the only key column. A migration must keep score
        // as REAL, views, caution, bookmark and hot as INTEGER, and the text columns as TEXT, or
        // this table fails.
        final HashMap<String, TableInfo.Column> _columnsManga = new HashMap<String, TableInfo.Column>(17);
        _columnsManga.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsManga.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsManga.put("otherNames", new TableInfo.Column("otherNames", "TEXT", false, 0));
        _columnsManga.put("artist", new TableInfo.Column("artist", "TEXT", false, 0));
        _columnsManga.put("author", new TableInfo.Column("author", "TEXT", false, 0));
        _columnsManga.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0));
        _columnsManga.put("summary", new TableInfo.Column("summary", "TEXT", false, 0));
        _columnsManga.put("coverurl", new TableInfo.Column("coverurl", "TEXT", false, 0));
        _columnsManga.put("views", new TableInfo.Column("views", "INTEGER", false, 0));
        _columnsManga.put("score", new TableInfo.Column("score", "REAL", false, 0));
        _columnsManga.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsManga.put("status_id", new TableInfo.Column("status_id", "INTEGER", false, 0));
        _columnsManga.put("caution", new TableInfo.Column("caution", "INTEGER", false, 0));
        _columnsManga.put("bookmark", new TableInfo.Column("bookmark", "INTEGER", false, 0));
        _columnsManga.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsManga.put("lastChapter", new TableInfo.Column("lastChapter", "TEXT", false, 0));
        _columnsManga.put("hot", new TableInfo.Column("hot", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManga = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManga = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManga = new TableInfo("manga", _columnsManga, _foreignKeysManga, _indicesManga);
        final TableInfo _existingManga = TableInfo.read(_db, "manga");
        if (! _infoManga.equals(_existingManga)) {
          throw new IllegalStateException("Migration didn't properly handle manga(com.pelnonia.repo.database.entity.MangaEntity).\n"
                  + " Expected:\n" + _infoManga + "\n"
                  + " Found:\n" + _existingManga);
        }
        // name is declared NOT NULL here to match TEXT NOT NULL in createAllTables. A migration
        // that adds the column without that constraint makes this check throw.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (! _infoCategory.equals(_existingCategory)) {
          throw new IllegalStateException("Migration didn't properly handle category(com.pelnonia.repo.database.entity.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsOption = new HashMap<String, TableInfo.Column>(4);
        // id is expected at key position 1 even though the table was created with AUTOINCREMENT.
        // That keyword is not part of the compared column shape, so its presence or absence does
        // not change the result.
        _columnsOption.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsOption.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        _columnsOption.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsOption.put("isLocalOption", new TableInfo.Column("isLocalOption", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOption = new TableInfo("option", _columnsOption, _foreignKeysOption, _indicesOption);
        final TableInfo _existingOption = TableInfo.read(_db, "option");
        if (! _infoOption.equals(_existingOption)) {
          throw new IllegalStateException("Migration didn't properly handle option(com.pelnonia.repo.database.entity.OptionEntity).\n"
                  + " Expected:\n" + _infoOption + "\n"
                  + " Found:\n" + _existingOption);
        }
        // label carries the same NOT NULL rule as category.name. A status row with a missing label
        // cannot be stored once this shape has been confirmed.
        final HashMap<String, TableInfo.Column> _columnsStatus = new HashMap<String, TableInfo.Column>(2);
        _columnsStatus.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsStatus.put("label", new TableInfo.Column("label", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatus = new TableInfo("status", _columnsStatus, _foreignKeysStatus, _indicesStatus);
        final TableInfo _existingStatus = TableInfo.read(_db, "status");
        if (! _infoStatus.equals(_existingStatus)) {
          throw new IllegalStateException("Migration didn't properly handle status(com.pelnonia.repo.database.entity.StatusEntity).\n"
                  + " Expected:\n" + _infoStatus + "\n"
                  + " Found:\n" + _existingStatus);
        }
        // manga_id and category_id are plain nullable INTEGER columns with no declared foreign
        // key. The database itself therefore does not stop a row from naming a manga or category
        // id that has no row.
        final HashMap<String, TableInfo.Column> _columnsMangacategory = new HashMap<String, TableInfo.Column>(3);
        _columnsMangacategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsMangacategory.put("manga_id", new TableInfo.Column("manga_id", "INTEGER", false, 0));
        _columnsMangacategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMangacategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMangacategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMangacategory = new TableInfo("mangacategory", _columnsMangacategory, _foreignKeysMangacategory, _indicesMangacategory);
        final TableInfo _existingMangacategory = TableInfo.read(_db, "mangacategory");
        if (! _infoMangacategory.equals(_existingMangacategory)) {
          throw new IllegalStateException("Migration didn't properly handle mangacategory(com.pelnonia.repo.database.entity.MangaCategoryEntity).\n"
                  + " Expected:\n" + _infoMangacategory + "\n"
                  + " Found:\n" + _existingMangacategory);
        }
        // number is a non-null REAL here while lastchapter.number below is nullable TEXT. volume
        // is TEXT here but INTEGER in lastchapter. Each table is checked only against its own
        // declaration, so changing one does not require changing the other.
        final HashMap<String, TableInfo.Column> _columnsChapter = new HashMap<String, TableInfo.Column>(7);
        _columnsChapter.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsChapter.put("manga_id", new TableInfo.Column("manga_id", "INTEGER", false, 0));
        _columnsChapter.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsChapter.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsChapter.put("number", new TableInfo.Column("number", "REAL", true, 0));
        _columnsChapter.put("volume", new TableInfo.Column("volume", "TEXT", false, 0));
        _columnsChapter.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChapter = new TableInfo("chapter", _columnsChapter, _foreignKeysChapter, _indicesChapter);
        final TableInfo _existingChapter = TableInfo.read(_db, "chapter");
        if (! _infoChapter.equals(_existingChapter)) {
          throw new IllegalStateException("Migration didn't properly handle chapter(com.pelnonia.repo.database.entity.ChapterEntity).\n"
                  + " Expected:\n" + _infoChapter + "\n"
                  + " Found:\n" + _existingChapter);
        }
        // Eight nullable columns with id as the only key. manga_name and coverurl are stored here
        // as their own columns rather than read from the manga table.
        final HashMap<String, TableInfo.Column> _columnsLastchapter = new HashMap<String, TableInfo.Column>(8);
        _columnsLastchapter.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsLastchapter.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsLastchapter.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsLastchapter.put("number", new TableInfo.Column("number", "TEXT", false, 0));
        _columnsLastchapter.put("volume", new TableInfo.Column("volume", "INTEGER", false, 0));
        _columnsLastchapter.put("manga_id", new TableInfo.Column("manga_id", "INTEGER", false, 0));
        _columnsLastchapter.put("coverurl", new TableInfo.Column("coverurl", "TEXT", false, 0));
        _columnsLastchapter.put("manga_name", new TableInfo.Column("manga_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastchapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastchapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastchapter = new TableInfo("lastchapter", _columnsLastchapter, _foreignKeysLastchapter, _indicesLastchapter);
        final TableInfo _existingLastchapter = TableInfo.read(_db, "lastchapter");
        if (! _infoLastchapter.equals(_existingLastchapter)) {
          throw new IllegalStateException("Migration didn't properly handle lastchapter(com.pelnonia.repo.database.entity.LastChapterEntity).\n"
                  + " Expected:\n" + _infoLastchapter + "\n"
                  + " Found:\n" + _existingLastchapter);
        }
        // cache is the only non-null column of page, while external stays nullable. A migration
        // has to keep both flags as declared for this table to pass.
        final HashMap<String, TableInfo.Column> _columnsPage = new HashMap<String, TableInfo.Column>(6);
        _columnsPage.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPage.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", false, 0));
        _columnsPage.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsPage.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsPage.put("external", new TableInfo.Column("external", "INTEGER", false, 0));
        _columnsPage.put("cache", new TableInfo.Column("cache", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPage = new TableInfo("page", _columnsPage, _foreignKeysPage, _indicesPage);
        final TableInfo _existingPage = TableInfo.read(_db, "page");
        if (! _infoPage.equals(_existingPage)) {
          throw new IllegalStateException("Migration didn't properly handle page(com.pelnonia.repo.database.entity.PageEntity).\n"
                  + " Expected:\n" + _infoPage + "\n"
                  + " Found:\n" + _existingPage);
        }
        // Same four-column shape as option except that the two id columns replace key and value.
        // isLocalOption stays a nullable INTEGER in both tables.
        final HashMap<String, TableInfo.Column> _columnsLocalbookmark = new HashMap<String, TableInfo.Column>(4);
        _columnsLocalbookmark.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsLocalbookmark.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", false, 0));
        _columnsLocalbookmark.put("manga_id", new TableInfo.Column("manga_id", "INTEGER", false, 0));
        _columnsLocalbookmark.put("isLocalOption", new TableInfo.Column("isLocalOption", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalbookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalbookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalbookmark = new TableInfo("localbookmark", _columnsLocalbookmark, _foreignKeysLocalbookmark, _indicesLocalbookmark);
        final TableInfo _existingLocalbookmark = TableInfo.read(_db, "localbookmark");
        if (! _infoLocalbookmark.equals(_existingLocalbookmark)) {
          throw new IllegalStateException("Migration didn't properly handle localbookmark(com.pelnonia.repo.database.entity.LocalBookmarkEntity).\n"
                  + " Expected:\n" + _infoLocalbookmark + "\n"
                  + " Found:\n" + _existingLocalbookmark);
        }
        // manga_id, chapter_id and task_id are all nullable. The id is the only key, so nothing in
        // the schema keeps one chapter from being queued twice.
        final HashMap<String, TableInfo.Column> _columnsDownloadchapterqueue = new HashMap<String, TableInfo.Column>(4);
        _columnsDownloadchapterqueue.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsDownloadchapterqueue.put("manga_id", new TableInfo.Column("manga_id", "INTEGER", false, 0));
        _columnsDownloadchapterqueue.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", false, 0));
        _columnsDownloadchapterqueue.put("task_id", new TableInfo.Column("task_id", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadchapterqueue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadchapterqueue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadchapterqueue = new TableInfo("downloadchapterqueue", _columnsDownloadchapterqueue, _foreignKeysDownloadchapterqueue, _indicesDownloadchapterqueue);
        final TableInfo _existingDownloadchapterqueue = TableInfo.read(_db, "downloadchapterqueue");
        if (! _infoDownloadchapterqueue.equals(_existingDownloadchapterqueue)) {
          throw new IllegalStateException("Migration didn't properly handle downloadchapterqueue(com.pelnonia.repo.database.entity.DownloadChapterQueueEntity).\n"
                  + " Expected:\n" + _infoDownloadchapterqueue + "\n"
                  + " Found:\n" + _existingDownloadchapterqueue);
        }
        final HashMap<String, TableInfo.Column> _columnsChapterchecker = new HashMap<String, TableInfo.Column>(4);
        // Positions 1 and 2 record the column order of PRIMARY KEY(`mangaId`, `checkerType`). A
        // migration that builds the key in the other order reads back swapped positions and fails
        // the check.
        _columnsChapterchecker.put("mangaId", new TableInfo.Column("mangaId", "INTEGER", true, 1));
        _columnsChapterchecker.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0));
        _columnsChapterchecker.put("checkerType", new TableInfo.Column("checkerType", "INTEGER", true, 2));
        _columnsChapterchecker.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapterchecker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapterchecker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChapterchecker = new TableInfo("chapterchecker", _columnsChapterchecker, _foreignKeysChapterchecker, _indicesChapterchecker);
        final TableInfo _existingChapterchecker = TableInfo.read(_db, "chapterchecker");
        if (! _infoChapterchecker.equals(_existingChapterchecker)) {
          throw new IllegalStateException("Migration didn't properly handle chapterchecker(com.pelnonia.repo.database.entity.ChapterCheckerEntity).\n"
                  + " Expected:\n" + _infoChapterchecker + "\n"
                  + " Found:\n" + _existingChapterchecker);
        }
      }
    }, "43b74dac0e4c4d4a71fab1b36a33169a", "72a11e98dc42b8ae001bec87dd7276e4");
    // Only the context, the file name and the callback are taken from the Room configuration. The
    // factory in configuration decides which SQLite implementation backs the helper, and the file
    // is opened only when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches only the tables named here, so writes to a table left out would never
    // reach observers registered for it. The names must match those used in createAllTables.
    return new InvalidationTracker(this, "user","manga","category","option","status","mangacategory","chapter","lastchapter","page","localbookmark","downloadchapterqueue","chapterchecker");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes, checkpoint and VACUUM below can take a long time on a large file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls back every deletion, leaving all twelve tables as they were.
      super.beginTransaction();
      // No foreign keys are declared, so the delete order does not matter. room_master_table is
      // not emptied, so the identity hash survives and the next open still passes its check.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `manga`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `option`");
      _db.execSQL("DELETE FROM `status`");
      _db.execSQL("DELETE FROM `mangacategory`");
      _db.execSQL("DELETE FROM `chapter`");
      _db.execSQL("DELETE FROM `lastchapter`");
      _db.execSQL("DELETE FROM `page`");
      _db.execSQL("DELETE FROM `localbookmark`");
      _db.execSQL("DELETE FROM `downloadchapterqueue`");
      _db.execSQL("DELETE FROM `chapterchecker`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main file. The query returns
      // a cursor that holds nothing useful, so it is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller already held an outer transaction,
      // endTransaction leaves it open and compaction is skipped, while the rows stay deleted once
      // that outer transaction commits.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MangaDao mangaDao() {
    if (_mangaDao != null) {
      return _mangaDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have assigned the field between
        // the unlocked read and entering synchronized. Without this second test both threads would
        // build a MangaDao_Impl.
        if(_mangaDao == null) {
          _mangaDao = new MangaDao_Impl(this);
        }
        // Returns the field rather than a local, so a thread that waited on the lock returns the
        // instance another thread already created.
        return _mangaDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public OptionDao optionDao() {
    if (_optionDao != null) {
      return _optionDao;
    } else {
      synchronized(this) {
        if(_optionDao == null) {
          _optionDao = new OptionDao_Impl(this);
        }
        return _optionDao;
      }
    }
  }

  @Override
  public StatusDao statusDao() {
    if (_statusDao != null) {
      return _statusDao;
    } else {
      synchronized(this) {
        if(_statusDao == null) {
          _statusDao = new StatusDao_Impl(this);
        }
        return _statusDao;
      }
    }
  }

  @Override
  public ChapterDao chapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  @Override
  public LastChapterDao lastChapterDao() {
    if (_lastChapterDao != null) {
      return _lastChapterDao;
    } else {
      synchronized(this) {
        if(_lastChapterDao == null) {
          _lastChapterDao = new LastChapterDao_Impl(this);
        }
        return _lastChapterDao;
      }
    }
  }

  @Override
  public PageDao pageDao() {
    if (_pageDao != null) {
      return _pageDao;
    } else {
      synchronized(this) {
        if(_pageDao == null) {
          _pageDao = new PageDao_Impl(this);
        }
        return _pageDao;
      }
    }
  }

  @Override
  public LocalBookmarkDao localBookmarkDao() {
    if (_localBookmarkDao != null) {
      return _localBookmarkDao;
    } else {
      synchronized(this) {
        if(_localBookmarkDao == null) {
          _localBookmarkDao = new LocalBookmarkDao_Impl(this);
        }
        return _localBookmarkDao;
      }
    }
  }

  @Override
  public DownloadChapterQueueDao downloadChapterQueueDao() {
    if (_downloadChapterQueueDao != null) {
      return _downloadChapterQueueDao;
    } else {
      synchronized(this) {
        if(_downloadChapterQueueDao == null) {
          _downloadChapterQueueDao = new DownloadChapterQueueDao_Impl(this);
        }
        return _downloadChapterQueueDao;
      }
    }
  }

  @Override
  public ChapterAndPageDao chapterAndPageDao() {
    if (_chapterAndPageDao != null) {
      return _chapterAndPageDao;
    } else {
      synchronized(this) {
        if(_chapterAndPageDao == null) {
          _chapterAndPageDao = new ChapterAndPageDao_Impl(this);
        }
        return _chapterAndPageDao;
      }
    }
  }

  @Override
  public ChapterCheckerDao chapterCheckerDao() {
    if (_chapterCheckerDao != null) {
      return _chapterCheckerDao;
    } else {
      synchronized(this) {
        if(_chapterCheckerDao == null) {
          _chapterCheckerDao = new ChapterCheckerDao_Impl(this);
        }
        return _chapterCheckerDao;
      }
    }
  }

  @Override
  public MangaCategoryDao mangaCategoryDao() {
    if (_mangaCategoryDao != null) {
      return _mangaCategoryDao;
    } else {
      synchronized(this) {
        if(_mangaCategoryDao == null) {
          _mangaCategoryDao = new MangaCategoryDao_Impl(this);
        }
        return _mangaCategoryDao;
      }
    }
  }
}
