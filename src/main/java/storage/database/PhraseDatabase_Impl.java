/*
 * Clears, tracks, opens and checks the storage behind a phrase database, and lazily hands out one
 * PageDaoImpl as its DataSource. Every table, view and statement name is kept as bytes and turned
 * into text where it is used, through StringDecoder or StringDecoder2 with a key for each call.
 * createOpenHelper is the hub. It wraps an anonymous callback into a builder. The callback runs
 * fixed statement batches, notifies registered callbacks, and compares the expected layout with
 * the one found. Its open hook stores the handle and initializes the tracker that
 * createInvalidationTracker builds.
 */
package storage.database;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.api.DataSource;
import app.data.api.PageDaoImpl;
import app.util.text.codec.strings.StringDecoder;
import app.util.text.codec.strings.StringDecoder2;
import app.db.room.OOO000.o0OOO0O0_2;
import app.db.room.OOO000.oo0O00OO_2;
import app.db.room.o0O00000;
import app.db.room.oOoooOO0;
import app.db.room.ooOoOo;

/**
 * The class is final, so its behaviour comes from these overrides plus PhraseDatabase. Its only
 * own state is the lazily created DAO.
 */
public final class PhraseDatabase_Impl extends PhraseDatabase {
    /**
     * Written at most once, under the lock in phraseDao. It is volatile so that a thread reading a
     * non-null value outside the lock also sees a fully constructed PageDaoImpl.
     */
    private volatile DataSource _phraseDao;

    @Override
    public void clearAllTables() {
        // The superclass thread check runs first, so a rejected call fails before a handle is
        // taken or a transaction is opened.
        super.assertNotMainThread();
        o0ooo.o0o0O0.o0oOOOoo.ooOOooo _db0 = super.getOpenHelper().o0o000();
        try {
            // The decoded statement below runs inside a transaction. The transaction is marked
            // successful only if that statement returns without throwing.
            super.beginTransaction();
            _db0.oOOO0(StringDecoder.decode(new byte[] {
            }, 154));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure the transaction ends without the success mark. The same follow-up steps
            // as the normal path then run, and the original Throwable is rethrown unchanged so
            // callers see the real cause.
            super.endTransaction();
            // The result of this query is closed at once, so only the effect of running it
            // matters, not any rows.
            _db0.query(StringDecoder2.decode(new byte[] {
            }, 124)).close();
            // The extra statement runs only when o00o0oO returns false, and the same test guards
            // the normal path.
            if (!_db0.o00o0oO()) {
                _db0.oOOO0(StringDecoder.decode(new byte[] {
                }, 28));
            }
            throw e;
        }
        // On the normal path the transaction ends after the success mark. The same follow-up query
        // and conditional statement then run as in the catch block, each with its own decode key.
        super.endTransaction();
        _db0.query(StringDecoder2.decode(new byte[] {
        }, 2)).close();
        if (!_db0.o00o0oO()) {
            _db0.oOOO0(StringDecoder.decode(new byte[] {
            }, 68));
        }
    }

    @Override
    public oOoooOO0 createInvalidationTracker() {
        // An empty map with capacity 0, so no shadow-table pairs are registered.
        final HashMap<String, String> _shadowTablesMap0 = new HashMap<String, String>(0);
        // Receives exactly four keys, each mapped to its own one-element set.
        final HashMap<String, Set<String>> _viewTables0 = new HashMap<String, Set<String>>(4);
        final HashSet<String> _tmpViews00 = new HashSet<String>(1);
        // Each set is built separately, so no two keys share a mutable set.
        _tmpViews00.add(StringDecoder2.decode(new byte[] {
        }, 204));
        _viewTables0.put(StringDecoder.decode(new byte[] {
        }, 237), _tmpViews00);
        final HashSet<String> _tmpViews01 = new HashSet<String>(1);
        _tmpViews01.add(StringDecoder2.decode(new byte[] {
        }, 89));
        _viewTables0.put(StringDecoder.decode(new byte[] {
        }, 252), _tmpViews01);
        final HashSet<String> _tmpViews02 = new HashSet<String>(1);
        _tmpViews02.add(StringDecoder2.decode(new byte[] {
        }, 104));
        _viewTables0.put(StringDecoder2.decode(new byte[] {
        }, 22), _tmpViews02);
        final HashSet<String> _tmpViews03 = new HashSet<String>(1);
        _tmpViews03.add(StringDecoder2.decode(new byte[] {
        }, 54));
        _viewTables0.put(StringDecoder.decode(new byte[] {
        }, 121), _tmpViews03);
        // The tracker receives this database, both maps and one further decoded name.
        return new oOoooOO0(this, _shadowTablesMap0, _viewTables0, StringDecoder2.decode(new byte[] {
        }, 140));
    }

