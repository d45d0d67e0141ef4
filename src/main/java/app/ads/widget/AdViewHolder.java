/*
 * Manages one feed item's ad view. `getAdView` lazily builds the view through `AdViewFactory`, and
 * `show` reports the impression at most once before calling `onShow`. `reset` clears that flag so
 * the next show reports again, and `clear` drops all references. `show` and `sendImpression` use
 * `adView`, so `getAdView` must have produced a view first.
 */
package app.ads.widget;

import android.content.Context;
import android.view.View;

import app.ad.model.FeedItem;
import app.solvevik.core.ContextHolder;
import app.video.sdk.core.main.view.AdView;
import app.video.sdk.core.main.factory.AdViewFactory;

public class AdViewHolder {

    public Context context; // 上下文
    public AdView adView; // 广告视图
    public FeedItem model;
    public boolean impressionSent = false; // 已发送曝光

    public AdViewHolder(Context context, FeedItem model) {
        this.context = context;
        this.model = model;
    }

    public static AdViewHolder create(Context context, FeedItem model) {
        return new AdViewHolder(context, model);
    }

    // 重置
    public void reset() {
        // Resets adView when it exists; without a view only the impression flag is cleared.
        if (adView != null) {
            adView.onReset();
        }
        impressionSent = false;
    }

    // 发送曝光
    public void sendImpression() {
        // The flag makes repeated shows report once until `reset`, `clear` or a new view clears
        // it.
        if (!impressionSent) {
            // The impression payload is the model's raw JSON serialised as a string.
            adView.onImpression(model.getRawJson().toString());
            impressionSent = true;
        }
    }

    public final Context getContext() {
        if (context == null) {
            // Falls back to the application context, for example after `clear` has nulled the
            // field.
            return ContextHolder.getAppContext();
        }
        return context;
    }

    public View getAdView(String codeId, String styleType) {
        if (adView == null) {
            // A newly created view has sent no impression yet.
            impressionSent = false;
            adView = createAdView(codeId, styleType);
        }
        // The factory may return null, in which case no view is returned and a later call retries
        // creation.
        return adView != null ? adView.getView() : null;
    }

    public void clear() {
        // Runs `reset` before the references are dropped so the old view still receives `onReset`.
        reset();
        context = null;
        adView = null;
        model = null;
        impressionSent = false;
    }

    public void show() {
        // 发送曝光
        sendImpression();
        adView.onShow();
    }

    // 创建广告渲染view
    public final AdView createAdView(String codeId, String styleType) {
        return AdViewFactory.instance.create(getContext(), codeId, styleType);
    }
}
