/*
 * Stores and reads Slot rows through Room. The three writes (insert, delete, clear) each run
 * inside a database transaction wrapped in CoroutinesRoom.execute. The two reads (all, findById)
 * block, run one query and turn each cursor row into a Slot. Every SQL string comes from a decoder
 * call. The database, the two adapters and the clear statement are built once in the constructor
 * and shared by all calls.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.db.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.core.util.text.decode.DateFormats;
import app.core.util.text.decode.StringDecoder;

public final class RecordDao_Impl implements RecordStore {
  public final RoomDatabase database;

  /**
   * Binds position at index 1, id at 2 and count at 3, so this order must match the placeholders
   * of the insert query.
   */
  public final EntityInsertionAdapter<Slot> insertionAdapter;

  /**
   * Binds only position, so deletion matches rows by position alone, and a Slot whose position is
   * null binds NULL.
   */
  public final EntityDeletionOrUpdateAdapter<Slot> deletionAdapter;

  /**
   * One compiled statement reused by every clear call; each acquire must be paired with a release.
   */
  public final SharedSQLiteStatement clearStatement;

  public RecordDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Slot>(database) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, 13);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Slot entity) {
        // Binds a null position as SQL NULL, because calling intValue on it would throw
        // NullPointerException.
        if (entity.getPosition() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPosition().intValue());
        }
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getCount());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Slot>(database) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, 46);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Slot entity) {
        if (entity.getPosition() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPosition().intValue());
        }
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        DateFormats.decode(new byte[]{}, 77);
        return DateFormats.decode(new byte[]{}, 100);
      }
    };
  }

  @Override
  public Object insertSlots(final Slot[] slots, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and the endTransaction in finally
        // rolls the transaction back, so no slot from the array is kept when any of them fails.
        database.beginTransaction();
        try {
          insertionAdapter.insert(slots);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally after
        // endTransaction, so it goes back for reuse even when the update throws.
        final SupportSQLiteStatement stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          clearStatement.release(stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Slot[] slots, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Runs the bound deletion once for each slot in the array, all within the single
          // surrounding transaction.
          deletionAdapter.handleMultiple(slots);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<Slot> all() {
    DateFormats.decode(new byte[]{}, 143);
    final String sql = StringDecoder.decode(new byte[]{}, 143);
    // Takes zero bind arguments, so the statement is run exactly as acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    // Room rejects this blocking read while a suspending transaction is active on the current
    // thread.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Throws IllegalArgumentException if the result set lacks one of the three expected columns,
      // instead of returning -1 and failing later.
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, DateFormats.decode(new byte[]{}, 238));
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 151));
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 42));
      // Sized from the cursor's row count, so an empty result gives an empty list, not null.
      final List<Slot> _result = new ArrayList<Slot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Slot _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        // The constructor takes only id and count, so position is filled in afterwards through the
        // setter.
        _item = new Slot(_tmpId,_tmpCount);
        final Integer _tmpPosition;
        // getInt returns 0 for NULL, so without this check a missing position would come back as
        // position 0.
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to Room's pool, and both happen
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Slot> findById(final long id) {
    StringDecoder.decode(new byte[]{}, 115);
    final String sql = DateFormats.decode(new byte[]{}, 143);
    // Acquired with room for one argument, which is the id bound at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 87));
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 216));
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 27));
      final List<Slot> _result = new ArrayList<Slot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Slot _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new Slot(_tmpId,_tmpCount);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An empty list tells Room that this DAO uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
