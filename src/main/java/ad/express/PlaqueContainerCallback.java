/*
 * Runs when the native message ad is placed into a container. It binds the express ad's dislike
 * callback and records the container in the loader's adViews under the param id, so
 * HeadlinePlaqueLoader.closeAd can remove it later.
 */
package ad.express;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import ads.nativead.NativeAd;

public class PlaqueContainerCallback implements NativeAd.NativeRegisterListener {

    public final PlaqueInteractionListener interactionListener;

    public PlaqueContainerCallback(PlaqueInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void registerAd(ViewGroup container, List<View> views, FrameLayout.LayoutParams params) {
        // With a null container, neither the dislike callback nor the view map is touched.
        if (container != null) {
            HeadlinePlaqueLoader.bindExpressAd(interactionListener.loadListener.loader, interactionListener.expressAd, container, interactionListener.loadListener.adParam);
            HeadlinePlaqueLoader.getAdViews(this.interactionListener.loadListener.loader).put(this.interactionListener.loadListener.adParam.getId(), container);
        }
    }

}
