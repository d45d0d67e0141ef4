package app.dp.impl;

/** Data-binding field ids of the news module: 0 stands for all fields, then one id a bound variable. */
public final class BindingVariables {
    public static final int _all = 0;
    public static final int progressLayout = 1;
    public static final int viewModel = 2;

    private BindingVariables() {
    }
}
