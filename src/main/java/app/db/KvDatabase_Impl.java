package app.db;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.kv.repo.KvDao;
import app.kv.repo.KvliteDao;
import app.db.room.OOO000.o0OOO0O0_2;
import app.db.room.o0O00000;
import app.db.room.oOoooOO0;
import app.db.room.ooOoOo;

/**
 * Generated Room-style database holding the single table `kvlite`; the schema in the create and
 * validate callbacks must stay identical.
 */
public final class KvDatabase_Impl extends KvDatabase {
  /**
   * Volatile so the unlocked read in kvDao() sees a fully built DAO published by another thread.
   */
  private volatile KvDao _kvDao;

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, because the delete and the VACUUM below block.
    super.assertNotMainThread();
    final o0ooo.o0o0O0.o0oOOOoo.ooOOooo _db = super.getOpenHelper().o0o000();
    try {
      super.beginTransaction();
      _db.oOOO0("DELETE FROM `kvlite`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction even if the delete throws; without setTransactionSuccessful the
      // delete is rolled back.
      super.endTransaction();
      // Runs only after endTransaction, outside the transaction; the cursor is closed at once
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open transaction, so it is skipped whenever o00o0oO() returns
      // true.
      if (!_db.o00o0oO()) {
        _db.oOOO0("VACUUM");
      }
    }
  }

  @Override
  public oOoooOO0 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views, so only writes to `kvlite` trigger invalidation.
    return new oOoooOO0(this, _shadowTablesMap, _viewTables, "kvlite");
  }

  @Override
  public o0ooo.o0o0O0.o0oOOOoo.o000000O createOpenHelper(o0O00000 config) {
    final ooOoOo _openCallback = new ooOoOo(config, new ooOoOo.o0oOOOoo(2) {
      @Override
      public void oo0o0oOO(o0ooo.o0o0O0.o0oOOOoo.ooOOooo _db) {
        // The handle is stored and the tracker initialised before user callbacks run, so callbacks
        // already see a ready database.
        KvDatabase_Impl.this.mDatabase = _db;
        KvDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (KvDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = KvDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            KvDatabase_Impl.this.mCallbacks.get(_i).o000000O(_db);
          }
        }
      }

      @Override
      public void oO00OO0O(o0ooo.o0o0O0.o0oOOOoo.ooOOooo _db) {
      }

      @Override
      public ooOoOo.ooOOooo o0ooo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo _db) {
        // Expected `kvlite` schema; each entry must match the CREATE TABLE statement below in
        // type, NOT NULL, default and primary-key position.
        final HashMap<String, o0OOO0O0_2.o0oOOOoo> _columnsKvlite = new HashMap<String, o0OOO0O0_2.o0oOOOoo>(6);
        // `keys` is the only primary-key column (position 1); every other column uses 0.
        _columnsKvlite.put("keys", new o0OOO0O0_2.o0oOOOoo("keys", "TEXT", true, 1, null, 1));
        // `text1` is the only nullable column; its default is the empty string.
        _columnsKvlite.put("text1", new o0OOO0O0_2.o0oOOOoo("text1", "TEXT", false, 0, "''", 1));
        _columnsKvlite.put("int1", new o0OOO0O0_2.o0oOOOoo("int1", "INTEGER", true, 0, "0", 1));
        _columnsKvlite.put("int2", new o0OOO0O0_2.o0oOOOoo("int2", "INTEGER", true, 0, "0", 1));
        _columnsKvlite.put("created_at", new o0OOO0O0_2.o0oOOOoo("created_at", "INTEGER", true, 0, "0", 1));
        _columnsKvlite.put("update_at", new o0OOO0O0_2.o0oOOOoo("update_at", "INTEGER", true, 0, "0", 1));
        final HashSet<o0OOO0O0_2.ooOOooo> _foreignKeysKvlite = new HashSet<o0OOO0O0_2.ooOOooo>(0);
        final HashSet<o0OOO0O0_2.oo0o0oOO> _indicesKvlite = new HashSet<o0OOO0O0_2.oo0o0oOO>(0);
        final o0OOO0O0_2 _infoKvlite = new o0OOO0O0_2("kvlite", _columnsKvlite, _foreignKeysKvlite, _indicesKvlite);
        final o0OOO0O0_2 _existingKvlite = o0OOO0O0_2.o0oOOOoo(_db, "kvlite");
        // Any difference in columns, foreign keys or indices fails the open, with both schemas
        // included in the message.
        if (! _infoKvlite.equals(_existingKvlite)) {
          return new ooOoOo.ooOOooo(false, "kvlite(com.dn.vi.app.repo.kv.KvEntity).\n"
                  + " Expected:\n" + _infoKvlite + "\n"
                  + " Found:\n" + _existingKvlite);
        }
        return new ooOoOo.ooOOooo(true, null);
      }

      @Override
      public void o0oOOOoo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo _db) {
        // Must stay in step with the expected columns in o0ooo, or the validation there fails.
        _db.oOOO0("CREATE TABLE IF NOT EXISTS `kvlite` (`keys` TEXT NOT NULL, `text1` TEXT DEFAULT '', `int1` INTEGER NOT NULL DEFAULT 0, `int2` INTEGER NOT NULL DEFAULT 0, `created_at` INTEGER NOT NULL DEFAULT 0, `update_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`keys`))");
        _db.oOOO0("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first string passed to the ooOoOo constructor below.
        _db.oOOO0("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7361169793c534bb5c21a4121da2d085')");
      }

      @Override
      public void OooOOOo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo _db) {
        app.db.room.OOO000.o000000O.o0oOOOoo(_db);
      }

      @Override
      public void o000000O(o0ooo.o0o0O0.o0oOOOoo.ooOOooo _db) {
        if (KvDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = KvDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            KvDatabase_Impl.this.mCallbacks.get(_i).o0oOOOoo(_db);
          }
        }
      }

      @Override
      public void ooOOooo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo _db) {
        // The table is dropped before callbacks are notified, so they see the schema already gone.
        _db.oOOO0("DROP TABLE IF EXISTS `kvlite`");
        if (KvDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = KvDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            KvDatabase_Impl.this.mCallbacks.get(_i).ooOOooo(_db);
          }
        }
      }
    }, "7361169793c534bb5c21a4121da2d085", "a7966b594d1641e1d1f01f1df53ce477");
    final o0ooo.o0o0O0.o0oOOOoo.o000000O.ooOOooo.o0oOOOoo _sqliteConfigBuilder = o0ooo.o0o0O0.o0oOOOoo.o000000O.ooOOooo.o0oOOOoo(config.ooOOooo);
    _sqliteConfigBuilder.o000000O(config.o000000O);
    _sqliteConfigBuilder.ooOOooo(_openCallback);
    final o0ooo.o0o0O0.o0oOOOoo.o000000O.ooOOooo _sqliteConfig = _sqliteConfigBuilder.o0oOOOoo();
    final o0ooo.o0o0O0.o0oOOOoo.o000000O _helper = config.o0oOOOoo.o0oOOOoo(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KvDao.class, KvliteDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: at most one KvliteDao is created per database instance.
   */
  @Override
  public KvDao kvDao() {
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
