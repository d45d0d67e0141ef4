package app.game.lottery.module;

/** Data-binding field ids of the lottery module: 0 stands for all fields, then one id a bound name. */
public final class BR {
    public static final int _all = 0;
    public static final int defaultValue = 1;
}
