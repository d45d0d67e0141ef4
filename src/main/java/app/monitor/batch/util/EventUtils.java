/*
 * Counts a null collection as empty, so callers need no separate null test.
 */
package app.monitor.batch.util;

import java.util.Collection;

public final class EventUtils {
    private EventUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
