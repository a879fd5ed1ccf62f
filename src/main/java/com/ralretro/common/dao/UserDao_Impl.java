/*
 * Room-based implementation of UserDao over the users table. The insertion adapter maps each User
 * field to one column and stores vipInfo as text through Converters. saveUser writes inside a
 * transaction. getUserById reads the first matching row into a new User, converting vipInfo back
 * with Converters.fromVipInfo, and returns null when no row matches.
 */
package com.ralretro.common.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.common.entity.Converters;
import com.ralretro.common.entity.User;

import java.util.Collections;
import java.util.List;

public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes saving a user whose row conflicts overwrite that row instead of
        // failing, so saveUser acts as an upsert.
        return "INSERT OR REPLACE INTO `users` (`id`,`avatar`,`gender`,`intro`,`nickname`,`vipInfo`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Placeholders are numbered from 1 in the column order of the query above; each nullable
        // string is checked first so that null is bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getAvatar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar());
        }
        stmt.bindLong(3, value.getGender());
        if (value.getIntro() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIntro());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
        final String _tmp;
        // vipInfo is stored as text; a null result from the converter becomes SQL NULL.
        _tmp = Converters.vipInfoToJson(value.getVipInfo());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveUser(User user) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when insert does not throw; otherwise
    // endTransaction in finally ends the transaction without committing, so a failed save leaves
    // no partial write.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public User getUserById(long id) {
    final String _sql = "SELECT * FROM users WHERE id = ?";
    // Acquires a pooled statement with one bind argument; it is released in the finally block so
    // it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, throwing if a column is absent, so the mapping does
      // not depend on the column order of SELECT *.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfVipInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "vipInfo");
      final User _result;
      // Only the first row is read; when nothing matches, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
        _result.setIntro(_cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro));
        _result.setNickname(_cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname));
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfVipInfo) ? null : _cursor.getString(_cursorIndexOfVipInfo);
        _result.setVipInfo(Converters.fromVipInfo(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally frees the cursor and statement even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
