/*
 * Holds one int constant, defaultValue, set to 0 at class load.
 */
package app.lottery.databinding;

public class DefaultIds {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
