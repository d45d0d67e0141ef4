/*
 * Gives the numbered plaque dialog layouts their resource ids as int constants, each field copying
 * the R.layout value of the same name, so code in this package can inflate them without importing
 * the app's R class.
 */
package ad.banner.res.plaque.values;

import android.hctsdhq.cdyctsclean.R;

/** The app's layout resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceLayout {
    /**
     * Each field compiles only while a layout file of that exact name exists in the resources, so
     * renaming or dropping a layout means changing its line here too.
     */
    public static final int native_plaque_dialog1 = R.layout.native_plaque_dialog1;
    public static final int native_plaque_dialog1112 = R.layout.native_plaque_dialog1112;
    public static final int native_plaque_dialog1314 = R.layout.native_plaque_dialog1314;
    public static final int native_plaque_dialog15 = R.layout.native_plaque_dialog15;
    public static final int native_plaque_dialog2 = R.layout.native_plaque_dialog2;
    public static final int native_plaque_dialog3 = R.layout.native_plaque_dialog3;
    public static final int native_plaque_dialog4 = R.layout.native_plaque_dialog4;
    public static final int native_plaque_dialog5 = R.layout.native_plaque_dialog5;
    public static final int native_plaque_dialog6 = R.layout.native_plaque_dialog6;
    public static final int native_plaque_dialog7 = R.layout.native_plaque_dialog7;
    public static final int native_plaque_dialog8 = R.layout.native_plaque_dialog8;
    public static final int native_plaque_dialog910 = R.layout.native_plaque_dialog910;

    /**
     * The private constructor keeps this a holder of constants that is never instantiated.
     */
    private AdResourceLayout() {
    }
}
