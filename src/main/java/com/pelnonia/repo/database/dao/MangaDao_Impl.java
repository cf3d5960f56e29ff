/*
 * Stores and reads manga rows and manga-to-category link rows in a Room SQLite database,
 * implementing MangaDao. The constructor builds the insert, update and delete adapters and three
 * reusable statements once per instance, and later calls share them. Every write method runs its
 * adapter or statement between beginTransaction and endTransaction, so a thrown exception rolls
 * the change back. Reads run a SELECT on the manga table and copy each cursor row into a new
 * MangaEntity column by column, turning SQL NULL into null and stored integers back into Booleans.
 * The synchronous reads release their query at once, while the Flowable, Observable and LiveData
 * reads keep one bound query alive and re-run it whenever the manga table is reported changed.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnonia.repo.database.entity.MangaCategoryEntity;
import com.pelnonia.repo.database.entity.MangaEntity;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The adapter fields below are declared with raw types, so calls that pass entities and lists to
 * them are unchecked; this annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class MangaDao_Impl implements MangaDao {
  /**
   * Every adapter, shared statement, transaction and query in this class runs against this one
   * database, so all writes here take part in its transactions and change notifications.
   */
  private final RoomDatabase __db;

  /**
   * Shared by both insert overloads; its SQL replaces a conflicting row instead of failing, so
   * re-inserting an entity whose id already exists overwrites that row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMangaEntity;

  /**
   * Writes rows of the mangacategory link table; only insertCategories uses it, and no read in
   * this class queries that table.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMangaCategoryEntity;

  /**
   * Deletes by primary key alone, so only the id of the entity passed to delete matters.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMangaEntity;

  /**
   * Rewrites all seventeen columns of the row whose id matches the entity's id; used by both
   * update overloads.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMangaEntity;

  /**
   * A SharedSQLiteStatement is compiled once and then lent out by acquire and taken back by
   * release, so each method that uses one must release it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllManga;

  /**
   * Holds two placeholders, score first and id second, which updateMangaScores binds in that
   * order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMangaScores;

  /**
   * Clears the link table only; deleteAllManga does not touch mangacategory, so the two deletes
   * are separate calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMangaCategory;

  /**
   * Only stores the database and wires up anonymous subclasses whose createQuery supplies the SQL
   * text; no query runs here, so constructing the DAO does not touch the database file.
   */
  public MangaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMangaEntity = new EntityInsertionAdapter<MangaEntity>(__db) {
      @Override
      public String createQuery() {
        // The seventeen placeholders follow the column list in order, and bind below must fill
        // positions 1 to 17 in exactly this order; adding a column means changing both the list
        // and bind together.
        return "INSERT OR REPLACE INTO `manga`(`id`,`name`,`otherNames`,`artist`,`author`,`releaseDate`,`summary`,`coverurl`,`views`,`score`,`category`,`status_id`,`caution`,`bookmark`,`slug`,`lastChapter`,`hot`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MangaEntity value) {
        // A null id is stored as NULL in the id column; whatever the table does with that depends
        // on the manga schema, not on this code.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getOtherNames() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOtherNames());
        }
        if (value.getArtist() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArtist());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        if (value.getReleaseDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReleaseDate());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSummary());
        }
        if (value.getCoverurl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoverurl());
        }
        // Views is bound as a long and read back with getInt, so a stored count beyond the int
        // range would not survive a round trip unchanged.
        if (value.getViews() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getViews());
        }
        // Score is the only real-valued column and is bound with bindDouble; the readers use
        // getDouble for it.
        if (value.getScore() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getScore());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategory());
        }
        if (value.getStatus_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getStatus_id());
        }
        // Boolean flags are stored as integers: true becomes 1, false becomes 0 and null becomes
        // NULL, so the column keeps three states.
        final Integer _tmp;
        _tmp = value.getCaution() == null ? null : (value.getCaution() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        // Bookmark uses the same three-state Boolean-to-integer mapping as caution at position 13.
        final Integer _tmp_1;
        _tmp_1 = value.getBookmark() == null ? null : (value.getBookmark() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getSlug() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSlug());
        }
        if (value.getLastChapter() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastChapter());
        }
        // Hot is stored as a plain integer; getPopularMangaList selects only rows where this
        // column equals 1.
        if (value.getHot() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getHot());
        }
      }
    };
    // Category link rows carry their own id plus the two foreign ids, bound as longs or NULL in
    // the order of the column list.
    this.__insertionAdapterOfMangaCategoryEntity = new EntityInsertionAdapter<MangaCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE here means inserting a link with an existing id overwrites that link row
        // instead of raising a constraint error.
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
    // A null id binds NULL, and since `id = NULL` is never true in SQL, such an entity deletes no
    // row.
    this.__deletionAdapterOfMangaEntity = new EntityDeletionOrUpdateAdapter<MangaEntity>(__db) {
      @Override
      public String createQuery() {
        // Only one placeholder, so bind fills position 1 alone and ignores every other field of
        // the entity.
        return "DELETE FROM `manga` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MangaEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Handles both update overloads; unlike the insert adapter it never creates a row, so an
    // entity whose id is not in the table changes nothing.
    this.__updateAdapterOfMangaEntity = new EntityDeletionOrUpdateAdapter<MangaEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, which the
        // surrounding transaction then rolls back; there are eighteen placeholders because id
        // appears once in SET and once in WHERE.
        return "UPDATE OR ABORT `manga` SET `id` = ?,`name` = ?,`otherNames` = ?,`artist` = ?,`author` = ?,`releaseDate` = ?,`summary` = ?,`coverurl` = ?,`views` = ?,`score` = ?,`category` = ?,`status_id` = ?,`caution` = ?,`bookmark` = ?,`slug` = ?,`lastChapter` = ?,`hot` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MangaEntity value) {
        // Positions 1 to 17 repeat the insert binding order exactly, so the two adapters stay
        // interchangeable field by field.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getOtherNames() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOtherNames());
        }
        if (value.getArtist() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArtist());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        if (value.getReleaseDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReleaseDate());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSummary());
        }
        if (value.getCoverurl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoverurl());
        }
        if (value.getViews() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getViews());
        }
        if (value.getScore() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getScore());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategory());
        }
        if (value.getStatus_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getStatus_id());
        }
        final Integer _tmp;
        _tmp = value.getCaution() == null ? null : (value.getCaution() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getBookmark() == null ? null : (value.getBookmark() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getSlug() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSlug());
        }
        if (value.getLastChapter() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastChapter());
        }
        if (value.getHot() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getHot());
        }
        // Position 18 feeds the WHERE clause with the same id as position 1, so an update can
        // never move a row to a different id; a null id matches nothing and the update is a no-op.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
    // No WHERE clause: every manga row is removed in one statement.
    this.__preparedStmtOfDeleteAllManga = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From manga";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMangaScores = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // score is bound at index 1 and id at index 2, matching the order of the two placeholders
        // in this text.
        final String _query = "UPDATE manga SET score=? where id=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMangaCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link row, whichever manga it points to.
        final String _query = "Delete From mangacategory";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MangaEntity manga) {
    // Beginning a transaction even for one row lets the adapter's work commit or roll back as a
    // unit and groups the change notification for observers of the manga table.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMangaEntity.insertAndReturnId(manga);
      // Must run before endTransaction; if the insert throws first, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and failure alike, so the transaction is always closed and the exception,
      // if any, still reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends MangaEntity> mangaList) {
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMangaEntity.insertAndReturnIdsList(mangaList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCategories(final List<MangaCategoryEntity> mangaCategoryList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMangaCategoryEntity.insert(mangaCategoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MangaEntity manga) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMangaEntity.handle(manga);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MangaEntity manga) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMangaEntity.handle(manga);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends MangaEntity> manga) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMangaEntity.handleMultiple(manga);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final List<MangaEntity> mangaList) {
    __db.beginTransaction();
    try {
      // Passes this instance so the delegated body uses the methods implemented in this class.
      MangaDao.DefaultImpls.insertOrReplace(this, mangaList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllManga() {
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it is never handed to another caller while in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllManga.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the deleted-row count, which is ignored here; an already empty
      // table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the compiled statement for reuse; skipping this would leave it marked as in use,
      // and later calls would have to compile a new one each time.
      __preparedStmtOfDeleteAllManga.release(_stmt);
    }
  }

  @Override
  public void updateMangaScores(final int id, final double score) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMangaScores.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding order must match the SQL text: swapping these two would write the id into score
      // and look up the row by the score value.
      _stmt.bindDouble(_argIndex, score);
      _argIndex = 2;
      // The int id widens to a long for binding, so no value is lost.
      _stmt.bindLong(_argIndex, id);
      // The affected-row count is thrown away, so an id with no matching row leaves the table
      // unchanged without any error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, as in deleteAllManga, so the next caller gets the same
      // compiled statement back.
      __preparedStmtOfUpdateMangaScores.release(_stmt);
    }
  }

  @Override
  public void deleteAllMangaCategory() {
    // Same acquire, execute, commit and release order as deleteAllManga, applied to the link
    // table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMangaCategory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMangaCategory.release(_stmt);
    }
  }

  @Override
  public Flowable<List<MangaEntity>> getAllMangaLD() {
    final String _sql = "SELECT * FROM manga Order By name";
    // The query has no arguments, so it is bound once here and the same statement is reused by
    // every later run of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells RxRoom which tables to watch; a write to manga through this
    // database re-runs call, while writes to mangacategory do not.
    return RxRoom.createFlowable(__db, new String[]{"manga"}, new Callable<List<MangaEntity>>() {
      @Override
      public List<MangaEntity> call() throws Exception {
        // Runs on whatever thread RxRoom invokes call from, never at the moment getAllMangaLD
        // itself is called.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run; getColumnIndexOrThrow throws
          // IllegalArgumentException if the result set lacks a column, which aborts this run and
          // reaches the stream as an error.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfOtherNames = _cursor.getColumnIndexOrThrow("otherNames");
          final int _cursorIndexOfArtist = _cursor.getColumnIndexOrThrow("artist");
          final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
          final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("releaseDate");
          final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
          final int _cursorIndexOfCoverurl = _cursor.getColumnIndexOrThrow("coverurl");
          final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("views");
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status_id");
          final int _cursorIndexOfCaution = _cursor.getColumnIndexOrThrow("caution");
          final int _cursorIndexOfBookmark = _cursor.getColumnIndexOrThrow("bookmark");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfLastChapter = _cursor.getColumnIndexOrThrow("lastChapter");
          final int _cursorIndexOfHot = _cursor.getColumnIndexOrThrow("hot");
          // Sized to the row count up front so adding the rows never grows the list; an empty
          // table yields an empty list, not null.
          final List<MangaEntity> _result = new ArrayList<MangaEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MangaEntity _item;
            _item = new MangaEntity();
            final Integer _tmpId;
            // The isNull check is needed because getInt returns 0 for a NULL column, which would
            // make a missing id look like id 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            // getString already returns null for a NULL column, so text columns need no separate
            // check.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpOtherNames;
            _tmpOtherNames = _cursor.getString(_cursorIndexOfOtherNames);
            _item.setOtherNames(_tmpOtherNames);
            final String _tmpArtist;
            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            _item.setArtist(_tmpArtist);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            _item.setAuthor(_tmpAuthor);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            _item.setReleaseDate(_tmpReleaseDate);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            _item.setSummary(_tmpSummary);
            final String _tmpCoverurl;
            _tmpCoverurl = _cursor.getString(_cursorIndexOfCoverurl);
            _item.setCoverurl(_tmpCoverurl);
            final Integer _tmpViews;
            if (_cursor.isNull(_cursorIndexOfViews)) {
              _tmpViews = null;
            } else {
              _tmpViews = _cursor.getInt(_cursorIndexOfViews);
            }
            _item.setViews(_tmpViews);
            final Double _tmpScore;
            // Same NULL guard for score, because getDouble would turn NULL into 0.0.
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            }
            _item.setScore(_tmpScore);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final Integer _tmpStatus_id;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_id = null;
            } else {
              _tmpStatus_id = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus_id(_tmpStatus_id);
            final Boolean _tmpCaution;
            final Integer _tmp;
            // Reads the stored flag as an integer first, keeping NULL distinct from 0.
            if (_cursor.isNull(_cursorIndexOfCaution)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCaution);
            }
            if (_tmp == null) {
              _tmpCaution = null;
            } else {
              // Any non-zero value counts as true: 1 gives true, 0 gives false, and a stray 2
              // would also give true.
              _tmpCaution = _tmp != 0;
            }
            _item.setCaution(_tmpCaution);
            final Boolean _tmpBookmark;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBookmark)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBookmark);
            }
            // Bookmark goes through the same integer-to-Boolean step: NULL gives null, 0 gives
            // false, anything else true.
            if (_tmp_1 == null) {
              _tmpBookmark = null;
            } else {
              _tmpBookmark = _tmp_1 != 0;
            }
            _item.setBookmark(_tmpBookmark);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _item.setSlug(_tmpSlug);
            final String _tmpLastChapter;
            _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
            _item.setLastChapter(_tmpLastChapter);
            final Integer _tmpHot;
            if (_cursor.isNull(_cursorIndexOfHot)) {
              _tmpHot = null;
            } else {
              _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            }
            _item.setHot(_tmpHot);
            // Each row becomes its own new MangaEntity, so the list never shares an instance
            // between rows.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must stay alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The statement is released when the callable is garbage collected, because RxRoom may run
      // call many times and the bound query must outlive every run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<MangaEntity> getAllManga() {
    final String _sql = "SELECT * FROM manga";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is opened before the try, so if this query throws, nothing needs closing and the
    // statement is not released.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfOtherNames = _cursor.getColumnIndexOrThrow("otherNames");
      final int _cursorIndexOfArtist = _cursor.getColumnIndexOrThrow("artist");
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("releaseDate");
      final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
      final int _cursorIndexOfCoverurl = _cursor.getColumnIndexOrThrow("coverurl");
      final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("views");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status_id");
      final int _cursorIndexOfCaution = _cursor.getColumnIndexOrThrow("caution");
      final int _cursorIndexOfBookmark = _cursor.getColumnIndexOrThrow("bookmark");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfLastChapter = _cursor.getColumnIndexOrThrow("lastChapter");
      final int _cursorIndexOfHot = _cursor.getColumnIndexOrThrow("hot");
      // Mapping below matches getAllMangaLD field for field: NULL guards on the numeric columns
      // and integer-to-Boolean conversion for caution and bookmark.
      final List<MangaEntity> _result = new ArrayList<MangaEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MangaEntity _item;
        _item = new MangaEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpOtherNames;
        _tmpOtherNames = _cursor.getString(_cursorIndexOfOtherNames);
        _item.setOtherNames(_tmpOtherNames);
        final String _tmpArtist;
        _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        _item.setArtist(_tmpArtist);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _item.setAuthor(_tmpAuthor);
        final String _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        _item.setReleaseDate(_tmpReleaseDate);
        final String _tmpSummary;
        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        _item.setSummary(_tmpSummary);
        final String _tmpCoverurl;
        _tmpCoverurl = _cursor.getString(_cursorIndexOfCoverurl);
        _item.setCoverurl(_tmpCoverurl);
        final Integer _tmpViews;
        // Views is read with getInt after a NULL check, so an absent count stays null rather than
        // becoming 0.
        if (_cursor.isNull(_cursorIndexOfViews)) {
          _tmpViews = null;
        } else {
          _tmpViews = _cursor.getInt(_cursorIndexOfViews);
        }
        _item.setViews(_tmpViews);
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        _item.setScore(_tmpScore);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final Integer _tmpStatus_id;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_id = null;
        } else {
          _tmpStatus_id = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus_id(_tmpStatus_id);
        final Boolean _tmpCaution;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCaution)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCaution);
        }
        if (_tmp == null) {
          _tmpCaution = null;
        } else {
          // Same three-state conversion for caution: NULL stays null, 0 is false, anything else is
          // true.
          _tmpCaution = _tmp != 0;
        }
        _item.setCaution(_tmpCaution);
        final Boolean _tmpBookmark;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBookmark)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBookmark);
        }
        if (_tmp_1 == null) {
          _tmpBookmark = null;
        } else {
          _tmpBookmark = _tmp_1 != 0;
        }
        _item.setBookmark(_tmpBookmark);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final String _tmpLastChapter;
        _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
        _item.setLastChapter(_tmpLastChapter);
        final Integer _tmpHot;
        if (_cursor.isNull(_cursorIndexOfHot)) {
          _tmpHot = null;
        } else {
          _tmpHot = _cursor.getInt(_cursorIndexOfHot);
        }
        _item.setHot(_tmpHot);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      // Closes the cursor first, then returns the query object to Room's pool; a one-shot read has
      // no reason to keep it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MangaEntity>> getPopularMangaList() {
    // Only rows with hot exactly 1 match; rows with NULL, 0 or any other value in hot are left
    // out.
    final String _sql = "SELECT * FROM manga WHERE hot=1 Order BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the given executor when the LiveData becomes active and
    // again after each invalidate.
    return new ComputableLiveData<List<MangaEntity>>(__db.getQueryExecutor()) {
      // Created lazily on the first compute and kept for the life of this LiveData, so the tracker
      // holds one observer per LiveData.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MangaEntity> compute() {
        // The null check makes registration happen once; without it every recompute would add
        // another observer and multiply invalidations.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("manga") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the cached list stale so compute runs again with the same bound statement.
              invalidate();
            }
          };
          // Registered as a weak observer, so the tracker alone does not keep this LiveData
          // reachable once nothing else refers to it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Because the observer is registered before this query runs, a write that lands during the
        // query still triggers another recompute.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfOtherNames = _cursor.getColumnIndexOrThrow("otherNames");
          final int _cursorIndexOfArtist = _cursor.getColumnIndexOrThrow("artist");
          final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
          final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("releaseDate");
          final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
          final int _cursorIndexOfCoverurl = _cursor.getColumnIndexOrThrow("coverurl");
          final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("views");
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status_id");
          final int _cursorIndexOfCaution = _cursor.getColumnIndexOrThrow("caution");
          final int _cursorIndexOfBookmark = _cursor.getColumnIndexOrThrow("bookmark");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfLastChapter = _cursor.getColumnIndexOrThrow("lastChapter");
          final int _cursorIndexOfHot = _cursor.getColumnIndexOrThrow("hot");
          // The rows are mapped exactly as in the other manga reads, giving one new MangaEntity
          // per row in name order.
          final List<MangaEntity> _result = new ArrayList<MangaEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MangaEntity _item;
            _item = new MangaEntity();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpOtherNames;
            _tmpOtherNames = _cursor.getString(_cursorIndexOfOtherNames);
            _item.setOtherNames(_tmpOtherNames);
            final String _tmpArtist;
            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            _item.setArtist(_tmpArtist);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            _item.setAuthor(_tmpAuthor);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            _item.setReleaseDate(_tmpReleaseDate);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            _item.setSummary(_tmpSummary);
            final String _tmpCoverurl;
            _tmpCoverurl = _cursor.getString(_cursorIndexOfCoverurl);
            _item.setCoverurl(_tmpCoverurl);
            final Integer _tmpViews;
            if (_cursor.isNull(_cursorIndexOfViews)) {
              _tmpViews = null;
            } else {
              _tmpViews = _cursor.getInt(_cursorIndexOfViews);
            }
            _item.setViews(_tmpViews);
            final Double _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            }
            _item.setScore(_tmpScore);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final Integer _tmpStatus_id;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_id = null;
            } else {
              _tmpStatus_id = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus_id(_tmpStatus_id);
            final Boolean _tmpCaution;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCaution)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCaution);
            }
            if (_tmp == null) {
              _tmpCaution = null;
            } else {
              _tmpCaution = _tmp != 0;
            }
            // Caution follows the shared rule: NULL is null, 0 is false, other values true.
            _item.setCaution(_tmpCaution);
            final Boolean _tmpBookmark;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBookmark)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBookmark);
            }
            if (_tmp_1 == null) {
              _tmpBookmark = null;
            } else {
              _tmpBookmark = _tmp_1 != 0;
            }
            _item.setBookmark(_tmpBookmark);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _item.setSlug(_tmpSlug);
            final String _tmpLastChapter;
            _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
            _item.setLastChapter(_tmpLastChapter);
            final Integer _tmpHot;
            if (_cursor.isNull(_cursorIndexOfHot)) {
              _tmpHot = null;
            } else {
              _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            }
            // The hot value is mapped like any other nullable integer; for rows returned by this
            // query it is 1.
            _item.setHot(_tmpHot);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only the cursor; the statement is needed by later recomputes and is released in
          // finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Ties the statement's release to the garbage collection of this computing object, since
        // any number of recomputes may reuse it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public Observable<List<MangaEntity>> getRandomMangaListViaCategory(final Integer[] manga_id) {
    // Builds the SQL by hand because the number of placeholders depends on the array length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM manga WHERE id in (");
    // A null array throws NullPointerException here, before any query object is acquired.
    final int _inputSize = manga_id.length;
    // Appends one comma-separated placeholder per id; for ids {4, 9, 12} the text becomes SELECT *
    // FROM manga WHERE id in (?,?,?) Order BY name.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") Order BY name ");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, so every placeholder gets exactly one bound
    // value.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Placeholders are numbered from 1, so the first id goes to index 1.
    int _argIndex = 1;
    // Binds each id at the next index; for {4, null, 9} index 1 gets 4, index 2 gets NULL and
    // index 3 gets 9, and the NULL entry matches no row because NULL never equals an id.
    for (Integer _item : manga_id) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Like getAllMangaLD but as an Observable; any write to the manga table re-runs the bound
    // query and emits a fresh list.
    return RxRoom.createObservable(__db, new String[]{"manga"}, new Callable<List<MangaEntity>>() {
      @Override
      public List<MangaEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfOtherNames = _cursor.getColumnIndexOrThrow("otherNames");
          final int _cursorIndexOfArtist = _cursor.getColumnIndexOrThrow("artist");
          final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
          final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("releaseDate");
          final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
          final int _cursorIndexOfCoverurl = _cursor.getColumnIndexOrThrow("coverurl");
          final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("views");
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status_id");
          final int _cursorIndexOfCaution = _cursor.getColumnIndexOrThrow("caution");
          final int _cursorIndexOfBookmark = _cursor.getColumnIndexOrThrow("bookmark");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfLastChapter = _cursor.getColumnIndexOrThrow("lastChapter");
          final int _cursorIndexOfHot = _cursor.getColumnIndexOrThrow("hot");
          // The list holds only ids that exist in the table, so it may be shorter than the array,
          // and repeated ids in the array do not produce repeated rows.
          final List<MangaEntity> _result = new ArrayList<MangaEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Named _item_1 because _item is already used by the binding loop in the enclosing
            // method.
            final MangaEntity _item_1;
            _item_1 = new MangaEntity();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            final String _tmpOtherNames;
            _tmpOtherNames = _cursor.getString(_cursorIndexOfOtherNames);
            _item_1.setOtherNames(_tmpOtherNames);
            final String _tmpArtist;
            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            _item_1.setArtist(_tmpArtist);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            _item_1.setAuthor(_tmpAuthor);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            _item_1.setReleaseDate(_tmpReleaseDate);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            _item_1.setSummary(_tmpSummary);
            final String _tmpCoverurl;
            _tmpCoverurl = _cursor.getString(_cursorIndexOfCoverurl);
            _item_1.setCoverurl(_tmpCoverurl);
            final Integer _tmpViews;
            if (_cursor.isNull(_cursorIndexOfViews)) {
              _tmpViews = null;
            } else {
              _tmpViews = _cursor.getInt(_cursorIndexOfViews);
            }
            _item_1.setViews(_tmpViews);
            final Double _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            }
            _item_1.setScore(_tmpScore);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item_1.setCategory(_tmpCategory);
            final Integer _tmpStatus_id;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_id = null;
            } else {
              _tmpStatus_id = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item_1.setStatus_id(_tmpStatus_id);
            final Boolean _tmpCaution;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCaution)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCaution);
            }
            if (_tmp == null) {
              _tmpCaution = null;
            } else {
              // Same rule for caution: NULL is null, 0 is false and any other value is true.
              _tmpCaution = _tmp != 0;
            }
            _item_1.setCaution(_tmpCaution);
            final Boolean _tmpBookmark;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBookmark)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBookmark);
            }
            if (_tmp_1 == null) {
              _tmpBookmark = null;
            } else {
              _tmpBookmark = _tmp_1 != 0;
            }
            _item_1.setBookmark(_tmpBookmark);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _item_1.setSlug(_tmpSlug);
            final String _tmpLastChapter;
            _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
            _item_1.setLastChapter(_tmpLastChapter);
            final Integer _tmpHot;
            if (_cursor.isNull(_cursorIndexOfHot)) {
              _tmpHot = null;
            } else {
              _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            }
            _item_1.setHot(_tmpHot);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed after each run; the bound statement stays for the next change
          // notification.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is collected, since every emission reuses the statement bound
        // with the caller's ids.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<MangaEntity> getManga(final int id) {
    final String _sql = "Select * from manga where id=? Limit 1";
    // One placeholder, bound once with the id here and reused for every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id widens to a long for binding, so no value is lost.
    _statement.bindLong(_argIndex, id);
    // Invalidation is per table, not per row, so a write to any manga row re-runs this lookup even
    // if row id is unchanged.
    return RxRoom.createObservable(__db, new String[]{"manga"}, new Callable<MangaEntity>() {
      @Override
      public MangaEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfOtherNames = _cursor.getColumnIndexOrThrow("otherNames");
          final int _cursorIndexOfArtist = _cursor.getColumnIndexOrThrow("artist");
          final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
          final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("releaseDate");
          final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
          final int _cursorIndexOfCoverurl = _cursor.getColumnIndexOrThrow("coverurl");
          final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("views");
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status_id");
          final int _cursorIndexOfCaution = _cursor.getColumnIndexOrThrow("caution");
          final int _cursorIndexOfBookmark = _cursor.getColumnIndexOrThrow("bookmark");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfLastChapter = _cursor.getColumnIndexOrThrow("lastChapter");
          final int _cursorIndexOfHot = _cursor.getColumnIndexOrThrow("hot");
          // Holds either the single mapped row or null.
          final MangaEntity _result;
          // LIMIT 1 leaves at most one row, so only the first is read; moveToFirst returns false
          // when no row has this id.
          if(_cursor.moveToFirst()) {
            _result = new MangaEntity();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpOtherNames;
            _tmpOtherNames = _cursor.getString(_cursorIndexOfOtherNames);
            _result.setOtherNames(_tmpOtherNames);
            final String _tmpArtist;
            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            _result.setArtist(_tmpArtist);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            _result.setAuthor(_tmpAuthor);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            _result.setReleaseDate(_tmpReleaseDate);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            _result.setSummary(_tmpSummary);
            final String _tmpCoverurl;
            _tmpCoverurl = _cursor.getString(_cursorIndexOfCoverurl);
            _result.setCoverurl(_tmpCoverurl);
            final Integer _tmpViews;
            if (_cursor.isNull(_cursorIndexOfViews)) {
              _tmpViews = null;
            } else {
              _tmpViews = _cursor.getInt(_cursorIndexOfViews);
            }
            _result.setViews(_tmpViews);
            final Double _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            }
            _result.setScore(_tmpScore);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _result.setCategory(_tmpCategory);
            final Integer _tmpStatus_id;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_id = null;
            } else {
              _tmpStatus_id = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result.setStatus_id(_tmpStatus_id);
            final Boolean _tmpCaution;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCaution)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCaution);
            }
            if (_tmp == null) {
              _tmpCaution = null;
            } else {
              _tmpCaution = _tmp != 0;
            }
            _result.setCaution(_tmpCaution);
            final Boolean _tmpBookmark;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBookmark)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBookmark);
            }
            if (_tmp_1 == null) {
              _tmpBookmark = null;
            } else {
              _tmpBookmark = _tmp_1 != 0;
            }
            _result.setBookmark(_tmpBookmark);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _result.setSlug(_tmpSlug);
            final String _tmpLastChapter;
            _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
            _result.setLastChapter(_tmpLastChapter);
            final Integer _tmpHot;
            if (_cursor.isNull(_cursorIndexOfHot)) {
              _tmpHot = null;
            } else {
              _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            }
            _result.setHot(_tmpHot);
          } else {
            // No row with the given id gives a null result rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor after each lookup; the statement is kept for the next one and
          // released in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MangaEntity getMangaSync(final int id) {
    final String _sql = "Select * from manga where id=? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id at the single placeholder before the query runs.
    _statement.bindLong(_argIndex, id);
    // Opened before the try block, so if this call throws, the cursor and statement are not
    // touched by the finally block.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfOtherNames = _cursor.getColumnIndexOrThrow("otherNames");
      final int _cursorIndexOfArtist = _cursor.getColumnIndexOrThrow("artist");
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("releaseDate");
      final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
      final int _cursorIndexOfCoverurl = _cursor.getColumnIndexOrThrow("coverurl");
      final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("views");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status_id");
      final int _cursorIndexOfCaution = _cursor.getColumnIndexOrThrow("caution");
      final int _cursorIndexOfBookmark = _cursor.getColumnIndexOrThrow("bookmark");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfLastChapter = _cursor.getColumnIndexOrThrow("lastChapter");
      final int _cursorIndexOfHot = _cursor.getColumnIndexOrThrow("hot");
      final MangaEntity _result;
      // With LIMIT 1 at most one row exists, and moveToFirst tells whether it does.
      if(_cursor.moveToFirst()) {
        _result = new MangaEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpOtherNames;
        _tmpOtherNames = _cursor.getString(_cursorIndexOfOtherNames);
        _result.setOtherNames(_tmpOtherNames);
        final String _tmpArtist;
        _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        _result.setArtist(_tmpArtist);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _result.setAuthor(_tmpAuthor);
        final String _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        _result.setReleaseDate(_tmpReleaseDate);
        final String _tmpSummary;
        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        _result.setSummary(_tmpSummary);
        final String _tmpCoverurl;
        _tmpCoverurl = _cursor.getString(_cursorIndexOfCoverurl);
        _result.setCoverurl(_tmpCoverurl);
        final Integer _tmpViews;
        if (_cursor.isNull(_cursorIndexOfViews)) {
          _tmpViews = null;
        } else {
          _tmpViews = _cursor.getInt(_cursorIndexOfViews);
        }
        _result.setViews(_tmpViews);
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        _result.setScore(_tmpScore);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _result.setCategory(_tmpCategory);
        final Integer _tmpStatus_id;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_id = null;
        } else {
          _tmpStatus_id = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus_id(_tmpStatus_id);
        final Boolean _tmpCaution;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCaution)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCaution);
        }
        if (_tmp == null) {
          _tmpCaution = null;
        } else {
          _tmpCaution = _tmp != 0;
        }
        // Caution here is converted the same way as in every other read: NULL stays null, 0 is
        // false, anything else true.
        _result.setCaution(_tmpCaution);
        final Boolean _tmpBookmark;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBookmark)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBookmark);
        }
        if (_tmp_1 == null) {
          _tmpBookmark = null;
        } else {
          _tmpBookmark = _tmp_1 != 0;
        }
        _result.setBookmark(_tmpBookmark);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _result.setSlug(_tmpSlug);
        final String _tmpLastChapter;
        _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
        _result.setLastChapter(_tmpLastChapter);
        final Integer _tmpHot;
        if (_cursor.isNull(_cursorIndexOfHot)) {
          _tmpHot = null;
        } else {
          _tmpHot = _cursor.getInt(_cursorIndexOfHot);
        }
        _result.setHot(_tmpHot);
      } else {
        // Callers must handle null, which is what an unknown id gives.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and then returns the one-shot statement to Room's pool, whether the
      // lookup succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
