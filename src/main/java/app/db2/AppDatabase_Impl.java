/*
 * Supplies the Room database for the record store: createOpenHelper wraps a schema delegate
 * (version 2) in a RoomOpenHelper, and the SQLite helper factory from the configuration builds on
 * that. The delegate creates, drops and validates the schema and forwards lifecycle events to
 * registered callbacks. onOpen stores the connection and starts the invalidation tracker, which
 * clearAllTables and the DAO rely on. dao() lazily builds one shared RecordDao_Impl bound to this
 * database.
 */
package app.db2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.data.dao.RecordDao_Impl;
import app.data.dao.RecordStore;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the double-checked locking in dao() publishes a fully constructed DAO to other
   * threads.
   */
  public volatile RecordStore dao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The two strings passed after this delegate are the identity hashes RoomOpenHelper compares
    // with those stored in the database to detect a schema change.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // FTS sync triggers are dropped before any migration runs, so migrations do not fire stale
        // triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Runs only when the database file is first created, executing the three statements in
        // this order.
        db.execSQL(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 89));
        db.execSQL(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 48));
        db.execSQL(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 221));
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // mCallbacks is null when no callbacks were registered; otherwise each is notified in list
        // order.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stored before the tracker is initialised and callbacks run, so both see the open
        // connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Used for destructive migration; after the drop, each callback receives
        // onDestructiveMigration rather than onCreate.
        db.execSQL(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 178));
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Column arguments are name, type, notNull, primary-key position, default and origin; the
        // first column is nullable with key position 1, the other two are NOT NULL and outside the
        // key.
        final HashMap<String, TableInfo.Column> _columnsRecord_entity = new HashMap<String, TableInfo.Column>(3);
        _columnsRecord_entity.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 40), new TableInfo.Column(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 33), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 96), false, 1, null, 1));
        _columnsRecord_entity.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 115), new TableInfo.Column(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 205), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 99), true, 0, null, 1));
        _columnsRecord_entity.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 8), new TableInfo.Column(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 28), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 136), true, 0, null, 1));
        // Empty sets mean an existing table that has any foreign key or index fails the equality
        // check below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord_entity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord_entity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord_entity = new TableInfo(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 102), _columnsRecord_entity, _foreignKeysRecord_entity, _indicesRecord_entity);
        // Reads the schema actually present in the database for comparison.
        final TableInfo _existingRecord_entity = TableInfo.read(db, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 114));
        // A mismatch yields an invalid result whose message joins the expected and found schemas;
        // RoomOpenHelper then refuses to open the database.
        if (!_infoRecord_entity.equals(_existingRecord_entity)) {
          return new RoomOpenHelper.ValidationResult(false, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 197) + _infoRecord_entity + oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 209) + _existingRecord_entity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 3), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 209));
    // Only the name and the open callback are set; the factory from the configuration builds the
    // real helper.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps: the tracker watches no shadow tables and no views, only the table named in the
    // last argument.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 108));
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries are allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Deletion runs in a transaction; if it throws, endTransaction without
      // setTransactionSuccessful rolls it back.
      super.beginTransaction();
      _db.execSQL(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 97));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      super.endTransaction();
      // Cleanup still runs on failure. The query's cursor is closed at once, and the final
      // statement runs only when no enclosing transaction is still open.
      _db.query(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 217)).close();
      if (!_db.inTransaction()) {
        _db.execSQL(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 95));
      }
      // The original error propagates after cleanup.
      throw e;
    }
    // The success path repeats the same cleanup, now committing the deletion.
    super.endTransaction();
    _db.query(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 82)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 56));
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO interface to the converter classes its implementation needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordStore.class, RecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RecordStore dao() {
    // Fast path without locking once the DAO exists.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(dao == null) {
          dao = new RecordDao_Impl(this);
        }
        return dao;
      }
    }
  }
}
