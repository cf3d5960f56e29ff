/*
 * Stores and reads the list of last chapters through Room. Writes use an insert-or-replace
 * adapter, a delete-by-id adapter, an update adapter and a shared delete-all statement, and each
 * call is wrapped in its own transaction. deleteAndInsertLastChapterList runs the interface's
 * default body inside one transaction, so the DAO calls it makes commit or roll back together.
 * getLastChapterList joins lastchapter with manga and returns LiveData that recomputes on Room's
 * query executor whenever either table changes.
 */
package com.pelnonia.repo.database.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnonia.repo.database.entity.LastChapterEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LastChapterDao_Impl implements LastChapterDao {
  /**
   * Every adapter, statement, transaction and LiveData query in this class uses this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLastChapterEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLastChapterEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLastChapterEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLastChapters;

  public LastChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The eight placeholders follow the column list. Text fields use bindString and the integer
    // fields id, volume and manga_id use bindLong; any null field binds SQL NULL so the positions
    // stay aligned.
    this.__insertionAdapterOfLastChapterEntity = new EntityInsertionAdapter<LastChapterEntity>(__db) {
      @Override
      public String createQuery() {
        // On insert, coverurl and manga_name are written into lastchapter's own columns from the
        // entity.
        return "INSERT OR REPLACE INTO `lastchapter`(`id`,`slug`,`name`,`number`,`volume`,`manga_id`,`coverurl`,`manga_name`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastChapterEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlug());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNumber());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVolume());
        }
        if (value.getManga_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getManga_id());
        }
        if (value.getCoverurl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCoverurl());
        }
        if (value.getManga_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getManga_name());
        }
      }
    };
    // Only the entity's id is used; its other fields are ignored when deleting.
    this.__deletionAdapterOfLastChapterEntity = new EntityDeletionOrUpdateAdapter<LastChapterEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `lastchapter` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastChapterEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // UPDATE OR ABORT stops on a constraint conflict and throws, which rolls back the surrounding
    // transaction.
    this.__updateAdapterOfLastChapterEntity = new EntityDeletionOrUpdateAdapter<LastChapterEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `lastchapter` SET `id` = ?,`slug` = ?,`name` = ?,`number` = ?,`volume` = ?,`manga_id` = ?,`coverurl` = ?,`manga_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastChapterEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlug());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNumber());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVolume());
        }
        if (value.getManga_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getManga_id());
        }
        if (value.getCoverurl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCoverurl());
        }
        if (value.getManga_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getManga_name());
        }
        // Slot 9 is the WHERE key and is matched on the current id. A null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    // With no WHERE clause, this statement removes every lastchapter row.
    this.__preparedStmtOfDeleteAllLastChapters = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From lastchapter";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LastChapterEntity obj) {
    __db.beginTransaction();
    try {
      // The returned value is the rowid of the inserted or replaced row.
      long _result = __insertionAdapterOfLastChapterEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends LastChapterEntity> obj) {
    __db.beginTransaction();
    try {
      // Ids come back in input order, and all rows commit together or none do.
      List<Long> _result = __insertionAdapterOfLastChapterEntity.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LastChapterEntity obj) {
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded.
      __deletionAdapterOfLastChapterEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LastChapterEntity obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLastChapterEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends LastChapterEntity> obj) {
    __db.beginTransaction();
    try {
      // Every element is updated in one transaction, so one failure undoes all of them.
      __updateAdapterOfLastChapterEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertLastChapterList(final List<LastChapterEntity> mData) {
    __db.beginTransaction();
    try {
      // Delegates to the interface's DefaultImpls body with this DAO as the receiver. Because
      // nested transactions join the outer one, everything that body does lands atomically.
      LastChapterDao.DefaultImpls.deleteAndInsertLastChapterList(LastChapterDao_Impl.this, mData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllLastChapters() {
    // The statement is acquired outside the transaction and released in finally after
    // endTransaction, so it is returned to the pool even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLastChapters.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLastChapters.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LastChapterEntity>> getLastChapterList() {
    // The inner join drops any lastchapter row whose manga_id has no manga row, and results are
    // ordered newest id first. Besides lastchapter's own columns, the query also selects
    // manga.coverurl and manga.name aliased as manga_name, so those two names appear twice in the
    // result set.
    final String _sql = " select lastchapter.*, manga.coverurl, manga.name as manga_name from lastchapter  inner join manga on manga.id = lastchapter.manga_id  order by lastchapter.id desc";
    // The query has no arguments. It stays acquired for the whole life of the LiveData and is
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the query executor when the LiveData becomes active, and
    // runs it again after invalidate().
    return new ComputableLiveData<List<LastChapterEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LastChapterEntity> compute() {
        // The observer is created on the first compute and kept in a field, so it is registered
        // only once. addWeakObserver holds it weakly, so the tracker does not keep this LiveData
        // alive.
        if (_observer == null) {
          // The observer watches both joined tables, so a write to either marks the data stale and
          // triggers a recompute.
          _observer = new InvalidationTracker.Observer("lastchapter","manga") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name before the loop; a name missing from the result throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
          final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
          final int _cursorIndexOfMangaId = _cursor.getColumnIndexOrThrow("manga_id");
          final int _cursorIndexOfCoverurl = _cursor.getColumnIndexOrThrow("coverurl");
          final int _cursorIndexOfMangaName = _cursor.getColumnIndexOrThrow("manga_name");
          // These lookups reuse the names coverurl and manga_name, so each call returns the same
          // index as the earlier lookup, and the second pair of setters below writes the same
          // values again.
          final int _cursorIndexOfCoverurl_1 = _cursor.getColumnIndexOrThrow("coverurl");
          final int _cursorIndexOfMangaName_1 = _cursor.getColumnIndexOrThrow("manga_name");
          final List<LastChapterEntity> _result = new ArrayList<LastChapterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LastChapterEntity _item;
            _item = new LastChapterEntity();
            final Integer _tmpId;
            // The isNull check maps SQL NULL to a null Integer instead of getInt's 0. The same is
            // done for volume and manga_id.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpSlug;
            // Text columns are read with getString directly, without the isNull check used for the
            // integer columns.
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _item.setSlug(_tmpSlug);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            _item.setVolume(_tmpVolume);
            final Integer _tmpManga_id;
            if (_cursor.isNull(_cursorIndexOfMangaId)) {
              _tmpManga_id = null;
            } else {
              _tmpManga_id = _cursor.getInt(_cursorIndexOfMangaId);
            }
            _item.setManga_id(_tmpManga_id);
            final String _tmpCoverurl;
            _tmpCoverurl = _cursor.getString(_cursorIndexOfCoverurl);
            _item.setCoverurl(_tmpCoverurl);
            final String _tmpManga_name;
            _tmpManga_name = _cursor.getString(_cursorIndexOfMangaName);
            _item.setManga_name(_tmpManga_name);
            // This repeats the coverurl and manga_name reads through the indexes resolved earlier,
            // then overwrites the fields just set.
            final String _tmpCoverurl_1;
            _tmpCoverurl_1 = _cursor.getString(_cursorIndexOfCoverurl_1);
            _item.setCoverurl(_tmpCoverurl_1);
            final String _tmpManga_name_1;
            _tmpManga_name_1 = _cursor.getString(_cursorIndexOfMangaName_1);
            _item.setManga_name(_tmpManga_name_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays acquired so later recomputes can run
          // it again.
          _cursor.close();
        }
      }

      // Returns the pooled query when this LiveData source is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
