package ad.manager.core;

import android.app.Activity;

import ads.nativead.NativeAd;

/**
 * One ad network's side of the ad manager: it starts the network's SDK from the source, and loads,
 * opens, checks and closes the ads whose agent it is.
 */
public abstract class AdPlatformAdapter {
    protected Activity activity;

    public abstract String getName();

    public boolean init(Activity activity) {
        this.activity = activity;
        return true;
    }

    public abstract void loadAdSource(AdSource source);

    public abstract void loadAD(AdParam param);

    public abstract void openAD(AdParam param, AdContainer container);

    public abstract void checkAD(AdParam param);

    public abstract void closeAD(AdParam param);

    public abstract void clearTimeOutAd(AdParam param);

    public boolean onBackPressed() {
        return false;
    }

    /** The native ad that the network loaded for the param, if any. */
    public NativeAd getNativeAd(AdParam param) {
        return null;
    }
}
