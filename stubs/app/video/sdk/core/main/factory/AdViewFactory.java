// Stand-in for the video content SDK's ad-view factory (not served): no ad is rendered, so it
// creates no view.
package app.video.sdk.core.main.factory;

import android.content.Context;

import app.video.sdk.core.main.view.AdView;

public class AdViewFactory {
    public static final AdViewFactory instance = new AdViewFactory();

    public AdView create(Context context, String codeId, String styleType) {
        return null;
    }
}
