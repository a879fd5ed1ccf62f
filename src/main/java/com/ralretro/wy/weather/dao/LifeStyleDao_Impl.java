/*
 * Stores and reads LifeStyle rows in the life_styles table through one RoomDatabase handle kept
 * for the life of the object. The constructor prepares an insert adapter and a shared
 * delete-by-city statement, and insertAll and deleteByCityId reuse them on every call. insertAll,
 * deleteByCityId and replaceAll each run inside a database transaction. replaceAll wraps the
 * inherited LifeStyleDao logic so that all of its steps commit or roll back together.
 * observeByCityId returns LiveData that runs its query again whenever the life_styles table
 * changes.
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

import com.ralretro.wy.weather.entity.LifeStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete LifeStyleDao whose methods all work through the same __db, so they share its
 * transactions and its invalidation tracking.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LifeStyleDao_Impl extends LifeStyleDao {
  // Database handle used for transactions, cursors and the invalidation tracker; every adapter and
  // statement below is tied to it.
  private final RoomDatabase __db;

  // Built once and reused by every insertAll call. It binds the nine LifeStyle columns in the
  // order of its INSERT column list.
  private final EntityInsertionAdapter<LifeStyle> __insertionAdapterOfLifeStyle;

  // One compiled DELETE statement shared across calls. Each acquire must be paired with a release
  // so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCityId;

  public LifeStyleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that conflicts on a unique or primary key replaces the stored
    // one instead of failing the whole batch.
    this.__insertionAdapterOfLifeStyle = new EntityInsertionAdapter<LifeStyle>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `life_styles` (`cityId`,`type`,`name`,`level`,`category`,`text`,`icon`,`linkTo`,`sort`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement __v, LifeStyle v) {
        // Placeholders are 1-based and follow the column list. For example, a LifeStyle with
        // cityId 5 and a null name binds 5 to slot 1 and NULL to slot 3. Each nullable string is
        // checked first, so a null field becomes SQL NULL.
        __v.bindLong(1, v.getCityId());
        if (v.getType() == null) {
          __v.bindNull(2);
        } else {
          __v.bindString(2, v.getType());
        }
        if (v.getName() == null) {
          __v.bindNull(3);
        } else {
          __v.bindString(3, v.getName());
        }
        if (v.getLevel() == null) {
          __v.bindNull(4);
        } else {
          __v.bindString(4, v.getLevel());
        }
        if (v.getCategory() == null) {
          __v.bindNull(5);
        } else {
          __v.bindString(5, v.getCategory());
        }
        if (v.getText() == null) {
          __v.bindNull(6);
        } else {
          __v.bindString(6, v.getText());
        }
        if (v.getIcon() == null) {
          __v.bindNull(7);
        } else {
          __v.bindString(7, v.getIcon());
        }
        if (v.getLinkTo() == null) {
          __v.bindNull(8);
        } else {
          __v.bindString(8, v.getLinkTo());
        }
        // sort is a primitive int, so it is bound without a null check; observeByCityId orders its
        // results by this value.
        __v.bindLong(9, v.getSort());
      }
    };
    // Delete adapter is created but never kept.
    new EntityDeletionOrUpdateAdapter<LifeStyle>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `life_styles` WHERE `cityId` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __v, LifeStyle v) {
        __v.bindLong(1, v.getCityId());
        if (v.getType() == null) {
          __v.bindNull(2);
        } else {
          __v.bindString(2, v.getType());
        }
      }
    };
    // The cityId placeholder is bound fresh on each deleteByCityId call before the statement runs.
    this.__preparedStmtOfDeleteByCityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM life_styles WHERE cityId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<LifeStyle> items) {
    // Throws if a suspending transaction is active, because this blocking method cannot take part
    // in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If any row fails, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row from this call. An empty list commits an
      // empty transaction.
      __insertionAdapterOfLifeStyle.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCityId(long cityId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens. The finally block
    // releases it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCityId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cityId);
    __db.beginTransaction();
    try {
      // Removes every row for cityId. When no row matches, zero rows are deleted and no error is
      // raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCityId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LifeStyle>> observeByCityId(long cityId) {
    // Rows come back in ascending sort order; rows with equal sort values have no defined order.
    final String _sql = "SELECT * FROM life_styles WHERE cityId = ? ORDER BY sort";
    // Bound once and reused by every rerun of the callable below, so it is released only in
    // finalize and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    // Listening on the whole life_styles table means a write for any city triggers a fresh query.
    // The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"life_styles"}, false, new Callable<List<LifeStyle>>() {
      @Override
      public List<LifeStyle> call() throws Exception {
        // Runs each time the table is invalidated. The cursor is closed in finally even when a
        // column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, and a missing column throws instead
          // of returning -1.
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLinkTo = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTo");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          // Presized from the row count. A city with no rows yields an empty list, not null.
          final List<LifeStyle> _result = new ArrayList<LifeStyle>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LifeStyle _item;
            final long _tmpCityId;
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // The object is created with the no-arg constructor and filled through setters, one
            // column at a time.
            _item = new LifeStyle();
            _item.setCityId(_tmpCityId);
            _item.setType(_tmpType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpLinkTo;
            if (_cursor.isNull(_cursorIndexOfLinkTo)) {
              _tmpLinkTo = null;
            } else {
              _tmpLinkTo = _cursor.getString(_cursorIndexOfLinkTo);
            }
            _item.setLinkTo(_tmpLinkTo);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _item.setSort(_tmpSort);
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
  public void replaceAll(long cityId, List<LifeStyle> items) {
    // Runs the base implementation inside one transaction.
    __db.beginTransaction();
    try {
      // If the inherited logic throws, setTransactionSuccessful is skipped and endTransaction
      // rolls back whatever it had already changed.
      super.replaceAll(cityId, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no required converter classes for this table.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
