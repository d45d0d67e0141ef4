/*
 * Room database implementation for one schema version that creates its tables, checks two of them
 * when the database opens, tracks changes and hands out lazily created DAOs. Room calls
 * createOpenHelper. Its delegate builds the schema for a new file and, on open, compares two
 * tables against expected descriptions. It then passes the opened database to the invalidation
 * tracker before user callbacks run. The DAO getters share this instance and each caches one DAO
 * behind the object's monitor, and clearAllTables must run off the main thread once the open
 * helper exists.
 */
package storage.junk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.core.text.codec.strings.StringDecoder;
import app.core.text.codec.strings.StringDecoder2;
import app.feed.api.DaoStub;
import app.feed.api.ItemDao;
import app.feed.api.ItemLoader;
import app.feed.api.Marker;

public final class JunkDatabase_Impl extends JunkDatabase {

    /**
     * Set lazily by junkDbDao; volatile so a thread reading it outside the lock sees a fully
     * constructed ItemDao once another thread has published it.
     */
    private volatile ItemLoader cachedDbDao;
    /**
     * Set lazily by junkVersionDao under the same volatile publication rule as cachedDbDao.
     */
    private volatile Marker cachedVersionDao;

    /**
     * Runs two statements inside one transaction. After ending it, runs a query whose cursor is
     * closed at once and, only when no transaction is still open, one more statement. The catch
     * path does this cleanup and rethrows, while the normal path does it after
     * setTransactionSuccessful has marked the work for commit.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed, so the
        // blocking writes below never stall it.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL(StringDecoder.decode(new byte[]{}, 91));
            db.execSQL(StringDecoder.decode(new byte[]{}, 94));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            super.endTransaction();
            db.query(StringDecoder.decode(new byte[]{}, 96)).close();
            // endTransaction closes only this method's own transaction; if a caller already holds
            // one, inTransaction stays true and the final statement is skipped.
            if (!db.inTransaction()) {
                db.execSQL(StringDecoder2.decode(new byte[]{}, 89));
            }
            // The original Throwable propagates after cleanup, but if the cleanup itself throws,
            // that exception replaces it.
            throw e;
        }
        super.endTransaction();
        db.query(StringDecoder.decode(new byte[]{}, 239)).close();
        if (!db.inTransaction()) {
            db.execSQL(StringDecoder.decode(new byte[]{}, 144));
        }
    }

    /**
     * Tracks the two table names passed last; the empty maps mean there are no shadow tables and
     * no views whose changes need mapping to base tables.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, StringDecoder.decode(new byte[]{}, 64), StringDecoder2.decode(new byte[]{}, 216));
    }

    /**
     * Wraps the delegate below in a RoomOpenHelper and has the configured factory build the real
     * helper for config's database name. The version 1 given to the delegate and the two trailing
     * strings, which Room uses as identity and legacy schema hashes, decide whether an existing
     * file is accepted, migrated or rebuilt.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text sync triggers before any migration step touches the tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Callbacks are optional; null means none were registered with the builder.
                if (JunkDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = JunkDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        JunkDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Runs nine statements in this order when the file is new; onValidateSchema
                // expects what these produce, so changing one side means changing the other.
                db.execSQL(StringDecoder.decode(new byte[]{}, 78));
                db.execSQL(StringDecoder.decode(new byte[]{}, 163));
                db.execSQL(StringDecoder.decode(new byte[]{}, 99));
                db.execSQL(StringDecoder.decode(new byte[]{}, 20));
                db.execSQL(StringDecoder2.decode(new byte[]{}, 80));
                db.execSQL(StringDecoder.decode(new byte[]{}, 133));
                db.execSQL(StringDecoder.decode(new byte[]{}, 28));
                db.execSQL(StringDecoder.decode(new byte[]{}, 216));
                db.execSQL(StringDecoder2.decode(new byte[]{}, 161));
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected first table: ten nullable columns with no defaults, only the first at
                // primary-key position 1 and the rest at 0, plus five non-unique indices and no
                // foreign keys. The final Column argument 1 marks each column as coming from the
                // entity definition.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(10);
                hashMap.put(StringDecoder2.decode(new byte[]{}, 89), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 141), StringDecoder2.decode(new byte[]{}, 211), false, 1, null, 1));
                hashMap.put(StringDecoder2.decode(new byte[]{}, 218), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, 147), StringDecoder.decode(new byte[]{}, 58), false, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 205), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, 166), StringDecoder2.decode(new byte[]{}, 76), false, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 10), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, 217), StringDecoder2.decode(new byte[]{}, 170), false, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 87), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, 136), StringDecoder.decode(new byte[]{}, 225), false, 0, null, 1));
                hashMap.put(StringDecoder2.decode(new byte[]{}, 210), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 131), StringDecoder.decode(new byte[]{}, 45), false, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 43), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 245), StringDecoder.decode(new byte[]{}, 13), false, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 108), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, 249), StringDecoder.decode(new byte[]{}, 51), false, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 200), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, 138), StringDecoder2.decode(new byte[]{}, 146), false, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 39), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 1), StringDecoder2.decode(new byte[]{}, 87), false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(5);
                hashSet2.add(new TableInfo.Index(StringDecoder2.decode(new byte[]{}, 13), false, Arrays.asList()));
                hashSet2.add(new TableInfo.Index(StringDecoder2.decode(new byte[]{}, 145), false, Arrays.asList()));
                hashSet2.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 177), false, Arrays.asList()));
                hashSet2.add(new TableInfo.Index(StringDecoder2.decode(new byte[]{}, 220), false, Arrays.asList()));
                hashSet2.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 237), false, Arrays.asList()));
                TableInfo tableInfo = new TableInfo(StringDecoder.decode(new byte[]{}, 178), hashMap, hashSet, hashSet2);
                TableInfo tableInfo2 = TableInfo.read(db, StringDecoder.decode(new byte[]{}, 176));
                // Any difference in columns, indices or foreign keys fails validation, with the
                // expected and found descriptions joined into the message; Room then refuses the
                // database rather than opening it.
                if (!tableInfo.equals(tableInfo2)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 52) + tableInfo + StringDecoder2.decode(new byte[]{}, 118) + tableInfo2);
                }
                // Expected second table: four nullable columns, the first as primary key, with
                // neither indices nor foreign keys.
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(4);
                hashMap2.put(StringDecoder2.decode(new byte[]{}, 93), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 172), StringDecoder.decode(new byte[]{}, 74), false, 1, null, 1));
                hashMap2.put(StringDecoder2.decode(new byte[]{}, 225), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 133), StringDecoder.decode(new byte[]{}, 164), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode(new byte[]{}, 76), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, 251), StringDecoder2.decode(new byte[]{}, 233), false, 0, null, 1));
                hashMap2.put(StringDecoder2.decode(new byte[]{}, 7), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 81), StringDecoder2.decode(new byte[]{}, 18), false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet4 = new HashSet<>(0);
                TableInfo tableInfo3 = new TableInfo(StringDecoder.decode(new byte[]{}, 231), hashMap2, hashSet3, hashSet4);
                TableInfo tableInfo4 = TableInfo.read(db, StringDecoder2.decode(new byte[]{}, 191));
                if (!tableInfo3.equals(tableInfo4)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder2.decode(new byte[]{}, 78) + tableInfo3 + StringDecoder.decode(new byte[]{}, 129) + tableInfo4);
                }
                // Reached only when both tables match their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is assigned first because the invalidation tracker setup and the
                // callbacks that follow work on this database.
                JunkDatabase_Impl.this.mDatabase = db;
                JunkDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (JunkDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = JunkDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        JunkDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs two statements, then lets each registered callback react to the destructive
                // migration, which Room takes when no migration path exists and destructive
                // fallback is enabled.
                db.execSQL(StringDecoder2.decode(new byte[]{}, 199));
                db.execSQL(StringDecoder2.decode(new byte[]{}, 34));
                if (JunkDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = JunkDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        JunkDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {}
        }, StringDecoder.decode(new byte[]{}, 153), StringDecoder2.decode(new byte[]{}, 143));
        // Only context, name and callback are set; other helper options are left to the factory.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(callback);
        SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation declares, so Room
        // can check that the builder supplied them.
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(ItemLoader.class, ItemDao.getRequiredClasses());
        hashMap.put(Marker.class, DaoStub.getRequiredClasses());
        return hashMap;
    }

    /**
     * Double-checked locking: the unsynchronized read serves the common case, and the second check
     * inside the lock stops two threads from each creating an ItemDao, so every caller shares one
     * instance bound to this database.
     */
    @Override
    public ItemLoader junkDbDao() {
        if (cachedDbDao != null) {
            return cachedDbDao;
        } else {
            synchronized (this) {
                if (cachedDbDao == null) {
                    cachedDbDao = new ItemDao(this);
                }
                return cachedDbDao;
            }
        }
    }

    /**
     * Same lazy scheme as junkDbDao under the same monitor, producing one DaoStub for the Marker
     * interface.
     */
    @Override
    public Marker junkVersionDao() {
        if (cachedVersionDao != null) {
            return cachedVersionDao;
        } else {
            synchronized (this) {
                if (cachedVersionDao == null) {
                    cachedVersionDao = new DaoStub(this);
                }
                return cachedVersionDao;
            }
        }
    }
}
