/*
 * Holds the api ad layout ids from app.autosize.R as plain constants for code in other packages.
 */
package app.autosize;

import app.autosize.R;

/** The api ad layouts (R.layout). */
public final class AdLayoutTypes {
    public static final int api_activity_ad = R.layout.api_activity_ad;
    public static final int api_default_native = R.layout.api_default_native;
    public static final int api_default_native_model = R.layout.api_default_native_model;
    public static final int api_full_native = R.layout.api_full_native;

    /**
     * The constructor is private because the class only holds constants.
     */
    private AdLayoutTypes() {
    }
}
