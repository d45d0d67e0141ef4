package app.launch;

/** The styles that this package's code uses. */
public final class StyleIds {

    public static final int Theme_AppCompat_Light_Dialog_Alert =
            android.hctsdhq.cdyctsclean.R.style.Theme_AppCompat_Light_Dialog_Alert;

    private StyleIds() {
    }
}
