package sdk.ad.res.lib.refs;

import android.hctsdhq.cdyctsclean.R;

/** The app's id resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceId {
    public static final int bg_img_close = R.id.bg_img_close;
    public static final int bg_img_line = R.id.bg_img_line;
    public static final int bg_yuan_close = R.id.bg_yuan_close;
    public static final int dn_id_msg_yuans = R.id.dn_id_msg_yuans;
    public static final int img_big = R.id.img_big;
    public static final int img_logo = R.id.img_logo;
    public static final int native_yuans_id = R.id.native_yuans_id;
    public static final int rl_middle = R.id.rl_middle;
    public static final int tv_source = R.id.tv_source;

    private AdResourceId() {
    }
}
