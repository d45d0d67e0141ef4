/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.common.core.text.decode;

/**
 * The twelve methods take no arguments and each returns a constant literal. None reads any state,
 * so calls in any order or from any thread give the same result.
 */
public final class StringDecoder {
    public static String countKey() {
        return "";
    }

    public static String dailyLimitMessage() {
        return "";
    }

    public static String dayKey() {
        return "";
    }

    public static String delayNotConfiguredMessage() {
        return "";
    }

    public static String delayNotPassedMessage() {
        return "";
    }

    public static String delayNotReachedMessage() {
        return "";
    }

    public static String disabledMessage() {
        return "";
    }

    public static String lastShownKey() {
        return "";
    }

    public static String outsideWindowMessage() {
        return "";
    }

    public static String sessionKey() {
        return "";
    }

    public static String shownTooRecentlyMessage() {
        return "";
    }

    public static String timeKey() {
        return "";
    }
}
