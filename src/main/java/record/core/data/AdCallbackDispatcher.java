/*
 * Keeps one lazily made SQLiteOpenHelper for the file "record.db" at version 1, whose only table
 * holds an autoincrement _id, a name, a pid and a time. Readers such as GroupLoader get the
 * database through getDatabaseHelper.
 */
package record.core.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The recorder's store: one table of entries (name, id, time), oldest first. */
public final class AdCallbackDispatcher {
    public static final String TABLE_NAME = "record";

    private static SQLiteOpenHelper helper;

    private AdCallbackDispatcher() {
    }

    /**
     * Synchronized so that two threads calling it first at the same moment do not each build a
     * helper.
     */
    public static synchronized SQLiteOpenHelper getDatabaseHelper(Context context) {
        if (helper == null) {
            // The application context is stored rather than the caller's, so the shared helper
            // keeps no activity alive.
            helper = new SQLiteOpenHelper(context.getApplicationContext(), "record.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE " + TABLE_NAME
                            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, pid INTEGER, time TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper;
    }
}
