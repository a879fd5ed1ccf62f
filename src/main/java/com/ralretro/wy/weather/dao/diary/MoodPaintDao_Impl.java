/*
 * Implements MoodPaintDao with Room for the mood_paints table, whose four columns are all bound as
 * integers. The insertion adapter binds id, size, iconSize and sortOrder into an INSERT OR
 * REPLACE, and a shared DELETE empties the table. getAll returns LiveData that re-runs a plain
 * SELECT whenever mood_paints changes. replaceAll wraps the inherited delete-then-insert in one
 * outer transaction.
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

import com.ralretro.wy.weather.entity.diary.MoodPaint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MoodPaintDao_Impl extends MoodPaintDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MoodPaint> __insertionAdapterOfMoodPaint;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MoodPaintDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoodPaint = new EntityInsertionAdapter<MoodPaint>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mood_paints` (`id`,`size`,`iconSize`,`sortOrder`) VALUES (?,?,?,?)";
      }

      // Every value is bound with bindLong, in the column order of createQuery, with no null
      // handling.
      @Override
      public void bind(SupportSQLiteStatement stmt, MoodPaint value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSize());
        stmt.bindLong(3, value.getIconSize());
        stmt.bindLong(4, value.getSortOrder());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mood_paints";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<MoodPaint> moodPaints) {
    // Room's check against blocking calls from a coroutine-based transaction context.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction, so a failure on any element rolls back all
    // rows from this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoodPaint.insert(moodPaints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it, so it returns to the
    // shared slot even if the delete throws.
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
  public LiveData<List<MoodPaint>> getAll() {
    // There is no ORDER BY, so the row order is whatever SQLite returns and is not guaranteed;
    // sortOrder is read but not used for sorting.
    final String _sql = "SELECT * FROM mood_paints";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While observed, call() re-runs whenever mood_paints is written.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mood_paints"}, false, new Callable<List<MoodPaint>>() {
      @Override
      public List<MoodPaint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfIconSize = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSize");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          // An empty table gives an empty list, not null.
          final List<MoodPaint> _result = new ArrayList<MoodPaint>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoodPaint _item;
            _item = new MoodPaint();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final int _tmpIconSize;
            _tmpIconSize = _cursor.getInt(_cursorIndexOfIconSize);
            _item.setIconSize(_tmpIconSize);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item.setSortOrder(_tmpSortOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  // For example, with 6 stored paints and a 2-element list, the 6 are deleted and the 2 inserted
  // under one outer transaction. If the insert fails, the delete is rolled back and the 6 remain.
  @Override
  public void replaceAll(final List<MoodPaint> moodPaints) {
    __db.beginTransaction();
    try {
      super.replaceAll(moodPaints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, because this entity needs no converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
