/*
 * Holds one eagerly created single-thread scheduler that is shared by posted tasks and the
 * 30-second tick. Both run in order on the same thread and never concurrently. Listeners sit in a
 * copy-on-write list, so they can be added while a tick is iterating.
 */
package app.monitor.batch.thread;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The monitor's one worker thread: runs posted work and ticks the time listeners every 30 s. */
public final class ThreadManager {
    private static final ThreadManager INSTANCE = new ThreadManager();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "monitor");
        // A daemon thread does not keep the JVM alive.
        thread.setDaemon(true);
        return thread;
    });
    private final CopyOnWriteArrayList<TimeListener> listeners = new CopyOnWriteArrayList<>();

    private ThreadManager() {
        // With a fixed delay, each tick starts 30 s after the previous one ends, so long posted
        // work delays it. If a listener throws, the executor cancels all later ticks.
        executor.scheduleWithFixedDelay(() -> {
            long now = System.currentTimeMillis();
            for (TimeListener listener : listeners) {
                listener.onTimeEvent(now);
            }
        }, 30, 30, TimeUnit.SECONDS);
    }

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    public void addTimeListener(TimeListener listener) {
        // A listener that is already registered (by equals) is not added again, so it is ticked
        // once.
        listeners.addIfAbsent(listener);
    }

    public void post(Runnable runnable) {
        executor.execute(runnable);
    }
}
