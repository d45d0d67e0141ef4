/*
 * Detaches views from their parent ViewGroup. A null view, or one with no ViewGroup parent, is
 * left as it is, so repeated calls do nothing.
 */
package ad.sdk.util.common.view;

import android.view.View;
import android.view.ViewGroup;

/** Takes ad views off the screen. */
public final class ViewRemover {
    private ViewRemover() {
    }

    public static void removeView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void removeViewGroup(ViewGroup group) {
        if (group != null) {
            // Children are cleared first, then the emptied group itself is detached through
            // removeView.
            group.removeAllViews();
            removeView(group);
        }
    }
}
