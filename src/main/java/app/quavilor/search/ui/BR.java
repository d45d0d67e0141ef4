package app.quavilor.search.ui;

/** Data-binding field ids of this module: 0 stands for all fields, then one id a bound variable. */
public final class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
