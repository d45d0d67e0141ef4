package app.main.dazibao.guide;

import android.hctsdhq.cdyctsclean.R;

/** The app's drawable resources under the names that the guide bubbles use (aapt makes them from src/main/res). */
public final class Drawables {
    public static final int quavilor_img_guide_click_1 = R.drawable.quavilor_img_guide_click_1;
    public static final int quavilor_img_guide_click_2 = R.drawable.quavilor_img_guide_click_2;

    private Drawables() {
    }
}
