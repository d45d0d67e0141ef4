/*
 * Room-style data access for the kvlite table, whose rows have a string key, a text value, two
 * integer fields and two timestamps. The constructor builds three statement adapters over one
 * RoomDatabase: an insert that replaces on conflict, a delete by key and an update matched by key.
 * Each adapter binds a KvEntity's getters to the SQL placeholders. Every write method runs inside
 * its own begin/setTransactionSuccessful/endTransaction block, so it commits whole or rolls back.
 * findByKey reads at most one row through a pooled RoomSQLiteQuery that it releases when done.
 */
package app.kv.repo;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class KvliteDao extends KvDao {
    /**
     * Shared by all three adapters and by findByKey; every transaction here is opened and closed
     * on it.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<KvEntity> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<KvEntity> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<KvEntity> updateAdapter;

    public KvliteDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<KvEntity>(database) {
            @Override
            public String createQuery() {
                // With SQLite's OR REPLACE, a row that clashes on a uniqueness constraint is
                // removed before the new row goes in, so the insert does not fail on a duplicate.
                return "INSERT OR REPLACE INTO `kvlite` (`keys`,`text1`,`int1`,`int2`,`created_at`,`update_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvEntity value) {
                // Nullable strings need an explicit bindNull, while positions 3 to 6 bind the
                // numeric getters directly in the same order as the column list.
                if (value.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getKey());
                }

                if (value.getText() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getText());
                }

                statement.bindLong(3, value.getInt1());
                statement.bindLong(4, value.getInt2());
                statement.bindLong(5, value.getCreatedAt());
                statement.bindLong(6, value.getUpdatedAt());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<KvEntity>(database) {
            @Override
            public String createQuery() {
                // Rows are matched on keys only. A null key binds NULL, and keys = NULL is never
                // true in SQL, so such a delete affects 0 rows.
                return "DELETE FROM `kvlite` WHERE `keys` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvEntity value) {
                if (value.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getKey());
                }

            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<KvEntity>(database) {
            @Override
            public String createQuery() {
                // The key is bound to both SET (1) and WHERE (7) from the same getter, so this
                // update rewrites the other five columns but never moves a row to a new key. OR
                // ABORT makes a constraint violation fail the statement.
                return "UPDATE OR ABORT `kvlite` SET `keys` = ?,`text1` = ?,`int1` = ?,`int2` = ?,`created_at` = ?,`update_at` = ? WHERE `keys` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvEntity value) {
                if (value.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getKey());
                }

                if (value.getText() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getText());
                }

                statement.bindLong(3, value.getInt1());
                statement.bindLong(4, value.getInt2());
                statement.bindLong(5, value.getCreatedAt());
                statement.bindLong(6, value.getUpdatedAt());
                if (value.getKey() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getKey());
                }

            }
        };
    }

    /**
     * No other classes are required; this returns the shared immutable empty list from
     * Collections.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public KvEntity findByKey(String key) {
        // acquire takes a query from Room's shared pool sized for one argument; the finally block
        // below must release it.
        RoomSQLiteQuery roomSqLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM kvlite WHERE keys = ? LIMIT 1", 1);
        // Binding NULL makes the WHERE clause match nothing, so findByKey(null) returns null.
        if (key == null) {
            roomSqLiteQuery.bindNull(1);
        } else {
            roomSqLiteQuery.bindString(1, key);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomSqLiteQuery, false, null);

        KvEntity result;
        try {
            // Columns are looked up by name, so a result lacking any of these six columns throws
            // an IllegalArgumentException before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "keys");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "text1");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "int1");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "int2");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "update_at");
            // With LIMIT 1, moveToFirst is false only on an empty result, which yields null
            // instead of an exception.
            if (cursor.moveToFirst()) {
                String localKey = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                String localText = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                int int1 = cursor.getInt(columnIndexOrThrow3);
                // int1 is read with getInt, while int2 and both timestamps use getLong; the values
                // are passed to the KvEntity constructor in column order.
                long int2 = cursor.getLong(columnIndexOrThrow4);
                long createdAt = cursor.getLong(columnIndexOrThrow5);
                long updatedAt = cursor.getLong(columnIndexOrThrow6);
                result = new KvEntity(localKey, localText, int1, int2, createdAt, updatedAt);
            } else {
                result = null;
            }
        } finally {
            // The cursor is closed and the pooled query released even when reading throws, so the
            // pool gets its query back on every path.
            cursor.close();
            roomSqLiteQuery.release();
        }

        return result;
    }

    @Override
    public void insert(KvEntity entity) {
        this.database.assertNotSuspendingTransaction();
        // Unless setTransactionSuccessful is reached, endTransaction rolls back, so an exception
        // from the adapter leaves no partial write.
        this.database.beginTransaction();

        try {
            this.insertAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public KvEntity save(KvEntity entity) {
        // The writes made by the inherited save run inside this transaction and commit or roll
        // back together; the same entity object passed in is returned.
        this.database.beginTransaction();

        try {
            super.save(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return entity;
    }

    @Override
    public void update(KvEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // handle returns the affected row count, which update discards. If no row has this
            // key, nothing changes and no error is raised.
            this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public int delete(KvEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        int deletedRows;
        try {
            // handle returns how many rows matched the key, for example 1 if the key existed and 0
            // if it did not; that count becomes the method's result.
            deletedRows = this.deleteAdapter.handle(entity) + 0;
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return deletedRows;
    }
}
