package ad.base.common.tools;

import android.view.View;
import android.view.ViewGroup;

/** Takes ad views off the screen. */
public final class ViewRemover {
    private ViewRemover() {
    }

    public static final class AdFloatViewHelper {
        private AdFloatViewHelper() {
        }

        /** Takes the view out of its parent. */
        public static void remove(View view) {
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }
}
