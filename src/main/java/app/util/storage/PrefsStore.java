/*
 * Wraps one SharedPreferences file per name with typed getters and setters. Each wrapper is cached
 * in a static map, so later calls for the same name reuse it. The put…3 methods and putBoolean2
 * take a flag that picks commit, which writes synchronously, or apply, which returns at once and
 * writes in the background. The two-argument setters, putBoolean3 and clear2 always use apply.
 */
package app.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import app.solvevik.core.ContextHolder;

/**
 * SharedPreferences工具类
 * 写入时可选commit或apply，实例按文件名缓存
 */
public final class PrefsStore {

    public SharedPreferences prefs;

    public static final Map<String, PrefsStore> instances = new ConcurrentHashMap<>();

    /**
     * A null, empty or whitespace-only name falls back to "SolveVikSp". The mode is used only when
     * the wrapper for a name is first created; later calls with a different mode get the cached
     * instance.
     */
    @Deprecated
    public static PrefsStore getInstance(String name, int mode) {
        if (isBlank(name))
            name = "SolveVikSp";
        PrefsStore instance = instances.get(name);
        if (instance == null) {
            // The map is checked again under the lock, so two threads asking for the same new name
            // create only one wrapper.
            synchronized (PrefsStore.class) {
                instance = instances.get(name);
                if (instance == null) {
                    instance = new PrefsStore(name, mode);
                    instances.put(name, instance);
                }
            }
        }
        return instance;
    }

    public PrefsStore(String name, int mode) {
        // Opens the file through the application context that ContextHolder returns.
        prefs = getContext().getSharedPreferences(name, mode);
    }

    public void putBoolean3(String key, boolean value) {
        putBoolean2(key, value, false);
    }

    public void putInt3(String key, int value, boolean isCommit) {
        if (isCommit) {
            prefs.edit().putInt(key, value).commit();
        } else {
            prefs.edit().putInt(key, value).apply();
        }
    }

    public void putString2(String key, String value) {
        putString3(key, value, false);
    }

    public void putString3(String key, String value, boolean isCommit) {
        if (isCommit) {
            prefs.edit().putString(key, value).commit();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public void putLong3(String key, long value, boolean isCommit) {
        if (isCommit) {
            prefs.edit().putLong(key, value).commit();
        } else {
            prefs.edit().putLong(key, value).apply();
        }
    }

    public void putLong2(String key, long value) {
        putLong3(key, value, false);
    }

    public void putInt2(String key, int value) {
        putInt3(key, value, false);
    }

    public void putBoolean2(String key, boolean value, boolean isCommit) {
        if (isCommit) {
            prefs.edit().putBoolean(key, value).commit();
        } else {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public int getInt(String key) {
        // A missing int or long reads as -1 and a missing string as "", so these overloads cannot
        // tell a stored -1 or "" from a missing key.
        return getIntWithDefault(key, -1);
    }

    public int getIntWithDefault(String key, int def) {
        return prefs.getInt(key, def);
    }

    public long getLong(String key) {
        return getLong(key, -1);
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void clear2() {
        clearAll(false);
    }

    /**
     * Removes every key in this preferences file, including keys not written through this wrapper.
     */
    public void clearAll(boolean isCommit) {
        if (isCommit) {
            prefs.edit().clear().commit();
        } else {
            prefs.edit().clear().apply();
        }
    }

    public final Context getContext() {
        return ContextHolder.getAppContext();
    }

    /**
     * True for null, empty or whitespace-only text; each character is checked with
     * Character.isWhitespace.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int l = str.length();
        for (int i = 0; i < l; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
