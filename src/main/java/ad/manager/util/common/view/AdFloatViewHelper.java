package ad.manager.util.common.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/** Puts ad views on and off the screen. */
public final class AdFloatViewHelper {
    private AdFloatViewHelper() {
    }

    /** Empties the group and takes it out of its parent. */
    public static void release(ViewGroup group) {
        if (group != null) {
            group.removeAllViews();
            if (group.getParent() instanceof ViewGroup) {
                ((ViewGroup) group.getParent()).removeView(group);
            }
        }
    }
}