    @Override
    public o0ooo.o0o0O0.o0oOOOoo.o000000O createOpenHelper(o0O00000 _configuration0) {
        // The configuration and this anonymous callback are combined with two more decoded strings
        // into ooOoOo. That object is the callback handed to the builder below.
        ooOoOo _openCallback0 = new ooOoOo(_configuration0, new ooOoOo.o0oOOOoo(1) {
            @Override
            public void o0oOOOoo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
                // Eleven decoded statements reach the handle through oOOO0, one after another in
                // the order written.
                db.oOOO0(StringDecoder2.decode(new byte[] {
                }, 116));
                db.oOOO0(StringDecoder2.decode(new byte[] {
                }, 159));
                db.oOOO0(StringDecoder.decode(new byte[] {
                }, 2));
                db.oOOO0(StringDecoder.decode(new byte[] {
                }, 53));
                db.oOOO0(StringDecoder2.decode(new byte[] {
                }, 122));
                db.oOOO0(StringDecoder.decode(new byte[] {
                }, 163));
                db.oOOO0(StringDecoder2.decode(new byte[] {
                }, 77));
                db.oOOO0(StringDecoder2.decode(new byte[] {
                }, 108));
                db.oOOO0(StringDecoder2.decode(new byte[] {
                }, 176));
                db.oOOO0(StringDecoder2.decode(new byte[] {
                }, 135));
                db.oOOO0(StringDecoder2.decode(new byte[] {
                }, 237));
            }

            @Override
            public void o000000O(o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
                // Registered callbacks are optional. When present they are walked by index in list
                // order, each cast to app.db.room.oO0oo0OO.ooOOooo and given the handle.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((app.db.room.oO0oo0OO.ooOOooo) mCallbacks.get(_i)).o0oOOOoo(db);
                    }
                }
            }

