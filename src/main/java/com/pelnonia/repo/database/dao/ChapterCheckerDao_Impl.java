/*
 * Stores and reads chapter-checker rows in the chapterchecker table through a Room database. The
 * constructor builds three statement adapters: insert-or-replace, delete and update. They share
 * one DateConverter, which stores updatedAt as a long and turns it back into a Date. Each write
 * method wraps its adapter call in a transaction that commits only if setTransactionSuccessful
 * runs before endTransaction, so an exception rolls the work back. getAll maps cursor rows back
 * into entities with the same converter.
 */
package com.pelnonia.repo.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnonia.repo.data.model.ChapterCheckerType;
import com.pelnonia.repo.database.converter.DateConverter;
import com.pelnonia.repo.database.entity.ChapterCheckerEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterCheckerDao_Impl implements ChapterCheckerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChapterCheckerEntity> __insertionAdapterOfChapterCheckerEntity;

  // The writes and getAll use this one converter, so fromDate and toDate must stay inverses for
  // updatedAt to survive a round trip.
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityDeletionOrUpdateAdapter<ChapterCheckerEntity> __deletionAdapterOfChapterCheckerEntity;

  private final EntityDeletionOrUpdateAdapter<ChapterCheckerEntity> __updateAdapterOfChapterCheckerEntity;

  public ChapterCheckerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapterCheckerEntity = new EntityInsertionAdapter<ChapterCheckerEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row that clashes on a unique key instead of failing. The
        // bind positions 1 to 4 must follow this column order.
        return "INSERT OR REPLACE INTO `chapterchecker`(`mangaId`,`chapterId`,`checkerType`,`updatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterCheckerEntity value) {
        stmt.bindLong(1, value.getMangaId());
        stmt.bindLong(2, value.getChapterId());
        stmt.bindLong(3, value.getCheckerType());
        stmt.bindLong(4, __dateConverter.fromDate(value.getUpdatedAt()));
      }
    };
    this.__deletionAdapterOfChapterCheckerEntity = new EntityDeletionOrUpdateAdapter<ChapterCheckerEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on mangaId and checkerType alone, and the entity's chapterId and
        // updatedAt are ignored. Deleting an entity with mangaId 5, chapterId 9 and checkerType 1
        // removes the manga 5, type 1 row whatever chapter it holds.
        return "DELETE FROM `chapterchecker` WHERE `mangaId` = ? AND `checkerType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterCheckerEntity value) {
        stmt.bindLong(1, value.getMangaId());
        stmt.bindLong(2, value.getCheckerType());
      }
    };
    this.__updateAdapterOfChapterCheckerEntity = new EntityDeletionOrUpdateAdapter<ChapterCheckerEntity>(__db) {
      @Override
      public String createQuery() {
        // Positions 5 and 6 repeat the key for the WHERE clause. Both come from the same entity,
        // so the key columns are rewritten with their current values. OR ABORT stops the statement
        // on a constraint conflict.
        return "UPDATE OR ABORT `chapterchecker` SET `mangaId` = ?,`chapterId` = ?,`checkerType` = ?,`updatedAt` = ? WHERE `mangaId` = ? AND `checkerType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterCheckerEntity value) {
        stmt.bindLong(1, value.getMangaId());
        stmt.bindLong(2, value.getChapterId());
        stmt.bindLong(3, value.getCheckerType());
        stmt.bindLong(4, __dateConverter.fromDate(value.getUpdatedAt()));
        stmt.bindLong(5, value.getMangaId());
        stmt.bindLong(6, value.getCheckerType());
      }
    };
  }

  @Override
  public long insert(final ChapterCheckerEntity obj) {
    __db.beginTransaction();
    try {
      // The returned value is the new row id. Under REPLACE a clashing row is removed and a new
      // one inserted.
      long _result = __insertionAdapterOfChapterCheckerEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends ChapterCheckerEntity> obj) {
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any element also undoes the
      // elements inserted before it.
      List<Long> _result = __insertionAdapterOfChapterCheckerEntity.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChapterCheckerEntity obj) {
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so an entity that matches no row is not treated as an
      // error.
      __deletionAdapterOfChapterCheckerEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChapterCheckerEntity obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfChapterCheckerEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ChapterCheckerEntity> obj) {
    __db.beginTransaction();
    try {
      // Every element is updated inside this single transaction, which commits all of them or
      // none.
      __updateAdapterOfChapterCheckerEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final int mangaId, final int chapterId,
      final ChapterCheckerType type) {
    __db.beginTransaction();
    try {
      // Delegates to the interface's default body, passing this DAO. The inserts or updates that
      // body makes nest in this outer transaction and commit together.
      ChapterCheckerDao.DefaultImpls.insertOrUpdate(ChapterCheckerDao_Impl.this, mangaId, chapterId, type);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChapterCheckerEntity> getAll() {
    // Rows are sorted by mangaId only, so rows for the same manga come back in no fixed order.
    final String _sql = "Select * From chapterchecker order by mangaId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // fast if the table lacks the column.
      final int _cursorIndexOfMangaId = _cursor.getColumnIndexOrThrow("mangaId");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterId");
      final int _cursorIndexOfCheckerType = _cursor.getColumnIndexOrThrow("checkerType");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      // The list is presized from the row count, and an empty table yields an empty list.
      final List<ChapterCheckerEntity> _result = new ArrayList<ChapterCheckerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChapterCheckerEntity _item;
        final int _tmpMangaId;
        _tmpMangaId = _cursor.getInt(_cursorIndexOfMangaId);
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final int _tmpCheckerType;
        _tmpCheckerType = _cursor.getInt(_cursorIndexOfCheckerType);
        final Date _tmpUpdatedAt;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _tmpUpdatedAt = __dateConverter.toDate(_tmp);
        _item = new ChapterCheckerEntity(_tmpMangaId,_tmpChapterId,_tmpCheckerType,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally runs even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
