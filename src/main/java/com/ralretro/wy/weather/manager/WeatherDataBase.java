/*
 * Defines the app's Room database, stored encrypted through SQLCipher, with one abstract DAO
 * accessor for each table group. getInstance builds the database once, using a passphrase taken
 * from NativeManager. It registers five migrations that chain stored schemas from version 1 to 6,
 * and falls back to a destructive rebuild when no path exists. A creation callback seeds four
 * default background rows on the shared executor. Callers reach tables only through getInstance
 * followed by a DAO method.
 */
package com.ralretro.wy.weather.manager;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.Utils;
import com.ralretro.common.NativeManager;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.dao.AlarmDao;
import com.ralretro.wy.weather.dao.BackgroundDao;
import com.ralretro.wy.weather.dao.BackgroundGroupDao;
import com.ralretro.wy.weather.dao.BackgroundItemDao;
import com.ralretro.wy.weather.dao.CityDao;
import com.ralretro.wy.weather.dao.ForecastDao;
import com.ralretro.wy.weather.dao.HourlyDao;
import com.ralretro.wy.weather.dao.LifeStyleDao;
import com.ralretro.wy.weather.dao.MinuteDao;
import com.ralretro.wy.weather.dao.WeatherDao;
import com.ralretro.wy.weather.dao.diary.DirtyDao;
import com.ralretro.wy.weather.dao.diary.MoodBGDao;
import com.ralretro.wy.weather.dao.diary.MoodColorDao;
import com.ralretro.wy.weather.dao.diary.MoodPaintDao;
import com.ralretro.wy.weather.dao.diary.MoodShapeDao;
import com.ralretro.wy.weather.dao.diary.MoodTagDao;
import com.ralretro.wy.weather.dao.diary.WeatherTagDao;
import com.ralretro.wy.weather.entity.Background;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

public abstract class WeatherDataBase extends RoomDatabase {

