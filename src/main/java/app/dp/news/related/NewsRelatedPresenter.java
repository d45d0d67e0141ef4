/*
 * Loads a detail page's related-news list through AdService, inserts ad placeholders into it and
 * passes the result to the attached view, while requestAds separately appends search words paired
 * with tips. When the list arrives before the first ad can be shown, it is parked in
 * pendingResponse and message 11 is posted with a 500 ms delay. An AdEvent whose id matches
 * relatedAdCodeId sends message 11 at once instead, and onActivate then releases the parked list.
 * Both loaders do nothing until setRequest supplies a request with a feed item. attachView
 * registers the bus listener, and detachView unregisters it and drops queued messages.
 */
package app.dp.news.related;

import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.model.FeedItem;
import app.ad.model.Placeholder;
import app.ads.api.AdService;
import app.ads.api.ResultCallback;
import newsfeed.sdk.open.content.core.model.AdFetchResponse;
import newsfeed.sdk.open.content.core.model.RelatedModel;
import app.sdk.content.core.internal.ad.AdManager;
import app.builder.AdManager2;
import app.builder.AdSlot2;
import app.config4.AdSettings;
import app.sdk.content.core.internal.bus.BusEvent;
import app.sdk.content.core.internal.bus.EventBus;
import app.sdk.content.core.internal.bus.BusListener;
import app.sdk.content.core.internal.event.AdEvent;
import app.ui.presenter.BasePresenter;
import app.ui.presenter.MvpPresenter;
import app.util.storage.Logger2;
import app.util.storage.MessageHandler;

public class NewsRelatedPresenter extends BasePresenter<NewsListCallback> implements MvpPresenter, MessageHandler.ActivateCallback {

    /**
     * Each stays true until insertAds has tried its insertion point. Nothing in this class sets
     * them back to true, so later pages use only the follow-up spacing.
     */
    public boolean firstAdPending = true;
    public boolean secondAdPending = true;

    public NewsDetailRequest request;
    public AdSlot2 adSlot;
    public boolean loading = false;
    /**
     * Items seen since the last placeholder. addPlaceholder resets it to 0, and it carries over
     * between insertAds calls.
     */
    public int currentPage = 0;
    /**
     * Starts at -1 and rises once per item and once per placeholder, so after 3 items and 1
     * placeholder it is 3. It is passed to reportFillFail.
     */
    public int remainingClicks = -1;
    public String relatedAdCodeId;

    /**
     * Bound to the main looper, so onActivate runs on the main thread.
     */
    public MessageHandler message = new MessageHandler(Looper.getMainLooper(), this);
    public static class AdDataCallback {
        public AdDataCallback(AdFetchResponse response) {
            this.response = response;
        }

        public AdFetchResponse response;
    }
    public AdDataCallback pendingResponse;

    /**
     * Inside onEvent, this is the listener itself, so a matching ad unregisters it and the queued
     * delayed message 11 is replaced by an immediate one.
     */
    public BusListener adListener = new BusListener() {
        @Override
        public void onEvent(BusEvent event) {
            if (event instanceof AdEvent) {
                AdEvent e = (AdEvent) event;
                if (relatedAdCodeId != null && relatedAdCodeId.equals(e.getAdId())) {
                    message.removeMessages(11);
                    EventBus.getInstance().unregister(this);
                    message.sendEmptyMessage(11);
                }
            }
        }
    };

    @Override
    public void onActivate(Message msg) {
        if (msg.what == 11) {
            message.removeMessages(11);
            loading = false;
            // Clears loading even if the view has gone, so a later loadRelatedNews call is not
            // blocked.
            if (view != null && pendingResponse != null) {
                Logger2.d("NewsDetailPresenter", "NewsRelated.onApiSuccess: first ad come");
                view.showItems(insertAds(pendingResponse.response.getItems()));
                pendingResponse = null;
            }
        }
    }

    @Override
    public void attachView(NewsListCallback view) {
        super.attachView(view);
        EventBus.getInstance().register(adListener);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getInstance().unregister(adListener);
        // Drops any pending message 11, so a parked response is never shown after detaching.
        message.removeCallbacksAndMessages(null);
    }

    public final void addPlaceholder(List<Object> list) {
        currentPage = 0;
        Placeholder p = new Placeholder();
        list.add(p);
    }

    public void requestAds() {
        // Search words are fetched only in related mode 1. In every other mode the view gets no
        // appendItems call.
        if (AdSettings.getInstance().getRelatedMode() != 1) {
            return;
        }
        if (request == null || request.feedItem == null) {
            return;
        }

        AdService.getInstance().fetchRelated(request.codeId, request.feedItem.getPlayCount(), new ResultCallback<RelatedModel>() {
            @Override
            public void onSuccess(RelatedModel response) {
                if (response == null) {
                    return;
                }
                List<String> words = response.getWords();
                List<String> tips = response.getTips();
                if (words == null || tips == null) {
                    return;
                }

                // Pairs words with tips by index and stops at the shorter list. For 5 words and 3
                // tips, it adds 3 pairs.
                List<SearchWordModel> list = new ArrayList<>();
                for (int i = 0; i < words.size(); i++) {
                    if (i >= tips.size()) {
                        break;
                    }
                    list.add(new SearchWordModel(words.get(i), tips.get(i)));
                }
                if (view != null) {
                    view.appendItems(list);
                }
            }

            @Override
            public void onError(int code, String message, RelatedModel data) {
                if (view != null) {
                    view.appendItems(null);
                }
            }
        });
    }

