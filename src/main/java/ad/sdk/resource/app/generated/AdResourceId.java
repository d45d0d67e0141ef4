package ad.sdk.resource.app.generated;

import android.hctsdhq.cdyctsclean.R;

/** The app's id resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceId {
    public static final int bg_img_big = R.id.bg_img_big;
    public static final int bg_img_blur = R.id.bg_img_blur;
    public static final int dn_id_msg_MainPicture = R.id.dn_id_msg_MainPicture;
    public static final int fl_mediaViewContainer = R.id.fl_mediaViewContainer;
    public static final int img_big = R.id.img_big;
    public static final int img_close = R.id.img_close;
    public static final int img_logo = R.id.img_logo;
    public static final int rl_middle = R.id.rl_middle;
    public static final int tv_source = R.id.tv_source;

    private AdResourceId() {
    }
}
