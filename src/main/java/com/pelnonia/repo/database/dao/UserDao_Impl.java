/*
 * Implements UserDao over Room's `user` table. The constructor builds an insert adapter, a delete
 * adapter and an update adapter, plus two shared statements, all against the same RoomDatabase.
 * Each write method runs its adapter or statement inside its own transaction and marks it
 * successful only after the work returns, so an exception rolls it back. The three active-user
 * reads all use the `status = 1` query and map rows through __readList. They differ only in
 * delivery: a Single of the first row, a Flowable that re-queries when `user` changes, or a list
 * returned on the calling thread.
 */
package com.pelnonia.repo.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnonia.repo.database.entity.UserEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Every adapter and shared statement below is compiled against this database, and the write
  // methods open and end their transactions on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // One compiled statement reused across calls; each acquire must be matched by a release, which
  // updateUserDetail does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: a row whose userId already exists is replaced rather than rejected, so
    // insert also acts as an upsert.
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user`(`userId`,`token`,`name`,`username`,`email`,`status`,`password`,`fcmToken`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Each nullable getter binds NULL instead of a value, so a missing field is stored as NULL
        // rather than failing the bind.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        final Integer _tmp_6;
        // Three-state mapping of status: true gives 1, false gives 0, null gives NULL; only the 1
        // rows match the active-user queries below.
        _tmp_6 = value.getStatus() == null ? null : (value.getStatus() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_6);
        }
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        if (value.getFcmToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFcmToken());
        }
      }
    };
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Only userId is used to find the row, so the other fields of the passed entity do not
        // matter; a null userId binds NULL, and `userId = NULL` matches no row in SQL.
        return "DELETE FROM `user` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint conflict aborts this statement. Parameters 1 to 8 carry
        // the new values and parameter 9 selects the row, so the key is rewritten to its own
        // value.
        return "UPDATE OR ABORT `user` SET `userId` = ?,`token` = ?,`name` = ?,`username` = ?,`email` = ?,`status` = ?,`password` = ?,`fcmToken` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        final Integer _tmp_6;
        _tmp_6 = value.getStatus() == null ? null : (value.getStatus() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_6);
        }
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        if (value.getFcmToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFcmToken());
        }
        // The WHERE key is bound from the same getter as parameter 1, so an entity updates only
        // the row with its current userId.
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfUpdateUserDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by the password column, not by userId, so every row with that password
        // gets the new name, username, email and status.
        final String _query = "update user set name = ?, username = ?, email = ?, status = ? where password = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UserEntity obj) {
    __db.beginTransaction();
    try {
      // Returns the rowid of the row written; with REPLACE that is the new row's id.
      long _result = __insertionAdapterOfUserEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends UserEntity> list) {
    __db.beginTransaction();
    try {
      // One id per element in list order; all rows share one transaction, so an exception midway
      // rolls back the earlier inserts too.
      List<Long> _result = __insertionAdapterOfUserEntity.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserEntity obj) {
    __db.beginTransaction();
    try {
      // If no row has this userId, the UPDATE changes nothing and raises no error; the affected
      // count from handle is ignored.
      __updateAdapterOfUserEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserEntity> obj) {
    __db.beginTransaction();
    try {
      // All updates run in one transaction; an abort on any element undoes the ones before it.
      __updateAdapterOfUserEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserEntity obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserDetail(final String prmName, final String prmUsername, final String prmEmail, final Boolean prmStatus, final String prmPassword) {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back to the pool even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserDetail.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (prmName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, prmName);
      }
      _argIndex = 2;
      if (prmUsername == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, prmUsername);
      }
      _argIndex = 3;
      if (prmEmail == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, prmEmail);
      }
      _argIndex = 4;
      final Integer _tmp_4;
      // A null prmStatus binds NULL, which drops the updated rows out of the `status = 1` queries;
      // false does the same by binding 0.
      _tmp_4 = prmStatus == null ? null : (prmStatus ? 1 : 0);
      if (_tmp_4 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp_4);
      }
      _argIndex = 5;
      if (prmPassword == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, prmPassword);
      }
      // The count of changed rows is discarded; zero matches are not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserDetail.release(_stmt);
    }
  }

  @Override
  public void deleteAllUser() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUser.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; because the write commits on the `user` table, a Flowable from
      // getActiveUserLD then emits an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUser.release(_stmt);
    }
  }

  @Override
  public Single<UserEntity> getActiveUser() {
    final String _sql = "select * from user where status = 1";
    // Zero bind arguments, since the query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // Runs on subscription, not when getActiveUser is called; with several active rows, only
        // the first one the cursor returns is kept.
        final List<UserEntity> _list = __readList(_statement);
        if(_list.isEmpty()) {
          // An empty result fails the Single with EmptyResultSetException, because a Single cannot
          // emit null.
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _list.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<UserEntity>> getActiveUserLD() {
    final String _sql = "select * from user where status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the `user` table: every committed write to it, including those made by this
    // DAO, makes it call again and emit the fresh list.
    return RxRoom.createFlowable(__db, new String[]{"user"}, new Callable<List<UserEntity>>() {
      @Override
      public List<UserEntity> call() throws Exception {
        return __readList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<UserEntity> getActiveUserSync() {
    final String _sql = "select * from user where status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    try {
      // Runs the query on the caller's thread; the finally block releases the statement whether
      // mapping succeeds or throws.
      return __readList(_statement);
    } finally {
      _statement.release();
    }
  }

  private List<UserEntity> __readList(final RoomSQLiteQuery _statement) {
    // Column indices are looked up once by name, so the column order of SELECT * does not matter;
    // a missing column throws IllegalArgumentException.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfFcmToken = _cursor.getColumnIndexOrThrow("fcmToken");
      // Sized to the row count up front, so adding rows does not grow the list.
      final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserEntity _item;
        final Integer _tmpUserId;
        // isNull is checked first because getInt would turn NULL into 0.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final Boolean _tmpStatus;
        final Integer _tmp_status;
        // Status goes through Integer so that NULL stays null; any nonzero value reads as true.
        // With this DAO's `status = 1` filter, the value is always true here.
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_status = null;
        } else {
          _tmp_status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_tmp_status == null) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _tmp_status != 0;
        }
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpFcmToken;
        _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
        _item = new UserEntity(_tmpUserId,_tmpToken,_tmpName,_tmpUsername,_tmpEmail,_tmpStatus,_tmpPassword,_tmpFcmToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor even if mapping throws; the RoomSQLiteQuery itself is released by each
      // caller, not here.
      _cursor.close();
    }
  }
}
