/*
 * Keeps a process-wide map from a key to a list of string tokens, reached through a lazily created
 * singleton. updateListener adds or removes a token, getOrCreateList creates each key's list on
 * demand, and getListeners hands out copies. Lists are CopyOnWriteArrayLists inside a
 * ConcurrentHashMap, so updates and reads need no explicit lock.
 */
package app.ads.widget;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry {
    public static volatile ListenerRegistry instance;
    public final Map<String, List<String>> groups = new ConcurrentHashMap<>();

    public static ListenerRegistry getInstance() {
        // Double-checked locking; the volatile field makes the finished instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (ListenerRegistry.class) {
                if (instance == null) {
                    instance = new ListenerRegistry();
                }
            }
        }
        return instance;
    }

    public void updateListener(String key, String token, boolean isActive) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(token)) return;
        List<String> tokens = getOrCreateList(key);
        if (tokens != null) {
            if (isActive) {
                // Adding the same token twice stores it twice and each remove drops one copy, so
                // adds and removes must be balanced.
                tokens.add(token);
            } else {
                tokens.remove(token);
            }
        }
    }

    public final List<String> getOrCreateList(String key) {
        if (TextUtils.isEmpty(key)) return null;
        if (!groups.containsKey(key)) {
            // putIfAbsent keeps one list per key when two threads pass the check together; lists
            // that become empty stay in the map.
            groups.putIfAbsent(key, new CopyOnWriteArrayList<>());
        }
        return groups.get(key);
    }

    public List<String> getListeners(String key) {
        if (TextUtils.isEmpty(key)) return null;
        List<String> tokens = groups.get(key);
        if (tokens != null) {
            // A snapshot, so later updates do not show in it; null means the key is empty or no
            // list was ever created for it.
            return new ArrayList<>(tokens);
        }
        return null;
    }
}
