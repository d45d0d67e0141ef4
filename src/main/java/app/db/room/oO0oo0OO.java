package app.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import o0ooo.o0o0O0.o0oOOOoo.OpenHelperWrapper;
import o0ooo.o0o0O0.o0oOOOoo.o000000O;

/**
 * Room's RoomDatabase (with its Callback) under the names that the *_Impl classes use: Room's
 * createOpenHelper goes to the renamed one, and the open helper is handed out under its renamed type.
 */
public abstract class oO0oo0OO extends RoomDatabase {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        o000000O helper = createOpenHelper(new o0O00000(config));
        // Room looks through its own helper types (the prepackaged-copy helper), so it gets the real one.
        return helper instanceof OpenHelperWrapper ? ((OpenHelperWrapper) helper).getHelper() : helper;
    }

    public abstract o000000O createOpenHelper(o0O00000 config);

    @Override
    public o000000O getOpenHelper() {
        return o000000O.of(super.getOpenHelper());
    }

    /** RoomDatabase.Callback: the renamed calls go to Room's. */
    public abstract static class ooOOooo extends RoomDatabase.Callback {
        /** onCreate. */
        public void o0oOOOoo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
            onCreate(db);
        }

        /** onOpen. */
        public void o000000O(o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
            onOpen(db);
        }

        /** onDestructiveMigration. */
        public void ooOOooo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
            onDestructiveMigration(db);
        }
    }
}
