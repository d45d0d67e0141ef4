package base.debug.ui;

/** The layouts of the database debug page. */
public final class Layouts {
    public static final int activity_dbdebug = android.hctsdhq.cdyctsclean.R.layout.activity_dbdebug;

    private Layouts() {
    }
}
