/*
 * Destroys the express ad held by a PlaqueInteractionListener when its AdParam reports a native
 * close. The listener installs this callback on the loader path once rendering succeeds.
 */
package ad.express;

import ads.headline.HeadlineAdapter;

import ad.manager.core.AdParam;

import ad.base.common.tools.util.Logger2;

public class PlaqueCloseCallback implements AdParam.CloseListener {
    public final PlaqueInteractionListener interactionListener;

    public PlaqueCloseCallback(PlaqueInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void nativeClose() {
        if (interactionListener.expressAd != null) {
            interactionListener.expressAd.destroy();
            Logger2.d(HeadlineAdapter.TAG, "nativeUnifiedADData  destroy");
        }
    }
}