    public void loadRelatedNews() {
        if (request == null || request.params == null || request.feedItem == null) {
            return;
        }
        // A request already in flight is not repeated. The flag is cleared on error, on immediate
        // display, or in onActivate.
        if (loading) {
            return;
        }

        loading = true;

        // A zero group id on a favorite feed item is replaced by the item's play count.
        long groupId = request.groupId;
        if (request.groupId == 0 && request.feedItem.isFavorite()) {
            groupId = request.feedItem.getPlayCount();
        }

        AdService.getInstance().fetchVideoModel(request.codeId, request.feedItem.getPlayCount(), request.feedItem.getPublishTime(), groupId, new ResultCallback<AdFetchResponse>() {
            @Override
            public void onSuccess(AdFetchResponse response) {
                Logger2.d("NewsDetailPresenter", "NewsRelated.onApiSuccess: " + (response.getItems() == null ? 0 : response.getItems().size()));
                // The list is held only while the first ad is still pending and the ad manager
                // says it can't be shown at sequence 0. loading stays true until onActivate runs.
                if (firstAdPending && !AdManager.getInstance().shouldShowAd(adSlot, 0)) {
                    // hold the list until the first ad arrives or 500 ms pass
                    pendingResponse = new AdDataCallback(response);
                    message.sendEmptyMessageDelayed(11, 500);
                } else {
                    // No wait is needed on this path, so matching ad events are no longer of
                    // interest.
                    EventBus.getInstance().unregister(adListener);
                    loading = false;
                    if (NewsRelatedPresenter.this.view != null) {
                        NewsRelatedPresenter.this.view.showItems(insertAds(response.getItems()));
                    }
                }
            }

            @Override
            public void onError(int code, String message, AdFetchResponse data) {
                Logger2.d("NewsDetailPresenter", "NewsRelated.onApiFailure: " + code + ", " + message);
                loading = false;
                if (NewsRelatedPresenter.this.view != null) {
                    NewsRelatedPresenter.this.view.showItems(null);
                }
            }
        });
    }

    public void setAdSlot(AdSlot2 adSlot) {
        this.adSlot = adSlot;
    }

    public void setRequest(NewsDetailRequest request) {
        this.request = request;
        if (request != null && request.params != null) {
            relatedAdCodeId = request.params.mRelatedAdCodeId;
        }
    }

    /**
     * The fill failure always goes to AdManager2. The host's listener gets a map of the ad id and
     * the three layout values only when params, the listener and adSlot are all present.
     */
    public final void notifyAdFillFail(int firstPos, int followSep, int followPos) {
        AdManager2.getInstance().reportFillFail(adSlot, firstPos, followSep, followPos, remainingClicks);
        if (request != null && request.params != null && request.params.mAdListener != null && adSlot != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", adSlot.getAdId());
            map.put("ad_first_pos", firstPos);
            map.put("ad_follow_sep", followSep);
            map.put("ad_follow_pos", followPos);
            request.params.mAdListener.onDPAdFillFail(map);
        }
    }

    /**
     * Returns null for a null list, which showItems receives unchanged. Otherwise each placeholder
     * is added just before the item that reached its threshold.
     */
    public final List<Object> insertAds(List<FeedItem> items) {
        if (items == null) {
            return null;
        }

        int firstPos = AdSettings.getInstance().getFirstPosition();
        int followSep = AdSettings.getInstance().getFollowSep();
        int followPos = AdSettings.getInstance().getFollowPos();

        // Video feed items use the related-list positions instead of the general ones.
        if (request != null && request.feedItem != null && request.feedItem.isVideoItem()) {
            firstPos = AdSettings.getInstance().getRelatedFirstPosition();
            followSep = AdSettings.getInstance().getRelatedFollowSep();
            followPos = AdSettings.getInstance().getRelatedFollowPos();
        }

        List<Object> list = new ArrayList<>();
        // Counts placeholders added in this call only and is passed to shouldShowAd as the
        // sequence index.
        int sequenceId = 0;
        for (FeedItem item : items) {
            currentPage++;
            remainingClicks++;
            // With firstPos 3, followPos 5 and followSep 4, the first placeholder goes before item
            // 3, the second before item 7 (counter 4 after the reset), and later ones before every
            // third item.
            if (firstAdPending && currentPage >= firstPos) {
                firstAdPending = false;
                if (AdManager.getInstance().shouldShowAd(adSlot, sequenceId)) {
                    addPlaceholder(list);
                    sequenceId++;
                    remainingClicks++;
                } else {
                    notifyAdFillFail(firstPos, followSep, followPos);
                }
            } else if (!firstAdPending && secondAdPending && currentPage >= followPos - 1) {
                secondAdPending = false;
                if (AdManager.getInstance().shouldShowAd(adSlot, sequenceId)) {
                    addPlaceholder(list);
                    sequenceId++;
                    remainingClicks++;
                } else {
                    notifyAdFillFail(firstPos, followSep, followPos);
                }
            } else if (!firstAdPending && !secondAdPending && currentPage >= followSep - 1) {
                if (AdManager.getInstance().shouldShowAd(adSlot, sequenceId)) {
                    addPlaceholder(list);
                    sequenceId++;
                    remainingClicks++;
                } else {
                    notifyAdFillFail(firstPos, followSep, followPos);
                }
            }
            // Each feed item is kept, whether or not a placeholder was inserted before it.
            list.add(item);
        }
        return list;
    }
}
