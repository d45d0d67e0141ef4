// Stand-in for the video content SDK's rendered ad view (not served): what AdViewHolder drives.
package app.video.sdk.core.main.view;

import android.view.View;

public interface AdView {
    View getView();

    void onShow();

    void onImpression(String rawJson);

    void onReset();
}
