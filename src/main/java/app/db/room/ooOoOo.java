package app.db.room;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room's RoomOpenHelper (with its Delegate and ValidationResult) under the names that the *_Impl classes use. */
public class ooOoOo extends RoomOpenHelper {
    public ooOoOo(o0O00000 configuration, o0oOOOoo delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    /** RoomOpenHelper.Delegate: each of Room's calls goes to the renamed method. */
    public abstract static class o0oOOOoo extends RoomOpenHelper.Delegate {
        public o0oOOOoo(int version) {
            super(version);
        }

        /** createAllTables. */
        public abstract void o0oOOOoo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo db);

        /** dropAllTables. */
        public abstract void ooOOooo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo db);

        /** onCreate. */
        public abstract void o000000O(o0ooo.o0o0O0.o0oOOOoo.ooOOooo db);

        /** onOpen. */
        public abstract void oo0o0oOO(o0ooo.o0o0O0.o0oOOOoo.ooOOooo db);

        /** onPreMigrate. */
        public void OooOOOo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
        }

        /** onPostMigrate. */
        public void oO00OO0O(o0ooo.o0o0O0.o0oOOOoo.ooOOooo db) {
        }

        /** onValidateSchema. */
        public abstract ooOOooo o0ooo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            o0oOOOoo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo.of(db));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            ooOOooo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo.of(db));
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
            o000000O(o0ooo.o0o0O0.o0oOOOoo.ooOOooo.of(db));
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            oo0o0oOO(o0ooo.o0o0O0.o0oOOOoo.ooOOooo.of(db));
        }

        @Override
        protected void onPreMigrate(SupportSQLiteDatabase db) {
            OooOOOo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo.of(db));
        }

        @Override
        protected void onPostMigrate(SupportSQLiteDatabase db) {
            oO00OO0O(o0ooo.o0o0O0.o0oOOOoo.ooOOooo.of(db));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return o0ooo(o0ooo.o0o0O0.o0oOOOoo.ooOOooo.of(db));
        }
    }

    /** RoomOpenHelper.ValidationResult. */
    public static class ooOOooo extends RoomOpenHelper.ValidationResult {
        public ooOOooo(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
