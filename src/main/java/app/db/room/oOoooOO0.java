package app.db.room;

import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

/** Room's InvalidationTracker under the name that the *_Impl classes create. */
public class oOoooOO0 extends InvalidationTracker {
    public oOoooOO0(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
