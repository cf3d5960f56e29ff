/*
 * Keeps the status table of id and label pairs in step with StatusEntity objects through Room.
 * Adapters built in the constructor bind entity fields for insert, delete and update, each run in
 * a transaction on the shared database, and a reusable prepared statement clears the table.
 * getStatusList returns an Observable that re-reads all rows in id order after any change to
 * status, while getStatus does a single synchronous lookup by id; both read through __readList.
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

import com.pelnonia.repo.database.entity.StatusEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatusDao_Impl implements StatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StatusEntity> __insertionAdapterOfStatusEntity;

  private final EntityDeletionOrUpdateAdapter<StatusEntity> __deletionAdapterOfStatusEntity;

  private final EntityDeletionOrUpdateAdapter<StatusEntity> __updateAdapterOfStatusEntity;

  // Reusable compiled delete; each use acquires it, executes inside a transaction and releases it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public StatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatusEntity = new EntityInsertionAdapter<StatusEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites an existing row with the same id.
        return "INSERT OR REPLACE INTO `status`(`id`,`label`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatusEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Unlike id, label has no null branch and is always bound as a string.
        stmt.bindString(2, value.getLabel());
      }
    };
    this.__deletionAdapterOfStatusEntity = new EntityDeletionOrUpdateAdapter<StatusEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches by id only; a null id binds NULL and deletes nothing.
        return "DELETE FROM `status` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatusEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfStatusEntity = new EntityDeletionOrUpdateAdapter<StatusEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, as the new value and in the WHERE clause, so the row is found by
        // the entity's own id.
        return "UPDATE OR ABORT `status` SET `id` = ?,`label` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatusEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getLabel());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from status";
        return _query;
      }
    };
  }

  @Override
  public long insert(final StatusEntity obj) {
    __db.beginTransaction();
    try {
      // Commits only after setTransactionSuccessful; if the adapter throws, the finally block ends
      // the transaction and it rolls back.
      long _result = __insertionAdapterOfStatusEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends StatusEntity> list) {
    __db.beginTransaction();
    try {
      // Returns the new row ids in list order; the batch commits or rolls back as a whole.
      List<Long> _result = __insertionAdapterOfStatusEntity.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StatusEntity obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfStatusEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends StatusEntity> obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfStatusEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StatusEntity obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfStatusEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    // Acquired before the transaction and released in finally after it ends, so the statement
    // returns to the pool even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public Observable<List<StatusEntity>> getStatusList() {
    final String _sql = "select * from status order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable after every write to the status table, so subscribers always
    // receive the full, id-ordered list.
    return RxRoom.createObservable(__db, new String[]{"status"}, new Callable<List<StatusEntity>>() {
      @Override
      public List<StatusEntity> call() throws Exception {
        return __readList(_statement);
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, since every re-run reuses the same
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public StatusEntity getStatus(final int statusId) {
    // Runs synchronously on the calling thread and reads once, so its statement is released right
    // after use.
    final String _sql = "select * from status where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, statusId);
    try {
      final List<StatusEntity> _list = __readList(_statement);
      // Returns the first matching row, or null when no status has this id.
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _statement.release();
    }
  }

  private List<StatusEntity> __readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final List<StatusEntity> _result = new ArrayList<StatusEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatusEntity _item;
        final Integer _tmpId;
        // getInt returns 0 for NULL, so the check keeps a missing id as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        // Built through the two-argument constructor with id and label instead of setters, so both
        // values must be read before the entity exists.
        _item = new StatusEntity(_tmpId,_tmpLabel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
