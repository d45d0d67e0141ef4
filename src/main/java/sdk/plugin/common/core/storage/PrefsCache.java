package sdk.plugin.common.core.storage;

import android.os.Process;
import android.os.SystemClock;

/** How long this run of the app has lasted. */
public final class PrefsCache {
    private static final PrefsCache INSTANCE = new PrefsCache();

    private PrefsCache() {
    }

    public static PrefsCache getInstance() {
        return INSTANCE;
    }

    /** Whole minutes since the process started. */
    public int getTime() {
        long elapsed = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
        return (int) (elapsed / 60000L);
    }
}
