package app.db.room.OOO000;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room's DBUtil under the name that the *_Impl migrations use. */
public final class o000000O {
    private o000000O() {
    }

    /** DBUtil.dropFtsSyncTriggers. */
    public static void o0oOOOoo(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
