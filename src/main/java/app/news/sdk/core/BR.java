package app.news.sdk.core;

/** Data-binding field ids of the news detail module: 0 stands for all fields. */
public final class BR {
    public static final int _all = 0;

    private BR() {
    }
}
