package app.data.dao2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.model2.Page;
import app.util.text.strings.decoder.StringDecoder;
import app.util.text.strings.decoder.StringDecoder2;
import o0ooo.o0o0O0.o0oOOOoo.o0ooo_2;
import app.db.room.OOO000.o000000O;
import app.db.room.OOO000.ooOOooo;
import app.db.room.o0O0OOoO;
import app.db.room.o0o000;
import app.db.room.oO0oo0OO;
import app.db.room.oOOO0ooo;
import o0ooo.ooooO0oO.o0o0O0;

public final class RecordDaoImpl implements PageDao {
  public final oO0oo0OO database;

  public final o0O0OOoO<Page> insertionAdapter;

  public final o0o000 deleteStatement;

  public RecordDaoImpl(oO0oo0OO database) {
    this.database = database;
    this.insertionAdapter = new o0O0OOoO<Page>(database) {
      @Override
      public String oo0o0oOO() {
        return StringDecoder2.decode(new byte[]{}, 250);
      }

      @Override
      public void o0ooo(o0ooo_2 statement, Page value) {
        statement.oOo000o0(1, value.getPageId());
        if (value.getTitle() == null) {
          statement.o0000O(2);
        } else {
          statement.ooOOO0OO(2, value.getTitle());
        }
        if (value.getParentId() == null) {
          statement.o0000O(3);
        } else {
          statement.oOo000o0(3, value.getParentId());
        }
        if (value.getPath() == null) {
          statement.o0000O(4);
        } else {
          statement.ooOOO0OO(4, value.getPath());
        }
        if (value.getSizeBytes() == null) {
          statement.o0000O(5);
        } else {
          statement.oOo000o0(5, value.getSizeBytes());
        }
      }
    };
    // Created without being kept; deletes go through the statement below.
    new o0o000(database) {
      @Override
      public String oo0o0oOO() {
        StringDecoder2.decode(new byte[]{}, 139);
        return StringDecoder2.decode(new byte[]{}, 238);
      }
    };
    this.deleteStatement = new o0o000(database) {
      @Override
      public String oo0o0oOO() {
        StringDecoder2.decode(new byte[]{}, 216);
        return StringDecoder.decode(new byte[]{}, 64);
      }
    };
  }

