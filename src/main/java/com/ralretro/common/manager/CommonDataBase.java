/*
 * Provides the app's single Room database of users, built lazily on first access and opened
 * through a SQLCipher factory whose passphrase NativeManager supplies under the "AES_KEY" name.
 * getInstance builds it once under a class lock, and CommonDataBase_Impl supplies the UserDao
 * behind getUserDao. The 1-to-2 migration is registered here, and any other version jump drops and
 * recreates the tables.
 */
package com.ralretro.common.manager;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.ralretro.common.NativeManager;
import com.ralretro.common.dao.UserDao;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

public abstract class CommonDataBase extends RoomDatabase {

    private static volatile CommonDataBase instance;

    /**
     * Two-thread pool on which Room delivers the query-logging callback, so logging runs off the
     * querying thread.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static CommonDataBase getInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check keeps two racing first calls from building two databases.
        if (instance == null) {
            synchronized (CommonDataBase.class) {
                if (instance == null) {
                    final byte[] passphrase = SQLiteDatabase.getBytes(NativeManager.getInstance().getEncryptByKey("AES_KEY").toCharArray());
                    final SupportFactory factory = new SupportFactory(passphrase);
                    RoomDatabase.Builder<CommonDataBase> builder =
                            Room.databaseBuilder(Utils.getApp().getApplicationContext(), CommonDataBase.class, "common_database");
                    // Without this, Room throws when a DAO is called on the main thread.
                    builder.allowMainThreadQueries();
                    builder.openHelperFactory(factory);
                    // Registered migrations are used where they cover the step; only an uncovered
                    // version step wipes and recreates the tables.
                    builder.fallbackToDestructiveMigration();
                    builder.addMigrations(migration);
                    builder.setQueryCallback(new QueryCallback() {
                        @Override
                        public void onQuery(String sqlQuery, List<Object> bindArgs) {
                            LogUtils.i("CommonDataBase", sqlQuery);
                        }
                    }, CommonDataBase.executor);
                    builder.addCallback(new RoomDatabase.Callback() {
                        @Override
                        public void onCreate(SupportSQLiteDatabase db) {
                            super.onCreate(db);
                        }
                    });
                    instance = builder.build();
                }
            }

        }
        return instance;
    }

    static final Migration migration =
            new Migration(1, 2) {
                @Override
                public void migrate(SupportSQLiteDatabase database) {
                    // Adds the vipInfo column that the version 2 schema check expects; existing
                    // rows get NULL in it.
                    database.execSQL("ALTER TABLE users  ADD COLUMN vipInfo VARCHAR(255)");
                }
            };

    public abstract UserDao getUserDao();
}
