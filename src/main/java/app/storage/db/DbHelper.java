package app.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.app.nat.bridge.Utils;

/** The SDK's local database: the one that the app's "db" meta-data names (none when it names none). */
public final class DbHelper {
    private DbHelper() {
    }

    public static SQLiteDatabase openDB(Context context) {
        String name = Utils.getDB();
        if (name.isEmpty()) {
            return null;
        }
        return context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
    }
}
