/*
 * Implements ChapterAndPageDao. Chapters and pages are deleted through adapters keyed on id, and
 * the combined delete runs the interface's default body inside one transaction. getChapterAndPage
 * reads one chapter row and then its pages by chapter_id inside one transaction, and re-runs
 * whenever the chapter or page table changes. __readChapters maps a cursor its caller opened and
 * closes; __fetchPages acquires, reads and releases its own query and cursor.
 */
package com.pelnonia.repo.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnonia.repo.database.entity.ChapterAndPage;
import com.pelnonia.repo.database.entity.ChapterEntity;
import com.pelnonia.repo.database.entity.PageEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterAndPageDao_Impl implements ChapterAndPageDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<ChapterEntity> __deletionAdapterOfChapterEntity;

  private final EntityDeletionOrUpdateAdapter<PageEntity> __deletionAdapterOfPageEntity;

  public ChapterAndPageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfChapterEntity = new EntityDeletionOrUpdateAdapter<ChapterEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chapter` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        // A null id binds NULL, which "= ?" never matches, so no chapter row is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfPageEntity = new EntityDeletionOrUpdateAdapter<PageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `page` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageEntity value) {
        // Same rule as for chapters: a page with a null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void delete(final ChapterAndPage data) {
    __db.beginTransaction();
    try {
      // DefaultImpls holds the interface's default method body. Running it here places its
      // database calls through this DAO inside this outer transaction, so they commit or roll back
      // together.
      ChapterAndPageDao.DefaultImpls.delete(ChapterAndPageDao_Impl.this, data);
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
  public void delete(final List<PageEntity> obj) {
    __db.beginTransaction();
    try {
      // All pages are deleted in one transaction; if one delete throws, every page in the list
      // stays.
      __deletionAdapterOfPageEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<ChapterAndPage> getChapterAndPage(final int chapterId) {
    final String _sql = "select * from chapter where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    // Page is watched as well as chapter, so adding or removing a page re-emits even when the
    // chapter row is unchanged.
    return RxRoom.createObservable(__db, new String[]{"page","chapter"}, new Callable<ChapterAndPage>() {
      @Override
      public ChapterAndPage call() throws Exception {
        // The chapter read and the page read run in one transaction, so the two reads are made
        // together.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ChapterAndPage _result;
            final List<ChapterEntity> _chapters = __readChapters(_cursor);
            // Only the first matching chapter row is used. With no match the result is null and no
            // page query runs.
            if (!_chapters.isEmpty()) {
              _result = new ChapterAndPage();
              _result.setChapter(_chapters.get(0));
              // Pages are looked up by the method's chapterId argument, which equals the row's id
              // because the row was selected by it.
              _result.setPageList(__fetchPages(chapterId));
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs on whatever thread and transaction the caller is in. It uses a query of its own, separate
  // from the outer one, and releases it in finally together with the cursor.
  private List<PageEntity> __fetchPages(final int chapterId) {
    final String _sql = "select * from page where chapter_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, chapterId);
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
        final PageEntity _item = new PageEntity();
        final Integer _tmpId;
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
        // A NULL external stays null. Any nonzero integer becomes true and 0 becomes false, so a
        // stored 2 reads as true.
        if (_cursor.isNull(_cursorIndexOfExternal)) {
          _tmp_external = null;
        } else {
          _tmp_external = _cursor.getInt(_cursorIndexOfExternal);
        }
        if (_tmp_external == null) {
          _tmpExternal = null;
        } else {
          _tmpExternal = _tmp_external != 0;
        }
        _item.setExternal(_tmpExternal);
        final boolean _tmpCache;
        final int _tmp_cache;
        // cache is read as a primitive with no NULL check, unlike external; nonzero means true.
        _tmp_cache = _cursor.getInt(_cursorIndexOfCache);
        _tmpCache = _tmp_cache != 0;
        _item.setCache(_tmpCache);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads from the cursor's current position to its end without closing it; the caller closes the
  // cursor.
  private List<ChapterEntity> __readChapters(final Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfMangaId = _cursor.getColumnIndexOrThrow("manga_id");
    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
    final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
    final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
    final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
    final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final ChapterEntity _item = new ChapterEntity();
      final Integer _tmpId;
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
      // number is a double, so fractional chapter numbers such as 10.5 are kept.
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
  }
}
