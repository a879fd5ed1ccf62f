/*
 * Concrete CommonDataBase that creates, validates and tracks the single users table at schema
 * version 2, and hands out one UserDao_Impl per database. createOpenHelper wraps a RoomOpenHelper
 * delegate in the configured open-helper factory, so create, destructive-drop, open and
 * schema-check hooks run through the delegate, which forwards lifecycle events to each added
 * RoomDatabase.Callback. The invalidation tracker watches "users" so observers of that table learn
 * of writes. clearAllTables empties the table inside a transaction and then compacts the file.
 */
package com.ralretro.common.manager;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralretro.common.dao.UserDao;
import com.ralretro.common.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDataBase_Impl extends CommonDataBase {
  private volatile UserDao _userDao;

  @Override
  public UserDao getUserDao() {
    // Double-checked creation: the volatile read skips the lock once the DAO is set, and the check
    // inside synchronized makes concurrent first callers share one instance.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only "users" is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate version 2 is the schema version, matching the target of the 1-to-2 Migration in
    // CommonDataBase.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `avatar` TEXT, `gender` INTEGER NOT NULL, `intro` TEXT, `nickname` TEXT, `vipInfo` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash that RoomOpenHelper compares with the expected hash passed
        // below, so a freshly created file passes that check on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '984e54b211cd3d050db18de136c506c9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `users`");
        // The null guard covers a database with no added callbacks; each callback is told its data
        // was wiped.
        if (CommonDataBase_Impl.this.mCallbacks != null) {
          int _size = CommonDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CommonDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (CommonDataBase_Impl.this.mCallbacks != null) {
          int _size = CommonDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CommonDataBase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database reference and invalidation tracker are set before callbacks run, so a
        // callback that queries sees a working database.
        CommonDataBase_Impl.this.mDatabase = db;
        CommonDataBase_Impl.this.internalInitInvalidationTracker(db);
        if (CommonDataBase_Impl.this.mCallbacks != null) {
          int _size = CommonDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CommonDataBase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected users layout: id is a non-null INTEGER at primary-key position 1, gender is a
        // non-null INTEGER, the four text columns allow NULL, with no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(6);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("vipInfo", new TableInfo.Column("vipInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("users", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "users");
        // Any difference from the table read from the file fails the open, and the message prints
        // the expected and found layouts side by side.
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.ralretro.common.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "984e54b211cd3d050db18de136c506c9", "01e6564587dbde29b2de5db7d235615c");
    final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    builder.name(config.name);
    builder.callback(_openHelper);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = builder.build();
    // The factory from the configuration, here the SQLCipher SupportFactory set in CommonDataBase,
    // builds the real helper, so Room works on top of SQLCipher.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves WAL content into the main file before VACUUM compacts it; VACUUM
      // is skipped while an outer transaction is still open, since SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so version changes rely on the manual Migration or the
    // destructive fallback.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps UserDao to the converter classes that UserDao_Impl reports needing.
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
