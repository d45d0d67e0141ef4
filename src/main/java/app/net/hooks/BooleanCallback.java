package app.net.hooks;

/**
 * Generic callback interface for boolean results
 */
public interface BooleanCallback {
    /**
     * Receives the result as a primitive, so it is never null.
     */
    void onResult(boolean value);
}
