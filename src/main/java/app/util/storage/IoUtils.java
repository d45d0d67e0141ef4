package app.util.storage;

import java.io.Closeable;

/**
 * Closes a stream, ignoring a null one and any error while closing.
 */
public class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
