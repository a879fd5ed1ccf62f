/*
 * Implements MoodBGDao with Room for the mood_bgs table. An insertion adapter binds each MoodBG's
 * id, icon, source, type, priceType and sortOrder into an INSERT OR REPLACE, and a shared DELETE
 * clears the table. getAll returns LiveData that re-queries the rows in ascending sortOrder
 * whenever mood_bgs changes. replaceAll runs the inherited delete-then-insert inside one outer
 * transaction, so both steps commit or roll back together.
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

import com.ralretro.wy.weather.entity.diary.MoodBG;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MoodBGDao_Impl extends MoodBGDao {
  private final RoomDatabase __db;

  // Reused by insertAll for every element; the bind indexes follow the column list in createQuery.
  private final EntityInsertionAdapter<MoodBG> __insertionAdapterOfMoodBG;

  // A single compiled DELETE that deleteAll borrows through acquire and returns through release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MoodBGDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoodBG = new EntityInsertionAdapter<MoodBG>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mood_bgs` (`id`,`icon`,`source`,`type`,`priceType`,`sortOrder`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoodBG value) {
        stmt.bindLong(1, value.getId());
        // icon and source may be null, and are then stored as SQL NULL; the three int fields are
        // bound directly.
        if (value.getIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIcon());
        }
        if (value.getSource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSource());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getPriceType());
        stmt.bindLong(6, value.getSortOrder());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mood_bgs";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<MoodBG> moodBGList) {
    // Room's check that this blocking call is not made from a coroutine-based transaction context.
    __db.assertNotSuspendingTransaction();
    // All elements go in under one transaction, so one failing row undoes the whole call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoodBG.insert(moodBGList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement goes
    // back even if the delete throws.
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
  public LiveData<List<MoodBG>> getAll() {
    // Ascending sortOrder decides the list order; rows with equal sortOrder have no defined order
    // between them.
    final String _sql = "SELECT * FROM mood_bgs ORDER BY sortOrder";
    // Acquired once per getAll call, reused on every re-run, and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While observed, call() re-runs whenever mood_bgs is written, including by this DAO's insert
    // and delete methods.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mood_bgs"}, false, new Callable<List<MoodBG>>() {
      @Override
      public List<MoodBG> call() throws Exception {
        // Closed in finally, even if a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "priceType");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          // An empty table yields an empty list rather than null.
          final List<MoodBG> _result = new ArrayList<MoodBG>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoodBG _item;
            _item = new MoodBG();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpIcon;
            // A NULL icon or source is passed on as a Java null.
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpPriceType;
            _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
            _item.setPriceType(_tmpPriceType);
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
        // Returns the query to Room's pool when the LiveData's callable is garbage collected.
        _statement.release();
      }
    });
  }

  // For example, replacing 4 stored rows with 2 deletes the 4 and inserts the 2 in one
  // transaction. If the insert throws, endTransaction runs without success and the 4 old rows
  // remain. An empty list commits an empty transaction and changes nothing.
  @Override
  public void replaceAll(final List<MoodBG> moodBGList) {
    __db.beginTransaction();
    try {
      super.replaceAll(moodBGList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, because no converter classes need to be supplied for this entity.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
