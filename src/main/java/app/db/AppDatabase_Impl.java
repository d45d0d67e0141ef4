/*
 * Implements the Room database for AppDatabase: it builds the SQLite open helper whose delegate
 * creates, drops and validates one table at schema version 1, supplies the invalidation tracker,
 * and clears the tables on request. Room calls createOpenHelper when the database is built, and
 * the delegate's onOpen stores the connection in mDatabase and starts change tracking before
 * registered callbacks run. The DAO is built lazily, once, and shared between threads. Every SQL
 * statement and every table and column name here comes from a decode call rather than a literal.
 */
package app.db;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.data.dao2.PageDao;
import app.data.dao2.RecordDaoImpl;
import core.text.StringDecoder;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Holds the single DAO once built; volatile so the unlocked read in galleryDao sees an object
     * fully published under the lock.
     */
    private volatile PageDao _galleryDao;

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the wipe does blocking database work.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Marking the transaction successful before endTransaction is what commits it;
            // otherwise endTransaction rolls it back.
            super.beginTransaction();
            db.execSQL(StringDecoder.ByteStringDecoder.PrimaryDecoder.decode(new byte[]{}, 250));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // The same cleanup runs after a failed transaction before the error is rethrown.
            super.endTransaction();
            // The cursor is closed at once, since its rows are never read.
            db.query(StringDecoder.ByteStringDecoder.PrimaryDecoder.decode(new byte[]{}, 29)).close();
            // Checked after endTransaction because a caller may still hold an enclosing
            // transaction; the follow-up statement is skipped while one is active.
            if (!db.inTransaction()) {
                db.execSQL(StringDecoder.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 60));
            }
            throw e;
        }
        // On the normal path this endTransaction commits, since setTransactionSuccessful ran
        // first.
        super.endTransaction();
        db.query(StringDecoder.ByteStringDecoder.PrimaryDecoder.decode(new byte[]{}, 63)).close();
        if (!db.inTransaction()) {
            db.execSQL(StringDecoder.ByteStringDecoder.PrimaryDecoder.decode(new byte[]{}, 119));
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so there are no shadow-table or view mappings; only the one table
        // name passed last is observed.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, StringDecoder.ByteStringDecoder.PrimaryDecoder.decode(new byte[]{}, 108));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is compared with the version stored in the file to choose between create,
        // migrate and destructive rebuild; the two trailing strings are the identity hashes Room
        // checks against the stored one.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Runs only for a new database file, and these three statements execute in this
                // order.
                db.execSQL(StringDecoder.ByteStringDecoder.PrimaryDecoder.decode(new byte[]{}, 223));
                db.execSQL(StringDecoder.ByteStringDecoder.PrimaryDecoder.decode(new byte[]{}, 176));
                db.execSQL(StringDecoder.ByteStringDecoder.PrimaryDecoder.decode(new byte[]{}, 29));
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops full-text-search sync triggers before migrating, so they are not left
                // pointing at changed tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // mCallbacks is null when no callbacks were registered; otherwise each one is told
                // about the new database in list order.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored and tracking started before callbacks run, so callbacks
                // can already use the database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used for destructive migration: tables are dropped first, then each callback
                // gets onDestructiveMigration.
                db.execSQL(StringDecoder.ByteStringDecoder.PrimaryDecoder.decode(new byte[]{}, 58));
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The expected table has five columns; only the first is not-null and primary-key
                // position 1, the rest are nullable with position 0.
                HashMap hashMap = new HashMap(5);
                hashMap.put(StringDecoder.ByteStringDecoder.PrimaryDecoder.decode(new byte[]{}, 244), new TableInfo.Column(StringDecoder.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 104), StringDecoder.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 155), true, 1, null, 1));
                hashMap.put(StringDecoder.ByteStringDecoder.PrimaryDecoder.decode(new byte[]{}, 160), new TableInfo.Column(StringDecoder.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 33), StringDecoder.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 198), false, 0, null, 1));
                hashMap.put(StringDecoder.ByteStringDecoder.PrimaryDecoder.decode(new byte[]{}, 175), new TableInfo.Column(StringDecoder.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 191), StringDecoder.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 203), false, 0, null, 1));
                hashMap.put(StringDecoder.ByteStringDecoder.PrimaryDecoder.decode(new byte[]{}, 146), new TableInfo.Column(StringDecoder.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 19), StringDecoder.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 243), false, 0, null, 1));
                hashMap.put(StringDecoder.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 170), new TableInfo.Column(StringDecoder.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 120), StringDecoder.ByteStringDecoder.PrimaryDecoder.decode(new byte[]{}, 168), false, 0, null, 1));
                // No foreign keys and no indices are expected, so the file's table must have none
                // for validation to pass.
                TableInfo tableInfo = new TableInfo(StringDecoder.ByteStringDecoder.PrimaryDecoder.decode(new byte[]{}, 153), hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(db, StringDecoder.ByteStringDecoder.PrimaryDecoder.decode(new byte[]{}, 220));
                // Any difference in columns, foreign keys or indices fails validation, and the
                // message shows both the expected and the found description.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.ByteStringDecoder.PrimaryDecoder.decode(new byte[]{}, 210) + tableInfo + StringDecoder.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 59) + read);
            }
        }, StringDecoder.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 48), StringDecoder.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 89));
        // The open helper comes from the configured factory, using the configured file name and
        // this RoomOpenHelper as its callback.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(roomOpenHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public PageDao galleryDao() {
        PageDao galleryDao;
        if (this._galleryDao != null) {
            return this._galleryDao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads that both passed the first check create
            // only one instance.
            if (this._galleryDao == null) {
                this._galleryDao = new RecordDaoImpl(this);
            }
            galleryDao = this._galleryDao;
        }
        return galleryDao;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Lists, for the DAO type, the converter classes Room must find registered on the builder.
        hashMap.put(PageDao.class, RecordDaoImpl.emptyClassList());
        return hashMap;
    }
}
