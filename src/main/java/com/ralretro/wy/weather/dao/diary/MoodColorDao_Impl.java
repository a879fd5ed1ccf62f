/*
 * Implements MoodColorDao with Room for the mood_color table, which stores one list of colors for
 * each type. insert turns the color list into JSON and writes it with INSERT OR REPLACE in its own
 * transaction. getByType returns LiveData holding the first row for a type, rebuilt from the JSON,
 * and refreshes it whenever mood_color changes.
 */
package com.ralretro.wy.weather.dao.diary;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.wy.weather.converters.Converters;
import com.ralretro.wy.weather.entity.diary.MoodColor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MoodColorDao_Impl implements MoodColorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MoodColor> __insertionAdapterOfMoodColor;

  public MoodColorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoodColor = new EntityInsertionAdapter<MoodColor>(__db) {
      @Override
      public String createQuery() {
        // type is bound first and colorList second. Because of OR REPLACE, a row that collides on
        // a unique or primary key is overwritten rather than rejected.
        return "INSERT OR REPLACE INTO `mood_color` (`type`,`colorList`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoodColor value) {
        stmt.bindLong(1, value.getType());
        final String _tmp;
        // The color list is stored as JSON text, or as NULL when the converter returns null.
        _tmp = Converters.stringsToJson(value.getColorList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final MoodColor moodBGList) {
    // Room's check against calling this blocking method from a coroutine-based transaction
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoodColor.insert(moodBGList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<MoodColor> getByType(final int type) {
    // LIMIT 1 keeps at most one row, even if several rows share the type.
    final String _sql = "SELECT * FROM mood_color where type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, getByType(3) binds 3 to the single ? at index 1.
    _statement.bindLong(_argIndex, type);
    // While observed, call() re-runs whenever mood_color is written, so a later insert for this
    // type updates observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mood_color"}, false, new Callable<MoodColor>() {
      @Override
      public MoodColor call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfColorList = CursorUtil.getColumnIndexOrThrow(_cursor, "colorList");
          final MoodColor _result;
          // When no row matches, the result stays null, so observers receive null rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            _result = new MoodColor();
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColorList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColorList);
            }
            // The colorList JSON is parsed back with the converter paired with the one used in
            // bind.
            _result.setColorList(Converters.stringsFromJson(_tmp));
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
        // Releases the bound query when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
