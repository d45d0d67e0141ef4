/*
 * Gives Room's generated code androidx.sqlite's open helper and database under renamed types. of()
 * wraps a plain helper in OpenHelperWrapper, and o0o000 wraps the writable database through
 * ooOOooo.of. Configuration and its builder hold the library's objects and hand each call on to
 * them.
 */
package o0ooo.o0o0O0.o0oOOOoo;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** androidx.sqlite's SupportSQLiteOpenHelper (with its Configuration and Factory) under the names that the Room *_Impl classes use. */
public interface o000000O extends SupportSQLiteOpenHelper {
    /** getWritableDatabase. */
    default o0ooo.o0o0O0.o0oOOOoo.ooOOooo o0o000() {
        // The name is fully qualified because the nested class ooOOooo below shadows the package's
        // ooOOooo interface. A plain database comes back in a new DatabaseWrapper on each call.
        return o0ooo.o0o0O0.o0oOOOoo.ooOOooo.of(getWritableDatabase());
    }

    static o000000O of(SupportSQLiteOpenHelper helper) {
        // Null and helpers that are already of this type come back as they are, so a wrapper is
        // never wrapped again.
        return helper == null || helper instanceof o000000O ? (o000000O) helper : new OpenHelperWrapper(helper);
    }

    /** SupportSQLiteOpenHelper.Factory: create. */
    interface o0oOOOoo {
        o000000O o0oOOOoo(ooOOooo configuration);
    }

    /** SupportSQLiteOpenHelper.Configuration. */
    final class ooOOooo {
        public final SupportSQLiteOpenHelper.Configuration configuration;

        ooOOooo(SupportSQLiteOpenHelper.Configuration configuration) {
            // The constructor is package-private, so code outside this package gets a
            // configuration only from the builder.
            this.configuration = configuration;
        }

        /** Configuration.builder. */
        public static o0oOOOoo o0oOOOoo(Context context) {
            return new o0oOOOoo(SupportSQLiteOpenHelper.Configuration.builder(context));
        }

        /** Configuration.Builder: name, callback, build. */
        public static final class o0oOOOoo {
            private final SupportSQLiteOpenHelper.Configuration.Builder builder;

            o0oOOOoo(SupportSQLiteOpenHelper.Configuration.Builder builder) {
                this.builder = builder;
            }

            public o0oOOOoo o000000O(String name) {
                // A null name asks the library for an in-memory database.
                builder.name(name);
                return this;
            }

            public o0oOOOoo ooOOooo(SupportSQLiteOpenHelper.Callback callback) {
                builder.callback(callback);
                return this;
            }

            public ooOOooo o0oOOOoo() {
                // Each call builds a new library Configuration and wraps it.
                return new ooOOooo(builder.build());
            }
        }
    }
}
