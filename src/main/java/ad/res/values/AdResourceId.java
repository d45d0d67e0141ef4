package ad.res.values;

import android.hctsdhq.cdyctsclean.R;

/** The app's id resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceId {
    public static final int dn_id_msg_Bottom = R.id.dn_id_msg_Bottom;
    public static final int dn_id_msg_FullScreen = R.id.dn_id_msg_FullScreen;
    public static final int dn_id_msg_RightBottom = R.id.dn_id_msg_RightBottom;

    private AdResourceId() {
    }
}
