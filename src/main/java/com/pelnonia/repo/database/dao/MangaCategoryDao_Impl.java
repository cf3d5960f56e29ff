/*
 * Maps rows of the mangacategory table, which pairs a manga id with a category id, to
 * MangaCategoryEntity objects and back through Room. Three adapters built once in the constructor
 * hold the fixed insert, delete and update SQL and bind an entity's fields to it. Each write
 * method wraps its adapter call in a transaction on the shared database. The one read method
 * returns an RxJava Observable that re-runs the select through __readList whenever the
 * mangacategory table changes.
 */
package com.pelnonia.repo.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnonia.repo.database.entity.MangaCategoryEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MangaCategoryDao_Impl implements MangaCategoryDao {
  // Shared by every adapter and query below; each write begins and ends its transaction on this
  // same instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MangaCategoryEntity> __insertionAdapterOfMangaCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<MangaCategoryEntity> __deletionAdapterOfMangaCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<MangaCategoryEntity> __updateAdapterOfMangaCategoryEntity;

  public MangaCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose id already exists is overwritten rather than causing a
    // conflict error. Parameters are bound 1 to 3 in the order of the column list, and a null
    // Integer field is bound as SQL NULL.
    this.__insertionAdapterOfMangaCategoryEntity = new EntityInsertionAdapter<MangaCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mangacategory`(`id`,`manga_id`,`category_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MangaCategoryEntity value) {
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
        if (value.getCategory_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCategory_id());
        }
      }
    };
    // Deletion matches on id alone, so the other fields of the passed entity are ignored; an
    // entity with a null id binds NULL, and `id` = NULL matches no row in SQL.
    this.__deletionAdapterOfMangaCategoryEntity = new EntityDeletionOrUpdateAdapter<MangaCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mangacategory` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MangaCategoryEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // The id is bound twice: once as the new value in the SET list (parameter 1) and once in the
    // WHERE clause (parameter 4), so the row is matched by the id the entity already carries.
    this.__updateAdapterOfMangaCategoryEntity = new EntityDeletionOrUpdateAdapter<MangaCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mangacategory` SET `id` = ?,`manga_id` = ?,`category_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MangaCategoryEntity value) {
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
        if (value.getCategory_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCategory_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final MangaCategoryEntity obj) {
    // The result is committed only if setTransactionSuccessful runs; if the adapter throws first,
    // endTransaction in the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMangaCategoryEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends MangaCategoryEntity> list) {
    __db.beginTransaction();
    try {
      // Returns one row id per element, in list order, and the whole list is written in one
      // transaction, so a failure part way leaves none of the rows.
      List<Long> _result = __insertionAdapterOfMangaCategoryEntity.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MangaCategoryEntity obj) {
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful
      // and rolls the update back.
      __updateAdapterOfMangaCategoryEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends MangaCategoryEntity> obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMangaCategoryEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MangaCategoryEntity obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMangaCategoryEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<MangaCategoryEntity>> getAllMangaCategory() {
    final String _sql = "select * from mangacategory";
    // Zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-invokes this callable each time the mangacategory table is written, so subscribers
    // get a fresh full list after every change.
    return RxRoom.createObservable(__db, new String[]{"mangacategory"}, new Callable<List<MangaCategoryEntity>>() {
      @Override
      public List<MangaCategoryEntity> call() throws Exception {
        return __readList(_statement);
      }

      // The statement is reused by every re-run of call, so it cannot be released after one read;
      // it is returned to Room's pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Shared row mapper: runs the statement, looks up each column by name once before the loop, and
  // builds one entity per row.
  private List<MangaCategoryEntity> __readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails fast if the result set lacks a column, instead of silently
      // reading the wrong one.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMangaId = _cursor.getColumnIndexOrThrow("manga_id");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      // Sized to the row count up front so the list does not grow while filling.
      final List<MangaCategoryEntity> _result = new ArrayList<MangaCategoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MangaCategoryEntity _item;
        _item = new MangaCategoryEntity();
        final Integer _tmpId;
        // Checked first because Cursor.getInt returns 0 for a NULL column; without this a missing
        // id would come back as 0 rather than null.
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
        final Integer _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        _item.setCategory_id(_tmpCategory_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
