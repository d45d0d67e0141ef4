package ad.nativeexpress;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.builder.AdData;

/** A Pangle feed ad and the time it was loaded at. */
public abstract class BaseFeedAd extends AdData {
    public final TTFeedAd ad;
    public final long startTime;

    protected BaseFeedAd(TTFeedAd ad, long startTime) {
        this.ad = ad;
        this.startTime = startTime;
    }

    public abstract void setDrawVideoListener(DrawVideoCallback listener);

    public abstract void showDislike(Activity activity, AdLifecycleEvent listener);
}
