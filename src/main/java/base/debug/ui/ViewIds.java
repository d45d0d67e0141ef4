package base.debug.ui;

/** The view ids of the database debug page. */
public final class ViewIds {
    public static final int videbug_btn1 = android.hctsdhq.cdyctsclean.R.id.videbug_btn1;

    private ViewIds() {
    }
}
