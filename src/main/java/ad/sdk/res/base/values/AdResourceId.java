package ad.sdk.res.base.values;

import android.hctsdhq.cdyctsclean.R;

/** The app's id resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceId {
    public static final int btn_layout = R.id.btn_layout;
    public static final int close_view = R.id.close_view;
    public static final int constraintLayout = R.id.constraintLayout;
    public static final int dialog_btn = R.id.dialog_btn;
    public static final int dialog_layout = R.id.dialog_layout;
    public static final int dialog_text = R.id.dialog_text;
    public static final int fl_mediaViewContainer = R.id.fl_mediaViewContainer;
    public static final int img_big = R.id.img_big;
    public static final int img_logo = R.id.img_logo;
    public static final int title_text = R.id.title_text;
    public static final int tv_source = R.id.tv_source;

    private AdResourceId() {
    }
}