            @Override
            public void oo0o0oOO(o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
                // The handle is stored before internalInitInvalidationTracker and before any
                // registered callback runs. So anything reached from those calls that reads
                // mDatabase finds this handle.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((app.db.room.oO0oo0OO.ooOOooo) mCallbacks.get(_i)).o000000O(db);
                    }
                }
            }

            @Override
            public void OooOOOo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
                // Delegates entirely to a static helper in app.db.room.OOO000.o000000O, passing
                // the same handle.
                app.db.room.OOO000.o000000O.o0oOOOoo(db);
            }

            @Override
            public void oO00OO0O(o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
            }

            @Override
            public void ooOOooo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
                // Five decoded statements run before registered callbacks are told through their
                // ooOOooo method. Callbacks therefore observe the database after those statements.
                db.oOOO0(StringDecoder.decode(new byte[] {
                }, 243));
                db.oOOO0(StringDecoder2.decode(new byte[] {
                }, 89));
                db.oOOO0(StringDecoder.decode(new byte[] {
                }, 127));
                db.oOOO0(StringDecoder.decode(new byte[] {
                }, 86));
                db.oOOO0(StringDecoder.decode(new byte[] {
                }, 120));
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((app.db.room.oO0oo0OO.ooOOooo) mCallbacks.get(_i)).ooOOooo(db);
                    }
                }
            }

            // Compares the expected table and views with those found in the database.
            @Override
            public ooOoOo.ooOOooo o0ooo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
                // The expected layout of one table: seven column entries, no foreign keys and four
                // index entries. It is compared as a whole with what o0OOO0O0_2.o0oOOOoo reads
                // from the handle.
                final HashMap<String, o0OOO0O0_2.o0oOOOoo> _columns0 = new HashMap<String, o0OOO0O0_2.o0oOOOoo>(7);
                // Only this first column entry passes 1 as its fourth argument, and the next six
                // pass 0. The last entry is the only one with false as its third argument.
                _columns0.put(StringDecoder.decode(new byte[] {
                }, 202), new o0OOO0O0_2.o0oOOOoo(StringDecoder2.decode(new byte[] {
                }, 17), StringDecoder.decode(new byte[] {
                }, 117), true, 1, null, 1));
                _columns0.put(StringDecoder.decode(new byte[] {
                }, 14), new o0OOO0O0_2.o0oOOOoo(StringDecoder.decode(new byte[] {
                }, 108), StringDecoder2.decode(new byte[] {
                }, 197), true, 0, null, 1));
                _columns0.put(StringDecoder.decode(new byte[] {
                }, 4), new o0OOO0O0_2.o0oOOOoo(StringDecoder2.decode(new byte[] {
                }, 38), StringDecoder.decode(new byte[] {
                }, 130), true, 0, null, 1));
                _columns0.put(StringDecoder2.decode(new byte[] {
                }, 240), new o0OOO0O0_2.o0oOOOoo(StringDecoder2.decode(new byte[] {
                }, 43), StringDecoder2.decode(new byte[] {
                }, 142), true, 0, null, 1));
                _columns0.put(StringDecoder2.decode(new byte[] {
                }, 225), new o0OOO0O0_2.o0oOOOoo(StringDecoder.decode(new byte[] {
                }, 154), StringDecoder.decode(new byte[] {
                }, 104), true, 0, null, 1));
                _columns0.put(StringDecoder.decode(new byte[] {
                }, 99), new o0OOO0O0_2.o0oOOOoo(StringDecoder2.decode(new byte[] {
                }, 146), StringDecoder2.decode(new byte[] {
                }, 179), true, 0, null, 1));
                _columns0.put(StringDecoder.decode(new byte[] {
                }, 154), new o0OOO0O0_2.o0oOOOoo(StringDecoder2.decode(new byte[] {
                }, 136), StringDecoder.decode(new byte[] {
                }, 93), false, 0, null, 1));
                final HashSet<o0OOO0O0_2.ooOOooo> _foreignKeys0 = new HashSet<o0OOO0O0_2.ooOOooo>(0);
                final HashSet<o0OOO0O0_2.oo0o0oOO> _indices0 = new HashSet<o0OOO0O0_2.oo0o0oOO>(4);
                // Two of the four index entries list one decoded name and two list none; all four
                // pass false.
                _indices0.add(new o0OOO0O0_2.oo0o0oOO(StringDecoder.decode(new byte[] {
                }, 100), false, Arrays.asList(StringDecoder2.decode(new byte[] {
                }, 120))));
                _indices0.add(new o0OOO0O0_2.oo0o0oOO(StringDecoder.decode(new byte[] {
                }, 208), false, Arrays.asList()));
                _indices0.add(new o0OOO0O0_2.oo0o0oOO(StringDecoder.decode(new byte[] {
                }, 95), false, Arrays.asList()));
                _indices0.add(new o0OOO0O0_2.oo0o0oOO(StringDecoder.decode(new byte[] {
                }, 239), false, Arrays.asList(StringDecoder2.decode(new byte[] {
                }, 32))));
                final o0OOO0O0_2 _infoTable0 = new o0OOO0O0_2(StringDecoder.decode(new byte[] {
                }, 57), _columns0, _foreignKeys0, _indices0);
                // The name read back is decoded separately from the name given to the expected
                // description. Equality below decides whether the two describe the same table.
                final o0OOO0O0_2 _existingTable0 = o0OOO0O0_2.o0oOOOoo(db, StringDecoder.decode(new byte[] {
                }, 232));
                // The first mismatch ends validation. The result carries false and a message built
                // from decoded text, the expected description, more decoded text and the found
                // description.
                if (!_infoTable0.equals(_existingTable0)) {
                    return new ooOoOo.ooOOooo(false, StringDecoder2.decode(new byte[] {
                    }, 70) + _infoTable0 + StringDecoder2.decode(new byte[] {
                    }, 161) + _existingTable0);
                }
                // The four views follow one pattern: an expected pair of decoded strings, the view
                // read back by oo0O00OO_2.o0oOOOoo, and an early false result on inequality. For
                // example, if the table matches but the second view differs, the third and fourth
                // views are never read.
                final oo0O00OO_2 _infoView0 = new oo0O00OO_2(StringDecoder.decode(new byte[] {
                }, 1), StringDecoder2.decode(new byte[] {
                }, 61));
                final oo0O00OO_2 _existingView0 = oo0O00OO_2.o0oOOOoo(db, StringDecoder.decode(new byte[] {
                }, 252));
                if (!_infoView0.equals(_existingView0)) {
                    return new ooOoOo.ooOOooo(false, StringDecoder.decode(new byte[] {
                    }, 118) + _infoView0 + StringDecoder2.decode(new byte[] {
                    }, 37) + _existingView0);
                }
                final oo0O00OO_2 _infoView1 = new oo0O00OO_2(StringDecoder2.decode(new byte[] {
                }, 188), StringDecoder2.decode(new byte[] {
                }, 239));
                final oo0O00OO_2 _existingView1 = oo0O00OO_2.o0oOOOoo(db, StringDecoder2.decode(new byte[] {
                }, 170));
                if (!_infoView1.equals(_existingView1)) {
                    return new ooOoOo.ooOOooo(false, StringDecoder.decode(new byte[] {
                    }, 253) + _infoView1 + StringDecoder2.decode(new byte[] {
                    }, 208) + _existingView1);
                }
                final oo0O00OO_2 _infoView2 = new oo0O00OO_2(StringDecoder.decode(new byte[] {
                }, 160), StringDecoder2.decode(new byte[] {
                }, 168));
                final oo0O00OO_2 _existingView2 = oo0O00OO_2.o0oOOOoo(db, StringDecoder2.decode(new byte[] {
                }, 155));
                if (!_infoView2.equals(_existingView2)) {
                    return new ooOoOo.ooOOooo(false, StringDecoder.decode(new byte[] {
                    }, 235) + _infoView2 + StringDecoder.decode(new byte[] {
                    }, 173) + _existingView2);
                }
                final oo0O00OO_2 _infoView3 = new oo0O00OO_2(StringDecoder2.decode(new byte[] {
                }, 89), StringDecoder.decode(new byte[] {
                }, 232));
                final oo0O00OO_2 _existingView3 = oo0O00OO_2.o0oOOOoo(db, StringDecoder2.decode(new byte[] {
                }, 231));
                if (!_infoView3.equals(_existingView3)) {
                    return new ooOoOo.ooOOooo(false, StringDecoder.decode(new byte[] {
                    }, 167) + _infoView3 + StringDecoder.decode(new byte[] {
                    }, 221) + _existingView3);
                }
                // Reached only when the table and all four views compare equal, so no message is
                // attached.
                return new ooOoOo.ooOOooo(true, null);
            }
        }, StringDecoder.decode(new byte[] {
        }, 56), StringDecoder2.decode(new byte[] {
        }, 32));
        // The builder starts from the configuration's ooOOooo field, then takes its o000000O field
        // and the callback. The built config is passed to the configuration's o0oOOOoo factory,
        // and the helper it yields is returned unchanged.
        final o0ooo.o0o0O0.o0oOOOoo.o000000O.ooOOooo.o0oOOOoo _sqliteConfigBuilder0 = o0ooo.o0o0O0.o0oOOOoo.o000000O.ooOOooo.o0oOOOoo(_configuration0.ooOOooo);
        _sqliteConfigBuilder0.o000000O(_configuration0.o000000O);
        _sqliteConfigBuilder0.ooOOooo(_openCallback0);
        final o0ooo.o0o0O0.o0oOOOoo.o000000O.ooOOooo _sqliteConfig0 = _sqliteConfigBuilder0.o0oOOOoo();
        final o0ooo.o0o0O0.o0oOOOoo.o000000O _helper0 = _configuration0.o0oOOOoo.o0oOOOoo(_sqliteConfig0);
        return _helper0;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The single entry maps the DataSource type to the converter classes PageDaoImpl reports.
        // Another DAO type would need its own entry here.
        _typeConvertersMap.put(DataSource.class, PageDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public DataSource phraseDao() {
        // The fast path takes no lock once the DAO exists.
        if (_phraseDao != null) {
            return _phraseDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, because another thread may have created the
                // instance between the first check and taking the monitor. For two racing first
                // calls, one creates the PageDaoImpl and the other returns that same object.
                if(_phraseDao == null) {
                    _phraseDao = new PageDaoImpl(this);
                }
                return _phraseDao;
            }
        }
    }
}
