/*
 * Reads and writes key/value settings in the option table through Room, mapping rows to
 * OptionEntity objects. Entity-based insert, update and delete go through adapters built in the
 * constructor, while key-based update and delete-all use reusable prepared statements that are
 * acquired and released around each call. Every write runs inside a transaction on the shared
 * database. getOption returns an Observable that re-queries on any change to the option table,
 * whereas getOptionRowCount and getAllOption run once on the caller's thread; all row reads go
 * through __readList.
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

import com.pelnonia.repo.database.entity.OptionEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionDao_Impl implements OptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OptionEntity> __insertionAdapterOfOptionEntity;

  private final EntityDeletionOrUpdateAdapter<OptionEntity> __deletionAdapterOfOptionEntity;

  private final EntityDeletionOrUpdateAdapter<OptionEntity> __updateAdapterOfOptionEntity;

  // Compiled once and reused: each use must acquire it, bind, execute and release it so the next
  // call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public OptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOptionEntity = new EntityInsertionAdapter<OptionEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites an existing row with the same id instead of failing.
        return "INSERT OR REPLACE INTO `option`(`id`,`key`,`value`,`isLocalOption`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        final Integer _tmp_4;
        // The nullable Boolean is stored as an integer with three states: true becomes 1, false
        // becomes 0 and null stays SQL NULL, which __readList maps back the same way.
        _tmp_4 = value.getLocalOption() == null ? null : (value.getLocalOption() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfOptionEntity = new EntityDeletionOrUpdateAdapter<OptionEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only; an entity with a null id binds NULL, which equals no row, so nothing
        // is deleted.
        return "DELETE FROM `option` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfOptionEntity = new EntityDeletionOrUpdateAdapter<OptionEntity>(__db) {
      @Override
      public String createQuery() {
        // Five parameters: four SET values followed by the id again in the WHERE clause, so the
        // row is located by the entity's own id.
        return "UPDATE OR ABORT `option` SET `id` = ?,`key` = ?,`value` = ?,`isLocalOption` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        final Integer _tmp_4;
        _tmp_4 = value.getLocalOption() == null ? null : (value.getLocalOption() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_4);
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets rows by key rather than id, and changes every row with that key if there is more
        // than one.
        final String _query = "update `option` set `value`=? where `key`=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every option row regardless of key or isLocalOption.
        final String _query = "delete from `option`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final OptionEntity obj) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOptionEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends OptionEntity> list) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfOptionEntity.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OptionEntity obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfOptionEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends OptionEntity> obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfOptionEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OptionEntity obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfOptionEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final OptionEntity obj) {
    __db.beginTransaction();
    try {
      // Runs the interface's default upsert logic with this DAO as the receiver inside one outer
      // transaction, so any insert or update calls it makes on this DAO nest in it and commit or
      // roll back together.
      OptionDao.DefaultImpls.upsert(OptionDao_Impl.this, obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String code, final String newValue) {
    // Acquired before the transaction opens and released in the finally block after it ends, so it
    // is returned to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      // Bind order follows the SQL text: the new value fills parameter 1 in the SET clause and the
      // key fills parameter 2 in the WHERE clause, the reverse of the method's argument order.
      int _argIndex = 1;
      if (newValue == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newValue);
      }
      _argIndex = 2;
      // A null code binds NULL, and `key`=NULL is never true in SQL, so that call updates no rows.
      if (code == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, code);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteAllData() {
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
  public Observable<OptionEntity> getOption(final String code) {
    // limit 1 keeps only the first matching row even if several rows share the key.
    final String _sql = "select * from `option` where `key`=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Room re-runs the callable after any write to the option table, so each subscriber sees the
    // current row for this key.
    return RxRoom.createObservable(__db, new String[]{"option"}, new Callable<OptionEntity>() {
      @Override
      public OptionEntity call() throws Exception {
        final List<OptionEntity> _list = __readList(_statement);
        // Yields the single row, or null when no row has this key.
        return _list.isEmpty() ? null : _list.get(0);
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because every re-run of call binds nothing
        // new and reuses this statement.
        _statement.release();
      }
    });
  }

  @Override
  public int getOptionRowCount(final String code) {
    // count(*) always yields exactly one row, so this returns 0 when the key is absent rather than
    // an empty result.
    final String _sql = "select count(*) from `option` where `key`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Runs synchronously on the calling thread, unlike getOption.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // The else branch only guards an empty cursor; for a count query the first row normally
      // exists.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query is used once, so the statement is released as soon as the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<OptionEntity> getAllOption() {
    final String _sql = "select * from `option`";
    // One-shot synchronous read; the statement is released in the finally block once the list is
    // built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    try {
      return __readList(_statement);
    } finally {
      _statement.release();
    }
  }

  // Shared by getOption and getAllOption; column indexes are resolved by name once, then each row
  // becomes one OptionEntity set through its setters.
  private List<OptionEntity> __readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfLocalOption = _cursor.getColumnIndexOrThrow("isLocalOption");
      final List<OptionEntity> _result = new ArrayList<OptionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OptionEntity _item;
        _item = new OptionEntity();
        final Integer _tmpId;
        // getInt returns 0 for NULL, so the null check keeps a missing id as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final Boolean _tmpLocalOption;
        final Integer _tmp_localOption;
        if (_cursor.isNull(_cursorIndexOfLocalOption)) {
          _tmp_localOption = null;
        } else {
          _tmp_localOption = _cursor.getInt(_cursorIndexOfLocalOption);
        }
        // Reverses the insert mapping: NULL gives null, 0 gives false and any other integer gives
        // true, so a stored 2 would read as true.
        if (_tmp_localOption == null) {
          _tmpLocalOption = null;
        } else {
          _tmpLocalOption = _tmp_localOption != 0;
        }
        _item.setLocalOption(_tmpLocalOption);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
