// Stand-in for an ad SDK's native-ad view binder (not served): the view it makes is a plain empty
// frame of the asked size; no ad is rendered into it, so its setters do nothing.
package app.sdk.ui.core.support.render.binding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdViewFactory {
    public static View createView(Context context, int width, int height) {
        FrameLayout view = new FrameLayout(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    public static void reset(View view) {
    }

    public static void setEnabled(View view, boolean enabled) {
    }

    public static void configure(View view, String title, String desc, String imageUrl, String btnText,
                                 boolean showAd, boolean showVip, boolean showClose) {
    }
}
