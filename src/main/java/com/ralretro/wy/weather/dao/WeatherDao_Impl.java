/*
 * Persists and reads Weather rows in the weathers table, with one column per Weather field. The
 * air value is stored as a string made by Converters.airToJson and restored with
 * Converters.airFromJson. insertWeather writes through the insert adapter built in the
 * constructor, inside its own transaction. Reads come in three forms that map a cursor row to a
 * Weather the same way: getWeathers observes every row, observeWeather observes the first row for
 * one city, and getWeather returns that row at once on the calling thread.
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
import com.ralretro.wy.weather.entity.Weather;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete WeatherDao whose methods all use the one RoomDatabase passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDao_Impl implements WeatherDao {
  // Database handle for transactions, cursors and the invalidation tracker behind the LiveData
  // reads.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertWeather call.
  private final EntityInsertionAdapter<Weather> __insertionAdapterOfWeather;

  public WeatherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The twelve placeholders follow the INSERT column order. OR REPLACE lets a newer Weather with
    // the same key overwrite the stored row instead of aborting.
    this.__insertionAdapterOfWeather = new EntityInsertionAdapter<Weather>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `weathers` (`cityId`,`temp`,`icon`,`text`,`windDir`,`windScale`,`pressure`,`humidity`,`uvText`,`feelsLike`,`pcpn`,`air`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement __v, Weather v) {
        // cityId and temp are primitives and are bound directly as integers. Each string field
        // after them is null-checked, so a Weather with cityId 7 and a null icon binds 7 to slot 1
        // and NULL to slot 3.
        __v.bindLong(1, v.getCityId());
        __v.bindLong(2, v.getTemp());
        if (v.getIcon() == null) {
          __v.bindNull(3);
        } else {
          __v.bindString(3, v.getIcon());
        }
        if (v.getText() == null) {
          __v.bindNull(4);
        } else {
          __v.bindString(4, v.getText());
        }
        if (v.getWindDir() == null) {
          __v.bindNull(5);
        } else {
          __v.bindString(5, v.getWindDir());
        }
        if (v.getWindScale() == null) {
          __v.bindNull(6);
        } else {
          __v.bindString(6, v.getWindScale());
        }
        if (v.getPressure() == null) {
          __v.bindNull(7);
        } else {
          __v.bindString(7, v.getPressure());
        }
        if (v.getHumidity() == null) {
          __v.bindNull(8);
        } else {
          __v.bindString(8, v.getHumidity());
        }
        if (v.getUvText() == null) {
          __v.bindNull(9);
        } else {
          __v.bindString(9, v.getUvText());
        }
        if (v.getFeelsLike() == null) {
          __v.bindNull(10);
        } else {
          __v.bindString(10, v.getFeelsLike());
        }
        if (v.getPcpn() == null) {
          __v.bindNull(11);
        } else {
          __v.bindString(11, v.getPcpn());
        }
        final String _tmp;
        // air is turned into a string before binding, and a null result is stored as SQL NULL in
        // column 12.
        _tmp = Converters.airToJson(v.getAir());
        if (_tmp == null) {
          __v.bindNull(12);
        } else {
          __v.bindString(12, _tmp);
        }
      }
    };
    // Delete and update adapters are created but never kept.
    new EntityDeletionOrUpdateAdapter<Weather>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `weathers` WHERE `cityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __v, Weather v) {
        __v.bindLong(1, v.getCityId());
      }
    };
    new EntityDeletionOrUpdateAdapter<Weather>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `weathers` SET `cityId` = ?,`temp` = ?,`icon` = ?,`text` = ?,`windDir` = ?,`windScale` = ?,`pressure` = ?,`humidity` = ?,`uvText` = ?,`feelsLike` = ?,`pcpn` = ?,`air` = ? WHERE `cityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __v, Weather v) {
        __v.bindLong(1, v.getCityId());
        __v.bindLong(2, v.getTemp());
        if (v.getIcon() == null) {
          __v.bindNull(3);
        } else {
          __v.bindString(3, v.getIcon());
        }
        if (v.getText() == null) {
          __v.bindNull(4);
        } else {
          __v.bindString(4, v.getText());
        }
        if (v.getWindDir() == null) {
          __v.bindNull(5);
        } else {
          __v.bindString(5, v.getWindDir());
        }
        if (v.getWindScale() == null) {
          __v.bindNull(6);
        } else {
          __v.bindString(6, v.getWindScale());
        }
        if (v.getPressure() == null) {
          __v.bindNull(7);
        } else {
          __v.bindString(7, v.getPressure());
        }
        if (v.getHumidity() == null) {
          __v.bindNull(8);
        } else {
          __v.bindString(8, v.getHumidity());
        }
        if (v.getUvText() == null) {
          __v.bindNull(9);
        } else {
          __v.bindString(9, v.getUvText());
        }
        if (v.getFeelsLike() == null) {
          __v.bindNull(10);
        } else {
          __v.bindString(10, v.getFeelsLike());
        }
        if (v.getPcpn() == null) {
          __v.bindNull(11);
        } else {
          __v.bindString(11, v.getPcpn());
        }
        final String _tmp;
        _tmp = Converters.airToJson(v.getAir());
        if (_tmp == null) {
          __v.bindNull(12);
        } else {
          __v.bindString(12, _tmp);
        }
        __v.bindLong(13, v.getCityId());
      }
    };
  }

  @Override
  public void insertWeather(Weather weather) {
    // Throws if a suspending transaction is open, because this blocking insert cannot join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction covers a single row, but an exception still skips
      // setTransactionSuccessful, so endTransaction rolls the insert back.
      __insertionAdapterOfWeather.insert(weather);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Weather>> getWeathers() {
    // With no WHERE and no ORDER BY, every city's row is returned in whatever order SQLite yields,
    // and that order is not guaranteed.
    final String _sql = "SELECT * FROM weathers";
    // Takes zero bind arguments. The query is reused by each rerun of the callable and released
    // only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listening on weathers means an insert for any city refreshes the whole list. The false flag
    // runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"weathers"}, false, new Callable<List<Weather>>() {
      @Override
      public List<Weather> call() throws Exception {
        // Executes each time the weathers table is invalidated. The cursor is closed in finally
        // even when a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookups by name throw if a column is missing, so a column renamed in the table but not
          // here breaks every read.
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfWindDir = CursorUtil.getColumnIndexOrThrow(_cursor, "windDir");
          final int _cursorIndexOfWindScale = CursorUtil.getColumnIndexOrThrow(_cursor, "windScale");
          final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
          final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
          final int _cursorIndexOfUvText = CursorUtil.getColumnIndexOrThrow(_cursor, "uvText");
          final int _cursorIndexOfFeelsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "feelsLike");
          final int _cursorIndexOfPcpn = CursorUtil.getColumnIndexOrThrow(_cursor, "pcpn");
          final int _cursorIndexOfAir = CursorUtil.getColumnIndexOrThrow(_cursor, "air");
          // Presized to the row count. An empty table yields an empty list rather than null.
          final List<Weather> _result = new ArrayList<Weather>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Weather _item;
            final long _tmpCityId;
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            // Weather is created empty and filled by setters, so it needs a no-arg constructor and
            // one setter per column.
            _item = new Weather();
            _item.setCityId(_tmpCityId);
            final int _tmpTemp;
            // temp has no null check, matching its primitive int field and the unconditional
            // bindLong on insert.
            _tmpTemp = _cursor.getInt(_cursorIndexOfTemp);
            _item.setTemp(_tmpTemp);
            final String _tmpIcon;
            // NULL text columns become null fields, mirroring how insert binds a null field as
            // NULL.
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
            final String _tmpWindDir;
            if (_cursor.isNull(_cursorIndexOfWindDir)) {
              _tmpWindDir = null;
            } else {
              _tmpWindDir = _cursor.getString(_cursorIndexOfWindDir);
            }
            _item.setWindDir(_tmpWindDir);
            final String _tmpWindScale;
            if (_cursor.isNull(_cursorIndexOfWindScale)) {
              _tmpWindScale = null;
            } else {
              _tmpWindScale = _cursor.getString(_cursorIndexOfWindScale);
            }
            _item.setWindScale(_tmpWindScale);
            final String _tmpPressure;
            if (_cursor.isNull(_cursorIndexOfPressure)) {
              _tmpPressure = null;
            } else {
              _tmpPressure = _cursor.getString(_cursorIndexOfPressure);
            }
            _item.setPressure(_tmpPressure);
            final String _tmpHumidity;
            if (_cursor.isNull(_cursorIndexOfHumidity)) {
              _tmpHumidity = null;
            } else {
              _tmpHumidity = _cursor.getString(_cursorIndexOfHumidity);
            }
            _item.setHumidity(_tmpHumidity);
            final String _tmpUvText;
            if (_cursor.isNull(_cursorIndexOfUvText)) {
              _tmpUvText = null;
            } else {
              _tmpUvText = _cursor.getString(_cursorIndexOfUvText);
            }
            _item.setUvText(_tmpUvText);
            final String _tmpFeelsLike;
            if (_cursor.isNull(_cursorIndexOfFeelsLike)) {
              _tmpFeelsLike = null;
            } else {
              _tmpFeelsLike = _cursor.getString(_cursorIndexOfFeelsLike);
            }
            _item.setFeelsLike(_tmpFeelsLike);
            final String _tmpPcpn;
            if (_cursor.isNull(_cursorIndexOfPcpn)) {
              _tmpPcpn = null;
            } else {
              _tmpPcpn = _cursor.getString(_cursorIndexOfPcpn);
            }
            _item.setPcpn(_tmpPcpn);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAir)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAir);
            }
            // The raw string, or null when the column is NULL, goes to Converters.airFromJson, and
            // its result becomes the air value.
            _item.setAir(Converters.airFromJson(_tmp));
            _result.add(_item);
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

  @Override
  public LiveData<Weather> observeWeather(long cityId) {
    // LIMIT 1 keeps at most one row; moveToFirst below then maps that row or leaves the result
    // null.
    final String _sql = "SELECT * FROM weathers WHERE cityId = ? LIMIT 1";
    // Bound once with cityId, so every rerun queries the same city.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    // A write to weathers for any city reruns this query, even though the mapped value depends
    // only on this city's row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"weathers"}, false, new Callable<Weather>() {
      @Override
      public Weather call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfWindDir = CursorUtil.getColumnIndexOrThrow(_cursor, "windDir");
          final int _cursorIndexOfWindScale = CursorUtil.getColumnIndexOrThrow(_cursor, "windScale");
          final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
          final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
          final int _cursorIndexOfUvText = CursorUtil.getColumnIndexOrThrow(_cursor, "uvText");
          final int _cursorIndexOfFeelsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "feelsLike");
          final int _cursorIndexOfPcpn = CursorUtil.getColumnIndexOrThrow(_cursor, "pcpn");
          final int _cursorIndexOfAir = CursorUtil.getColumnIndexOrThrow(_cursor, "air");
          final Weather _result;
          // When the city has no row the LiveData value becomes null, so observers must handle a
          // missing city.
          if(_cursor.moveToFirst()) {
            final long _tmpCityId;
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            _result = new Weather();
            _result.setCityId(_tmpCityId);
            final int _tmpTemp;
            // temp is read as a plain int, the same way getWeathers reads it.
            _tmpTemp = _cursor.getInt(_cursorIndexOfTemp);
            _result.setTemp(_tmpTemp);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _result.setIcon(_tmpIcon);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _result.setText(_tmpText);
            final String _tmpWindDir;
            if (_cursor.isNull(_cursorIndexOfWindDir)) {
              _tmpWindDir = null;
            } else {
              _tmpWindDir = _cursor.getString(_cursorIndexOfWindDir);
            }
            _result.setWindDir(_tmpWindDir);
            final String _tmpWindScale;
            if (_cursor.isNull(_cursorIndexOfWindScale)) {
              _tmpWindScale = null;
            } else {
              _tmpWindScale = _cursor.getString(_cursorIndexOfWindScale);
            }
            _result.setWindScale(_tmpWindScale);
            final String _tmpPressure;
            if (_cursor.isNull(_cursorIndexOfPressure)) {
              _tmpPressure = null;
            } else {
              _tmpPressure = _cursor.getString(_cursorIndexOfPressure);
            }
            _result.setPressure(_tmpPressure);
            final String _tmpHumidity;
            if (_cursor.isNull(_cursorIndexOfHumidity)) {
              _tmpHumidity = null;
            } else {
              _tmpHumidity = _cursor.getString(_cursorIndexOfHumidity);
            }
            _result.setHumidity(_tmpHumidity);
            final String _tmpUvText;
            if (_cursor.isNull(_cursorIndexOfUvText)) {
              _tmpUvText = null;
            } else {
              _tmpUvText = _cursor.getString(_cursorIndexOfUvText);
            }
            _result.setUvText(_tmpUvText);
            final String _tmpFeelsLike;
            if (_cursor.isNull(_cursorIndexOfFeelsLike)) {
              _tmpFeelsLike = null;
            } else {
              _tmpFeelsLike = _cursor.getString(_cursorIndexOfFeelsLike);
            }
            _result.setFeelsLike(_tmpFeelsLike);
            final String _tmpPcpn;
            if (_cursor.isNull(_cursorIndexOfPcpn)) {
              _tmpPcpn = null;
            } else {
              _tmpPcpn = _cursor.getString(_cursorIndexOfPcpn);
            }
            _result.setPcpn(_tmpPcpn);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAir)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAir);
            }
            // The air string goes through the same converter as in getWeathers, so both reads
            // build the same air value from a row.
            _result.setAir(Converters.airFromJson(_tmp));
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
        // Released here and not after the query, because the LiveData may run the callable again.
        _statement.release();
      }
    });
  }

  @Override
  public Weather getWeather(long cityId) {
    // Uses the same SQL as observeWeather, but runs once on the caller's thread and returns null
    // when the city has no row.
    final String _sql = "SELECT * FROM weathers WHERE cityId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    // The check runs after binding but before the query, so a call from inside a suspending
    // transaction throws before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Unlike the observed reads, this query is used once, so it is released together with the
    // cursor in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfWindDir = CursorUtil.getColumnIndexOrThrow(_cursor, "windDir");
      final int _cursorIndexOfWindScale = CursorUtil.getColumnIndexOrThrow(_cursor, "windScale");
      final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
      final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
      final int _cursorIndexOfUvText = CursorUtil.getColumnIndexOrThrow(_cursor, "uvText");
      final int _cursorIndexOfFeelsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "feelsLike");
      final int _cursorIndexOfPcpn = CursorUtil.getColumnIndexOrThrow(_cursor, "pcpn");
      final int _cursorIndexOfAir = CursorUtil.getColumnIndexOrThrow(_cursor, "air");
      final Weather _result;
      // Only the first row is mapped; an empty cursor leads to the null branch below.
      if(_cursor.moveToFirst()) {
        final long _tmpCityId;
        _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
        _result = new Weather();
        _result.setCityId(_tmpCityId);
        final int _tmpTemp;
        _tmpTemp = _cursor.getInt(_cursorIndexOfTemp);
        _result.setTemp(_tmpTemp);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.setIcon(_tmpIcon);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _result.setText(_tmpText);
        final String _tmpWindDir;
        if (_cursor.isNull(_cursorIndexOfWindDir)) {
          _tmpWindDir = null;
        } else {
          _tmpWindDir = _cursor.getString(_cursorIndexOfWindDir);
        }
        _result.setWindDir(_tmpWindDir);
        final String _tmpWindScale;
        if (_cursor.isNull(_cursorIndexOfWindScale)) {
          _tmpWindScale = null;
        } else {
          _tmpWindScale = _cursor.getString(_cursorIndexOfWindScale);
        }
        _result.setWindScale(_tmpWindScale);
        final String _tmpPressure;
        if (_cursor.isNull(_cursorIndexOfPressure)) {
          _tmpPressure = null;
        } else {
          _tmpPressure = _cursor.getString(_cursorIndexOfPressure);
        }
        _result.setPressure(_tmpPressure);
        final String _tmpHumidity;
        if (_cursor.isNull(_cursorIndexOfHumidity)) {
          _tmpHumidity = null;
        } else {
          _tmpHumidity = _cursor.getString(_cursorIndexOfHumidity);
        }
        _result.setHumidity(_tmpHumidity);
        final String _tmpUvText;
        if (_cursor.isNull(_cursorIndexOfUvText)) {
          _tmpUvText = null;
        } else {
          _tmpUvText = _cursor.getString(_cursorIndexOfUvText);
        }
        _result.setUvText(_tmpUvText);
        final String _tmpFeelsLike;
        if (_cursor.isNull(_cursorIndexOfFeelsLike)) {
          _tmpFeelsLike = null;
        } else {
          _tmpFeelsLike = _cursor.getString(_cursorIndexOfFeelsLike);
        }
        _result.setFeelsLike(_tmpFeelsLike);
        final String _tmpPcpn;
        if (_cursor.isNull(_cursorIndexOfPcpn)) {
          _tmpPcpn = null;
        } else {
          _tmpPcpn = _cursor.getString(_cursorIndexOfPcpn);
        }
        _result.setPcpn(_tmpPcpn);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAir)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAir);
        }
        // Same air conversion as the observed reads, so all three reads produce identical Weather
        // objects for a given row.
        _result.setAir(Converters.airFromJson(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Release comes after close and still runs when mapping throws, returning the query to the
      // shared pool.
      _statement.release();
    }
  }

  // Reports no required converter classes; the air conversion above is made through static calls
  // on Converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
