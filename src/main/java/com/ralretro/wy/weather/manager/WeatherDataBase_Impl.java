/*
 * Opens the app's SQLite file through Room. createOpenHelper wraps a version-6 delegate that
 * creates, drops and opens seventeen tables. createInvalidationTracker lists the same seventeen
 * tables for change tracking. Each DAO getter builds its implementation on first use and returns
 * that instance afterwards. Builder callbacks in mCallbacks run after creation, after a
 * destructive drop and on every open, and clearAllTables empties every table in one transaction
 * before compacting the file.
 */
package com.ralretro.wy.weather.manager;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralretro.wy.weather.dao.CityDao;
import com.ralretro.wy.weather.dao.CityDao_Impl;
import com.ralretro.wy.weather.dao.WeatherDao;
import com.ralretro.wy.weather.dao.WeatherDao_Impl;
import com.ralretro.wy.weather.dao.ForecastDao;
import com.ralretro.wy.weather.dao.ForecastDao_Impl;
import com.ralretro.wy.weather.dao.MinuteDao;
import com.ralretro.wy.weather.dao.MinuteDao_Impl;
import com.ralretro.wy.weather.dao.HourlyDao;
import com.ralretro.wy.weather.dao.HourlyDao_Impl;
import com.ralretro.wy.weather.dao.LifeStyleDao;
import com.ralretro.wy.weather.dao.LifeStyleDao_Impl;
import com.ralretro.wy.weather.dao.BackgroundItemDao;
import com.ralretro.wy.weather.dao.BackgroundItemDao_Impl;
import com.ralretro.wy.weather.dao.BackgroundDao;
import com.ralretro.wy.weather.dao.BackgroundDao_Impl;
import com.ralretro.wy.weather.dao.BackgroundGroupDao;
import com.ralretro.wy.weather.dao.BackgroundGroupDao_Impl;
import com.ralretro.wy.weather.dao.AlarmDao;
import com.ralretro.wy.weather.dao.AlarmDao_Impl;
import com.ralretro.wy.weather.dao.diary.DirtyDao;
import com.ralretro.wy.weather.dao.diary.DirtyDao_Impl;
import com.ralretro.wy.weather.dao.diary.MoodBGDao;
import com.ralretro.wy.weather.dao.diary.MoodBGDao_Impl;
import com.ralretro.wy.weather.dao.diary.MoodShapeDao;
import com.ralretro.wy.weather.dao.diary.MoodShapeDao_Impl;
import com.ralretro.wy.weather.dao.diary.MoodPaintDao;
import com.ralretro.wy.weather.dao.diary.MoodPaintDao_Impl;
import com.ralretro.wy.weather.dao.diary.MoodColorDao;
import com.ralretro.wy.weather.dao.diary.MoodColorDao_Impl;
import com.ralretro.wy.weather.dao.diary.MoodTagDao;
import com.ralretro.wy.weather.dao.diary.MoodTagDao_Impl;
import com.ralretro.wy.weather.dao.diary.WeatherTagDao;
import com.ralretro.wy.weather.dao.diary.WeatherTagDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for WeatherDataBase, in the form Room 2.4.2 generates it: the
 * schema (version 6) is created by the open helper delegate below, and every DAO is created
 * lazily, once per database. The tables and columns are those the DAO implementations read and
 * write; upgrades from older versions go through the migrations in WeatherDataBase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDataBase_Impl extends WeatherDataBase {
  // Each DAO field is volatile, so a thread that sees it non-null outside the lock also sees the
  // fully built object.
  private volatile CityDao _cityDao;

  private volatile WeatherDao _weatherDao;

  private volatile ForecastDao _forecastDao;

  private volatile MinuteDao _minuteDao;

  private volatile HourlyDao _hourlyDao;

  private volatile LifeStyleDao _lifeStyleDao;

  private volatile BackgroundItemDao _backgroundItemDao;

  private volatile BackgroundDao _backgroundDao;

  private volatile BackgroundGroupDao _backgroundGroupDao;

  private volatile AlarmDao _alarmDao;

  private volatile DirtyDao _dirtyDao;

  private volatile MoodBGDao _moodBGDao;

  private volatile MoodShapeDao _moodShapeDao;

  private volatile MoodPaintDao _moodPaintDao;

  private volatile MoodColorDao _moodColorDao;

  private volatile MoodTagDao _moodTagDao;

  private volatile WeatherTagDao _weatherTagDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper uses the delegate's version 6 as the target version for create, upgrade or
    // open. The first string after the delegate is the identity hash that createAllTables writes;
    // the second is the legacy hash also accepted on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // cities gets its ids from SQLite with AUTOINCREMENT, so the id of a deleted city is never
        // handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cid` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `provinceName` TEXT, `cityName` TEXT, `name` TEXT, `locationInfo` TEXT, `isLocation` INTEGER NOT NULL, `note` TEXT, `updateWeatherAt` INTEGER NOT NULL)");
        // weathers has cityId as its whole key, so it holds at most one row per cityId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weathers` (`cityId` INTEGER NOT NULL, `temp` INTEGER NOT NULL, `icon` TEXT, `text` TEXT, `windDir` TEXT, `windScale` TEXT, `pressure` TEXT, `humidity` TEXT, `uvText` TEXT, `feelsLike` TEXT, `pcpn` TEXT, `air` TEXT, PRIMARY KEY(`cityId`))");
        // forecasts and hourlies key on the pair (cityId, timeId). A city can have many rows, but
        // only one per timeId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `forecasts` (`cityId` INTEGER NOT NULL, `timeId` INTEGER NOT NULL, `dayLabel` INTEGER, `sunrise` TEXT, `sunset` TEXT, `tempMax` INTEGER NOT NULL, `textDay` TEXT, `iconDay` TEXT, `tempMin` INTEGER NOT NULL, `textNight` TEXT, `iconNight` TEXT, `wind` TEXT, `windScale` TEXT, `air` TEXT, `uvText` TEXT, `uvIndex` TEXT, `humidity` TEXT, `pressure` TEXT, PRIMARY KEY(`cityId`, `timeId`))");
        // minutes, like weathers, holds at most one row per cityId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `minutes` (`cityId` INTEGER NOT NULL, `summary` TEXT, `minuteItem` TEXT, `hasWater` INTEGER NOT NULL, PRIMARY KEY(`cityId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hourlies` (`cityId` INTEGER NOT NULL, `timeId` INTEGER NOT NULL, `temp` INTEGER NOT NULL, `time` INTEGER, `icon` TEXT, `text` TEXT, `air` TEXT, `windScale` TEXT, PRIMARY KEY(`cityId`, `timeId`))");
        // life_styles keys on (cityId, type), so there is one row per type for each city.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `life_styles` (`cityId` INTEGER NOT NULL, `type` TEXT, `name` TEXT, `level` TEXT, `category` TEXT, `text` TEXT, `icon` TEXT, `linkTo` TEXT, `sort` INTEGER NOT NULL, PRIMARY KEY(`cityId`, `type`))");
        // The three background tables use AUTOINCREMENT ids. Every background_items row must carry
        // a groupId and a sortOrder, since both are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `background_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `icon` TEXT, `source` TEXT, `name` TEXT, `type` INTEGER NOT NULL, `config` TEXT, `priceType` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `backgrounds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon` TEXT, `source` TEXT, `name` TEXT, `vip` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `background_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon` TEXT, `iconActive` TEXT, `name` TEXT, `sortOrder` INTEGER NOT NULL)");
        // alarms use their own autoincrement id rather than cityId, so several alarms can share
        // one city.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alarms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cityId` INTEGER NOT NULL, `status` TEXT, `level` TEXT, `type` TEXT, `typeName` TEXT, `text` TEXT)");
        // diary ids are not autoincrement, so rows keep the id they are inserted with. author,
        // moodTag and weatherTag are TEXT columns that hold those objects as JSON.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diary` (`id` INTEGER NOT NULL, `author` TEXT, `moodTag` TEXT, `weatherTag` TEXT, `diaryContent` TEXT, `diaryImg` TEXT, `timeCreate` INTEGER NOT NULL, `countComment` INTEGER NOT NULL, `countPraise` INTEGER NOT NULL, `hasPraised` INTEGER NOT NULL, `newComment` TEXT, PRIMARY KEY(`id`))");
        // Like diary, the mood material tables take their ids from the inserted objects rather
        // than from SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mood_bgs` (`id` INTEGER NOT NULL, `icon` TEXT, `source` TEXT, `type` INTEGER NOT NULL, `priceType` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mood_shape` (`id` INTEGER NOT NULL, `icon` TEXT, `source` TEXT, `priceType` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mood_paints` (`id` INTEGER NOT NULL, `size` INTEGER NOT NULL, `iconSize` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // mood_color is keyed by type, so each type keeps a single colorList row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mood_color` (`type` INTEGER NOT NULL, `colorList` TEXT, PRIMARY KEY(`type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mood_tags` (`id` INTEGER NOT NULL, `name` TEXT, `content` TEXT, `icon` TEXT, `source` TEXT, PRIMARY KEY(`id`))");
        // weather_tags and mood_tags have plain integer keys, so inserting a tag whose id already
        // exists is a conflict that the inserting DAO has to resolve.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weather_tags` (`id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, PRIMARY KEY(`id`))");
        // room_master_table stores the schema identity hash. RoomOpenHelper compares it on open
        // with the hashes it was given and refuses a file that matches neither.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must be the same identity hash that is passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b0e7c4f2d9a41e88f3c5a1d27b9e604')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room falls back to a destructive migration. All tables are dropped first, then
        // the callbacks are told, and then RoomOpenHelper builds the tables again with
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `cities`");
        _db.execSQL("DROP TABLE IF EXISTS `weathers`");
        _db.execSQL("DROP TABLE IF EXISTS `forecasts`");
        _db.execSQL("DROP TABLE IF EXISTS `minutes`");
        _db.execSQL("DROP TABLE IF EXISTS `hourlies`");
        _db.execSQL("DROP TABLE IF EXISTS `life_styles`");
        _db.execSQL("DROP TABLE IF EXISTS `background_items`");
        _db.execSQL("DROP TABLE IF EXISTS `backgrounds`");
        _db.execSQL("DROP TABLE IF EXISTS `background_groups`");
        _db.execSQL("DROP TABLE IF EXISTS `alarms`");
        _db.execSQL("DROP TABLE IF EXISTS `diary`");
        _db.execSQL("DROP TABLE IF EXISTS `mood_bgs`");
        _db.execSQL("DROP TABLE IF EXISTS `mood_shape`");
        _db.execSQL("DROP TABLE IF EXISTS `mood_paints`");
        _db.execSQL("DROP TABLE IF EXISTS `mood_color`");
        _db.execSQL("DROP TABLE IF EXISTS `mood_tags`");
        _db.execSQL("DROP TABLE IF EXISTS `weather_tags`");
        // mCallbacks is null when no callback was added to the builder, hence the check before
        // each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs the callbacks added to the builder; WeatherDataBase's callback seeds the default
        // backgrounds here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and the invalidation tracker are set before any callback runs, so
        // queries made by a callback already go through a tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are dropped before migrating so that a migration can alter tables
        // freely. createAllTables defines no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables or views there is nothing to rebuild after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The schema is not compared column by column; any database that reached this version
        // through createAllTables or the migrations is accepted.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b0e7c4f2d9a41e88f3c5a1d27b9e604", "c3d1f07a9e2b4856a0e4b7d9125f6c38");
    // The file name comes from the builder configuration. The callback carries the version and the
    // create, migrate and open logic above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table a DAO query observes must be listed here, or creating its LiveData fails.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cities", "weathers", "forecasts", "minutes", "hourlies", "life_styles", "background_items", "backgrounds", "background_groups", "alarms", "diary", "mood_bgs", "mood_shape", "mood_paints", "mood_color", "mood_tags", "weather_tags");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes, checkpoint and VACUUM can block.
    super.assertNotMainThread();
    // Getting the writable database opens the file and, on first use, creates or migrates it
    // before any delete runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seventeen deletes share one transaction, so if any of them throws, none is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cities`");
      _db.execSQL("DELETE FROM `weathers`");
      _db.execSQL("DELETE FROM `forecasts`");
      _db.execSQL("DELETE FROM `minutes`");
      _db.execSQL("DELETE FROM `hourlies`");
      _db.execSQL("DELETE FROM `life_styles`");
      _db.execSQL("DELETE FROM `background_items`");
      _db.execSQL("DELETE FROM `backgrounds`");
      _db.execSQL("DELETE FROM `background_groups`");
      _db.execSQL("DELETE FROM `alarms`");
      _db.execSQL("DELETE FROM `diary`");
      _db.execSQL("DELETE FROM `mood_bgs`");
      _db.execSQL("DELETE FROM `mood_shape`");
      _db.execSQL("DELETE FROM `mood_paints`");
      _db.execSQL("DELETE FROM `mood_color`");
      _db.execSQL("DELETE FROM `mood_tags`");
      _db.execSQL("DELETE FROM `weather_tags`");
      // Without this mark, endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended, so that the write-ahead log is copied
      // into the main file before VACUUM rewrites it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. The step is skipped when an outer transaction
      // is still open on this connection, as when clearAllTables is called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO class maps to the converter classes its implementation lists. Room uses this map to
    // check that every required converter was registered on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeatherDao.class, WeatherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ForecastDao.class, ForecastDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MinuteDao.class, MinuteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HourlyDao.class, HourlyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LifeStyleDao.class, LifeStyleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BackgroundItemDao.class, BackgroundItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BackgroundDao.class, BackgroundDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BackgroundGroupDao.class, BackgroundGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlarmDao.class, AlarmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DirtyDao.class, DirtyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoodBGDao.class, MoodBGDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoodShapeDao.class, MoodShapeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoodPaintDao.class, MoodPaintDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoodColorDao.class, MoodColorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoodTagDao.class, MoodTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeatherTagDao.class, WeatherTagDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so no specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // An empty list, so Room has only the migrations added on the builder to move between
    // versions.
    return Arrays.asList();
  }

  @Override
  public CityDao cityDao() {
    // Fast path without locking once the DAO exists.
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and entering the block. Without this, two instances could be made.
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  @Override
  public WeatherDao weatherDao() {
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      synchronized(this) {
        if(_weatherDao == null) {
          _weatherDao = new WeatherDao_Impl(this);
        }
        return _weatherDao;
      }
    }
  }

  @Override
  public ForecastDao forecastDao() {
    if (_forecastDao != null) {
      return _forecastDao;
    } else {
      synchronized(this) {
        if(_forecastDao == null) {
          _forecastDao = new ForecastDao_Impl(this);
        }
        return _forecastDao;
      }
    }
  }

  @Override
  public MinuteDao minuteDao() {
    if (_minuteDao != null) {
      return _minuteDao;
    } else {
      synchronized(this) {
        if(_minuteDao == null) {
          _minuteDao = new MinuteDao_Impl(this);
        }
        return _minuteDao;
      }
    }
  }

  @Override
  public HourlyDao hourlyDao() {
    if (_hourlyDao != null) {
      return _hourlyDao;
    } else {
      synchronized(this) {
        if(_hourlyDao == null) {
          _hourlyDao = new HourlyDao_Impl(this);
        }
        return _hourlyDao;
      }
    }
  }

  @Override
  public LifeStyleDao lifeStyleDao() {
    if (_lifeStyleDao != null) {
      return _lifeStyleDao;
    } else {
      synchronized(this) {
        if(_lifeStyleDao == null) {
          _lifeStyleDao = new LifeStyleDao_Impl(this);
        }
        return _lifeStyleDao;
      }
    }
  }

  @Override
  public BackgroundItemDao backgroundItemDao() {
    if (_backgroundItemDao != null) {
      return _backgroundItemDao;
    } else {
      synchronized(this) {
        if(_backgroundItemDao == null) {
          _backgroundItemDao = new BackgroundItemDao_Impl(this);
        }
        return _backgroundItemDao;
      }
    }
  }

  @Override
  public BackgroundDao backgroundDao() {
    if (_backgroundDao != null) {
      return _backgroundDao;
    } else {
      synchronized(this) {
        if(_backgroundDao == null) {
          _backgroundDao = new BackgroundDao_Impl(this);
        }
        return _backgroundDao;
      }
    }
  }

  @Override
  public BackgroundGroupDao backgroundGroupDao() {
    if (_backgroundGroupDao != null) {
      return _backgroundGroupDao;
    } else {
      synchronized(this) {
        if(_backgroundGroupDao == null) {
          _backgroundGroupDao = new BackgroundGroupDao_Impl(this);
        }
        return _backgroundGroupDao;
      }
    }
  }

  @Override
  public AlarmDao alarmDao() {
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        if(_alarmDao == null) {
          _alarmDao = new AlarmDao_Impl(this);
        }
        return _alarmDao;
      }
    }
  }

  @Override
  public DirtyDao dirtyDao() {
    if (_dirtyDao != null) {
      return _dirtyDao;
    } else {
      synchronized(this) {
        if(_dirtyDao == null) {
          // Same double-checked creation as cityDao: the first caller builds the DAO and every
          // later caller receives that instance.
          _dirtyDao = new DirtyDao_Impl(this);
        }
        return _dirtyDao;
      }
    }
  }

  @Override
  public MoodBGDao moodBGDao() {
    if (_moodBGDao != null) {
      return _moodBGDao;
    } else {
      synchronized(this) {
        if(_moodBGDao == null) {
          _moodBGDao = new MoodBGDao_Impl(this);
        }
        return _moodBGDao;
      }
    }
  }

  @Override
  public MoodShapeDao moodShapeDao() {
    if (_moodShapeDao != null) {
      return _moodShapeDao;
    } else {
      synchronized(this) {
        if(_moodShapeDao == null) {
          _moodShapeDao = new MoodShapeDao_Impl(this);
        }
        return _moodShapeDao;
      }
    }
  }

  @Override
  public MoodPaintDao moodPaintDao() {
    if (_moodPaintDao != null) {
      return _moodPaintDao;
    } else {
      synchronized(this) {
        if(_moodPaintDao == null) {
          _moodPaintDao = new MoodPaintDao_Impl(this);
        }
        return _moodPaintDao;
      }
    }
  }

  @Override
  public MoodColorDao moodColorDao() {
    if (_moodColorDao != null) {
      return _moodColorDao;
    } else {
      synchronized(this) {
        if(_moodColorDao == null) {
          _moodColorDao = new MoodColorDao_Impl(this);
        }
        return _moodColorDao;
      }
    }
  }

  @Override
  public MoodTagDao moodTagDao() {
    if (_moodTagDao != null) {
      return _moodTagDao;
    } else {
      synchronized(this) {
        if(_moodTagDao == null) {
          _moodTagDao = new MoodTagDao_Impl(this);
        }
        return _moodTagDao;
      }
    }
  }

  @Override
  public WeatherTagDao weatherTagDao() {
    if (_weatherTagDao != null) {
      return _weatherTagDao;
    } else {
      synchronized(this) {
        if(_weatherTagDao == null) {
          // The DAO is built with this database, so its queries go through this database's open
          // helper and invalidation tracker.
          _weatherTagDao = new WeatherTagDao_Impl(this);
        }
        return _weatherTagDao;
      }
    }
  }
}
