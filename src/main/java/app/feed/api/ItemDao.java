/*
 * Loads Article rows for a list of strings through Room. loadItemsOverride builds the SQL text
 * from two decoded fragments around one placeholder per input element. It binds each element in
 * order and runs the query on the database held since construction. Ten result columns are
 * resolved by name once, then every row is read, with SQL NULLs turned into null wrappers, and one
 * Article is built per row. The cursor and the statement are released in a finally block however
 * the method exits.
 */
package app.feed.api;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import app.feed.model.Article;
import app.common.text.codec.bytestring.StringDecoder;
import app.common.text.codec.bytestring.StringDecoder2;

public final class ItemDao implements ItemLoader {
  public final RoomDatabase database;


  public ItemDao(RoomDatabase database) {

    this.database = database;
  }

  public static List<Class<?>> getRequiredClasses() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public List<Article> loadItemsOverride(List<String> anIn) {
    // The placeholders are comma-separated question marks, one per element; three strings give
    // "?,?,?" between the prefix and the suffix.
    final StringBuilder sb = StringUtil.newStringBuilder();
    sb.append(
    	StringDecoder.decode(new byte[]{},97));
    final int inputSize = anIn.size();
    StringUtil.appendPlaceholders(sb, inputSize);
    sb.append(
    	StringDecoder2.decode(new byte[]{},185));
    final String rawSQL = sb.toString();
    // The argument count equals the element count because the query has no other parameters, so
    // every placeholder receives exactly one binding.
    final int argCount = 0 + inputSize;
    final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(rawSQL, argCount);
    // SQLite bind indexes are 1-based, so three elements bind to indexes 1, 2 and 3 in list order.
    int stmtIdx = 1;
    for (String _item : anIn) {
      // A null element is bound as SQL NULL instead of being passed to bindString.
      if (_item == null) {
        stmt.bindNull(stmtIdx);
      } else {
        stmt.bindString(stmtIdx, _item);
      }
      stmtIdx++;
    }

    this.database.assertNotSuspendingTransaction();
    // Passing false asks Room not to copy the cursor, and the null cancellation signal means the
    // query cannot be cancelled.
    final Cursor cursor = DBUtil.query(this.database, stmt, false, null);
    try {
      // Column indexes are resolved by name once, before the row loop; getColumnIndexOrThrow
      // throws if the result set lacks any of the ten names.
      final int firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, 
    	StringDecoder.decode(new byte[]{},156));
      final int secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, 
    	StringDecoder2.decode(new byte[]{},225));
      final int thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, 
    	StringDecoder2.decode(new byte[]{},72));
      final int fourthColumn = CursorUtil.getColumnIndexOrThrow(cursor, 
    	StringDecoder2.decode(new byte[]{},248));
      final int fifthColumn = CursorUtil.getColumnIndexOrThrow(cursor, 
    	StringDecoder2.decode(new byte[]{},110));
      final int sixthColumn = CursorUtil.getColumnIndexOrThrow(cursor, 
    	StringDecoder2.decode(new byte[]{},231));
      final int seventhColumn = CursorUtil.getColumnIndexOrThrow(cursor, 
    	StringDecoder.decode(new byte[]{},101));
      final int eighthColumn = CursorUtil.getColumnIndexOrThrow(cursor, 
    	StringDecoder2.decode(new byte[]{},125));
      final int ninthColumn = CursorUtil.getColumnIndexOrThrow(cursor, 
    	StringDecoder2.decode(new byte[]{},22));
      final int tenthColumn = CursorUtil.getColumnIndexOrThrow(cursor, 
    	StringDecoder.decode(new byte[]{},162));
      // The list is pre-sized to the row count reported by the cursor.
      final List<Article> result = new ArrayList<Article>(cursor.getCount());
      while (cursor.moveToNext()) {
        final Article _item_1;
        final Long firstValue;
        // isNull is checked first because getLong returns 0 for a NULL column, which would be
        // indistinguishable from a real 0.
        if (cursor.isNull(firstColumn)) {
          firstValue = null;
        } else {
          firstValue = cursor.getLong(firstColumn);
        }
        final String secondValue;
        if (cursor.isNull(secondColumn)) {
          secondValue = null;
        } else {
          secondValue = cursor.getString(secondColumn);
        }
        final String thirdValue;
        if (cursor.isNull(thirdColumn)) {
          thirdValue = null;
        } else {
          thirdValue = cursor.getString(thirdColumn);
        }
        final Integer fourthValue;
        if (cursor.isNull(fourthColumn)) {
          fourthValue = null;
        } else {
          fourthValue = cursor.getInt(fourthColumn);
        }
        final Integer fifthValue;
        if (cursor.isNull(fifthColumn)) {
          fifthValue = null;
        } else {
          fifthValue = cursor.getInt(fifthColumn);
        }
        final String sixthValue;
        if (cursor.isNull(sixthColumn)) {
          sixthValue = null;
        } else {
          sixthValue = cursor.getString(sixthColumn);
        }
        final String seventhValue;
        if (cursor.isNull(seventhColumn)) {
          seventhValue = null;
        } else {
          seventhValue = cursor.getString(seventhColumn);
        }
        final String eighthValue;
        if (cursor.isNull(eighthColumn)) {
          eighthValue = null;
        } else {
          eighthValue = cursor.getString(eighthColumn);
        }
        final Integer ninthValue;
        if (cursor.isNull(ninthColumn)) {
          ninthValue = null;
        } else {
          ninthValue = cursor.getInt(ninthColumn);
        }
        final String tenthValue;
        if (cursor.isNull(tenthColumn)) {
          tenthValue = null;
        } else {
          tenthValue = cursor.getString(tenthColumn);
        }
        // The values are passed positionally, in the same order in which their columns were
        // resolved.
        _item_1 = new Article(firstValue,secondValue,thirdValue,fourthValue,fifthValue,sixthValue,seventhValue,eighthValue,ninthValue,tenthValue);
        result.add(_item_1);
      }
      return result;
    } finally {
      cursor.close();
      stmt.release();
    }
  }
}
