/*
 * Stores and reads page rows, each tied to a chapter id and marked by a cache flag, through Room
 * as PageEntity objects. Adapters built in the constructor bind entity fields for insert, delete
 * and update, and a reusable prepared statement deletes every row flagged as cache. Each write
 * runs in its own transaction on the shared database. The two read methods return Observables that
 * re-query via __readList whenever the page table changes, one per chapter and one for rows not
 * flagged as cache.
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

import com.pelnonia.repo.database.entity.PageEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PageDao_Impl implements PageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PageEntity> __insertionAdapterOfPageEntity;

  private final EntityDeletionOrUpdateAdapter<PageEntity> __deletionAdapterOfPageEntity;

  private final EntityDeletionOrUpdateAdapter<PageEntity> __updateAdapterOfPageEntity;

  // Reusable compiled delete; deleteTempPages acquires it per call and releases it after the
  // transaction ends.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTempPages;

  public PageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPageEntity = new EntityInsertionAdapter<PageEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites any existing row with the same id.
        return "INSERT OR REPLACE INTO `page`(`id`,`chapter_id`,`image`,`slug`,`external`,`cache`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageEntity value) {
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
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSlug());
        }
        final Integer _tmp_5;
        // external is a nullable Boolean stored as 1, 0 or SQL NULL.
        _tmp_5 = value.getExternal() == null ? null : (value.getExternal() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_5);
        }
        final int _tmp_6;
        // cache is a primitive boolean, so no null branch exists and the column always gets 1 or
        // 0; deleteTempPages and getPageListAllNotCache rely on exactly these two values.
        _tmp_6 = value.getCache() ? 1 : 0;
        stmt.bindLong(6, _tmp_6);
      }
    };
    this.__deletionAdapterOfPageEntity = new EntityDeletionOrUpdateAdapter<PageEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; a null id binds NULL and removes nothing.
        return "DELETE FROM `page` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPageEntity = new EntityDeletionOrUpdateAdapter<PageEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven parameters: the six column values, then the id again for the WHERE clause.
        return "UPDATE OR ABORT `page` SET `id` = ?,`chapter_id` = ?,`image` = ?,`slug` = ?,`external` = ?,`cache` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageEntity value) {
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
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSlug());
        }
        final Integer _tmp_5;
        _tmp_5 = value.getExternal() == null ? null : (value.getExternal() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.getCache() ? 1 : 0;
        // Bound to the same 0 or 1 encoding as insert, so an updated row stays visible to the
        // cache = 0 and cache = 1 queries.
        stmt.bindLong(6, _tmp_6);
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteTempPages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row written with cache true, since those are bound as 1; rows with cache
        // false stay.
        final String _query = "delete from page where cache = 1";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PageEntity obj) {
    __db.beginTransaction();
    try {
      // Committed only after setTransactionSuccessful; a throw from the adapter rolls back in the
      // finally block.
      long _result = __insertionAdapterOfPageEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends PageEntity> list) {
    __db.beginTransaction();
    try {
      // Returns ids in list order, and the whole batch commits or rolls back together.
      List<Long> _result = __insertionAdapterOfPageEntity.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PageEntity obj) {
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT throws on a constraint violation, which skips the commit and rolls back.
      __updateAdapterOfPageEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends PageEntity> obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPageEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PageEntity obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPageEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTempPages() {
    // Acquired before the transaction and released after it ends, so a failed delete still returns
    // the statement for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTempPages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTempPages.release(_stmt);
    }
  }

  @Override
  public Observable<List<PageEntity>> getPageList(final int chapterID) {
    // order by id asc returns the chapter's pages in ascending id order, so callers get a stable
    // sequence.
    final String _sql = "select * from page where chapter_id = ? order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterID);
    // Subscribed to the whole page table, so a write to any chapter's pages re-runs this query
    // too, not just writes to chapterID.
    return RxRoom.createObservable(__db, new String[]{"page"}, new Callable<List<PageEntity>>() {
      @Override
      public List<PageEntity> call() throws Exception {
        return __readList(_statement);
      }

      @Override
      protected void finalize() {
        // The bound statement is reused by every re-run, so it is released only when the callable
        // is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<PageEntity>> getPageListAllNotCache() {
    // Only rows stored with cache 0 match, which is what insert and update write for cache false.
    final String _sql = "select * from page where cache = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, new String[]{"page"}, new Callable<List<PageEntity>>() {
      @Override
      public List<PageEntity> call() throws Exception {
        return __readList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Shared mapper for both Observables: resolves each column index by name once, then fills a new
  // PageEntity per row through its setters.
  private List<PageEntity> __readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_id");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfExternal = _cursor.getColumnIndexOrThrow("external");
      final int _cursorIndexOfCache = _cursor.getColumnIndexOrThrow("cache");
      final List<PageEntity> _result = new ArrayList<PageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PageEntity _item;
        _item = new PageEntity();
        final Integer _tmpId;
        // The isNull check is needed because getInt returns 0 for NULL, which would turn a missing
        // id or chapter id into 0.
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
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final Boolean _tmpExternal;
        final Integer _tmp_external;
        if (_cursor.isNull(_cursorIndexOfExternal)) {
          _tmp_external = null;
        } else {
          _tmp_external = _cursor.getInt(_cursorIndexOfExternal);
        }
        if (_tmp_external == null) {
          _tmpExternal = null;
        } else {
          // Maps back the tri-state encoding: NULL to null, 0 to false, any other value to true.
          _tmpExternal = _tmp_external != 0;
        }
        _item.setExternal(_tmpExternal);
        final boolean _tmpCache;
        final int _tmp_cache;
        // No isNull check because cache is primitive; a NULL column reads as 0 and so as false.
        _tmp_cache = _cursor.getInt(_cursorIndexOfCache);
        _tmpCache = _tmp_cache != 0;
        _item.setCache(_tmpCache);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
