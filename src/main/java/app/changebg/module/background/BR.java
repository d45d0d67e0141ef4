package app.changebg.module.background;

/** Data-binding field ids of the change-background module: 0 stands for all fields. */
public final class BR {
    public static final int _all = 0;
}
