package app.solvevik.core;

import java.util.HashMap;
import java.util.Map;

/** Debug switches of the SDK: extra request headers, app-log printing and API encryption. */
public final class DpDebugHelper {
    /** Headers added to every SDK request. */
    public static Map<String, String> headerMap = new HashMap<>();

    private DpDebugHelper() {
    }

    public static final class DebugFlags {
        public static boolean applogPrint = false;
        public static boolean apiEncrypt = true;

        private DebugFlags() {
        }

        public static boolean isApplogPrint() {
            return applogPrint;
        }

        public static boolean isApiEncrypt() {
            return apiEncrypt;
        }
    }
}
