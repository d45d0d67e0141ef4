/*
 * Publishes version code 3; static-block assignment keeps callers from inlining it.
 */
package app.config3;

public class Version {
    public static final int VERSION_CODE;

    static {
        VERSION_CODE = 3;
    }
}
