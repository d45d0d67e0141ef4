package app.binding.mapper3;

/** Data-binding field ids of this module: 0 stands for all fields, then one id a bound variable. */
public final class BindingIds {
    public static final int _all = 0;
    public static final int model = 2;
}
