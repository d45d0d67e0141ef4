package app.db.room.OOO000;

import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room's ViewInfo under the name that the *_Impl schema checks use. */
public final class oo0O00OO_2 {
    private final ViewInfo info;

    public oo0O00OO_2(String name, String sql) {
        this(new ViewInfo(name, sql));
    }

    private oo0O00OO_2(ViewInfo info) {
        this.info = info;
    }

    /** ViewInfo.read: the view as the database holds it. */
    public static oo0O00OO_2 o0oOOOoo(SupportSQLiteDatabase db, String viewName) {
        return new oo0O00OO_2(ViewInfo.read(db, viewName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof oo0O00OO_2 && info.equals(((oo0O00OO_2) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
