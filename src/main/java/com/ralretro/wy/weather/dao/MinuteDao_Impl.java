/*
 * Saves and observes Minute rows in the minutes table, using at most the first row that matches a
 * city. The insert adapter built in the constructor serves insertMinute, which writes inside its
 * own transaction. That adapter turns the minuteItem list into a string with
 * Converters.minuteItemsToJson, and getMinute reverses the step with minuteItemsFromJson when it
 * rebuilds the object. hasWater is stored as the integer 1 or 0.
 */
package com.ralretro.wy.weather.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.wy.weather.converters.Converters;
import com.ralretro.wy.weather.entity.Minute;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MinuteDao_Impl implements MinuteDao {
  private final RoomDatabase __db;

  // Built once and reused by every insertMinute call.
  private final EntityInsertionAdapter<Minute> __insertionAdapterOfMinute;

  public MinuteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE lets a new Minute with the same key overwrite the stored row instead of
    // failing.
    this.__insertionAdapterOfMinute = new EntityInsertionAdapter<Minute>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `minutes` (`cityId`,`summary`,`minuteItem`,`hasWater`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement __v, Minute v) {
        __v.bindLong(1, v.getCityId());
        if (v.getSummary() == null) {
          __v.bindNull(2);
        } else {
          __v.bindString(2, v.getSummary());
        }
        final String _tmp;
        // The converter may return null, in which case column 3 is stored as SQL NULL.
        _tmp = Converters.minuteItemsToJson(v.getMinuteItem());
        if (_tmp == null) {
          __v.bindNull(3);
        } else {
          __v.bindString(3, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as integers: true binds 1 and false binds 0.
        _tmp_1 = v.isHasWater() ? 1 : 0;
        __v.bindLong(4, _tmp_1);
      }
    };
    // Delete adapter is created but never kept.
    new EntityDeletionOrUpdateAdapter<Minute>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `minutes` WHERE `cityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __v, Minute v) {
        __v.bindLong(1, v.getCityId());
      }
    };
  }

  @Override
  public void insertMinute(Minute minute) {
    // Throws if a suspending transaction is open, because this blocking insert cannot join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfMinute.insert(minute);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Minute> getMinute(long cityId) {
    // LIMIT 1 together with moveToFirst below means only the first matching row is ever mapped.
    final String _sql = "SELECT * FROM minutes WHERE cityId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    // Any write to minutes, for any city, reruns the query. The LiveData holds null while the city
    // has no row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"minutes"}, false, new Callable<Minute>() {
      @Override
      public Minute call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfMinuteItem = CursorUtil.getColumnIndexOrThrow(_cursor, "minuteItem");
          final int _cursorIndexOfHasWater = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWater");
          final Minute _result;
          if(_cursor.moveToFirst()) {
            final long _tmpCityId;
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            _result = new Minute();
            _result.setCityId(_tmpCityId);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _result.setSummary(_tmpSummary);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMinuteItem)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMinuteItem);
            }
            // A NULL column reaches the converter as null, and whatever the converter returns
            // becomes the minuteItem value.
            _result.setMinuteItem(Converters.minuteItemsFromJson(_tmp));
            final boolean _tmpHasWater;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasWater);
            // Any nonzero value reads as true, so a stored 2 would also give hasWater true.
            _tmpHasWater = _tmp_1 != 0;
            _result.setHasWater(_tmpHasWater);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
