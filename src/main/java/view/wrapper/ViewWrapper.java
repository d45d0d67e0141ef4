/*
 * Holds one Android View and forwards reset, enable and configure calls on it to static
 * AdViewFactory methods. Instances come from createView, which builds the view through the
 * factory, or from wrap, which takes an existing view.
 */
package view.wrapper;

import android.content.Context;
import android.view.View;
import app.sdk.ui.core.support.render.binding.AdViewFactory;

public class ViewWrapper {

    /**
     * Public and reassignable, so changing it redirects every later forwarded call.
     */
    public View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    public static ViewWrapper createView(Context context, int width, int height) {
        View view = AdViewFactory.createView(context, width, height);
        return new ViewWrapper(view);
    }

    public static ViewWrapper wrap(View view) {
        return new ViewWrapper(view);
    }

    public View getView() {
        return view;
    }

    public void reset() {
        AdViewFactory.reset(view);
    }

    public void setEnabled(boolean enabled) {
        AdViewFactory.setEnabled(view, enabled);
    }

    /**
     * Arguments reach the factory unchanged and in the same order.
     */
    public void configure(String title, String desc, String imageUrl, String btnText, boolean showAd, boolean showVip, boolean showClose) {
        AdViewFactory.configure(view, title, desc, imageUrl, btnText, showAd, showVip, showClose);
    }

}
