/*
 * Maps each of the SDK's four preference stores to a fixed file name, and every call asks
 * PrefsStore.getInstance for that name in private mode, so no store is held here.
 */
package app.solvevik.core;

import android.content.Context;

import app.util.storage.PrefsStore;

/** The SDK's preference files: the main one, settings, preload cache and the login token. */
public final class DpSpProvider {
    private DpSpProvider() {
    }

    public static PrefsStore solveVikSp() {
        return PrefsStore.getInstance("SolveVikSp", Context.MODE_PRIVATE);
    }

    public static PrefsStore settingSp() {
        // The other three names add a suffix to the main file's name.
        return PrefsStore.getInstance("SolveVikSp_setting", Context.MODE_PRIVATE);
    }

    public static PrefsStore preloadSp() {
        return PrefsStore.getInstance("SolveVikSp_preload", Context.MODE_PRIVATE);
    }

    public static PrefsStore tokenSp() {
        return PrefsStore.getInstance("SolveVikSp_token", Context.MODE_PRIVATE);
    }
}
