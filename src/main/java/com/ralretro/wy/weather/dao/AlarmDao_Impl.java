/*
 * Backs AlarmDao with Room against the alarms table. The constructor prepares a reusable insert
 * adapter and a delete-by-city statement, and the write methods run them inside database
 * transactions. observeByCity returns LiveData that reruns a cursor query whenever the alarms
 * table changes. replaceForCity opens an outer transaction around the superclass logic, so the
 * delete and the insert it calls (each with its own nested transaction) commit or roll back
 * together.
 */
package com.ralretro.wy.weather.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.wy.weather.entity.Alarm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDao_Impl extends AlarmDao {
  // Shared database handle; every statement and transaction in this class goes through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Alarm> __insertionAdapterOfAlarm;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCity;

  public AlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarm = new EntityInsertionAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the database can assign the key for a new row. OR
        // REPLACE overwrites a row that conflicts on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `alarms` (`id`,`cityId`,`status`,`level`,`type`,`typeName`,`text`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        // Parameter positions 1 to 7 follow the column order in createQuery. Nullable strings are
        // bound as SQL NULL because Android's bindString rejects a null value.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCityId());
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLevel());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeName());
        }
        if (value.getText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getText());
        }
      }
    };
    this.__preparedStmtOfDeleteByCity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One compiled statement is shared; deleteByCity borrows it with acquire and returns it
        // with release.
        String _query = "DELETE FROM alarms WHERE cityId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Alarm> alarms) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once for each list element inside one transaction. If any
      // element fails, setTransactionSuccessful is skipped and none of the list is kept.
      __insertionAdapterOfAlarm.insert(alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceForCity(long cityId, List<Alarm> alarms) {
    // The outer transaction makes delete-then-insert atomic: if insertAll throws, the deletion is
    // rolled back as well. The nested calls run their own not-suspending checks.
    __db.beginTransaction();
    try {
      super.replaceForCity(cityId, alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCity(long cityId) {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement is released in finally, so the shared instance stays reusable even
    // after an exception. The city id fills the single placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cityId);
    __db.beginTransaction();
    try {
      // Removes every alarm with that cityId; no matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCity.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Alarm>> observeByCity(long city) {
    final String _sql = "SELECT * FROM alarms WHERE cityId = ?";
    // The query is acquired once with one argument slot and reused by every rerun of the callable
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, city);
    // Watching the whole alarms table means a write for any city triggers a fresh query. The false
    // argument runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"alarms"}, false, new Callable<List<Alarm>>() {
      @Override
      public List<Alarm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          // Capacity is preset from the row count. A city with no alarms gives an empty list, not
          // null.
          final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
          // Each row becomes a new Alarm. Text columns are checked for NULL so that SQL NULL maps
          // to a Java null.
          while(_cursor.moveToNext()) {
            final Alarm _item;
            _item = new Alarm();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpCityId;
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpTypeName;
            if (_cursor.isNull(_cursorIndexOfTypeName)) {
              _tmpTypeName = null;
            } else {
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            }
            _item.setTypeName(_tmpTypeName);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query statement only when the callable is garbage collected, because
        // LiveData may rerun it many times before then.
        _statement.release();
      }
    });
  }

  // No type converters are needed because every column is a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
