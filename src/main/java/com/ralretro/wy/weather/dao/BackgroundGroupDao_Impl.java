/*
 * Implements BackgroundGroupDao with Room for the background_groups table. The constructor
 * prepares an insert adapter and a delete-all statement, and insertAll and deleteAll each run in
 * their own transaction. replaceAll wraps the superclass logic in an outer transaction, so the
 * wipe and the refill commit together. observeAll returns LiveData that lists the groups in
 * ascending sortOrder and re-queries whenever the table changes.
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

import com.ralretro.wy.weather.entity.BackgroundGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BackgroundGroupDao_Impl extends BackgroundGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BackgroundGroup> __insertionAdapterOfBackgroundGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BackgroundGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBackgroundGroup = new EntityInsertionAdapter<BackgroundGroup>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL, so a new group can get a key assigned by the database.
        // OR REPLACE overwrites a conflicting row.
        return "INSERT OR REPLACE INTO `background_groups` (`id`,`icon`,`iconActive`,`name`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackgroundGroup value) {
        stmt.bindLong(1, value.getId());
        if (value.getIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIcon());
        }
        if (value.getIconActive() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconActive());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // sortOrder is a primitive and is always bound; observeAll orders by it.
        stmt.bindLong(5, value.getSortOrder());
      }
    };
    new EntityDeletionOrUpdateAdapter<BackgroundGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `background_groups` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackgroundGroup value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM background_groups";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<BackgroundGroup> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole batch: if any group fails, none are kept.
      __insertionAdapterOfBackgroundGroup.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(List<BackgroundGroup> groups) {
    // If insertAll fails after deleteAll ran, the rollback restores the old groups instead of
    // leaving the table empty. With an empty list the superclass returns early, and the
    // transaction commits with no change.
    __db.beginTransaction();
    try {
      super.replaceAll(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // There are no parameters to bind. The shared statement is released in finally so it can be
    // reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every group row; running this on an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BackgroundGroup>> observeAll() {
    // Lower sortOrder comes first, so orders 2, 0, 1 come back as 0, 1, 2. Rows with equal
    // sortOrder have no guaranteed order.
    final String _sql = "SELECT * FROM background_groups ORDER BY sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to background_groups triggers a rerun. The false argument runs the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"background_groups"}, false, new Callable<List<BackgroundGroup>>() {
      @Override
      public List<BackgroundGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIconActive = CursorUtil.getColumnIndexOrThrow(_cursor, "iconActive");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          // Presized from the row count; no rows gives an empty list.
          final List<BackgroundGroup> _result = new ArrayList<BackgroundGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BackgroundGroup _item;
            _item = new BackgroundGroup();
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
            final String _tmpIconActive;
            if (_cursor.isNull(_cursorIndexOfIconActive)) {
              _tmpIconActive = null;
            } else {
              _tmpIconActive = _cursor.getString(_cursorIndexOfIconActive);
            }
            _item.setIconActive(_tmpIconActive);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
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
        // Returns the pooled query statement to its pool when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  // The table has only long, int and string columns, so no converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
