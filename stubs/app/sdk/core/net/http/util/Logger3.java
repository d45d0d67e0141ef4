package app.sdk.core.net.http.util;

/**
 * Stand-in for the content SDK's network util (not served): the user agent that its requests send,
 * the platform's default one.
 */
public final class Logger3 {
    private Logger3() {
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
