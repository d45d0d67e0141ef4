package app.binding4;

// The colours of this module's screens: their resource ids.
public final class AppColors {
    public static final int white = R.color.white;
    public static final int trans = R.color.trans;
    public static final int account_record_color = R.color.account_record_color;

    private AppColors() {
    }
}
