package app.core.base.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Work off the main thread, one task after another. */
public final class ThreadUtils {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private ThreadUtils() {
    }

    public static void execute(Runnable runnable) {
        WORKER.execute(runnable);
    }
}
