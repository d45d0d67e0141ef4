package sdk.ad.core.util;

import android.view.View;
import android.view.ViewGroup;

/** Fits an ad's media view to the width of its container. */
public final class AdWidthProvider {
    private AdWidthProvider() {
    }

    public static void adjustView(View view) {
        if (view != null && view.getLayoutParams() != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(params);
        }
    }
}
