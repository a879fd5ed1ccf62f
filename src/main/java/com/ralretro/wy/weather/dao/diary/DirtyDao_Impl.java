/*
 * Implements DirtyDao with Room for the diary table. Writes go through an insertion adapter that
 * turns each Diary's author, tags and comments into JSON strings and binds all eleven columns into
 * an INSERT OR REPLACE. Clearing uses one shared DELETE statement. Reading returns LiveData that
 * re-runs a SELECT, highest timeCreate first, whenever the diary table changes, and rebuilds each
 * Diary with the matching Converters parsers. Each write runs in its own transaction, and
 * replaceAll wraps the inherited delete-then-insert in an outer transaction so both steps commit
 * or roll back together.
 */
package com.ralretro.wy.weather.dao.diary;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.wy.weather.converters.Converters;
import com.ralretro.wy.weather.entity.diary.Diary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DirtyDao_Impl extends DirtyDao {
  // Database that every query and transaction in this DAO runs against; the adapter and the shared
  // statement below are bound to it as well.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert and insertAll; each execution of the INSERT
  // OR REPLACE binds one Diary.
  private final EntityInsertionAdapter<Diary> __insertionAdapterOfDiary;

  // A single compiled DELETE that deleteAll borrows with acquire and must hand back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DirtyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiary = new EntityInsertionAdapter<Diary>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: id is 1, author 2, moodTag 3,
        // weatherTag 4, and so on up to newComment at 11. With OR REPLACE, a row that collides on
        // a unique or primary key is removed and the new row is written in its place.
        return "INSERT OR REPLACE INTO `diary` (`id`,`author`,`moodTag`,`weatherTag`,`diaryContent`,`diaryImg`,`timeCreate`,`countComment`,`countPraise`,`hasPraised`,`newComment`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          Diary value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // Nested objects are stored as JSON text; when the converter yields null, the column is
        // bound to SQL NULL rather than to a string.
        _tmp = Converters.authorToJson(value.getAuthor());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.moodTagToJson(value.getMoodTag());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.weatherTagToJson(value.getWeatherTag());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        // Plain string columns follow the same rule: a null value is stored as SQL NULL.
        if (value.getDiaryContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDiaryContent());
        }
        if (value.getDiaryImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiaryImg());
        }
        // timeCreate and the two counters are bound as integers with no null handling.
        stmt.bindLong(7, value.getTimeCreate());
        stmt.bindLong(8, value.getCountComment());
        stmt.bindLong(9, value.getCountPraise());
        final int _tmp_3;
        // SQLite has no boolean type, so hasPraised is stored as 1 for true and 0 for false;
        // getAll turns any nonzero value back into true.
        _tmp_3 = value.isHasPraised() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final String _tmp_4;
        _tmp_4 = Converters.commentsToJson(value.getNewComment());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
      }
    };
    // Has no WHERE clause, so each run empties the whole diary table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM diary";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Diary> diaries) {
    // Room's check that this blocking call is not made from within a coroutine-based transaction
    // context.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction, so a failure on any element rolls back every
    // row from this call. Inside replaceAll, this transaction nests in the outer one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiary.insert(diaries);
      // Only marking success before endTransaction commits the work. An exception skips this line,
      // so endTransaction rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same transaction pattern as insertAll, for a single Diary.
  @Override
  public void insert(final Diary diary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiary.insert(diary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Diary>> getAll() {
    // Rows come back with the highest timeCreate first, so SQL sets the list order.
    final String _sql = "SELECT * FROM diary ORDER BY timeCreate DESC";
    // Acquired once per getAll call and reused each time the LiveData re-runs the query; it is
    // released in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the diary table. While the LiveData is observed, any write to that table, including
    // this DAO's insert and delete methods, triggers call() again and posts a fresh list. The
    // false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"diary"}, false, new Callable<List<Diary>>() {
      @Override
      public List<Diary> call() throws Exception {
        // The cursor is closed in finally, so it is freed even if a column lookup or conversion
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run; a missing column throws rather than
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfMoodTag = CursorUtil.getColumnIndexOrThrow(_cursor, "moodTag");
          final int _cursorIndexOfWeatherTag = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherTag");
          final int _cursorIndexOfDiaryContent = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryContent");
          final int _cursorIndexOfDiaryImg = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryImg");
          final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreate");
          final int _cursorIndexOfCountComment = CursorUtil.getColumnIndexOrThrow(_cursor, "countComment");
          final int _cursorIndexOfCountPraise = CursorUtil.getColumnIndexOrThrow(_cursor, "countPraise");
          final int _cursorIndexOfHasPraised = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPraised");
          final int _cursorIndexOfNewComment = CursorUtil.getColumnIndexOrThrow(_cursor, "newComment");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<Diary> _result = new ArrayList<Diary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Diary _item;
            _item = new Diary();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmp;
            // Each nullable column is checked before it is read, so a SQL NULL is passed on as a
            // Java null.
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAuthor);
            }
            // The JSON text is parsed back into the author object by the converter paired with the
            // one used in bind.
            _item.setAuthor(Converters.authorFromJson(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMoodTag)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMoodTag);
            }
            _item.setMoodTag(Converters.moodTagFromJson(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWeatherTag)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWeatherTag);
            }
            _item.setWeatherTag(Converters.weatherTagFromJson(_tmp_2));
            final String _tmpDiaryContent;
            if (_cursor.isNull(_cursorIndexOfDiaryContent)) {
              _tmpDiaryContent = null;
            } else {
              _tmpDiaryContent = _cursor.getString(_cursorIndexOfDiaryContent);
            }
            _item.setDiaryContent(_tmpDiaryContent);
            final String _tmpDiaryImg;
            if (_cursor.isNull(_cursorIndexOfDiaryImg)) {
              _tmpDiaryImg = null;
            } else {
              _tmpDiaryImg = _cursor.getString(_cursorIndexOfDiaryImg);
            }
            _item.setDiaryImg(_tmpDiaryImg);
            final long _tmpTimeCreate;
            _tmpTimeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
            _item.setTimeCreate(_tmpTimeCreate);
            final int _tmpCountComment;
            _tmpCountComment = _cursor.getInt(_cursorIndexOfCountComment);
            _item.setCountComment(_tmpCountComment);
            final int _tmpCountPraise;
            _tmpCountPraise = _cursor.getInt(_cursorIndexOfCountPraise);
            _item.setCountPraise(_tmpCountPraise);
            final boolean _tmpHasPraised;
            // For example, a stored 1 gives true and a stored 0 gives false.
            _tmpHasPraised = _cursor.getInt(_cursorIndexOfHasPraised) != 0;
            _item.setHasPraised(_tmpHasPraised);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNewComment)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfNewComment);
            }
            // newComment is rebuilt with commentsFromJson, mirroring commentsToJson in bind.
            _item.setNewComment(Converters.commentsFromJson(_tmp_3));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to Room's pool when this callable, which the LiveData holds, is garbage
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Adds an outer transaction around the inherited method, and the delete and insert transactions
  // nest inside it. If insertAll fails, the earlier delete is rolled back and the old rows remain.
  // For example, replacing 5 stored rows with a 3-item list removes the 5 and writes the 3 only if
  // both steps succeed. An empty list makes super return early, and the outer transaction commits
  // nothing.
  @Override
  public void replaceAll(final List<Diary> diaries) {
    __db.beginTransaction();
    try {
      super.replaceAll(diaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: this DAO declares no converter classes to be supplied, because the
  // Converters methods used here are called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
