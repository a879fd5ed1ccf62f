/*
 * Persists Hourly objects in the hourlies table through Room. An insert-or-replace adapter writes
 * eight columns, a shared statement deletes one city's rows, and observeByCityId maps query rows
 * back into Hourly objects. The time and air fields pass through Converters on the way in and on
 * the way out. replaceAll runs HourlyDao's stamp, delete and insert sequence inside one outer
 * transaction, so the city's old rows are gone only if the new ones are written.
 */
package com.ralretro.wy.weather.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.wy.weather.converters.Converters;
import com.ralretro.wy.weather.entity.Hourly;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HourlyDao_Impl extends HourlyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Hourly> __insertionAdapterOfHourly;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCityId;

  public HourlyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHourly = new EntityInsertionAdapter<Hourly>(__db) {
      @Override
      public String createQuery() {
        // A row that collides with an existing key or unique index is replaced. The eight
        // placeholders map in order to bind indices 1 to 8, so columns and binds must change
        // together.
        return "INSERT OR REPLACE INTO `hourlies` (`cityId`,`timeId`,`temp`,`time`,`icon`,`text`,`air`,`windScale`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hourly value) {
        stmt.bindLong(1, value.getCityId());
        stmt.bindLong(2, value.getTimeId());
        // cityId, timeId and temp are primitives and are always bound as numbers. Nullable fields
        // below bind NULL explicitly, since bindString rejects null and a null Long cannot be
        // unboxed.
        stmt.bindLong(3, value.getTemp());
        final Long _tmp;
        // The time is stored as the long from Converters.dateToLong; a null result becomes a NULL
        // column.
        _tmp = Converters.dateToLong(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
        final String _tmp_1;
        // The air object is stored as the text from Converters.airToJson and read back with
        // airFromJson.
        _tmp_1 = Converters.airToJson(value.getAir());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getWindScale() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWindScale());
        }
      }
    };
    // The deletion adapter is built but never kept or used.
    new EntityDeletionOrUpdateAdapter<Hourly>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `hourlies` WHERE `cityId` = ? AND `timeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hourly value) {
        stmt.bindLong(1, value.getCityId());
        stmt.bindLong(2, value.getTimeId());
      }
    };
    // Deletes every hourly row of one city, whatever its timeId.
    this.__preparedStmtOfDeleteByCityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hourlies WHERE cityId = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // All rows are inserted in one transaction, so if one element fails, no row of the list is
  // written.
  @Override
  public void insertAll(final List<Hourly> hourlies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHourly.insert(hourlies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps HourlyDao.replaceAll in one transaction. Its deleteByCityId and insertAll open nested
  // transactions, and if insertAll throws, the outer endTransaction rolls back the delete too.
  // With a null or empty list nothing runs and the empty transaction commits.
  @Override
  public void replaceAll(final long cityId, final List<Hourly> hourlies) {
    __db.beginTransaction();
    try {
      super.replaceAll(cityId, hourlies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCityId(final long cityId) {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement is released after endTransaction in finally, even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCityId.acquire();
    _stmt.bindLong(1, cityId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCityId.release(_stmt);
    }
  }

  // Room reruns the callable off the calling thread whenever hourlies is written while the
  // LiveData is observed; the query bound here is reused across reruns.
  @Override
  public LiveData<List<Hourly>> observeByCityId(final long cityId) {
    final String _sql = "SELECT * FROM hourlies WHERE cityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"hourlies"}, false, new Callable<List<Hourly>>() {
      @Override
      public List<Hourly> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
          final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfAir = CursorUtil.getColumnIndexOrThrow(_cursor, "air");
          final int _cursorIndexOfWindScale = CursorUtil.getColumnIndexOrThrow(_cursor, "windScale");
          final List<Hourly> _result = new ArrayList<Hourly>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Hourly _item;
            _item = new Hourly();
            final long _tmpCityId;
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final long _tmpTimeId;
            _tmpTimeId = _cursor.getLong(_cursorIndexOfTimeId);
            _item.setTimeId(_tmpTimeId);
            final int _tmpTemp;
            _tmpTemp = _cursor.getInt(_cursorIndexOfTemp);
            _item.setTemp(_tmpTemp);
            final Long _tmp;
            // NULL is tested first because getLong returns a primitive and cannot give longToDate
            // a null.
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _item.setTime(Converters.longToDate(_tmp));
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAir)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAir);
            }
            _item.setAir(Converters.airFromJson(_tmp_1));
            final String _tmpWindScale;
            if (_cursor.isNull(_cursorIndexOfWindScale)) {
              _tmpWindScale = null;
            } else {
              _tmpWindScale = _cursor.getString(_cursorIndexOfWindScale);
            }
            _item.setWindScale(_tmpWindScale);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query stays bound for the next rerun.
          _cursor.close();
        }
      }

      // Releases the shared query once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
