/*
 * Stores and reads the chapter download queue in SQLite through Room, where each row links a manga
 * id and a chapter id to a task id. The constructor builds an insert adapter, a delete adapter, an
 * update adapter and a shared delete-by-task statement, all on one RoomDatabase. Each write method
 * wraps its call in beginTransaction, setTransactionSuccessful and endTransaction, so an exception
 * thrown before the success mark rolls the write back. Reads acquire a pooled RoomSQLiteQuery,
 * bind ints by 1-based index, map the Cursor, then close it and release the query.
 */
package com.pelnonia.repo.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnonia.repo.database.entity.ChapterEntity;
import com.pelnonia.repo.database.entity.DownloadChapterQueueEntity;

import java.util.ArrayList;
import java.util.List;

public final class DownloadChapterQueueDao_Impl implements DownloadChapterQueueDao {
  /**
   * Every adapter, statement and transaction in this class runs on this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDownloadChapterQueueEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDownloadChapterQueueEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDownloadChapterQueueEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemoveQueue;

  public DownloadChapterQueueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose key conflicts with an existing row replaces that row
    // instead of failing.
    this.__insertionAdapterOfDownloadChapterQueueEntity = new EntityInsertionAdapter<DownloadChapterQueueEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `downloadchapterqueue`(`id`,`manga_id`,`chapter_id`,`task_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadChapterQueueEntity value) {
        // Placeholders are 1-based and follow the column list: id=1, manga_id=2, chapter_id=3,
        // task_id=4. A null field binds SQL NULL rather than being skipped, so the four slots stay
        // aligned.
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
        if (value.getChapter_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getChapter_id());
        }
        if (value.getTask_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTask_id());
        }
      }
    };
    // Only the entity's id is used; its other fields are ignored when deleting.
    this.__deletionAdapterOfDownloadChapterQueueEntity = new EntityDeletionOrUpdateAdapter<DownloadChapterQueueEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `downloadchapterqueue` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadChapterQueueEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // With UPDATE OR ABORT, a constraint conflict aborts the statement and the error propagates,
    // which rolls back the caller's transaction.
    this.__updateAdapterOfDownloadChapterQueueEntity = new EntityDeletionOrUpdateAdapter<DownloadChapterQueueEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `downloadchapterqueue` SET `id` = ?,`manga_id` = ?,`chapter_id` = ?,`task_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadChapterQueueEntity value) {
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
        if (value.getChapter_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getChapter_id());
        }
        if (value.getTask_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTask_id());
        }
        // Slot 5 is the WHERE key and reuses the current id, so rows are matched by id. A null id
        // gives `id = NULL`, which matches no row.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    // This statement is compiled once and reused through acquire and release; removeQueue binds
    // the task id to its only placeholder.
    this.__preparedStmtOfRemoveQueue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " delete from downloadchapterqueue where task_id=? ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DownloadChapterQueueEntity obj) {
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the row that was inserted or replaced.
      long _result = __insertionAdapterOfDownloadChapterQueueEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends DownloadChapterQueueEntity> obj) {
    __db.beginTransaction();
    try {
      // The ids come back in input order, and the whole list commits or rolls back as one
      // transaction.
      List<Long> _result = __insertionAdapterOfDownloadChapterQueueEntity.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DownloadChapterQueueEntity obj) {
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, and that count is discarded here.
      __deletionAdapterOfDownloadChapterQueueEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DownloadChapterQueueEntity obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadChapterQueueEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends DownloadChapterQueueEntity> obj) {
    __db.beginTransaction();
    try {
      // All elements are updated in one transaction, so a failure on any element also undoes the
      // earlier ones.
      __updateAdapterOfDownloadChapterQueueEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addToChapterDownloadQueue(final int manga_id, final int chapter_id,
      final ArrayList<ChapterEntity> chapterListData) {
    __db.beginTransaction();
    try {
      // Delegates to the interface's DefaultImpls body with this DAO as the receiver. Android
      // SQLite transactions nest, so the DAO calls made inside that body commit or roll back with
      // this outer transaction.
      DownloadChapterQueueDao.DefaultImpls.addToChapterDownloadQueue(DownloadChapterQueueDao_Impl.this, manga_id, chapter_id, chapterListData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeQueue(final int task_id) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveQueue.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, task_id);
      // Deletes every queue row with this task id. A task id that matches no rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveQueue.release(_stmt);
    }
  }

  @Override
  public int isExists(final int manga_id, final int chapter_id) {
    // COUNT returns one row, so the result is the number of matching entries. For example, it is 0
    // if the pair was never queued, 1 once it is queued, and more if duplicates exist.
    final String _sql = "select COUNT(id) from downloadchapterqueue where manga_id=? and chapter_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, manga_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // If the cursor has no first row, the method falls back to 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadChapterQueueEntity> getChapterDownloadQueue(final int task_id) {
    // Rows are ordered by manga_id; rows with the same manga_id come back in no guaranteed order.
    final String _sql = "select * from downloadchapterqueue where task_id=? order by manga_id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, task_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once, before the loop. A missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMangaId = _cursor.getColumnIndexOrThrow("manga_id");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_id");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("task_id");
      // The list capacity is set from the cursor's row count, and the loop appends one entity per
      // row.
      final List<DownloadChapterQueueEntity> _result = new ArrayList<DownloadChapterQueueEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadChapterQueueEntity _item;
        _item = new DownloadChapterQueueEntity();
        final Integer _tmpId;
        // The isNull check keeps SQL NULL as a null Integer instead of the 0 that getInt would
        // return.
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
        final Integer _tmpChapter_id;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapter_id = null;
        } else {
          _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        }
        _item.setChapter_id(_tmpChapter_id);
        final Integer _tmpTask_id;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTask_id = null;
        } else {
          _tmpTask_id = _cursor.getInt(_cursorIndexOfTaskId);
        }
        _item.setTask_id(_tmpTask_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
