/*
 * Stores and reads MoodTag rows in the mood_tags table through Room. The constructor prepares one
 * reusable insert adapter and one reusable delete statement on the given RoomDatabase, and the
 * methods run them. deleteAll and insertAll each open their own transaction. replaceAll opens an
 * outer transaction around the inherited replaceAll, so everything it runs commits or rolls back
 * together. getAll does not query right away: it gives a Callable to the invalidation tracker,
 * which reruns the SELECT whenever mood_tags changes and pushes the new list through LiveData.
 */
package com.ralretro.wy.weather.dao.diary;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.wy.weather.entity.diary.MoodTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MoodTagDao_Impl extends MoodTagDao {
    // Used by every method and by the getAll Callable; all statements and transactions go through
    // it.
    private final RoomDatabase database;
    private final EntityInsertionAdapter<MoodTag> insertionAdapterOfMoodTag;
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public MoodTagDao_Impl(final RoomDatabase database) {
        this.database = database;
        // Bind positions must match the column list in createQuery: id is 1, name 2, content 3,
        // icon 4 and source 5. With INSERT OR REPLACE, a row that clashes on a unique key such as
        // a repeated id overwrites the stored row instead of failing the insert.
        this.insertionAdapterOfMoodTag = new EntityInsertionAdapter<MoodTag>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `mood_tags` (`id`,`name`,`content`,`icon`,`source`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MoodTag value) {
                stmt.bindLong(1, value.getId());
                // A null string is bound as SQL NULL, because bindString does not accept null;
                // getAll turns NULL columns back into null fields.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContent());
                }
                if (value.getIcon() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIcon());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSource());
                }
            }
        };
        // The SQL is compiled once and lent out through acquire and release, so repeated deleteAll
        // calls do not prepare it again.
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM mood_tags";
                return _query;
            }
        };
    }

    // No type converters are needed, because every column maps to a long or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // This is Room's guard against running this blocking call inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteAll.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, so an exception from
            // the delete rolls it back. The statement is released after the transaction closes, so
            // another caller can acquire it again.
            this.database.endTransaction();
            this.preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void insertAll(List<MoodTag> moodTags) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All rows go in under one transaction, so a failure part way through leaves none of
            // them stored; an empty list commits nothing.
            this.insertionAdapterOfMoodTag.insert(moodTags);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<MoodTag>> getAll() {
        final String _sql = "SELECT * FROM mood_tags";
        // The query has no bind arguments. The same query object serves every rerun and is
        // released only when the Callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false argument means the Callable does not run inside a transaction. Only mood_tags
        // is watched, so changes to other tables never trigger a reload.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"mood_tags"}, false, new Callable<List<MoodTag>>() {
            @Override
            public List<MoodTag> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are looked up by name once per run, so the column order of SELECT *
                    // does not matter; a missing column throws instead of giving -1.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    // Sizing the list by the row count avoids regrowth; with zero rows an empty
                    // list is emitted, not null.
                    final List<MoodTag> _result = new ArrayList<MoodTag>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MoodTag _item;
                        _item = new MoodTag();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        // A NULL text column becomes a null field, mirroring the null binds in the
                        // insert adapter.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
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
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when mapping a row throws.
                    _cursor.close();
                }
            }

            // The query is released only when the Callable is garbage-collected, because the
            // LiveData may rerun it any number of times before then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void replaceAll(List<MoodTag> moodTagList) {
        // This opens an outer transaction around the inherited replaceAll. Any DAO transactions
        // begun inside it nest in this one, so nothing commits unless the inherited method returns
        // normally.
        this.database.beginTransaction();
        try {
            super.replaceAll(moodTagList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
