/*
 * Adapts a TTNativeExpressAd to the app's ExpressAdBase contract: view, expiry, source, extra info
 * and destroy are read from or passed to the wrapped ad, and the SDK's dislike, video and
 * interaction callbacks are translated into the app's AdData listener types. Interaction events
 * route through innerListener, which forwards to whatever listener setListener stored last, so
 * innerListener can be handed out once and its target replaced or cleared later.
 */
package ad.nativeexpress;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

import app.builder.AdData;
import app.builder.ExpressAdBase;

public class ExpressAdWrapper extends ExpressAdBase {

    /**
     * Public and reassignable, so each method copies it into a local first; the null check and the
     * call then see the same reference.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Supplied by the creator and returned unchanged by getExpireTime; no unit or clock is applied
     * here.
     */
    public long expireTime;

    public ExpressAdWrapper(TTNativeExpressAd ad, long expireTime) {
        this.expressAd = ad;
        this.expireTime = expireTime;
    }

    @Override
    public void setDislikeListener(Activity activity, AdData.AdLifecycleEvent dislikeListener) {
        TTNativeExpressAd expressAd = this.expressAd;
        // With no wrapped ad this is a no-op and the given listener is never attached.
        if (expressAd == null) return;
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s, boolean b) {
                // Null is checked when the event fires, so a null listener is accepted and simply
                // ignored.
                if (dislikeListener != null) {
                    dislikeListener.onSelect(i, s);
                }
            }

            @Override
            public void onCancel() {
                if (dislikeListener != null) {
                    dislikeListener.onCancel();
                }
            }

            @Override
            public void onShow() {
                if (dislikeListener != null) {
                    dislikeListener.onShow();
                }
            }
        });
    }

    @Override
    public View getView() {
        TTNativeExpressAd expressAd = this.expressAd;
        if (expressAd != null) {
            return expressAd.getExpressAdView();
        }
        // Callers get null when no ad is wrapped, so they must handle a missing view.
        return null;
    }

    @Override
    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public String getAdSource() {
        // The raw field is passed even when it is null; any null handling is up to ExpressAdUtils.
        return ExpressAdUtils.adSourceOf(expressAd);
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return ExpressAdUtils.extraInfoOf(expressAd);
    }

    @Override
    public void destroy() {
        TTNativeExpressAd expressAd = this.expressAd;
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * Target that innerListener forwards to; while it is null, every interaction event is dropped.
     */
    public AdData.AdDataCallback listener;
    /**
     * Final and built with the wrapper, so it can be registered before setListener runs; each
     * callback reads listener at call time, which makes a later setListener take effect
     * immediately.
     */
    public final AdData.AdDataCallback innerListener = new AdData.AdDataCallback() {

        @Override
        public void onShow() {
            if (listener != null) listener.onShow();
        }

        @Override
        public void onClick(View view, AdData adData) {
            if (listener != null) listener.onClick(view, adData);
        }

        @Override
        public void onClose(AdData adData) {
            if (listener != null) listener.onClose(adData);
        }

        @Override
        public void onError(AdData adData, String s, int i) {
            if (listener != null) listener.onError(adData, s, i);
        }

        @Override
        public void onTouch(AdData adData, float v, float v1) {
            if (listener != null) listener.onTouch(adData, v, v1);
        }

        @Override
        public void onRender(View view, AdData adData) {
            if (listener != null) listener.onRender(view, adData);
        }
    };

    @Override
    public void setListener(AdData.AdDataCallback listener) {
        // The base class gets the listener first, then the field is updated so innerListener
        // forwards to it.
        super.setListener(listener);
        this.listener = listener;
    }

    public AdData.AdDataCallback getInnerListener() {
        return innerListener;
    }

    @Override
    public void showDislikeDialog(Activity activity, AdData.AdLifecycleEvent dislikeListener) {
        TTNativeExpressAd expressAd = this.expressAd;
        if (expressAd == null) return;
        // A null dialog means nothing is shown and the dislike listener is never attached.
        TTAdDislike uDislike = expressAd.getDislikeDialog(activity);
        if (null != uDislike) {
            // The callback is attached before showDislikeDialog, so events raised while the dialog
            // shows already reach dislikeListener.
            uDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s, boolean b) {
                    if (dislikeListener != null) {
                        dislikeListener.onSelect(i, s);
                    }
                }

                @Override
                public void onCancel() {
                    if (dislikeListener != null) {
                        dislikeListener.onCancel();
                    }
                }

                @Override
                public void onShow() {
                    if (dislikeListener != null) {
                        dislikeListener.onShow();
                    }
                }
            });
            uDislike.showDislikeDialog();
        }
    }

    @Override
    public void setVideoListener(AdData.AdVideoListener videoListener) {
        TTNativeExpressAd expressAd = this.expressAd;
        // Both must be present; because videoListener is checked once here and cannot change, the
        // callbacks below call it without further null checks.
        if (null != expressAd && null != videoListener) {
            expressAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                @Override
                public void onVideoLoad() {
                    videoListener.onLoad();
                }

                @Override
                public void onVideoError(int code, int extra) {
                    videoListener.onError(code, extra);
                }

                @Override
                public void onVideoAdStartPlay() {
                    videoListener.onStartPlay();
                }

                @Override
                public void onVideoAdContinuePlay() {
                    videoListener.onContinuePlay();
                }

                @Override
                public void onProgressUpdate(long l, long l1) {
                    // Both progress values are passed through unchanged in the order the SDK gives
                    // them.
                    videoListener.onProgressUpdate(l, l1);
                }

                @Override
                public void onVideoAdComplete() {
                    videoListener.onComplete();
                }

                @Override
                public void onVideoAdPaused() {
                    videoListener.onPaused();
                }

                @Override
                public void onClickRetry() {
                    // The SDK's retry click is reported as onRetry.
                    videoListener.onRetry();
                }
            });
        }
    }

}
