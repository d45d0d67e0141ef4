/*
 * Routes log messages to the xlog Log API under prefixed tags. Callers use either per-tag
 * TagLogger objects, cached by formatted tag, or static shortcuts that go to one lazily created
 * default logger. formatTag builds and caches the prefixed tag, obtainTagLogger finds or creates
 * the logger for it, and each TagLogger method calls Log while holding the read side of the shared
 * lock. initWithContext sets up logging and the level, then stores that task so reinit can repeat
 * it.
 */
package app.logging.wrapper;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mars.xlog.Log;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class LogWrapper {
    /**
     * Cached tags keep the prefix they were built with, so a change here only affects tags not yet
     * in tagCache.
     */
    public static String tagPrefix = "Vi";
    public static Runnable initRunnable = null;

    /**
     * Keyed by formatted tag; every access synchronizes on the map itself.
     */
    public static HashMap<String, TagLogger> loggers = new HashMap<>(32);
    /**
     * Maps a raw tag to its formatted form; every access synchronizes on the map itself.
     */
    public static HashMap<String, String> tagCache = new HashMap<>(32);

    public static TagLogger defaultLogger;

    /**
     * Each TagLogger call holds only the read lock, so many threads can log at once while a holder
     * of the write lock would hold them all off.
     */
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * A null or empty tag gives "", and otherwise the tag is trimmed and prefixed, e.g. " net "
     * becomes "Vi:net", cached under the untrimmed key " net ". Two threads that both miss compute
     * the same string, so the second put only overwrites an equal value.
     */
    public static String formatTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        String newTag;
        synchronized (tagCache) {
            newTag = tagCache.get(tag);
        }
        if (TextUtils.isEmpty(newTag)) {
            newTag = tagPrefix + ":" + tag.trim();
            synchronized (tagCache) {
                tagCache.put(tag, newTag);
            }
            return newTag;
        }
        return newTag;
    }

    public static TagLogger getTagLogger(String tag) {
        return obtainTagLogger(tag);
    }

    /**
     * The first lookup returns at once for known tags, and the second check inside the lock
     * ensures that concurrent first callers for one tag all get the same instance. All null or
     * empty tags share the logger stored under "".
     */
    public static TagLogger obtainTagLogger(String tag) {
        String formattedTag = formatTag(tag);
        TagLogger tagLogger;
        synchronized (loggers) {
            tagLogger = loggers.get(formattedTag);
        }
        if (tagLogger != null) {
            return tagLogger;
        }
        synchronized (loggers) {
            tagLogger = loggers.get(formattedTag);
            if (tagLogger != null) {
                return tagLogger;
            }
            tagLogger = new TagLogger(formattedTag);
            loggers.put(formattedTag, tagLogger);
            return tagLogger;
        }
    }

    public static class TagLogger {
        public String tag;

        public TagLogger(String tag) {
            this.tag = tag;
        }

        public void log(String log) {
            info(log);
        }

        public void verbose(String log) {
            lock.readLock().lock();
            try {
                Log.v(tag, log);
            } finally {
                lock.readLock().unlock();
            }
        }

        public void debug(String log) {
            lock.readLock().lock();
            try {
                Log.d(tag, log);
            } finally {
                lock.readLock().unlock();
            }
        }

        public void info(String log) {
            lock.readLock().lock();
            try {
                Log.i(tag, log);
            } finally {
                lock.readLock().unlock();
            }
        }

        public void warn(String log) {
            lock.readLock().lock();
            try {
                Log.w(tag, log);
            } finally {
                lock.readLock().unlock();
            }
        }

        public void error(String log) {
            lock.readLock().lock();
            try {
                Log.e(tag, log);
            } finally {
                lock.readLock().unlock();
            }
        }

        public void debugFormat(String format, Object... args) {
            lock.readLock().lock();
            try {
                Log.d(tag, format, args);
            } finally {
                lock.readLock().unlock();
            }
        }

        public void infoFormat(String format, Object... args) {
            lock.readLock().lock();
            try {
                Log.i(tag, format, args);
            } finally {
                lock.readLock().unlock();
            }
        }

        public void errorFormat(String format, Object... args) {
            lock.readLock().lock();
            try {
                Log.e(tag, format, args);
            } finally {
                lock.readLock().unlock();
            }
        }

        /**
         * Passes the throwable with the message and its format arguments so the stack trace is
         * logged at error level.
         */
        public void errorWithThrowable(Throwable t, String log, Object... args) {
            lock.readLock().lock();
            try {
                Log.printErrStackTrace(tag, t, log, args);
            } finally {
                lock.readLock().unlock();
            }
        }
    }

    /**
     * The logger is replaced only when none exists or when the new formatted tag is non-empty and
     * differs, so an empty tag never replaces an existing logger. The logger built here is
     * separate from any instance in loggers.
     */
    public static synchronized void initDefaultLogger(String tag) {
        String formattedTag = formatTag(tag);
        if (defaultLogger == null || (!defaultLogger.tag.equals(formattedTag) && !TextUtils.isEmpty(formattedTag))) {
            defaultLogger = new TagLogger(formattedTag);
        }
    }

    /**
     * With no prior init this creates a logger tagged "Vi:Vig".
     */
    public static TagLogger getDefaultLogger() {
        if (defaultLogger == null) {
            initDefaultLogger("Vig");
        }
        return defaultLogger;
    }
    /**
     * Logs at debug level, whereas TagLogger.log logs at info.
     */
    public static void log(String msg) {
        debug(msg);
    }

    public static void debug(String msg) {
        getDefaultLogger().debug(msg);
    }

    /**
     * Writes "[title] logChange:msg" at debug level and always returns 0.
     */
    @Deprecated
    public static int logChangeDebug(String title, String msg) {
        getDefaultLogger().debugFormat("[%s] %s", title, "logChange:" + msg);
        return 0;
    }

    public static void info(String msg) {
        getDefaultLogger().info(msg);
    }

    @Deprecated
    public static int logChangeInfo(String title, String msg) {
        getDefaultLogger().infoFormat("[%s] %s", title, "logChange:" + msg);
        return 0;
    }


    public static void warn(String msg) {
        getDefaultLogger().warn(msg);
    }

    public static void error(String msg) {
        getDefaultLogger().error(msg);
    }

    @Deprecated
    public static int logChangeError(String title, String msg) {
        getDefaultLogger().errorFormat("[%s] %s", title, "logChange:" + msg);
        return 0;
    }

    public static void logThrowable(Throwable t, String log, Object... args) {
        getDefaultLogger().errorWithThrowable(t, log, args);
    }

    public static int getLogLevel() {
        return Log.getLogLevel();
    }

    public static void setLogLevel(int level, boolean isConsole) {
        Log.setLevel(level, isConsole);
    }

    // The init task is kept so that reinit() can repeat it later.
    public static void initWithContext(Context context, String pathPrefix, boolean needConsole) {
        // The level is DEBUG when a console is wanted, otherwise INFO.
        Runnable runnable = () -> {
            LogInitializer.initialize(context, pathPrefix, needConsole);
            if (needConsole) {
                setLogLevel(Log.LEVEL_DEBUG, true);
            } else {
                setLogLevel(Log.LEVEL_INFO, true);
            }
        };
        // The task runs before it is stored, so if setup throws, initRunnable keeps its previous
        // value.
        runnable.run();
        initRunnable = runnable;
    }

    /**
     * Does nothing if initWithContext has never completed.
     */
    public static void reinit() {
        if (initRunnable != null) {
            initRunnable.run();
        }
    }

}
