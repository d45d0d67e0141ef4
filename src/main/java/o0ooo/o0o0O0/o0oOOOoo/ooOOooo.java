package o0ooo.o0o0O0.o0oOOOoo;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.sqlite's SupportSQLiteDatabase under the name that the Room *_Impl classes use. */
public interface ooOOooo extends SupportSQLiteDatabase {
    /** execSQL. */
    default void oOOO0(String sql) {
        execSQL(sql);
    }

    /** inTransaction. */
    default boolean o00o0oO() {
        return inTransaction();
    }

    static ooOOooo of(SupportSQLiteDatabase db) {
        return db == null || db instanceof ooOOooo ? (ooOOooo) db : new DatabaseWrapper(db);
    }
}
