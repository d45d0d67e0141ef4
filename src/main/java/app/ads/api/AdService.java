/*
 * Gives callers one shared entry point for the feed SDK's requests: config, related items, search
 * suggestions, events, feedback, detail, video model, user actions, batch reports and article
 * info. Most methods pass their arguments and a ResultCallback straight to a static method of an
 * SDK class. Results therefore arrive only through that callback, and the class holds no state
 * beyond the singleton. The two event senders hand over what OptionsBuilder.copyOf returns rather
 * than the caller's builder. buildParams supplies default options when it is given none.
 */
package app.ads.api;

import java.util.Locale;
import java.util.Map;

import newsfeed.sdk.open.content.core.model.ActionResult;
import newsfeed.sdk.open.content.core.model.AdFetchResponse;
import newsfeed.sdk.open.content.core.model.ArticleInfo;
import newsfeed.sdk.open.content.core.model.BatchResult;
import newsfeed.sdk.open.content.core.model.ConfigModel;
import newsfeed.sdk.open.content.core.model.DetailModel;
import newsfeed.sdk.open.content.core.model.FeedbackResult;
import newsfeed.sdk.open.content.core.model.RelatedModel;
import newsfeed.sdk.open.content.core.request.AdManagerProvider;
import newsfeed.sdk.open.content.core.request.AdSdkManager;
import newsfeed.sdk.open.content.core.request.AdStatTracker;
import newsfeed.sdk.open.content.core.request.BatchFetcher;
import newsfeed.sdk.open.content.core.request.CameraHomeViewModel;
import newsfeed.sdk.open.content.core.request.ItemType;
import newsfeed.sdk.open.content.core.request.Logger3;
import app.util.storage.MessageHandler;
import app.options.OptionsBuilder;
import newsfeed.sdk.open.content.core.request.TimeRange;
import newsfeed.sdk.open.content.core.util.UrlUtils;

public final class AdService {
    /**
     * Volatile so that a thread which sees a non-null value in the unlocked check also sees a
     * fully constructed object.
     */
    public static volatile AdService instance;

    /**
     * Double-checked locking: the outer check skips the class lock once the instance exists. The
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static AdService getInstance() {
        if (instance == null) {
            synchronized (AdService.class) {
                if (instance == null) {
                    instance = new AdService();
                }
            }
        }
        return instance;
    }

    public void fetchConfig(ResultCallback<ConfigModel> callback) {
        CameraHomeViewModel.fetchConfig(callback);
    }

    public void fetchRelated(String cid, long groupId, ResultCallback<RelatedModel> callback) {
        AdStatTracker.fetchRelated(cid, groupId, callback);
    }

    public void fetchSearchSuggest(String cid, long groupId, ResultCallback<DetailModel> callback) {
        Logger3.fetchSearchSuggest(cid, groupId, callback);
    }

    /**
     * The SDK receives the result of OptionsBuilder.copyOf, not the caller's builder reference,
     * and sendEventAsync does the same for the asynchronous send.
     */
    public void sendEvent(ResultCallback<AdFetchResponse> callback, OptionsBuilder adFetchOptions, Map<String, Object> params) {
        AdSdkManager.sendEvent(callback, OptionsBuilder.copyOf(adFetchOptions), params);
    }

    public void fetchFeedbackReport(String cid, String ext, ResultCallback<FeedbackResult> callback) {
        ItemType.fetchFeedbackReport(cid, ext, callback);
    }

    /**
     * A null builder is replaced by a fresh one whose summary is the fixed value
     * open_sv_daoliu_card. A non-null builder is passed through as is, with no default summary
     * added.
     */
    public Map<String, String> buildParams(OptionsBuilder builder) {
        OptionsBuilder opts = builder;
        if (opts == null) {
            opts = OptionsBuilder.create();
            opts.setSummary("open_sv_daoliu_card");
        }
        return AdSdkManager.buildParams(opts);
    }

    /**
     * Fills the template's two %s slots in order: groupId becomes the path segment after /a, and
     * the URL-encoded url becomes the utm_source value. For example, groupId 42 gives the path
     * /a42/comment/ with utm_source set to the encoded url.
     */
    public static String buildCommentUrl(String url, long groupId) {
        return String.format(Locale.getDefault(), ApiUrls.getCommentUrlTemplate(), groupId, UrlUtils.encode(url));
    }

    public void loadDetail(String url, long itemId, ResultCallback<DetailModel> callback) {
        Logger3.fetchDetail(url, itemId, callback);
    }

    public void fetchVideoModel(String type, long itemId, long aid, long groupId, ResultCallback<AdFetchResponse> callback) {
        TimeRange.fetchVideoModel(type, itemId, aid, groupId, callback);
    }

    public void sendEventAsync(ResultCallback<AdFetchResponse> callback, OptionsBuilder adFetchOptions, Map<String, Object> params) {
        AdSdkManager.sendEventAsync(callback, OptionsBuilder.copyOf(adFetchOptions), params);
    }

    public void postAction(String key, int actionType, long groupId, String reason, String ext, ResultCallback<ActionResult> callback) {
        MessageHandler.postAction(key, actionType, groupId, reason, ext, callback);
    }

    public void fetchBatch(ResultCallback<BatchResult> callback, String[] reportUrl) {
        BatchFetcher.fetchBatch(callback, reportUrl);
    }

    public void fetchArticleInfo(ResultCallback<ArticleInfo> callback) {
        AdManagerProvider.fetchArticleInfo(callback);
    }
}
