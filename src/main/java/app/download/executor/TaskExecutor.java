/*
 * Holds three thread pools: one with two fixed threads, one unbounded cached pool and one single
 * thread. They are created once, behind a lazily loaded holder singleton. executeOn picks a pool
 * by number. execute and executeDelayed wrap a Runnable in a Task that sleeps first, then always
 * send it to the cached pool.
 */
package app.download.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.download.util.Logger2;

public class TaskExecutor {

    public ExecutorService fixedPool = null;
    public ExecutorService cachedPool = null;
    public ExecutorService singlePool = null;

    public TaskExecutor() {
        fixedPool = Executors.newFixedThreadPool(2);
        cachedPool = Executors.newCachedThreadPool();
        singlePool = Executors.newSingleThreadExecutor();
    }

    // object holder
    public static final class SingletonHolder {
        public static final TaskExecutor INSTANCE = new TaskExecutor();

        public static TaskExecutor getInstance() {
            return INSTANCE;
        }

    }

    public static TaskExecutor getInstance() {
        return SingletonHolder.getInstance();
    }

    public void executeOn(Task task, int position) {
        ExecutorService pool = null;
        // Position 1 is the single thread, 2 the cached pool and 3 the fixed pool; any other value
        // matches no case, leaves pool null and drops the task without notice.
        switch (position) {
            case 1:
                pool = singlePool;
                break;
            case 2:
                pool = cachedPool;
                break;
            case 3:
                pool = fixedPool;
                break;
        }

        if (pool != null) {
            pool.execute(task);
        }
    }

    public void executeDelayed(Runnable runnable, final long delayMillis) {
        if (runnable == null) return;
        Task task = new Task() {
            @Override
            public void doWork() {
                try {
                    // The sleep runs on the pool thread, so each delayed task holds a cached
                    // thread for the whole delay; an interrupt ends the wait early and the
                    // runnable still runs.
                    Thread.sleep(delayMillis);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Logger2.log("t", "thread-" + this.getPriority());
                runnable.run();
            }
        };

        task.setPriority(new Long(System.currentTimeMillis() / 1000).intValue());

        executeCached(task);
    }

    public void execute(Runnable runnable) {
        executeDelayed(runnable, 0);
    }

    public void executeCached(Task task) {
        executeOn(task, 2);
    }
}
