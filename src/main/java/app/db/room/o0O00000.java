package app.db.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/** Room's DatabaseConfiguration under the name (and field names) that the *_Impl classes read. */
public final class o0O00000 {
    public final DatabaseConfiguration configuration;
    /** sqliteOpenHelperFactory. */
    public final o0ooo.o0o0O0.o0oOOOoo.o000000O.o0oOOOoo o0oOOOoo;
    /** context. */
    public final Context ooOOooo;
    /** name. */
    public final String o000000O;

    public o0O00000(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        o0oOOOoo = helperConfiguration -> o0ooo.o0o0O0.o0oOOOoo.o000000O.of(
                configuration.sqliteOpenHelperFactory.create(helperConfiguration.configuration));
        ooOOooo = configuration.context;
        o000000O = configuration.name;
    }
}
