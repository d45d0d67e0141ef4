package app.config.module.photo;

/** Data-binding field ids of the photo module: 0 stands for all fields, then one id a bound variable. */
public final class BR {
    public static final int _all = 0;
    public static final int listener = 1;

    private BR() {
    }
}
