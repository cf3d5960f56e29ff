/*
 * Implements ChapterDao over the chapter table. Writes go through entity-based insert, update and
 * delete adapters and two shared statements, one deleting by manga and one updating fields by id,
 * each in its own transaction. deleteAndInsertChapterList runs the interface's default body inside
 * one transaction. Reads take three forms: synchronous reads release their query before returning;
 * Observable and Flowable reads re-query when their listed tables change and hold the query until
 * finalized; and one IN query is sized to the ids passed. Rows are mapped to entities in
 * __readList, except in the count query, which reads column 0 directly.
 */
package com.pelnonia.repo.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnonia.repo.database.entity.ChapterEntity;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterDao_Impl implements ChapterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChapterEntity> __insertionAdapterOfChapterEntity;

  private final EntityDeletionOrUpdateAdapter<ChapterEntity> __deletionAdapterOfChapterEntity;

  private final EntityDeletionOrUpdateAdapter<ChapterEntity> __updateAdapterOfChapterEntity;

  // A reusable delete-by-manga_id statement; deleteAllChapter binds its one argument on each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChapter;

  // A reusable update of five columns by id. Unlike __updateAdapterOfChapterEntity, it leaves
  // manga_id untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChapter;

  public ChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapterEntity = new EntityInsertionAdapter<ChapterEntity>(__db) {
      @Override
      public String createQuery() {
        // Binds seven columns in entity order. OR REPLACE makes a row that conflicts on a unique
        // key get replaced instead of rejected.
        return "INSERT OR REPLACE INTO `chapter`(`id`,`manga_id`,`name`,`slug`,`number`,`volume`,`created_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        // Each nullable field binds SQL NULL when absent. number, in slot 5, is a primitive double
        // and is always bound.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getManga_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getManga_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSlug());
        }
        stmt.bindDouble(5, value.getNumber());
        if (value.getVolume() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVolume());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreated_at());
        }
      }
    };
    this.__deletionAdapterOfChapterEntity = new EntityDeletionOrUpdateAdapter<ChapterEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chapter` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        // A null id binds NULL, which "= ?" never matches, so nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfChapterEntity = new EntityDeletionOrUpdateAdapter<ChapterEntity>(__db) {
      @Override
      public String createQuery() {
        // Slots 1–7 carry the new values and slot 8 is the WHERE id, taken from the same entity,
        // so the row is found by its current id and keeps it. OR ABORT stops the statement on a
        // constraint failure.
        return "UPDATE OR ABORT `chapter` SET `id` = ?,`manga_id` = ?,`name` = ?,`slug` = ?,`number` = ?,`volume` = ?,`created_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getManga_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getManga_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSlug());
        }
        stmt.bindDouble(5, value.getNumber());
        if (value.getVolume() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVolume());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreated_at());
        }
        // A null id in slot 8 matches no row, so the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllChapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from chapter where manga_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update chapter set name=?,slug=?,number=?,volume=?,created_at=? where id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ChapterEntity obj) {
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row, or -1 if no row was inserted.
      long _result = __insertionAdapterOfChapterEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends ChapterEntity> list) {
    __db.beginTransaction();
    try {
      // All inserts share one transaction: a throw partway keeps none of them. Ids come back in
      // list order.
      List<Long> _result = __insertionAdapterOfChapterEntity.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChapterEntity obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfChapterEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ChapterEntity> obj) {
    __db.beginTransaction();
    try {
      // Each entity is updated by its own id; entities whose id matches no row are skipped without
      // error.
      __updateAdapterOfChapterEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChapterEntity obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfChapterEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllChapter(final int mangaId) {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChapter.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, mangaId);
      // Removes every chapter of the manga in one statement; a manga with no chapters deletes 0
      // rows without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllChapter.release(_stmt);
    }
  }

  @Override
  public void updateChapter(final int chapterId, final String prmName, final String prmSlug, final double prmNumber, final String prmVolume, final String prmCreate) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChapter.acquire();
    __db.beginTransaction();
    try {
      // Arguments follow the SQL's order: name, slug, number, volume and created_at, then the id
      // in slot 6. Null strings become SQL NULL.
      int _argIndex = 1;
      if (prmName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, prmName);
      }
      _argIndex = 2;
      if (prmSlug == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, prmSlug);
      }
      _argIndex = 3;
      _stmt.bindDouble(_argIndex, prmNumber);
      _argIndex = 4;
      if (prmVolume == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, prmVolume);
      }
      _argIndex = 5;
      if (prmCreate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, prmCreate);
      }
      _argIndex = 6;
      _stmt.bindLong(_argIndex, chapterId);
      // The count of changed rows is discarded, so an unknown chapterId changes nothing and raises
      // no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChapter.release(_stmt);
    }
  }

  @Override
  public void deleteAndInsertChapterList(final Integer mangaId, final List<ChapterEntity> remoteChapterList) {
    __db.beginTransaction();
    try {
      // The default body runs inside this transaction, so any writes it makes through this DAO
      // commit or roll back together.
      ChapterDao.DefaultImpls.deleteAndInsertChapterList(ChapterDao_Impl.this, mangaId, remoteChapterList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChapterEntity> getChapterListSync(final int mangaId) {
    final String _sql = "select * from chapter where manga_id=? order by number asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A blocking read in the calling thread, ordered by number ascending. Nothing keeps the query
    // afterwards, so finally releases it.
    _statement.bindLong(_argIndex, mangaId);
    try {
      return __readList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Observable<List<ChapterEntity>> getChapterListExistsInPage(final int mangaId) {
    // Keeps only chapters that have at least one row in page; distinct in the subquery just
    // removes repeated chapter ids.
    final String _sql = "select * from chapter where manga_id=? and id in (select distinct chapter_id from page) order by number asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mangaId);
    // Page is watched too, so saving a chapter's first page re-emits the list with that chapter in
    // it.
    return RxRoom.createObservable(__db, new String[]{"page","chapter"}, new Callable<List<ChapterEntity>>() {
      @Override
      public List<ChapterEntity> call() throws Exception {
        return __readList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<ChapterEntity>> getChapterList(final int mangaId) {
    final String _sql = "select * from chapter where manga_id=? order by number asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mangaId);
    // Same query as getChapterListSync, as a Flowable that re-queries on changes to chapter or to
    // downloadchapterqueue, so a change to the queue alone re-emits the list.
    return RxRoom.createFlowable(__db, new String[]{"downloadchapterqueue","chapter"}, new Callable<List<ChapterEntity>>() {
      @Override
      public List<ChapterEntity> call() throws Exception {
        return __readList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ChapterEntity getChapterSync(final int chapterId) {
    final String _sql = "select * from chapter where id=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    try {
      final List<ChapterEntity> _list = __readList(_statement);
      // limit 1 plus the empty check means a missing id returns null instead of throwing.
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Observable<ChapterEntity> getChapter(final int chapterId) {
    final String _sql = "select * from chapter where id=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    return RxRoom.createObservable(__db, new String[]{"chapter"}, new Callable<ChapterEntity>() {
      @Override
      public ChapterEntity call() throws Exception {
        final List<ChapterEntity> _list = __readList(_statement);
        return _list.isEmpty() ? null : _list.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ChapterEntity> getChapterList(final Integer[] chapterIds) {
    // The IN list is built on each call with one placeholder per element, so three ids give "in
    // (?,?,?)" and bind indices 1 to 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from chapter where id in (");
    final int _inputSize = chapterIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by number asc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : chapterIds) {
      // A null element binds NULL, which IN never matches. The result can therefore be shorter
      // than the array; a repeated id still yields its row once, and rows come ordered by number
      // rather than by array position.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    try {
      return __readList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Observable<Integer> getChapterListSizeForDownload(final int mangaId) {
    // count(id) ignores rows whose id is NULL, and a manga with no chapters counts 0.
    final String _sql = "select count(id) from chapter where manga_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mangaId);
    return RxRoom.createObservable(__db, new String[]{"chapter"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // count() always produces exactly one row, so the value comes from column 0 of that row.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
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

  // Shared by every list and single-row read. It runs the query, fills a fresh ChapterEntity per
  // row through setters, and closes the cursor in finally. Releasing the query is left to the
  // caller, because synchronous reads and streams hold it for different lengths of time.
  private List<ChapterEntity> __readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMangaId = _cursor.getColumnIndexOrThrow("manga_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      // Sized to the row count up front; no rows give an empty list, never null.
      final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChapterEntity _item;
        _item = new ChapterEntity();
        final Integer _tmpId;
        // NULL ids and manga ids stay null instead of being read as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpManga_id;
        if (_cursor.isNull(_cursorIndexOfMangaId)) {
          _tmpManga_id = null;
        } else {
          _tmpManga_id = _cursor.getInt(_cursorIndexOfMangaId);
        }
        _item.setManga_id(_tmpManga_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final double _tmpNumber;
        // number is read as a primitive double with no NULL check.
        _tmpNumber = _cursor.getDouble(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreated_at(_tmpCreated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
