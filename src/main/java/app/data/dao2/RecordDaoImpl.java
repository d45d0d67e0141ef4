/*
 * Reads and writes Page rows through a Room database. An insertion adapter binds the five Page
 * fields to an insert statement, a shared statement serves deletes by id, and the query methods
 * turn cursor rows back into Page objects. Each write runs in a database transaction that is
 * marked successful only after its statement returns, so a throw leaves it uncommitted.
 * getAllPages queries once on the calling thread, while findPagesByTitle and observeAllPages hand
 * a Callable to the invalidation tracker and return the resulting LiveData through LiveDataMirror.
 */
package app.data.dao2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.model2.Page;
import app.util.text.strings.decoder.StringDecoder;
import app.util.text.strings.decoder.StringDecoder2;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import o0ooo.ooooO0oO.o0o0O0;

public final class RecordDaoImpl implements PageDao {
  /**
   * Kept as a field so the static getDatabase helper can hand it to the anonymous Callables, which
   * run their queries against this same database.
   */
  public final RoomDatabase database;

  /**
   * Built once in the constructor and reused by every insert; Room's adapter acquires and releases
   * its compiled statement around each call.
   */
  public final EntityInsertionAdapter<Page> insertionAdapter;

  /**
   * Holds the cached delete statement. deleteById pairs each acquire with a release so later calls
   * can reuse it instead of compiling a fresh one.
   */
  public final SharedSQLiteStatement deleteStatement;

  public RecordDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Page>(database) {
      @Override
      public String createQuery() {
        return StringDecoder2.decode(new byte[]{}, 250);
      }

      // Fills placeholders 1 to 5 in the order pageId, title, parentId, path, sizeBytes, so the
      // query from createQuery must list its columns in that order. Nullable fields are checked
      // first so that bindNull is used instead of unboxing a null Long or binding a null String.
      // For example, a Page with a null title and parentId 7 binds NULL at 2 and 7 at 3.
      @Override
      public void bind(SupportSQLiteStatement statement, Page value) {
        statement.bindLong(1, value.getPageId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getParentId());
        }
        if (value.getPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPath());
        }
        if (value.getSizeBytes() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getSizeBytes());
        }
      }
    };
    // Created without being kept; deletes go through the statement below.
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        StringDecoder2.decode(new byte[]{}, 139);
        return StringDecoder2.decode(new byte[]{}, 238);
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        StringDecoder2.decode(new byte[]{}, 216);
        return StringDecoder.decode(new byte[]{}, 64);
      }
    };
  }

  /**
   * Runs the adapter's insert in its own transaction and returns the row id it reports.
   * setTransactionSuccessful is reached only if insertAndReturnId returns, so a failed bind or a
   * constraint error makes endTransaction roll the insert back.
   */
  @Override
  public long insert(final Page page) {
    // Guards against running this blocking call inside a suspending Room transaction on this
    // thread.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final long _result = this.insertionAdapter.insertAndReturnId(page);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Runs its query once, synchronously, and copies every row into a new list. The cursor and the
   * acquired RoomSQLiteQuery are both freed in finally, even when a column lookup throws.
   */
  @Override
  public List<Page> getAllPages() {
    StringDecoder2.decode(new byte[]{}, 166);
    final String _sql = StringDecoder2.decode(new byte[]{}, 211);
    // The second argument is the number of bind parameters. It is zero because this query takes no
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // false keeps the live cursor instead of copying it into memory, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(database,_statement,false,null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks a column, so a renamed column fails here rather than reading the wrong
      // field.
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor,StringDecoder.decode(new byte[]{},209));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor,StringDecoder2.decode(new byte[]{},232));
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor,StringDecoder2.decode(new byte[]{},253));
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor,StringDecoder2.decode(new byte[]{},96));
      final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor,StringDecoder2.decode(new byte[]{},20));
      // Sized from getCount so the list does not grow while filling. An empty result yields an
      // empty list, never null.
      final List<Page> _result = new ArrayList<Page>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Page _item;
        final long _tmpPageId;
        // pageId is read without an isNull check. The other four columns map SQL NULL to a null
        // String or Long.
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

  /**
   * Binds searchTerm once, up front, into a statement that every rerun of call() reuses. A null
   * term binds SQL NULL rather than throwing.
   */
  @Override
  public o0o0O0<List<Page>> findPagesByTitle(final String searchTerm) {
    StringDecoder2.decode(new byte[]{}, 126);
    final String _sql = StringDecoder.decode(new byte[]{}, 58);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    // createLiveData is given an empty table-name array and false for inTransaction. The Callable
    // does the query each time the LiveData computes, and the result is returned as an o0o0O0
    // through LiveDataMirror.
    return new LiveDataMirror<>(database.getInvalidationTracker().createLiveData(new String[]{},false,new Callable<List<Page>>() {
      // Releases the shared query only when the Callable is garbage-collected, because call() may
      // run many times against the same bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Page> call() throws Exception {
        // Reaches the outer instance's database through the static getDatabase helper. The
        // statement stays acquired after the cursor closes so that the next call can reuse it.
        final Cursor _cursor = DBUtil.query(RecordDaoImpl.getDatabase(RecordDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{},38));
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{},84));
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},188));
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},21));
          final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},3));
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
          // Only the cursor is closed here; releasing _statement at this point would break later
          // reruns.
          _cursor.close();
        }
      }
    }));
  }

  /**
   * Acquires the shared delete statement, binds pageId at index 1 and runs executeUpdateDelete
   * inside a transaction. The affected-row count it returns is discarded, so a pageId that matches
   * no row passes without error.
   */
  @Override
  public void deleteById(final long pageId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pageId);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Placed in finally after endTransaction so the statement is returned for reuse even if the
      // delete throws.
      this.deleteStatement.release(_stmt);
    }
  }

  /**
   * Follows the same pattern as findPagesByTitle but takes no parameters, so acquire gets zero
   * bind arguments and nothing is bound before the LiveData is built.
   */
  @Override
  public o0o0O0<List<Page>> observeAllPages() {
    StringDecoder2.decode(new byte[]{}, 194);
    final String _sql = StringDecoder2.decode(new byte[]{}, 239);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LiveDataMirror<>(database.getInvalidationTracker().createLiveData(new String[]{},false,new Callable<List<Page>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Page> call() throws Exception {
        final Cursor _cursor = DBUtil.query(RecordDaoImpl.getDatabase(RecordDaoImpl.this), _statement, false, null);
        try {
          // These column names come from different decode calls than those in getAllPages and
          // findPagesByTitle. Each call must resolve to a real result column, or
          // getColumnIndexOrThrow throws on every recompute.
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},174));
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},124));
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{},111));
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},225));
          final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},86));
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
    }));
  }

  /**
   * Returns Collections.emptyList, an immutable empty list, so callers cannot add to it.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  /**
   * Static accessor used by the Callables in findPagesByTitle and observeAllPages. It reads the
   * field directly and does not check recordDao for null.
   */
  public static RoomDatabase getDatabase(RecordDaoImpl recordDao) {
    return recordDao.database;
  }
}
