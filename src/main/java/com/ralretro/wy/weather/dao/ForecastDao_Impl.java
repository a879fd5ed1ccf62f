/*
 * Stores and reads Forecast objects in the SQLite table forecasts through Room, turning each
 * object into its eighteen columns and back. Writes go through an insert-or-replace adapter and a
 * shared delete statement. Both are built once in the constructor and reused. Reads map each
 * cursor row into a new Forecast, and the day label and air fields pass through Converters in both
 * directions. replaceAll wraps the superclass's own sequence in one transaction. observeByCityId
 * hands Room a query that it reruns whenever the forecasts table changes.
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
import com.ralretro.wy.weather.entity.Forecast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ForecastDao_Impl extends ForecastDao {
  // Database that every statement and transaction here runs on; the adapters below are bound to
  // it.
  private final RoomDatabase __db;

  // Built once in the constructor; it holds the one INSERT OR REPLACE statement and calls bind
  // once for each entity it writes.
  private final EntityInsertionAdapter<Forecast> __insertionAdapterOfForecast;

  // Room lends out one compiled DELETE through acquire and takes it back through release; a caller
  // that finds it already lent out gets a fresh statement, so bound arguments are never shared.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCityId;

  // Builds the insert adapter and the shared delete statement against the given database; Room
  // compiles each statement from createQuery only when it is first needed.
  public ForecastDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfForecast = new EntityInsertionAdapter<Forecast>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing key or unique index replaces the
        // old row instead of failing the insert. The eighteen placeholders line up in order with
        // bind indices 1 to 18 below, so a column added here needs its bind at the same position.
        return "INSERT OR REPLACE INTO `forecasts` (`cityId`,`timeId`,`dayLabel`,`sunrise`,`sunset`,`tempMax`,`textDay`,`iconDay`,`tempMin`,`textNight`,`iconNight`,`wind`,`windScale`,`air`,`uvText`,`uvIndex`,`humidity`,`pressure`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Forecast value) {
        // cityId and timeId are primitives and are always bound as numbers. Each nullable field
        // below binds NULL explicitly, because bindString rejects null and a null Long cannot be
        // unboxed for bindLong.
        stmt.bindLong(1, value.getCityId());
        stmt.bindLong(2, value.getTimeId());
        final Long _tmp;
        // The day label is stored as a long produced by Converters; when the converter returns
        // null the column is written as NULL instead of being unboxed.
        _tmp = Converters.dateToLong(value.getDayLabel());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getSunrise() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSunrise());
        }
        if (value.getSunset() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSunset());
        }
        // Temperatures are primitive ints, so they are bound as numbers and never as NULL.
        stmt.bindLong(6, value.getTempMax());
        if (value.getTextDay() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTextDay());
        }
        if (value.getIconDay() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIconDay());
        }
        stmt.bindLong(9, value.getTempMin());
        if (value.getTextNight() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTextNight());
        }
        if (value.getIconNight() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIconNight());
        }
        if (value.getWind() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWind());
        }
        if (value.getWindScale() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWindScale());
        }
        final String _tmp_1;
        // The air object is kept in one text column holding the converter's string form; the read
        // path turns it back with Converters.airFromJson.
        _tmp_1 = Converters.airToJson(value.getAir());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        if (value.getUvText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUvText());
        }
        if (value.getUvIndex() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUvIndex());
        }
        if (value.getHumidity() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHumidity());
        }
        if (value.getPressure() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPressure());
        }
      }
    };
    // The deletion adapter is built but never kept or used.
    new EntityDeletionOrUpdateAdapter<Forecast>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `forecasts` WHERE `cityId` = ? AND `timeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Forecast value) {
        stmt.bindLong(1, value.getCityId());
        stmt.bindLong(2, value.getTimeId());
      }
    };
    // Deletes every forecast of one city, whatever its timeId; deleteByCityId uses it.
    this.__preparedStmtOfDeleteByCityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM forecasts WHERE cityId = ?";
        return _query;
      }
    };
  }

  // Returns an empty list, so Room supplies no converter instances at runtime; Converters is only
  // called through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts the whole list inside one transaction, so either every row is written or, if any bind
  // or insert throws, none are. setTransactionSuccessful is reached only when insert returns, and
  // endTransaction in finally then commits or rolls back.
  @Override
  public void insertAll(final List<Forecast> forecasts) {
    // Fails fast when the current thread is inside a suspending coroutine transaction, which this
    // blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the one compiled statement once per element; an empty list writes nothing and
      // commits an empty transaction.
      __insertionAdapterOfForecast.insert(forecasts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's replaceAll inside one outer transaction. On Android SQLite, any
  // transaction opened by methods it calls is nested in this one, and a nested transaction that
  // ends without success marks the outer one failed. The whole replacement therefore commits or
  // rolls back as one unit.
  @Override
  public void replaceAll(final long cityId, final List<Forecast> forecasts) {
    __db.beginTransaction();
    try {
      super.replaceAll(cityId, forecasts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row for the city in its own transaction and returns the borrowed statement in
  // finally, even when the delete throws.
  @Override
  public void deleteByCityId(final long cityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCityId.acquire();
    // The argument is bound before the transaction opens. The statement is released only after
    // endTransaction, so it is never lent to another caller while it is still running.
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

  // Runs the select once on the calling thread and returns a fully built list; a cityId with no
  // rows gives an empty list, not null.
  @Override
  public List<Forecast> getByCityId(final long cityId) {
    final String _sql = "SELECT * FROM forecasts WHERE cityId = ?";
    // Borrows a pooled query holder sized for one argument; it goes back to the pool in finally,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal; the cursor is read directly on the calling
    // thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the table's column order; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
      final int _cursorIndexOfDayLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "dayLabel");
      final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
      final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
      final int _cursorIndexOfTempMax = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMax");
      final int _cursorIndexOfTextDay = CursorUtil.getColumnIndexOrThrow(_cursor, "textDay");
      final int _cursorIndexOfIconDay = CursorUtil.getColumnIndexOrThrow(_cursor, "iconDay");
      final int _cursorIndexOfTempMin = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMin");
      final int _cursorIndexOfTextNight = CursorUtil.getColumnIndexOrThrow(_cursor, "textNight");
      final int _cursorIndexOfIconNight = CursorUtil.getColumnIndexOrThrow(_cursor, "iconNight");
      final int _cursorIndexOfWind = CursorUtil.getColumnIndexOrThrow(_cursor, "wind");
      final int _cursorIndexOfWindScale = CursorUtil.getColumnIndexOrThrow(_cursor, "windScale");
      final int _cursorIndexOfAir = CursorUtil.getColumnIndexOrThrow(_cursor, "air");
      final int _cursorIndexOfUvText = CursorUtil.getColumnIndexOrThrow(_cursor, "uvText");
      final int _cursorIndexOfUvIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uvIndex");
      final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
      final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
      // Capacity is set to the row count, so a city with 7 stored days allocates room for exactly
      // 7 entries.
      final List<Forecast> _result = new ArrayList<Forecast>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Forecast _item;
        _item = new Forecast();
        final long _tmpCityId;
        _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
        _item.setCityId(_tmpCityId);
        final long _tmpTimeId;
        _tmpTimeId = _cursor.getLong(_cursorIndexOfTimeId);
        _item.setTimeId(_tmpTimeId);
        final Long _tmp;
        // NULL is tested first because getLong returns a primitive and cannot report a missing
        // value; the nullable Long then goes to Converters.longToDate.
        if (_cursor.isNull(_cursorIndexOfDayLabel)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDayLabel);
        }
        _item.setDayLabel(Converters.longToDate(_tmp));
        final String _tmpSunrise;
        if (_cursor.isNull(_cursorIndexOfSunrise)) {
          _tmpSunrise = null;
        } else {
          _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
        }
        _item.setSunrise(_tmpSunrise);
        final String _tmpSunset;
        if (_cursor.isNull(_cursorIndexOfSunset)) {
          _tmpSunset = null;
        } else {
          _tmpSunset = _cursor.getString(_cursorIndexOfSunset);
        }
        _item.setSunset(_tmpSunset);
        final int _tmpTempMax;
        // Read without a NULL check because the field is a primitive int.
        _tmpTempMax = _cursor.getInt(_cursorIndexOfTempMax);
        _item.setTempMax(_tmpTempMax);
        final String _tmpTextDay;
        if (_cursor.isNull(_cursorIndexOfTextDay)) {
          _tmpTextDay = null;
        } else {
          _tmpTextDay = _cursor.getString(_cursorIndexOfTextDay);
        }
        _item.setTextDay(_tmpTextDay);
        final String _tmpIconDay;
        if (_cursor.isNull(_cursorIndexOfIconDay)) {
          _tmpIconDay = null;
        } else {
          _tmpIconDay = _cursor.getString(_cursorIndexOfIconDay);
        }
        _item.setIconDay(_tmpIconDay);
        final int _tmpTempMin;
        _tmpTempMin = _cursor.getInt(_cursorIndexOfTempMin);
        _item.setTempMin(_tmpTempMin);
        final String _tmpTextNight;
        if (_cursor.isNull(_cursorIndexOfTextNight)) {
          _tmpTextNight = null;
        } else {
          _tmpTextNight = _cursor.getString(_cursorIndexOfTextNight);
        }
        _item.setTextNight(_tmpTextNight);
        final String _tmpIconNight;
        if (_cursor.isNull(_cursorIndexOfIconNight)) {
          _tmpIconNight = null;
        } else {
          _tmpIconNight = _cursor.getString(_cursorIndexOfIconNight);
        }
        _item.setIconNight(_tmpIconNight);
        final String _tmpWind;
        if (_cursor.isNull(_cursorIndexOfWind)) {
          _tmpWind = null;
        } else {
          _tmpWind = _cursor.getString(_cursorIndexOfWind);
        }
        _item.setWind(_tmpWind);
        final String _tmpWindScale;
        if (_cursor.isNull(_cursorIndexOfWindScale)) {
          _tmpWindScale = null;
        } else {
          _tmpWindScale = _cursor.getString(_cursorIndexOfWindScale);
        }
        _item.setWindScale(_tmpWindScale);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAir)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAir);
        }
        // Turns the stored text back into the air object through Converters.airFromJson, the
        // reverse of airToJson on insert.
        _item.setAir(Converters.airFromJson(_tmp_1));
        final String _tmpUvText;
        if (_cursor.isNull(_cursorIndexOfUvText)) {
          _tmpUvText = null;
        } else {
          _tmpUvText = _cursor.getString(_cursorIndexOfUvText);
        }
        _item.setUvText(_tmpUvText);
        final String _tmpUvIndex;
        if (_cursor.isNull(_cursorIndexOfUvIndex)) {
          _tmpUvIndex = null;
        } else {
          _tmpUvIndex = _cursor.getString(_cursorIndexOfUvIndex);
        }
        _item.setUvIndex(_tmpUvIndex);
        final String _tmpHumidity;
        if (_cursor.isNull(_cursorIndexOfHumidity)) {
          _tmpHumidity = null;
        } else {
          _tmpHumidity = _cursor.getString(_cursorIndexOfHumidity);
        }
        _item.setHumidity(_tmpHumidity);
        final String _tmpPressure;
        if (_cursor.isNull(_cursorIndexOfPressure)) {
          _tmpPressure = null;
        } else {
          _tmpPressure = _cursor.getString(_cursorIndexOfPressure);
        }
        _item.setPressure(_tmpPressure);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query holder goes back to the pool, also when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData whose value Room computes off the calling thread by running the callable
  // below. Room computes it again whenever its invalidation tracker reports a write to forecasts
  // while the LiveData is observed.
  @Override
  public LiveData<List<Forecast>> observeByCityId(final long cityId) {
    final String _sql = "SELECT * FROM forecasts WHERE cityId = ?";
    // The query is acquired and bound once here and reused for every rerun of the callable, so
    // call must not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    // Only the forecasts table is watched, and false means the query is not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"forecasts"}, false, new Callable<List<Forecast>>() {
      @Override
      public List<Forecast> call() throws Exception {
        // Each rerun opens a new cursor on the same bound query and maps rows exactly as
        // getByCityId does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeId");
          final int _cursorIndexOfDayLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "dayLabel");
          final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
          final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
          final int _cursorIndexOfTempMax = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMax");
          final int _cursorIndexOfTextDay = CursorUtil.getColumnIndexOrThrow(_cursor, "textDay");
          final int _cursorIndexOfIconDay = CursorUtil.getColumnIndexOrThrow(_cursor, "iconDay");
          final int _cursorIndexOfTempMin = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMin");
          final int _cursorIndexOfTextNight = CursorUtil.getColumnIndexOrThrow(_cursor, "textNight");
          final int _cursorIndexOfIconNight = CursorUtil.getColumnIndexOrThrow(_cursor, "iconNight");
          final int _cursorIndexOfWind = CursorUtil.getColumnIndexOrThrow(_cursor, "wind");
          final int _cursorIndexOfWindScale = CursorUtil.getColumnIndexOrThrow(_cursor, "windScale");
          final int _cursorIndexOfAir = CursorUtil.getColumnIndexOrThrow(_cursor, "air");
          final int _cursorIndexOfUvText = CursorUtil.getColumnIndexOrThrow(_cursor, "uvText");
          final int _cursorIndexOfUvIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uvIndex");
          final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
          final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
          final List<Forecast> _result = new ArrayList<Forecast>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Forecast _item;
            _item = new Forecast();
            final long _tmpCityId;
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final long _tmpTimeId;
            _tmpTimeId = _cursor.getLong(_cursorIndexOfTimeId);
            _item.setTimeId(_tmpTimeId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDayLabel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDayLabel);
            }
            _item.setDayLabel(Converters.longToDate(_tmp));
            final String _tmpSunrise;
            if (_cursor.isNull(_cursorIndexOfSunrise)) {
              _tmpSunrise = null;
            } else {
              _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
            }
            _item.setSunrise(_tmpSunrise);
            final String _tmpSunset;
            if (_cursor.isNull(_cursorIndexOfSunset)) {
              _tmpSunset = null;
            } else {
              _tmpSunset = _cursor.getString(_cursorIndexOfSunset);
            }
            _item.setSunset(_tmpSunset);
            final int _tmpTempMax;
            _tmpTempMax = _cursor.getInt(_cursorIndexOfTempMax);
            _item.setTempMax(_tmpTempMax);
            final String _tmpTextDay;
            if (_cursor.isNull(_cursorIndexOfTextDay)) {
              _tmpTextDay = null;
            } else {
              _tmpTextDay = _cursor.getString(_cursorIndexOfTextDay);
            }
            _item.setTextDay(_tmpTextDay);
            final String _tmpIconDay;
            if (_cursor.isNull(_cursorIndexOfIconDay)) {
              _tmpIconDay = null;
            } else {
              _tmpIconDay = _cursor.getString(_cursorIndexOfIconDay);
            }
            _item.setIconDay(_tmpIconDay);
            final int _tmpTempMin;
            _tmpTempMin = _cursor.getInt(_cursorIndexOfTempMin);
            _item.setTempMin(_tmpTempMin);
            final String _tmpTextNight;
            if (_cursor.isNull(_cursorIndexOfTextNight)) {
              _tmpTextNight = null;
            } else {
              _tmpTextNight = _cursor.getString(_cursorIndexOfTextNight);
            }
            _item.setTextNight(_tmpTextNight);
            final String _tmpIconNight;
            if (_cursor.isNull(_cursorIndexOfIconNight)) {
              _tmpIconNight = null;
            } else {
              _tmpIconNight = _cursor.getString(_cursorIndexOfIconNight);
            }
            _item.setIconNight(_tmpIconNight);
            final String _tmpWind;
            if (_cursor.isNull(_cursorIndexOfWind)) {
              _tmpWind = null;
            } else {
              _tmpWind = _cursor.getString(_cursorIndexOfWind);
            }
            _item.setWind(_tmpWind);
            final String _tmpWindScale;
            if (_cursor.isNull(_cursorIndexOfWindScale)) {
              _tmpWindScale = null;
            } else {
              _tmpWindScale = _cursor.getString(_cursorIndexOfWindScale);
            }
            _item.setWindScale(_tmpWindScale);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAir)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAir);
            }
            _item.setAir(Converters.airFromJson(_tmp_1));
            final String _tmpUvText;
            if (_cursor.isNull(_cursorIndexOfUvText)) {
              _tmpUvText = null;
            } else {
              _tmpUvText = _cursor.getString(_cursorIndexOfUvText);
            }
            _item.setUvText(_tmpUvText);
            final String _tmpUvIndex;
            if (_cursor.isNull(_cursorIndexOfUvIndex)) {
              _tmpUvIndex = null;
            } else {
              _tmpUvIndex = _cursor.getString(_cursorIndexOfUvIndex);
            }
            _item.setUvIndex(_tmpUvIndex);
            final String _tmpHumidity;
            if (_cursor.isNull(_cursorIndexOfHumidity)) {
              _tmpHumidity = null;
            } else {
              _tmpHumidity = _cursor.getString(_cursorIndexOfHumidity);
            }
            _item.setHumidity(_tmpHumidity);
            final String _tmpPressure;
            if (_cursor.isNull(_cursorIndexOfPressure)) {
              _tmpPressure = null;
            } else {
              _tmpPressure = _cursor.getString(_cursorIndexOfPressure);
            }
            _item.setPressure(_tmpPressure);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query holder stays bound for later reruns.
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
