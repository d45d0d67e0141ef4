/*
 * Double-checked locking on the wrapper keeps the single ask true across threads.
 */
package wiring.internal;

import inject.api.InstanceSource;

/** Wraps a source so that it is asked once and its instance is kept (a scoped binding). */
public final class Sources<T> implements InstanceSource<T> {
    /**
     * Sentinel for not-yet-asked, so even a null from the source is kept and the source is not
     * asked again.
     */
    private static final Object UNSET = new Object();
    private final InstanceSource<T> source;
    private volatile Object instance = UNSET;

    private Sources(InstanceSource<T> source) {
        this.source = source;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> InstanceSource<T> wrap(InstanceSource source) {
        // An existing Sources is returned as is, so wrapping twice never stacks two caches.
        return source instanceof Sources ? source : new Sources<T>(source);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // The volatile field is read first without a lock, so only a first call locks; the second
        // check inside stops two threads from both calling source.get.
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) instance = result = source.get();
            }
        }
        return (T) result;
    }
}
