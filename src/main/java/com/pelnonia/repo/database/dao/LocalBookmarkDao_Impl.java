/*
 * Stores, changes and reads rows of the localbookmark table through Room, turning each row into a
 * LocalBookmarkEntity and back. Every write begins a transaction on the shared RoomDatabase, marks
 * it successful only after the statement has run, and ends it in a finally block, so a thrown
 * exception leaves it rolled back. The three reusable delete statements are acquired before their
 * transaction and released after it ends. Reads either run once on the calling thread or are
 * wrapped in an RxJava Observable that reruns the query when the localbookmark table changes.
 * insertOrNot and syncViaServerBookmark run the interface's default logic against this object
 * inside one transaction.
 */
package com.pelnonia.repo.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnonia.repo.database.entity.LocalBookmarkEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LocalBookmarkDao_Impl implements LocalBookmarkDao {
  /**
   * Shared database. Every method opens its transactions and runs its queries through it, so
   * nested calls made from the default-logic methods join the same connection's transaction.
   */
  private final RoomDatabase __db;

  /**
   * Binds the four columns in table order. Because of OR REPLACE, a constraint conflict makes
   * SQLite drop the clashing row and insert this one rather than fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLocalBookmarkEntity;

  /**
   * Deletes by id alone; the other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLocalBookmarkEntity;

  /**
   * Rewrites all four columns of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLocalBookmarkEntity;

  /**
   * Reusable statements: each is acquired for one call and must be released afterwards so the next
   * call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookmark;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmarkFromID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMangaBookmark;

  public LocalBookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalBookmarkEntity = new EntityInsertionAdapter<LocalBookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `localbookmark`(`id`,`chapter_id`,`manga_id`,`isLocalOption`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalBookmarkEntity value) {
        // Each boxed getter is checked before binding, because passing a null Integer to bindLong
        // would throw on unboxing; null fields become SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getChapter_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChapter_id());
        }
        if (value.getManga_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getManga_id());
        }
        // The Boolean is stored as an integer: true binds 1, false binds 0 and null binds NULL.
        final Integer _tmp;
        if (value.isLocalOption() == null) {
          _tmp = null;
        } else {
          _tmp = value.isLocalOption() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfLocalBookmarkEntity = new EntityDeletionOrUpdateAdapter<LocalBookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `localbookmark` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalBookmarkEntity value) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so such an entity deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLocalBookmarkEntity = new EntityDeletionOrUpdateAdapter<LocalBookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw; the caller's transaction is then never
        // marked successful and rolls back.
        return "UPDATE OR ABORT `localbookmark` SET `id` = ?,`chapter_id` = ?,`manga_id` = ?,`isLocalOption` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalBookmarkEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getChapter_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChapter_id());
        }
        if (value.getManga_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getManga_id());
        }
        final Integer _tmp;
        if (value.isLocalOption() == null) {
          _tmp = null;
        } else {
          _tmp = value.isLocalOption() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // The fifth parameter is the WHERE key. It is the same id as parameter 1, so the id column
        // is rewritten to its own value, and a null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only rows whose isLocalOption is 1. A NULL isLocalOption makes `<> 1` yield NULL
        // rather than true, so those rows survive too: rows holding 0 are deleted, rows holding 1
        // or NULL stay.
        final String _query = "delete from localbookmark where isLocalOption <> 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookmarkFromID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL here, which matches nothing, so the call deletes no row.
        final String _query = "delete from localbookmark where id=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMangaBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the manga-level row (chapter_id NULL) for this manga; its chapter rows are
        // left in place.
        final String _query = "Delete from localbookmark Where manga_id=? and chapter_id is null";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LocalBookmarkEntity localBookmarkEntity) {
    // setTransactionSuccessful must come before endTransaction for the insert to commit; an
    // exception skips it, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfLocalBookmarkEntity.insertAndReturnId(localBookmarkEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends LocalBookmarkEntity> localBookmarkEntityList) {
    __db.beginTransaction();
    try {
      // All entities go in under one transaction, giving one id per entity in input order; a
      // failure partway rolls back every earlier insert.
      List<Long> _result = __insertionAdapterOfLocalBookmarkEntity.insertAndReturnIdsList(localBookmarkEntityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalBookmarkEntity localBookmarkEntity) {
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is discarded, so callers cannot tell whether
      // a row matched.
      __deletionAdapterOfLocalBookmarkEntity.handle(localBookmarkEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocalBookmarkEntity localBookmarkEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLocalBookmarkEntity.handle(localBookmarkEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends LocalBookmarkEntity> localBookmarkEntityList) {
    __db.beginTransaction();
    try {
      // Each entity is updated in turn inside this one transaction, so an aborting conflict on any
      // of them undoes the updates before it.
      __updateAdapterOfLocalBookmarkEntity.handleMultiple(localBookmarkEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrNot(final LocalBookmarkEntity bookmarkEntity) {
    __db.beginTransaction();
    try {
      // Runs the interface's default body with this object as the DAO, so its calls land on the
      // methods here. The transactions they begin nest inside this one, and all of their work
      // commits or rolls back together.
      LocalBookmarkDao.DefaultImpls.insertOrNot(LocalBookmarkDao_Impl.this, bookmarkEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void syncViaServerBookmark(final List<LocalBookmarkEntity> bookmarkEntitys) {
    __db.beginTransaction();
    try {
      // Same pattern as insertOrNot: the whole server sync is one transaction, so a failure midway
      // leaves the table as it was before the call.
      LocalBookmarkDao.DefaultImpls.syncViaServerBookmark(LocalBookmarkDao_Impl.this, bookmarkEntitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBookmark() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // the shared slot is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookmark.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBookmark.release(_stmt);
    }
  }

  @Override
  public void deleteBookmarkFromID(final Integer id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmarkFromID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and `id=NULL` never matches, so the delete removes nothing.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookmarkFromID.release(_stmt);
    }
  }

  @Override
  public void deleteMangaBookmark(final int mangaId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMangaBookmark.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The parameter is a primitive int, so no null branch is needed.
      _stmt.bindLong(_argIndex, mangaId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMangaBookmark.release(_stmt);
    }
  }

  @Override
  public Observable<List<LocalBookmarkEntity>> getChapterBookmarkList(final int mangaId) {
    // No chapter filter is applied, so the list also holds the manga-level row whose chapter_id is
    // NULL.
    final String _sql = "Select * from localbookmark where manga_id=?";
    // The bound statement is not released after each run: every re-query of the Observable reuses
    // it, and it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mangaId);
    // The Callable runs on subscription and again each time the localbookmark table is reported
    // changed, emitting a fresh list every time.
    return RxRoom.createObservable(__db, new String[]{"localbookmark"}, new Callable<List<LocalBookmarkEntity>>() {
      @Override
      public List<LocalBookmarkEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_id");
          final int _cursorIndexOfMangaId = _cursor.getColumnIndexOrThrow("manga_id");
          final int _cursorIndexOfLocalOption = _cursor.getColumnIndexOrThrow("isLocalOption");
          // The list is pre-sized to the cursor's row count, so the loop adds without growing it.
          final List<LocalBookmarkEntity> _result = new ArrayList<LocalBookmarkEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalBookmarkEntity _item;
            _item = new LocalBookmarkEntity();
            final Integer _tmpId;
            // getInt cannot signal NULL, so isNull is checked first to keep a NULL column as a
            // null field rather than a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpChapter_id;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapter_id = null;
            } else {
              _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
            }
            _item.setChapter_id(_tmpChapter_id);
            final Integer _tmpManga_id;
            if (_cursor.isNull(_cursorIndexOfMangaId)) {
              _tmpManga_id = null;
            } else {
              _tmpManga_id = _cursor.getInt(_cursorIndexOfMangaId);
            }
            _item.setManga_id(_tmpManga_id);
            final Boolean _tmpIsLocalOption;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfLocalOption)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfLocalOption);
            }
            // Any nonzero stored value reads back as true: 1 gives true, 0 gives false and NULL
            // gives null.
            if (_tmp == null) {
              _tmpIsLocalOption = null;
            } else {
              _tmpIsLocalOption = _tmp != 0;
            }
            _item.setLocalOption(_tmpIsLocalOption);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is garbage-collected, which happens once
      // the Observable no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getBookmarkRowCount(final int mangaId, final int chapterId) {
    // COUNT(chapter_id) counts the matching rows with a non-null chapter_id. Both parameters are
    // ints, so a manga-level row can never match. An aggregate without GROUP BY always yields one
    // row, so the result is 0 when nothing matches.
    final String _sql = "select COUNT(chapter_id) from localbookmark where manga_id =? and chapter_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mangaId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released, and both happen even if reading
      // throws.
      _statement.release();
    }
  }

  @Override
  public LocalBookmarkEntity getBookmarkRow(final Integer mangaId, final Integer chapterId) {
    // A null argument binds NULL, and `=NULL` never matches. For example, getBookmarkRow(5, null)
    // returns null even when manga 5 has a manga-level row; getMangaBookmark reads that row
    // instead.
    final String _sql = "select * from localbookmark where manga_id =? and chapter_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mangaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mangaId);
    }
    _argIndex = 2;
    if (chapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chapterId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_id");
      final int _cursorIndexOfMangaId = _cursor.getColumnIndexOrThrow("manga_id");
      final int _cursorIndexOfLocalOption = _cursor.getColumnIndexOrThrow("isLocalOption");
      final LocalBookmarkEntity _result;
      // When no row matches, the method returns null rather than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new LocalBookmarkEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpChapter_id;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapter_id = null;
        } else {
          _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        }
        _result.setChapter_id(_tmpChapter_id);
        final Integer _tmpManga_id;
        if (_cursor.isNull(_cursorIndexOfMangaId)) {
          _tmpManga_id = null;
        } else {
          _tmpManga_id = _cursor.getInt(_cursorIndexOfMangaId);
        }
        _result.setManga_id(_tmpManga_id);
        final Boolean _tmpIsLocalOption;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalOption)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfLocalOption);
        }
        if (_tmp == null) {
          _tmpIsLocalOption = null;
        } else {
          _tmpIsLocalOption = _tmp != 0;
        }
        _result.setLocalOption(_tmpIsLocalOption);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<LocalBookmarkEntity>> getMangaBookmark(final int mangaId) {
    // LIMIT 1 caps the emitted list at one element, the manga's row without a chapter_id. An
    // empty list means the manga is not a favourite.
    final String _sql = "Select * from localbookmark where manga_id=? and chapter_id is null LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mangaId);
    // Same re-querying Observable as getChapterBookmarkList; each table change emits the list
    // again, whether it holds zero or one entity.
    return RxRoom.createObservable(__db, new String[]{"localbookmark"}, new Callable<List<LocalBookmarkEntity>>() {
      @Override
      public List<LocalBookmarkEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_id");
          final int _cursorIndexOfMangaId = _cursor.getColumnIndexOrThrow("manga_id");
          final int _cursorIndexOfLocalOption = _cursor.getColumnIndexOrThrow("isLocalOption");
          final List<LocalBookmarkEntity> _result = new ArrayList<LocalBookmarkEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalBookmarkEntity _item;
            _item = new LocalBookmarkEntity();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpChapter_id;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapter_id = null;
            } else {
              _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
            }
            _item.setChapter_id(_tmpChapter_id);
            final Integer _tmpManga_id;
            if (_cursor.isNull(_cursorIndexOfMangaId)) {
              _tmpManga_id = null;
            } else {
              _tmpManga_id = _cursor.getInt(_cursorIndexOfMangaId);
            }
            _item.setManga_id(_tmpManga_id);
            final Boolean _tmpIsLocalOption;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfLocalOption)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfLocalOption);
            }
            if (_tmp == null) {
              _tmpIsLocalOption = null;
            } else {
              _tmpIsLocalOption = _tmp != 0;
            }
            _item.setLocalOption(_tmpIsLocalOption);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<LocalBookmarkEntity> getMangaBookmarkSync() {
    // Despite the method name, this reads every row, chapter rows and manga-level rows alike, once
    // on the calling thread.
    final String _sql = "Select * from localbookmark";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_id");
      final int _cursorIndexOfMangaId = _cursor.getColumnIndexOrThrow("manga_id");
      final int _cursorIndexOfLocalOption = _cursor.getColumnIndexOrThrow("isLocalOption");
      final List<LocalBookmarkEntity> _result = new ArrayList<LocalBookmarkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalBookmarkEntity _item;
        _item = new LocalBookmarkEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpChapter_id;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapter_id = null;
        } else {
          _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        }
        _item.setChapter_id(_tmpChapter_id);
        final Integer _tmpManga_id;
        if (_cursor.isNull(_cursorIndexOfMangaId)) {
          _tmpManga_id = null;
        } else {
          _tmpManga_id = _cursor.getInt(_cursorIndexOfMangaId);
        }
        _item.setManga_id(_tmpManga_id);
        final Boolean _tmpIsLocalOption;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalOption)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfLocalOption);
        }
        if (_tmp == null) {
          _tmpIsLocalOption = null;
        } else {
          _tmpIsLocalOption = _tmp != 0;
        }
        _item.setLocalOption(_tmpIsLocalOption);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<LocalBookmarkEntity>> getMangaBookmarkList() {
    // Same unfiltered query as getMangaBookmarkSync, but emitted again each time the table
    // changes.
    final String _sql = " Select * from localbookmark ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, new String[]{"localbookmark"}, new Callable<List<LocalBookmarkEntity>>() {
      @Override
      public List<LocalBookmarkEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_id");
          final int _cursorIndexOfMangaId = _cursor.getColumnIndexOrThrow("manga_id");
          final int _cursorIndexOfLocalOption = _cursor.getColumnIndexOrThrow("isLocalOption");
          final List<LocalBookmarkEntity> _result = new ArrayList<LocalBookmarkEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalBookmarkEntity _item;
            _item = new LocalBookmarkEntity();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpChapter_id;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapter_id = null;
            } else {
              _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
            }
            _item.setChapter_id(_tmpChapter_id);
            final Integer _tmpManga_id;
            if (_cursor.isNull(_cursorIndexOfMangaId)) {
              _tmpManga_id = null;
            } else {
              _tmpManga_id = _cursor.getInt(_cursorIndexOfMangaId);
            }
            _item.setManga_id(_tmpManga_id);
            final Boolean _tmpIsLocalOption;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfLocalOption)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfLocalOption);
            }
            if (_tmp == null) {
              _tmpIsLocalOption = null;
            } else {
              _tmpIsLocalOption = _tmp != 0;
            }
            _item.setLocalOption(_tmpIsLocalOption);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<LocalBookmarkEntity> getMangaBookmarkListSync() {
    // Identical query and mapping to getMangaBookmarkSync; only the surrounding spaces in the SQL
    // differ.
    final String _sql = " Select * from localbookmark ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_id");
      final int _cursorIndexOfMangaId = _cursor.getColumnIndexOrThrow("manga_id");
      final int _cursorIndexOfLocalOption = _cursor.getColumnIndexOrThrow("isLocalOption");
      final List<LocalBookmarkEntity> _result = new ArrayList<LocalBookmarkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalBookmarkEntity _item;
        _item = new LocalBookmarkEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpChapter_id;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapter_id = null;
        } else {
          _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        }
        _item.setChapter_id(_tmpChapter_id);
        final Integer _tmpManga_id;
        if (_cursor.isNull(_cursorIndexOfMangaId)) {
          _tmpManga_id = null;
        } else {
          _tmpManga_id = _cursor.getInt(_cursorIndexOfMangaId);
        }
        _item.setManga_id(_tmpManga_id);
        final Boolean _tmpIsLocalOption;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalOption)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfLocalOption);
        }
        if (_tmp == null) {
          _tmpIsLocalOption = null;
        } else {
          _tmpIsLocalOption = _tmp != 0;
        }
        _item.setLocalOption(_tmpIsLocalOption);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