  @Override
  public long insert(final Page page) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final long _result = this.insertionAdapter.o0OOO0O0(page);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<Page> getAllPages() {
    StringDecoder2.decode(new byte[]{}, 166);
    final String _sql = StringDecoder2.decode(new byte[]{}, 211);
    final oOOO0ooo _statement = oOOO0ooo.ooO0OOO0(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = o000000O.query(database,_statement,false,null);
    try {
      final int _cursorIndexOfPageId = ooOOooo.oO00OO0O(_cursor,StringDecoder.decode(new byte[]{},209));
      final int _cursorIndexOfTitle = ooOOooo.oO00OO0O(_cursor,StringDecoder2.decode(new byte[]{},232));
      final int _cursorIndexOfParentId = ooOOooo.oO00OO0O(_cursor,StringDecoder2.decode(new byte[]{},253));
      final int _cursorIndexOfPath = ooOOooo.oO00OO0O(_cursor,StringDecoder2.decode(new byte[]{},96));
      final int _cursorIndexOfSizeBytes = ooOOooo.oO00OO0O(_cursor,StringDecoder2.decode(new byte[]{},20));
      final List<Page> _result = new ArrayList<Page>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Page _item;
        final long _tmpPageId;
        _tmpPageId = _cursor.getLong(_cursorIndexOfPageId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final Long _tmpSizeBytes;
        if (_cursor.isNull(_cursorIndexOfSizeBytes)) {
          _tmpSizeBytes = null;
        } else {
          _tmpSizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
        }
        _item = new Page(_tmpPageId,_tmpTitle,_tmpParentId,_tmpPath,_tmpSizeBytes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public o0o0O0<List<Page>> findPagesByTitle(final String searchTerm) {
    StringDecoder2.decode(new byte[]{}, 126);
    final String _sql = StringDecoder.decode(new byte[]{}, 58);
    final oOOO0ooo _statement = oOOO0ooo.ooO0OOO0(_sql, 1);
    int _argIndex = 1;
    if (searchTerm == null) {
      _statement.o0000O(_argIndex);
    } else {
      _statement.ooOOO0OO(_argIndex, searchTerm);
    }
    return database.getInvalidationTracker().oO00OO0O(new String[]{},false,new Callable<List<Page>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Page> call() throws Exception {
        final Cursor _cursor = o000000O.query(RecordDaoImpl.getDatabase(RecordDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfPageId = ooOOooo.oO00OO0O(_cursor, StringDecoder2.decode(new byte[]{},38));
          final int _cursorIndexOfTitle = ooOOooo.oO00OO0O(_cursor, StringDecoder2.decode(new byte[]{},84));
          final int _cursorIndexOfParentId = ooOOooo.oO00OO0O(_cursor, StringDecoder.decode(new byte[]{},188));
          final int _cursorIndexOfPath = ooOOooo.oO00OO0O(_cursor, StringDecoder.decode(new byte[]{},21));
          final int _cursorIndexOfSizeBytes = ooOOooo.oO00OO0O(_cursor, StringDecoder.decode(new byte[]{},3));
          final List<Page> _result = new ArrayList<Page>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Page _item;
            final long _tmpPageId;
            _tmpPageId = _cursor.getLong(_cursorIndexOfPageId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpSizeBytes;
            if (_cursor.isNull(_cursorIndexOfSizeBytes)) {
              _tmpSizeBytes = null;
            } else {
              _tmpSizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
            }
            _item = new Page(_tmpPageId,_tmpTitle,_tmpParentId,_tmpPath,_tmpSizeBytes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void deleteById(final long pageId) {
    this.database.assertNotSuspendingTransaction();
    final o0ooo_2 _stmt = this.deleteStatement.o0oOOOoo();
    int _argIndex = 1;
    _stmt.oOo000o0(_argIndex, pageId);
    this.database.beginTransaction();
    try {
      _stmt.oo0O0000();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteStatement.OooOOOo(_stmt);
    }
  }

  @Override
  public o0o0O0<List<Page>> observeAllPages() {
    StringDecoder2.decode(new byte[]{}, 194);
    final String _sql = StringDecoder2.decode(new byte[]{}, 239);
    final oOOO0ooo _statement = oOOO0ooo.ooO0OOO0(_sql, 0);
    return database.getInvalidationTracker().oO00OO0O(new String[]{},false,new Callable<List<Page>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Page> call() throws Exception {
        final Cursor _cursor = o000000O.query(RecordDaoImpl.getDatabase(RecordDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfPageId = ooOOooo.oO00OO0O(_cursor, StringDecoder.decode(new byte[]{},174));
          final int _cursorIndexOfTitle = ooOOooo.oO00OO0O(_cursor, StringDecoder.decode(new byte[]{},124));
          final int _cursorIndexOfParentId = ooOOooo.oO00OO0O(_cursor, StringDecoder2.decode(new byte[]{},111));
          final int _cursorIndexOfPath = ooOOooo.oO00OO0O(_cursor, StringDecoder.decode(new byte[]{},225));
          final int _cursorIndexOfSizeBytes = ooOOooo.oO00OO0O(_cursor, StringDecoder.decode(new byte[]{},86));
          final List<Page> _result = new ArrayList<Page>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Page _item;
            final long _tmpPageId;
            _tmpPageId = _cursor.getLong(_cursorIndexOfPageId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpSizeBytes;
            if (_cursor.isNull(_cursorIndexOfSizeBytes)) {
              _tmpSizeBytes = null;
            } else {
              _tmpSizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
            }
            _item = new Page(_tmpPageId,_tmpTitle,_tmpParentId,_tmpPath,_tmpSizeBytes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  public static oO0oo0OO getDatabase(RecordDaoImpl recordDao) {
    return recordDao.database;
  }
}
