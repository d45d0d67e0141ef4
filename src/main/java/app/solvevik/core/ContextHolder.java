/*
 * Stores one Context from init that both getters return; until a non-null init arrives they return
 * null.
 */
package app.solvevik.core;

import android.content.Context;

/** Keeps the application context that the SDK's init hands in. */
public final class ContextHolder {
    private static Context sContext;

    private ContextHolder() {
    }

    public static void init(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            // Falls back to the given context when it has no application context.
            sContext = app != null ? app : context;
        }
    }

    public static Context getAppContext() {
        return sContext;
    }

    public static Context getContext() {
        return sContext;
    }
}
