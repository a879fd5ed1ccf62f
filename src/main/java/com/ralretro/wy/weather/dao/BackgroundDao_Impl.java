/*
 * Implements BackgroundDao with Room for the backgrounds table. The constructor builds one insert
 * adapter, shared by insert and insertAll, and one delete-by-id statement. Each write runs in its
 * own transaction, and observeAll returns LiveData that re-queries the whole table whenever it
 * changes. The vip flag is written as 1 or 0, and on reading any nonzero integer means true.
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

import com.ralretro.wy.weather.entity.Background;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BackgroundDao_Impl implements BackgroundDao {
  // Database handle used for every statement and transaction here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Background> __insertionAdapterOfBackground;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public BackgroundDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBackground = new EntityInsertionAdapter<Background>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif, so the database may assign the key. OR
        // REPLACE makes a reinsert with an existing id overwrite that row.
        return "INSERT OR REPLACE INTO `backgrounds` (`id`,`icon`,`source`,`name`,`vip`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Background value) {
        stmt.bindLong(1, value.getId());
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
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        final int _tmp;
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        _tmp = value.isVip() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    new EntityDeletionOrUpdateAdapter<Background>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `backgrounds` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Background value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM backgrounds WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Background> backgrounds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All backgrounds go in one transaction, so one failing row rolls back the whole batch.
      __insertionAdapterOfBackground.insert(backgrounds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Background background) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same adapter as insertAll, so a single background follows the same
      // replace-on-conflict rule.
      __insertionAdapterOfBackground.insert(background);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(long id) {
    __db.assertNotSuspendingTransaction();
    // The shared delete statement is borrowed, bound to the id, run, and released in finally so
    // later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Deleting an id that is not stored affects zero rows and does not throw.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Background>> observeAll() {
    final String _sql = "SELECT * FROM backgrounds";
    // Zero argument slots, because this query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns after any change to backgrounds. The false argument runs it outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"backgrounds"}, false, new Callable<List<Background>>() {
      @Override
      public List<Background> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
          // An empty table yields an empty list, not null.
          final List<Background> _result = new ArrayList<Background>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Background _item;
            _item = new Background();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpIcon;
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final boolean _tmpVip;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVip);
            // Any nonzero value reads as true: 1 or 2 become vip, while 0 does not.
            _tmpVip = _tmp != 0;
            _item.setVip(_tmpVip);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement only once the callable is garbage collected, because each
        // LiveData refresh reuses it.
        _statement.release();
      }
    });
  }

  // Empty because the boolean, long and string columns need no custom converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
