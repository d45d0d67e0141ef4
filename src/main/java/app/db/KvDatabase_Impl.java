/*
 * Room database for a single key-value table, kvlite, reached through a lazily built KvDao.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, validates, drops and opens the
 * schema at version 2, then hands everything to the configured SQLite open-helper factory. On
 * open, the database is stored in mDatabase and passed to the invalidation tracker, which watches
 * only kvlite. Registered callbacks are notified on create, open and destructive migration.
 */
package app.db;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.kv.repo.KvDao;
import app.kv.repo.KvliteDao;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class KvDatabase_Impl extends KvDatabase {
  private volatile KvDao _kvDao;

  @Override
  public void clearAllTables() {
    // Fails on the main thread, because the delete, checkpoint and VACUUM below are blocking disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Only rows are deleted; the kvlite table and room_master_table remain, so the schema stays
      // valid.
      _db.execSQL("DELETE FROM `kvlite`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended and forces a full WAL checkpoint, so deleted pages
      // reach the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open transaction, so it is skipped whenever inTransaction() returns
      // true.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty and kvlite is the only table tracked
    // for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kvlite");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(2) sets the schema version; the two trailing strings are the identity hash and the
    // legacy hash that Room checks against room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker is initialized and callbacks run, so both can use the open
        // database.
        KvDatabase_Impl.this.mDatabase = _db;
        KvDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (KvDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = KvDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            KvDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsKvlite = new HashMap<String, TableInfo.Column>(6);
        // Arguments are name, affinity, not-null flag, primary-key position and default value;
        // keys is the only primary-key column (position 1), and text1 is the only nullable column.
        _columnsKvlite.put("keys", new TableInfo.Column("keys", "TEXT", true, 1, null, 1));
        _columnsKvlite.put("text1", new TableInfo.Column("text1", "TEXT", false, 0, "''", 1));
        _columnsKvlite.put("int1", new TableInfo.Column("int1", "INTEGER", true, 0, "0", 1));
        _columnsKvlite.put("int2", new TableInfo.Column("int2", "INTEGER", true, 0, "0", 1));
        _columnsKvlite.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "0", 1));
        _columnsKvlite.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKvlite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKvlite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKvlite = new TableInfo("kvlite", _columnsKvlite, _foreignKeysKvlite, _indicesKvlite);
        final TableInfo _existingKvlite = TableInfo.read(_db, "kvlite");
        // Any difference in columns, foreign keys or indices between the expected and the on-disk
        // table fails validation, and the message includes both descriptions.
        if (! _infoKvlite.equals(_existingKvlite)) {
          return new RoomOpenHelper.ValidationResult(false, "kvlite(com.dn.vi.app.repo.kv.KvEntity).\n"
                  + " Expected:\n" + _infoKvlite + "\n"
                  + " Found:\n" + _existingKvlite);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Must stay in step with the expected columns in onValidateSchema, or the validation there fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kvlite` (`keys` TEXT NOT NULL, `text1` TEXT DEFAULT '', `int1` INTEGER NOT NULL DEFAULT 0, `int2` INTEGER NOT NULL DEFAULT 0, `created_at` INTEGER NOT NULL DEFAULT 0, `update_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`keys`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first string passed to the RoomOpenHelper constructor below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7361169793c534bb5c21a4121da2d085')");
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrating; this schema declares no FTS tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (KvDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = KvDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            KvDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only kvlite is dropped; after the drop, each callback is told that a destructive
        // migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `kvlite`");
        if (KvDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = KvDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            KvDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }
    }, "7361169793c534bb5c21a4121da2d085", "a7966b594d1641e1d1f01f1df53ce477");
    // The SQLite helper receives the database name and the Room callback; the concrete helper
    // class comes from the factory held in config.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // KvDao requires whichever converter classes KvliteDao declares as its dependencies.
    _typeConvertersMap.put(KvDao.class, KvliteDao.getDependencies());
    return _typeConvertersMap;
  }

  @Override
  public KvDao kvDao() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside the lock keeps concurrent first calls from building two DAOs.
    if (_kvDao != null) {
      return _kvDao;
    } else {
      synchronized(this) {
        if(_kvDao == null) {
          _kvDao = new KvliteDao(this);
        }
        return _kvDao;
      }
    }
  }
}
