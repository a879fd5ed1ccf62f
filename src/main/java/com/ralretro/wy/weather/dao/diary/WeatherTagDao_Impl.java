/*
 * Implements WeatherTagDao with Room over the weather_tags table. The constructor prepares a
 * reusable INSERT OR REPLACE adapter and a reusable DELETE statement on the shared RoomDatabase.
 * deleteAll and insert each run in their own transaction. getAll returns LiveData that reruns the
 * SELECT whenever the invalidation tracker sees weather_tags change. replaceAll wraps the base
 * class's delete-then-insert in an outer transaction, so both steps commit together.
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

import com.ralretro.wy.weather.entity.diary.WeatherTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherTagDao_Impl extends WeatherTagDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<WeatherTag> insertionAdapterOfWeatherTag;
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public WeatherTagDao_Impl(final RoomDatabase database) {
        this.database = database;
        // Bind positions follow the column list: id 1, name 2, icon 3. A row clashing on a unique
        // key replaces the stored row rather than failing.
        this.insertionAdapterOfWeatherTag = new EntityInsertionAdapter<WeatherTag>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `weather_tags` (`id`,`name`,`icon`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WeatherTag value) {
                stmt.bindLong(1, value.getId());
                // A null name or icon is bound as SQL NULL, since bindString does not take null.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getIcon() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIcon());
                }
            }
        };
        // This statement is compiled once and reused by every deleteAll call through acquire and
        // release.
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM weather_tags";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteAll.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement is released after the transaction ends, so the next acquire can reuse
            // it.
            this.preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void insert(List<WeatherTag> weatherTagList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is written in one transaction: either every row is stored or, on an
            // exception, none is.
            this.insertionAdapterOfWeatherTag.insert(weatherTagList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<WeatherTag>> getAll() {
        final String _sql = "SELECT * FROM weather_tags";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker watches only weather_tags and runs the Callable outside a transaction. It
        // queries again after each change for as long as the LiveData is observed.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"weather_tags"}, false, new Callable<List<WeatherTag>>() {
            @Override
            public List<WeatherTag> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are found by name once per run; a missing column throws
                    // rather than giving -1.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    // With zero rows the observer receives an empty list, not null.
                    final List<WeatherTag> _result = new ArrayList<WeatherTag>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WeatherTag _item;
                        _item = new WeatherTag();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        _item.setIcon(_tmpIcon);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed whether or not mapping succeeds.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The shared query is released only once the Callable is collected, since every
                // rerun reuses it.
                _statement.release();
            }
        });
    }

    @Override
    public void replaceAll(List<WeatherTag> weatherTagList) {
        // deleteAll and insert each begin their own transaction nested inside this one, and this
        // outer transaction decides the commit. If insert throws, setTransactionSuccessful is
        // skipped and the earlier delete is rolled back too, so a failed replace never leaves the
        // table empty. With a null or empty list the base method returns at once and this
        // transaction commits no change.
        this.database.beginTransaction();
        try {
            super.replaceAll(weatherTagList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
