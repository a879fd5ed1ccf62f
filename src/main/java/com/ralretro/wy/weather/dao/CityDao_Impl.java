/*
 * Maps City objects to and from the cities table with Room. Writes go through three adapters built
 * in the constructor: an upsert, a delete by id and a full-row update by id. Each write method
 * wraps its adapter call in a transaction that commits only if the call returns normally. Reads
 * rebuild City objects column by column from a cursor, either once on the calling thread or inside
 * a callable that LiveData re-runs whenever the cities table changes. The isLocation flag is
 * stored as 1 or 0 and read back as a boolean.
 */
package com.ralretro.wy.weather.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.wy.weather.entity.City;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CityDao_Impl
implements CityDao {
    private final RoomDatabase database;
    /**
     * Upsert adapter used by insertCity.
     */
    private final EntityInsertionAdapter<City> insertionAdapter;
    /**
     * Delete-by-id adapter used by deleteCity. Only the id of the passed city matters.
     */
    private final EntityDeletionOrUpdateAdapter<City> deleteAdapter;
    /**
     * Full-row update adapter used by updateCity, matched on id.
     */
    private final EntityDeletionOrUpdateAdapter<City> updateAdapter;

    public CityDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<City>(roomDatabase){

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, City city) {
                // Binding positions 1 to 11 follow the column list of the INSERT below, so a
                // schema change needs both kept in step.
                supportSQLiteStatement.bindLong(1, city.getId());
                if (city.getCid() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, city.getCid());
                }
                supportSQLiteStatement.bindDouble(3, city.getLat());
                supportSQLiteStatement.bindDouble(4, city.getLon());
                if (city.getProvinceName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, city.getProvinceName());
                }
                if (city.getCityName() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, city.getCityName());
                }
                if (city.getName() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, city.getName());
                }
                if (city.getLocationInfo() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, city.getLocationInfo());
                }
                // The boolean is stored as 1 or 0, because SQLite has no boolean type.
                supportSQLiteStatement.bindLong(9, city.isLocation() ? 1L : 0L);
                if (city.getNote() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, city.getNote());
                }
                supportSQLiteStatement.bindLong(11, city.getUpdateWeatherAt());
            }

            @Override
            public String createQuery() {
                // An id of 0 is turned into NULL by nullif, so a new City with the default id gets
                // a key assigned by the database. A City whose id already exists replaces that
                // whole row, because of OR REPLACE.
                return "INSERT OR REPLACE INTO `cities` (`id`,`cid`,`lat`,`lon`,`provinceName`,`cityName`,`name`,`locationInfo`,`isLocation`,`note`,`updateWeatherAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<City>(roomDatabase){

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, City city) {
                // Only the key is bound. Any other field of the passed City has no effect on which
                // row is deleted.
                supportSQLiteStatement.bindLong(1, city.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `cities` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<City>(roomDatabase){

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, City city) {
                // Parameters 1 to 11 fill the SET list in column order, including id itself.
                supportSQLiteStatement.bindLong(1, city.getId());
                if (city.getCid() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, city.getCid());
                }
                supportSQLiteStatement.bindDouble(3, city.getLat());
                supportSQLiteStatement.bindDouble(4, city.getLon());
                if (city.getProvinceName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, city.getProvinceName());
                }
                if (city.getCityName() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, city.getCityName());
                }
                if (city.getName() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, city.getName());
                }
                if (city.getLocationInfo() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, city.getLocationInfo());
                }
                supportSQLiteStatement.bindLong(9, city.isLocation() ? 1L : 0L);
                if (city.getNote() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, city.getNote());
                }
                supportSQLiteStatement.bindLong(11, city.getUpdateWeatherAt());
                // Parameter 12 is the WHERE key. It is the same id bound at 1, so the row keeps
                // its id. A City whose id matches no row changes nothing and raises no error.
                supportSQLiteStatement.bindLong(12, city.getId());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement, and the exception
                // then skips setTransactionSuccessful in updateCity.
                return "UPDATE OR ABORT `cities` SET `id` = ?,`cid` = ?,`lat` = ?,`lon` = ?,`provinceName` = ?,`cityName` = ?,`name` = ?,`locationInfo` = ?,`isLocation` = ?,`note` = ?,`updateWeatherAt` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public void deleteCity(City city) {
        // Throws if called from within a coroutine transaction, since this method blocks its
        // thread.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A failing delete leaves the transaction unmarked, so endTransaction rolls it back.
            this.deleteAdapter.handle(city);
            this.database.setTransactionSuccessful();
            return;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<City> getAllCities() {
        // Blocking one-shot read that runs on the caller's thread. Without ORDER BY, the row order
        // is whatever SQLite returns.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM cities", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomSQLiteQuery, false, null);
        try {
            // Indices are resolved by column name, so the code does not depend on the column order
            // of SELECT *. A missing column throws IllegalArgumentException.
            int n = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
            int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
            int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "provinceName");
            int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "cityName");
            int n7 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int n8 = CursorUtil.getColumnIndexOrThrow(cursor, "locationInfo");
            int n9 = CursorUtil.getColumnIndexOrThrow(cursor, "isLocation");
            int n10 = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            int n11 = CursorUtil.getColumnIndexOrThrow(cursor, "updateWeatherAt");
            // An empty table gives an empty list, never null.
            ArrayList<City> arrayList = new ArrayList<City>(cursor.getCount());
            while (cursor.moveToNext()) {
                City city = new City();
                city.setId(cursor.getLong(n));
                // A NULL in a text column maps to a null field. Numeric columns have no such check
                // and read NULL as 0.
                city.setCid(cursor.isNull(n2) ? null : cursor.getString(n2));
                city.setLat(cursor.getDouble(n3));
                city.setLon(cursor.getDouble(n4));
                city.setProvinceName(cursor.isNull(n5) ? null : cursor.getString(n5));
                city.setCityName(cursor.isNull(n6) ? null : cursor.getString(n6));
                city.setName(cursor.isNull(n7) ? null : cursor.getString(n7));
                city.setLocationInfo(cursor.isNull(n8) ? null : cursor.getString(n8));
                // Any nonzero value counts as true, not only 1.
                boolean bl = cursor.getInt(n9) != 0;
                city.setLocation(bl);
                city.setNote(cursor.isNull(n10) ? null : cursor.getString(n10));
                city.setUpdateWeatherAt(cursor.getLong(n11));
                arrayList.add(city);
            }
            ArrayList<City> arrayList2 = arrayList;
            return arrayList2;
        }
        finally {
            // Both the cursor and the pooled query are released even if mapping a row throws.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public City getLocationCity() {
        // LIMIT 1 with no ORDER BY means that, if several rows have isLocation = 1, which one
        // comes back is not fixed.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM cities WHERE isLocation = 1 LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomSQLiteQuery, false, null);
        try {
            boolean bl;
            int n = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
            int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
            int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "provinceName");
            int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "cityName");
            int n7 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int n8 = CursorUtil.getColumnIndexOrThrow(cursor, "locationInfo");
            int n9 = CursorUtil.getColumnIndexOrThrow(cursor, "isLocation");
            int n10 = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            int n11 = CursorUtil.getColumnIndexOrThrow(cursor, "updateWeatherAt");
            // Stays null when no row is flagged, so callers must handle a missing location city.
            City city = null;
            // moveToFirst is false on an empty result, which skips building a City.
            if (cursor.moveToFirst()) {
                City city2 = new City();
                city2.setId(cursor.getLong(n));
                city2.setCid(cursor.isNull(n2) ? null : cursor.getString(n2));
                city2.setLat(cursor.getDouble(n3));
                city2.setLon(cursor.getDouble(n4));
                city2.setProvinceName(cursor.isNull(n5) ? null : cursor.getString(n5));
                city2.setCityName(cursor.isNull(n6) ? null : cursor.getString(n6));
                city2.setName(cursor.isNull(n7) ? null : cursor.getString(n7));
                city2.setLocationInfo(cursor.isNull(n8) ? null : cursor.getString(n8));
                bl = cursor.getInt(n9) != 0;
                city2.setLocation(bl);
                city2.setNote(cursor.isNull(n10) ? null : cursor.getString(n10));
                city2.setUpdateWeatherAt(cursor.getLong(n11));
                city = city2;
            }
            return city;
        }
        finally {
            // A one-shot query, so unlike the LiveData versions the query is released right here.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public void insertCity(City city) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs in its own transaction, so a failed insert leaves the table as it was.
            this.insertionAdapter.insert(city);
            this.database.setTransactionSuccessful();
            return;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<City> observeLocationCity() {
        // Same single-row query as getLocationCity, but held for the life of the LiveData.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM cities WHERE isLocation = 1 LIMIT 1", 0);
        // The callable re-runs whenever the cities table is invalidated by a write, such as
        // insertCity, updateCity or deleteCity, and the LiveData emits the fresh result. false
        // means the read is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"cities"}, false, new Callable<City>(){

            @Override
            public City call() throws Exception {
                Cursor cursor = DBUtil.query(CityDao_Impl.this.database, roomSQLiteQuery, false, null);
                try {
                    boolean bl;
                    int n = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                    int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
                    int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "provinceName");
                    int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "cityName");
                    int n7 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int n8 = CursorUtil.getColumnIndexOrThrow(cursor, "locationInfo");
                    int n9 = CursorUtil.getColumnIndexOrThrow(cursor, "isLocation");
                    int n10 = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                    int n11 = CursorUtil.getColumnIndexOrThrow(cursor, "updateWeatherAt");
                    // The LiveData emits null whenever no city has isLocation set, for example
                    // after the flagged city is deleted.
                    City city = null;
                    if (cursor.moveToFirst()) {
                        City city2 = new City();
                        city2.setId(cursor.getLong(n));
                        city2.setCid(cursor.isNull(n2) ? null : cursor.getString(n2));
                        city2.setLat(cursor.getDouble(n3));
                        city2.setLon(cursor.getDouble(n4));
                        city2.setProvinceName(cursor.isNull(n5) ? null : cursor.getString(n5));
                        city2.setCityName(cursor.isNull(n6) ? null : cursor.getString(n6));
                        city2.setName(cursor.isNull(n7) ? null : cursor.getString(n7));
                        city2.setLocationInfo(cursor.isNull(n8) ? null : cursor.getString(n8));
                        // Reads 0 as false and every other value as true.
                        bl = cursor.getInt(n9) != 0;
                        city2.setLocation(bl);
                        city2.setNote(cursor.isNull(n10) ? null : cursor.getString(n10));
                        city2.setUpdateWeatherAt(cursor.getLong(n11));
                        city = city2;
                    }
                    return city;
                }
                finally {
                    cursor.close();
                }
            }

            // The query must outlive repeated call() runs, so it is released only when this
            // callable is finalized, not after each read.
            protected void finalize() {
                roomSQLiteQuery.release();
            }
        });
    }

    @Override
    public LiveData<List<City>> observeAllCities() {
        // Unordered query of every city, kept and re-run for the life of the returned LiveData.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM cities", 0);
        // Re-queries on each change to the cities table, not only when rows change that the
        // observer cares about.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"cities"}, false, new Callable<List<City>>(){

            @Override
            public List<City> call() throws Exception {
                Cursor cursor = DBUtil.query(CityDao_Impl.this.database, roomSQLiteQuery, false, null);
                try {
                    int n = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                    int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
                    int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "provinceName");
                    int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "cityName");
                    int n7 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int n8 = CursorUtil.getColumnIndexOrThrow(cursor, "locationInfo");
                    int n9 = CursorUtil.getColumnIndexOrThrow(cursor, "isLocation");
                    int n10 = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                    int n11 = CursorUtil.getColumnIndexOrThrow(cursor, "updateWeatherAt");
                    // Pre-sized to the row count, and empty rather than null when there are no
                    // cities.
                    ArrayList<City> arrayList = new ArrayList<City>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        City city = new City();
                        city.setId(cursor.getLong(n));
                        city.setCid(cursor.isNull(n2) ? null : cursor.getString(n2));
                        city.setLat(cursor.getDouble(n3));
                        city.setLon(cursor.getDouble(n4));
                        city.setProvinceName(cursor.isNull(n5) ? null : cursor.getString(n5));
                        city.setCityName(cursor.isNull(n6) ? null : cursor.getString(n6));
                        city.setName(cursor.isNull(n7) ? null : cursor.getString(n7));
                        city.setLocationInfo(cursor.isNull(n8) ? null : cursor.getString(n8));
                        boolean bl = cursor.getInt(n9) != 0;
                        city.setLocation(bl);
                        city.setNote(cursor.isNull(n10) ? null : cursor.getString(n10));
                        city.setUpdateWeatherAt(cursor.getLong(n11));
                        arrayList.add(city);
                    }
                    return arrayList;
                }
                finally {
                    cursor.close();
                }
            }

            // Returns the pooled query only once this callable, and with it the LiveData, is
            // finalized.
            protected void finalize() {
                roomSQLiteQuery.release();
            }
        });
    }

    @Override
    public void updateCity(City city) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Wrapped in a transaction, so an aborted update is rolled back.
            this.updateAdapter.handle(city);
            this.database.setTransactionSuccessful();
            return;
        }
        finally {
            this.database.endTransaction();
        }
    }

    /**
     * No type converters are needed for City's columns.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

}
