package com.app.game.scratch;

/** Data-binding field ids of the scratch module: 0 stands for all fields, then one id a bound variable. */
public final class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
