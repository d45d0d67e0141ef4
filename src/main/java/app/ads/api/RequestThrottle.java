/*
 * Limits article-info fetches, whose successful result is saved through TokenStore, to one
 * outstanding request at a time. The shared inFlight flag is claimed by compareAndSet before a
 * request starts and released in both callback branches. A later trigger can therefore proceed
 * only after the previous request has answered.
 */
package app.ads.api;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import newsfeed.sdk.open.content.core.config.TokenStore;
import newsfeed.sdk.open.content.core.model.ArticleInfo;

public class RequestThrottle {
    public static AtomicInteger requestCount = new AtomicInteger(0);

    public static AtomicBoolean inFlight = new AtomicBoolean(false);

    public static AtomicBoolean getInFlight() {
        return inFlight;
    }

    public static void triggerRequest(int currentSdk) {
        // Any currentSdk other than 1 returns at once, without touching the counter or the flag.
        if (currentSdk != 1) {
            return;
        }
        // only one request at a time, and no more than ten in total
        if (inFlight.compareAndSet(false, true)) {
            if (requestCount.get() > 9) {
                // The flag must be released before returning, or every later call would fail its
                // compareAndSet.
                inFlight.set(false);
                return;
            }
            requestCount.incrementAndGet();
            AdService.getInstance().fetchArticleInfo(new ResultCallback<ArticleInfo>() {
                @Override
                public void onSuccess(ArticleInfo articleInfo) {
                    RequestThrottle.getInFlight().set(false);
                    TokenStore.getInstance().saveToken(articleInfo);
                }

                @Override
                public void onError(int code, String msg, ArticleInfo data) {
                    RequestThrottle.getInFlight().set(false);
                }
            });
        }
    }

}
