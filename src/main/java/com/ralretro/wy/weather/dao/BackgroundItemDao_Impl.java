/*
 * Stores and reads background items in the background_items table through Room, all over the one
 * RoomDatabase passed to the constructor. The constructor prepares an upsert adapter for whole
 * items and a reusable statement that clears one group. deleteByGroup, insertAll and
 * replaceForGroup each run inside a database transaction that commits only when the body finishes
 * without throwing. observeByGroup returns LiveData that re-reads one group's rows, sorted by
 * sortOrder, whenever the table changes.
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

import com.ralretro.wy.weather.entity.BackgroundItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BackgroundItemDao_Impl
extends BackgroundItemDao {
    private final RoomDatabase database;
    /**
     * Upsert adapter that writes whole items. Its bind order must match the column list in its
     * INSERT statement.
     */
    private final EntityInsertionAdapter<BackgroundItem> insertionAdapter;
    /**
     * One compiled DELETE-by-group statement, reused across calls rather than compiled each time.
     */
    private final SharedSQLiteStatement deleteStatement;

    public BackgroundItemDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<BackgroundItem>(roomDatabase){

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BackgroundItem backgroundItem) {
                // Indices 1 to 9 follow the column list in createQuery, so adding or reordering a
                // column means changing both places together.
                supportSQLiteStatement.bindLong(1, backgroundItem.getId());
                supportSQLiteStatement.bindLong(2, backgroundItem.getGroupId());
                // Nullable text fields are bound as SQL NULL when absent, because bindString is
                // not given a null; the numeric fields are bound with no null check.
                if (backgroundItem.getIcon() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, backgroundItem.getIcon());
                }
                if (backgroundItem.getSource() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, backgroundItem.getSource());
                }
                if (backgroundItem.getName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, backgroundItem.getName());
                }
                supportSQLiteStatement.bindLong(6, backgroundItem.getType());
                if (backgroundItem.getConfig() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, backgroundItem.getConfig());
                }
                supportSQLiteStatement.bindLong(8, backgroundItem.getPriceType());
                supportSQLiteStatement.bindLong(9, backgroundItem.getSortOrder());
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an item with id 0 gets a fresh key from
                // the database instead of being stored as 0. OR REPLACE makes an existing id
                // overwrite its row.
                return "INSERT OR REPLACE INTO `background_items` (`id`,`groupId`,`icon`,`source`,`name`,`type`,`config`,`priceType`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
        };
        // The deletion adapter is created but never kept.
        new EntityDeletionOrUpdateAdapter<BackgroundItem>(roomDatabase){

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BackgroundItem backgroundItem) {
                supportSQLiteStatement.bindLong(1, backgroundItem.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `background_items` WHERE `id` = ?";
            }
        };
        // acquire hands out this shared statement and release must follow, so that later calls can
        // reuse it.
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase){

            @Override
            public String createQuery() {
                return "DELETE FROM background_items WHERE groupId = ?";
            }
        };
    }

    @Override
    public void deleteByGroup(long l) {
        // Room check that throws if this blocking call is made from inside a coroutine
        // transaction.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatement = this.deleteStatement.acquire();
        supportSQLiteStatement.bindLong(1, l);
        // The group id is bound before the transaction opens. If the delete throws, the
        // transaction is never marked successful, so nothing is committed, and the finally block
        // still ends it and returns the statement.
        this.database.beginTransaction();
        try {
            supportSQLiteStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return;
        }
        finally {
            this.database.endTransaction();
            this.deleteStatement.release(supportSQLiteStatement);
        }
    }

    @Override
    public void insertAll(List<BackgroundItem> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list goes in one transaction. If any row fails, every row of this batch is
            // rolled back rather than leaving a partial insert.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
            return;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<BackgroundItem>> observeByGroup(long l) {
        // The query is built and bound once and reused for every re-run of the LiveData. It is
        // returned to Room's pool only when the callable is finalized.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM background_items WHERE groupId = ? ORDER BY sortOrder", 1);
        roomSQLiteQuery.bindLong(1, l);
        // The callable re-runs whenever background_items is invalidated by a write. Passing false
        // means each read is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"background_items"}, false, new Callable<List<BackgroundItem>>(){

            @Override
            public List<BackgroundItem> call() throws Exception {
                Cursor cursor = DBUtil.query(BackgroundItemDao_Impl.this.database, roomSQLiteQuery, false, null);
                try {
                    // Column positions are looked up by name, so the code works whatever the
                    // SELECT * order is. A missing column throws instead of reading the wrong
                    // field.
                    int n = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int n7 = CursorUtil.getColumnIndexOrThrow(cursor, "config");
                    int n8 = CursorUtil.getColumnIndexOrThrow(cursor, "priceType");
                    int n9 = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    // The list is pre-sized to the row count. A group with no rows yields an empty
                    // list, not null.
                    ArrayList<BackgroundItem> arrayList = new ArrayList<BackgroundItem>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        BackgroundItem backgroundItem = new BackgroundItem();
                        backgroundItem.setId(cursor.getLong(n));
                        backgroundItem.setGroupId(cursor.getLong(n2));
                        // A NULL text column becomes a null field rather than an empty string.
                        backgroundItem.setIcon(cursor.isNull(n3) ? null : cursor.getString(n3));
                        backgroundItem.setSource(cursor.isNull(n4) ? null : cursor.getString(n4));
                        backgroundItem.setName(cursor.isNull(n5) ? null : cursor.getString(n5));
                        backgroundItem.setType(cursor.getInt(n6));
                        backgroundItem.setConfig(cursor.isNull(n7) ? null : cursor.getString(n7));
                        backgroundItem.setPriceType(cursor.getInt(n8));
                        backgroundItem.setSortOrder(cursor.getInt(n9));
                        arrayList.add(backgroundItem);
                    }
                    return arrayList;
                }
                finally {
                    cursor.close();
                }
            }

            // Ties releasing the pooled query to the life of this callable, and so of the LiveData
            // that holds it.
            protected void finalize() {
                roomSQLiteQuery.release();
            }
        });
    }

    @Override
    public void replaceForGroup(long l, List<BackgroundItem> list) {
        // Whatever the inherited replaceForGroup does runs in one transaction, so its steps commit
        // together or, if it throws, not at all.
        this.database.beginTransaction();
        try {
            super.replaceForGroup(l, list);
            this.database.setTransactionSuccessful();
            return;
        }
        finally {
            this.database.endTransaction();
        }
    }

    /**
     * This DAO uses no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

}
