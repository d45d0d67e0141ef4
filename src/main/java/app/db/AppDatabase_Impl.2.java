package app.db;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.room.OOO000.o0OOO0O0_2;
import app.db.room.o0O00000;
import app.db.room.oO0oo0OO;
import app.db.room.oOoooOO0;
import app.db.room.ooOoOo;
import app.data.dao.RecordDao_Impl;
import app.data.dao.RecordStore;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile RecordStore dao;

  @Override
  public o0ooo.o0o0O0.o0oOOOoo.o000000O createOpenHelper(final o0O00000 config) {
    final ooOoOo _openCallback = new ooOoOo(config, new ooOoOo.o0oOOOoo(2) {
      @Override
      public void oO00OO0O(final o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
      }

      @Override
      public void OooOOOo(final o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
        app.db.room.OOO000.o000000O.o0oOOOoo(db);
      }

      @Override
      public void o0oOOOoo(final o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
        db.oOOO0(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 89));
        db.oOOO0(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 48));
        db.oOOO0(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 221));
      }

      @Override
      public void o000000O(final o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((oO0oo0OO.ooOOooo) mCallbacks.get(_i)).o0oOOOoo(db);
          }
        }
      }

      @Override
      public void oo0o0oOO(final o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((oO0oo0OO.ooOOooo) mCallbacks.get(_i)).o000000O(db);
          }
        }
      }

      @Override
      public void ooOOooo(final o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
        db.oOOO0(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 178));
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((oO0oo0OO.ooOOooo) mCallbacks.get(_i)).ooOOooo(db);
          }
        }
      }

      @Override
      public ooOoOo.ooOOooo o0ooo(final o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
        final HashMap<String, o0OOO0O0_2.o0oOOOoo> _columnsRecord_entity = new HashMap<String, o0OOO0O0_2.o0oOOOoo>(3);
        _columnsRecord_entity.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 40), new o0OOO0O0_2.o0oOOOoo(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 33), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 96), false, 1, null, 1));
        _columnsRecord_entity.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 115), new o0OOO0O0_2.o0oOOOoo(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 205), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 99), true, 0, null, 1));
        _columnsRecord_entity.put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 8), new o0OOO0O0_2.o0oOOOoo(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 28), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 136), true, 0, null, 1));
        final HashSet<o0OOO0O0_2.ooOOooo> _foreignKeysRecord_entity = new HashSet<o0OOO0O0_2.ooOOooo>(0);
        final HashSet<o0OOO0O0_2.oo0o0oOO> _indicesRecord_entity = new HashSet<o0OOO0O0_2.oo0o0oOO>(0);
        final o0OOO0O0_2 _infoRecord_entity = new o0OOO0O0_2(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 102), _columnsRecord_entity, _foreignKeysRecord_entity, _indicesRecord_entity);
        final o0OOO0O0_2 _existingRecord_entity = o0OOO0O0_2.o0oOOOoo(db, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 114));
        if (!_infoRecord_entity.equals(_existingRecord_entity)) {
          return new ooOoOo.ooOOooo(false, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 197) + _infoRecord_entity + oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 209) + _existingRecord_entity);
        }
        return new ooOoOo.ooOOooo(true, null);
      }
    }, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 3), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 209));
    final o0ooo.o0o0O0.o0oOOOoo.o000000O.ooOOooo.o0oOOOoo _sqliteConfigBuilder = o0ooo.o0o0O0.o0oOOOoo.o000000O.ooOOooo.o0oOOOoo(config.ooOOooo);
    _sqliteConfigBuilder.o000000O(config.o000000O);
    _sqliteConfigBuilder.ooOOooo(_openCallback);
    final o0ooo.o0o0O0.o0oOOOoo.o000000O.ooOOooo _sqliteConfig = _sqliteConfigBuilder.o0oOOOoo();
    return config.o0oOOOoo.o0oOOOoo(_sqliteConfig);
  }

  @Override
  public oOoooOO0 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new oOoooOO0(this, _shadowTablesMap, _viewTables, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 108));
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final o0ooo.o0o0O0.o0oOOOoo.ooOOooo _db = super.getOpenHelper().o0o000();
    try {
      super.beginTransaction();
      _db.oOOO0(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 97));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      super.endTransaction();
      _db.query(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 217)).close();
      if (!_db.o00o0oO()) {
        _db.oOOO0(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 95));
      }
      throw e;
    }
    super.endTransaction();
    _db.query(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 82)).close();
    if (!_db.o00o0oO()) {
      _db.oOOO0(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{}, 56));
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordStore.class, RecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RecordStore dao() {
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new RecordDao_Impl(this);
        }
        return dao;
      }
    }
  }
}
