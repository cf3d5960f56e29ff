/*
 * Implements CategoryDao on a Room database. Writes go through prepared insert, update and delete
 * adapters and one shared delete-all statement, each inside its own transaction, so a throw rolls
 * the write back. Reads build a RoomSQLiteQuery and map rows with __readList. The Observable and
 * LiveData reads re-run that query whenever Room's invalidation tracker reports a change to the
 * tables they name. Queries handed to those lazy sources are released only when their callback
 * object is finalized.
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
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnonia.repo.database.entity.CategoryEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // Every adapter, statement and query here runs on this database, which also supplies the
  // invalidation tracker for the LiveData read.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __deletionAdapterOfCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __updateAdapterOfCategoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that conflicts on a unique key replaces the existing row
        // instead of failing.
        return "INSERT OR REPLACE INTO `category`(`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        // A null id binds SQL NULL; otherwise the boxed Integer is widened to long.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getName());
      }
    };
    this.__deletionAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the entity's name plays no part in deletion. A null id
        // binds NULL, which "= ?" never matches, so nothing is deleted.
        return "DELETE FROM `category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice from the same entity, once as the new value (slot 1) and once as
        // the WHERE key (slot 3), so the row keeps its id. OR ABORT stops the statement on a
        // constraint failure.
        return "UPDATE OR ABORT `category` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getName());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
      }
    };
    // One compiled statement reused across calls; deleteAllData borrows it with acquire and gives
    // it back with release.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from category";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CategoryEntity obj) {
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the row id of the inserted row, or -1 if no row was inserted.
      long _result = __insertionAdapterOfCategoryEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends CategoryEntity> list) {
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: if any insert throws, none remain. Ids come back in
      // list order.
      List<Long> _result = __insertionAdapterOfCategoryEntity.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CategoryEntity obj) {
    __db.beginTransaction();
    try {
      // An entity whose id matches no row changes nothing and raises no error.
      __updateAdapterOfCategoryEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CategoryEntity> obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCategoryEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CategoryEntity obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategoryEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even when the delete throws.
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
  public Observable<List<CategoryEntity>> getCategoryList() {
    final String _sql = "select * from category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the whole table on subscription and again after each change to category.
    return RxRoom.createObservable(__db, new String[]{"category"}, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        return __readList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<CategoryEntity>> getRandomCategory() {
    // Yields a list of zero or one rows; an empty table gives an empty list, and each change to
    // the table draws a new random row.
    final String _sql = "select * from category ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, new String[]{"category"}, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        return __readList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<CategoryEntity>> getMangaCategories(final int mangaId) {
    // distinct keeps a category once even if it is linked to the manga through several
    // mangacategory rows.
    final String _sql = "select distinct category.* from category inner join mangacategory on category.id=mangacategory.category_id where mangacategory.manga_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mangaId);
    // Both joined tables are watched, since a change to either can change the result.
    return RxRoom.createObservable(__db, new String[]{"category","mangacategory"}, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        return __readList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CategoryEntity>> getCategory(final int prmId) {
    final String _sql = "select * from category where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prmId);
    // ComputableLiveData runs compute on the query executor when the LiveData becomes active, and
    // again after invalidate is called.
    return new ComputableLiveData<List<CategoryEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<CategoryEntity> compute() {
        // The tracker observer is created and registered on the first compute only. Because the
        // tracker holds it weakly, this field keeps it alive while the LiveData source exists.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("category") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        return __readList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Shared by every read. It runs the query, maps each row to a CategoryEntity and closes the
  // cursor in finally. Releasing the query is left to the caller.
  private List<CategoryEntity> __readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so their order in the result does not matter; a missing
      // column throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryEntity _item;
        final Integer _tmpId;
        // A NULL id stays null rather than being read as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new CategoryEntity(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