    /**
     * Volatile so that the double-checked read in getInstance sees a fully built database
     * published by another thread.
     */
    private static volatile WeatherDataBase instance;
    /**
     * Four-thread pool shared by the query callback and the background seeding in onCreate; other
     * classes can also submit work to it.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);

    /**
     * Adds the mood tag, weather tag and diary tables. IF NOT EXISTS keeps the step harmless if a
     * table is already present.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `mood_tags` (`id` INTEGER NOT NULL, `name` TEXT, `content` TEXT, `icon` TEXT, `source` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `weather_tags` (`id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `diary` (`id` INTEGER NOT NULL, `author` TEXT, `moodTag` TEXT, `weatherTag` TEXT, `diaryContent` TEXT, `diaryImg` TEXT, `timeCreate` INTEGER NOT NULL, `countComment` INTEGER NOT NULL, `countPraise` INTEGER NOT NULL, `hasPraised` INTEGER NOT NULL, `newComment` TEXT, PRIMARY KEY(`id`))");
        }
    };

    /**
     * Adds the mood background, shape, paint and color tables; mood_color is keyed by its type
     * column rather than by an id.
     */
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `mood_bgs` (`id` INTEGER NOT NULL, `icon` TEXT, `source` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `mood_shape` (`id` INTEGER NOT NULL, `icon` TEXT, `source` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `mood_paints` (`id` INTEGER NOT NULL, `size` INTEGER NOT NULL, `iconSize` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `mood_color` (`type` INTEGER NOT NULL, `colorList` TEXT, PRIMARY KEY(`type`))");
        }
    };

    /**
     * Drops and recreates alarms with an autoincrement id and a cityId column, so every alarm row
     * stored before version 4 is lost.
     */
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Plain DROP TABLE without IF EXISTS, so this step needs an alarms table to exist at
            // version 3.
            database.execSQL("DROP TABLE alarms");
            database.execSQL("CREATE TABLE IF NOT EXISTS `alarms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cityId` INTEGER NOT NULL, `status` TEXT, `level` TEXT, `type` TEXT, `typeName` TEXT, `text` TEXT)");
        }
    };

    /**
     * New NOT NULL columns get DEFAULT 0, so existing rows become non-vip with priceType 0 instead
     * of failing the constraint.
     */
    static final Migration MIGRATION_4_5 = new Migration(4, 5) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE backgrounds  ADD COLUMN vip INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE background_items  ADD COLUMN priceType INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE mood_bgs  ADD COLUMN priceType INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE mood_shape  ADD COLUMN priceType INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Adds sortOrder with default 0 to four tables, so every existing row starts with equal sort
     * order.
     */
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE background_items  ADD COLUMN sortOrder INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE mood_bgs  ADD COLUMN sortOrder INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE mood_shape  ADD COLUMN sortOrder INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE mood_paints  ADD COLUMN sortOrder INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Double-checked lazy build: the first caller creates the database under the class lock, and
     * later callers return the cached instance.
     */
    public static WeatherDataBase getInstance() {

        if (instance == null) {
            synchronized (WeatherDataBase.class) {
                if (instance == null) {

                    // The passphrase is looked up by name from NativeManager and turned into chars
                    // for SQLCipher's key conversion.
                    char[] aes = NativeManager.getInstance().getEncryptByKey("AES_KEY").toCharArray();
                    byte[] bytes = SQLiteDatabase.getBytes(aes);

                    // The factory makes Room open the file through SQLCipher with this key, so the
                    // same key must be supplied on every launch to read existing data.
                    SupportFactory factory = new SupportFactory(bytes);

                    Builder<WeatherDataBase> builder = Room.databaseBuilder(
                            Utils.getApp().getApplicationContext(), WeatherDataBase.class,
                            "weather_database");
                    // Lets DAO calls run on the UI thread without Room throwing an exception.
                    builder.allowMainThreadQueries();

                    builder.openHelperFactory(factory);

                    // When the stored version has no migration path to the current one, Room drops
                    // and recreates all tables, so all user data is discarded.
                    builder.fallbackToDestructiveMigration();
                    // The query callback ignores each statement it is given; it runs on the shared
                    // executor.
                    builder.setQueryCallback(new QueryCallback() {
                        @Override
                        public void onQuery(String s, List<Object> list) {
                        }
                    }, executor);

                    // Room applies these one step at a time. For example, a version 3 database
                    // runs 3 to 4, then 4 to 5, then 5 to 6.
                    builder.addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6);

                    builder.addCallback(new Callback() {
                        @Override
                        public void onCreate(SupportSQLiteDatabase db) {
                            // Runs only when the database file is first created, so the seed rows
                            // are not inserted again on later opens.
                            super.onCreate(db);

                            // Seed the default backgrounds
                            executor.execute(() -> {
                                // Four rows with fixed ids 1 to 4 share the default_skin name. Ids
                                // 2 and 4 are marked vip, and ids 1 and 3 keep the default.
                                Background background = new Background();
                                background.setId(1L);
                                background.setIcon("https://assets.example/skin/bg/bg_default.png");
                                background.setSource("https://assets.example/skin/bg/bg_default.png");
                                background.setName(Utils.getApp().getString(R.string.default_skin));
                                instance.backgroundDao().insert(background);

                                Background background1 = new Background();
                                background1.setId(2L);
                                background1.setIcon("https://assets.example/skin/bg/bg_default1.png");
                                background1.setSource("https://assets.example/skin/bg/bg_default1.png");
                                background1.setName(Utils.getApp().getString(R.string.default_skin));
                                background1.setVip(true);
                                instance.backgroundDao().insert(background1);

                                Background background2 = new Background();
                                background2.setId(3L);
                                background2.setIcon("https://assets.example/skin/bg/bg_default2.png");
                                background2.setSource("https://assets.example/skin/bg/bg_default2.png");
                                background2.setName(Utils.getApp().getString(R.string.default_skin));
                                instance.backgroundDao().insert(background2);

                                Background background3 = new Background();
                                background3.setId(4L);
                                background3.setIcon("https://assets.example/skin/bg/bg_default3.png");
                                background3.setSource("https://assets.example/skin/bg/bg_default3.png");
                                background3.setName(Utils.getApp().getString(R.string.default_skin));
                                background3.setVip(true);
                                instance.backgroundDao().insert(background3);

                            });
                        }
                    });

                    // build() only configures Room; encryption and migrations take effect when the
                    // first DAO call opens the file.
                    instance = builder.build();
                }
            }
        }
        return instance;
    }


    /**
     * Room generates the implementations of these accessors; each one returns the DAO for its
     * tables on this database.
     */
    public abstract CityDao cityDao();

    public abstract WeatherDao weatherDao();

    public abstract ForecastDao forecastDao();

    public abstract MinuteDao minuteDao();

    public abstract HourlyDao hourlyDao();

    public abstract LifeStyleDao lifeStyleDao();

    public abstract BackgroundItemDao backgroundItemDao();

    public abstract BackgroundDao backgroundDao();

    public abstract BackgroundGroupDao backgroundGroupDao();

    public abstract AlarmDao alarmDao();

    public abstract DirtyDao dirtyDao();

    public abstract MoodBGDao moodBGDao();

    public abstract MoodShapeDao moodShapeDao();

    public abstract MoodPaintDao moodPaintDao();

    public abstract MoodColorDao moodColorDao();

    public abstract MoodTagDao moodTagDao();

    public abstract WeatherTagDao weatherTagDao();
}
