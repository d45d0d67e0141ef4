/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.tracking.analytics.events.names;

public final class StringDecoder {
    public static String getActions() {
        return "";
    }

    public static String getEventA() {
        return "";
    }

    public static String getEventB() {
        return "";
    }

    public static String getEventC() {
        return "";
    }

    public static String getEventName() {
        return "";
    }

    public static void initialize() {
    }

    public static void prepare() {
    }
}
