/*
 * Drives a grid feed screen. requestFeed asks AdService for a page of FeedItem entries, and
 * convertItems mixes Placeholder entries into that page at configured positions. The result goes
 * to the attached GridDataCallback, and request summaries go to the listeners in
 * DPWidgetGridParams. When the first ad slot cannot be filled yet, a successful page is parked in
 * pendingRequest. It is released by message 1 on the main-looper handler, sent either by
 * feedListener when a matching AdEvent arrives or by a delayed timeout. The loading flag, slot
 * counters and pendingRequest are shared by these paths, and the counters carry over between pages
 * until a refresh resets them.
 */
package app.grid.card;

import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.dp.DPWidgetGridParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sdk.content.core.internal.ad.AdManager;
import app.builder.AdManager2;
import app.builder.AdSlot2;
import app.sdk.content.core.internal.ad.UseStartupConfig;
import app.ads.api.AdService;
import app.ads.api.ErrorMessages;
import app.ads.api.ResultCallback;
import app.sdk.content.core.internal.bus.BusEvent;
import app.sdk.content.core.internal.bus.BusListener;
import app.sdk.content.core.internal.bus.EventBus;
import app.sdk.content.core.internal.event.AdEvent;
import app.ad.model.FeedItem;
import app.ad.model.Placeholder;
import app.ui.presenter.BasePresenter;
import app.ui.presenter.MvpPresenter;
import app.options.OptionsBuilder;
import newsfeed.sdk.open.content.core.model.AdFetchResponse;
import app.config4.AdSettings;
import app.util.storage.Logger2;
import app.util.storage.MessageHandler;

public class GridPresenter extends BasePresenter<GridDataCallback> implements
        MessageHandler.ActivateCallback, MvpPresenter {
    public AdSlot2 adItem;
    public String adId;
    /**
     * Set while a request is outstanding or its result is parked; requestFeed returns early until
     * onError, the direct delivery branch or onActivate clears it.
     */
    public boolean loading = false;
    /**
     * These two flags stay true until convertItems has evaluated the first and the second ad slot;
     * a refresh response sets both back to true.
     */
    public boolean firstAdPending = true;
    public boolean secondAdPending = true;
    /**
     * Counts feed items since the last placeholder or the last refresh; the slot thresholds in
     * convertItems compare against it.
     */
    public int itemIndex = 0;
    /**
     * Starts at -1 and rises once per item and once per placeholder, so after each step it is the
     * number of entries produced so far minus one; a refresh does not reset it.
     */
    public int adIndex = -1;
    public DPWidgetGridParams gridParams;
    public String clickFeedback;
    /**
     * Routes message 1 to onActivate on the main thread.
     */
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    public boolean firstLoad = true;

    /**
     * A page held back while the first ad is awaited; null when nothing is parked.
     */
    public PendingRequest pendingRequest;

    @Override
    public void attachView(GridDataCallback view) {
        super.attachView(view);
        // Unregistered again in detachView, by feedListener itself, or by the direct delivery
        // branch in requestFeed.
        EventBus.getInstance().register(feedListener);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getInstance().unregister(feedListener);
        // Clearing all queued messages stops a parked page from being delivered after detach.
        handler.removeCallbacksAndMessages(null);
    }

    public void setAdItem(AdSlot2 adItem) {
        this.adItem = adItem;
        if (adItem != null) {
            this.adId = adItem.getAdId();
        }
    }

    // Releases the held grid result as soon as the ad for this slot has arrived.
    public BusListener feedListener = new BusListener() {
        @Override
        public void onEvent(BusEvent event) {
            if (event instanceof AdEvent) {
                AdEvent adEvent = (AdEvent) event;
                // Events for other ad ids are ignored, and a null adId never matches.
                if (adId != null && adId.equals(adEvent.getAdId())) {
                    // Dropping the delayed timeout before sending message 1 at once releases the
                    // parked page now instead of after the delay.
                    handler.removeMessages(1);
                    EventBus.getInstance().unregister(this);
                    handler.sendEmptyMessage(1);
                }
            }

        }
    };

    @Override
    public void onActivate(Message message) {
        if (message.what == 1) {
            // Removing further copies of message 1 means whichever of the ad event and the timeout
            // comes first does the release. The later one then only clears loading.
            handler.removeMessages(1);
            loading = false;
            if (view != null && pendingRequest != null) {
                Logger2.log("GridPresenter", "FeedApi.onApiSuccess: first ad come");
                // Items are converted at release time, so convertItems sees the slot state as it
                // is then; the page is delivered with code 0.
                view.onDataResult(0, pendingRequest.refresh, pendingRequest.hasMore, convertItems(pendingRequest.response.getItems()));
                pendingRequest = null;
            }
        }
    }

    /**
     * Holds a successful response with the flags it was requested with, until onActivate delivers
     * it; hasMore receives the loadMore argument.
     */
    public static class PendingRequest {

        public PendingRequest(boolean refresh, boolean hasMore, AdFetchResponse response) {
            this.refresh = refresh;
            this.hasMore = hasMore;
            this.response = response;
        }

        public AdFetchResponse response;
        public boolean refresh;
        public boolean hasMore;
    }

    /**
     * Only one request runs at a time: a call made while loading is true is dropped, not queued.
     */
    public final void requestFeed(final boolean refresh, boolean isPreload, final boolean loadMore) {
        if (loading) {
            return;
        }
        loading = true;
        if (gridParams != null && gridParams.mListener != null) {
            gridParams.mListener.onDPRequestStart(null);
            Logger2.log("GridPresenter", "onDPRequestStart");
        }
        // The summary is "open" before any success; after that, refresh=true gives "refresh" and
        // refresh=false gives "loadmore".
        String summary = "refresh";
        if (firstLoad) {
            summary = "open";
        } else if (!refresh) {
            summary = "loadmore";
        }

        AdService service = AdService.getInstance();
        ResultCallback<AdFetchResponse> callback = new ResultCallback<AdFetchResponse>() {
            @Override
            public void onSuccess(AdFetchResponse resp) {
                firstLoad = false;
                Logger2.log("GridPresenter", "grid response: " + (resp.getItems() == null ? 0 : resp.getItems().size()));

                // Restarting the counters makes placement begin from the top of the new page and
                // discards any page still parked.
                if (refresh) {
                    firstAdPending = true;
                    secondAdPending = true;
                    itemIndex = 0;
                    pendingRequest = null;
                }

                // Hold the result until the first ad arrives or the delay runs out.
                if (firstAdPending && !AdManager.getInstance().shouldShowAd(adItem, 0)) {
                    pendingRequest = new PendingRequest(refresh, loadMore, resp);
                    handler.sendEmptyMessageDelayed(1, UseStartupConfig.getInstance().getDelay() + 500L);
                } else {
                    // No waiting is needed here, so the listener is dropped and the page is
                    // delivered right away.
                    EventBus.getInstance().unregister(feedListener);
                    loading = false;

                    if (view != null) {
                        view.onDataResult(0, refresh, loadMore, convertItems(resp.getItems()));
                    }
                }

                // Listeners get the success summary immediately, even when the page itself is
                // parked.
                notifyRequestSuccess(resp);
            }

            @Override
            public void onError(int code, String message, AdFetchResponse data) {
                Logger2.log("GridPresenter", "grid error: " + code + ", " + message);
                loading = false;
                if (view != null) {
                    // A null item list together with the error code tells the view the request
                    // failed.
                    view.onDataResult(code, refresh, loadMore, null);
                }
                notifyRequestFail(code, message, data);
            }
        };
        OptionsBuilder options = OptionsBuilder.create();
        options.setSummary(summary);
        options.setName(gridParams.mScene);
        options.setPath(clickFeedback);
        // The mode is "1" for a preload and "0" otherwise.
        options.setMode(isPreload ? "1" : "0");
        service.sendEvent(callback, options, null);
    }

    public void openFeed(boolean isPreload) {
        requestFeed(true, isPreload, false);
    }

    /**
     * Passes refresh=false, so after the first success the counters carry on and the summary is
     * "loadmore".
     */
    public void refreshFeed(boolean loadMore) {
        requestFeed(false, false, loadMore);
    }

    /**
     * Reports the page to mListener. A null response, a null item list or an empty item list is
     * reported as failure code -3; otherwise one map per item goes to onDPRequestSuccess.
     */
    public final void notifyRequestSuccess(AdFetchResponse response) {
        if (gridParams != null && gridParams.mListener != null) {
            if (response == null) {
                gridParams.mListener.onDPRequestFail(-3, ErrorMessages.describe(-3), null);
                Logger2.log("GridPresenter", "onDPRequestFail: code = " + -3 + ", msg = " + ErrorMessages.describe(-3));
            } else {
                List<FeedItem> items = response.getItems();
                if (items == null || items.isEmpty()) {
                    gridParams.mListener.onDPRequestFail(-3, ErrorMessages.describe(-3), null);
                    Logger2.log("GridPresenter", "onDPRequestFail: code = " + -3 + ", msg = " + ErrorMessages.describe(-3));
                    return;
                }
                List<Map<String, Object>> list = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();

                // Each item gets its own map, because a fresh HashMap replaces the one just added;
                // every map repeats the response's request id.
                for (FeedItem item : items) {
                    map.put("req_id", response.getRequestId());
                    map.put("group_id", item.getPlayCount());
                    map.put("title", item.getThumbnail());
                    map.put("video_duration", item.getDisplayCount());
                    map.put("video_size", item.getDuration());
                    map.put("category", item.getCommentCount());
                    // Without media info the author_name key is left out of that item's map.
                    if (null != item.getMediaInfo()) {
                        map.put("author_name", item.getMediaInfo().getName());
                    }
                    map.put("content_type", item.getMediaKind());
                    map.put("is_stick", item.isLive());
                    map.put("cover_list", item.getComments());
                    list.add(map);
                    map = new HashMap<>();
                }
                gridParams.mListener.onDPRequestSuccess(list);
                for (int i = 0; i < list.size(); i++) {
                    Logger2.log("GridPresenter", "onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                }

            }
        }
    }

    /**
     * With a response, the failure also carries a map holding its request id; without one, the map
     * argument is null.
     */
    public final void notifyRequestFail(int code, String message, AdFetchResponse response) {
        if (gridParams != null && gridParams.mListener != null) {
            if (response == null) {
                gridParams.mListener.onDPRequestFail(code, message, null);
                Logger2.log("GridPresenter", "onDPRequestFail: code = " + code + ", msg = " + message);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("req_id", response.getRequestId());
                gridParams.mListener.onDPRequestFail(code, message, map);
                Logger2.log("GridPresenter", "onDPRequestFail: code = " + code + ", msg = " + message + ", map = " + map.toString());
            }

        }
    }

    public final void reportAdFillFail(int firstPos, int followPos, int secondPos) {
        // The AdManager2 report is always made; the listener map below needs both mAdListener and
        // adItem.
        AdManager2.getInstance().reportFillFail(adItem, firstPos, followPos, secondPos, adIndex);
        if (gridParams != null && gridParams.mAdListener != null && adItem != null) {
            Map<String, Object> fillFailMap = new HashMap<>();
            fillFailMap.put("ad_id", adItem.getAdId());
            fillFailMap.put("ad_first_pos", firstPos);
            // followPos is stored under "ad_follow_sep" and secondPos under "ad_follow_pos".
            fillFailMap.put("ad_follow_sep", followPos);
            fillFailMap.put("ad_follow_pos", secondPos);
            gridParams.mAdListener.onDPAdFillFail(fillFailMap);
        }
    }

    // Inserts ad placeholders at the first, the second and then every follow-up position.
    public final List<Object> convertItems(List<FeedItem> items) {
        if (items == null) {
            return null;
        }

        // Example trace with firstPos 3, secondPos 5, followPos 4 after a refresh, with every ad
        // shown. Items 1 and 2 pass, a placeholder goes before item 3 and resets the count. Item 3
        // is then not counted, so items 3 to 6 pass and a placeholder goes before item 7. The
        // follow slot (threshold 3) puts one before item 10.
        int firstPos = AdSettings.getInstance().getFirstPos();
        int followPos = AdSettings.getInstance().getFollowPos();
        int secondPos = AdSettings.getInstance().getSecondPos();
        // Card style 2 reads its own set of positions.
        if (gridParams != null && gridParams.mCardStyle == 2) {
            firstPos = AdSettings.getInstance().getFirstPosStyle2();
            followPos = AdSettings.getInstance().getFollowPosStyle2();
            secondPos = AdSettings.getInstance().getSecondPosStyle2();
        }
        List<Object> list = new ArrayList<>();
        int count = 0;

        for (FeedItem item : items) {
            itemIndex++;
            adIndex++;
            if (firstAdPending && itemIndex >= firstPos) {
                firstAdPending = false;
                // count is the number of placeholders already inserted in this call and is passed
                // to shouldShowAd.
                if (AdManager.getInstance().shouldShowAd(adItem, count)) {
                    appendAdPlaceholder(list);
                    count++;
                    adIndex++;
                } else {
                    // A failed first or second slot is not retried, because its flag is already
                    // cleared.
                    reportAdFillFail(firstPos, followPos, secondPos);
                }
            } else if (!firstAdPending && secondAdPending && itemIndex >= (secondPos - 1)) {
                secondAdPending = false;
                if (AdManager.getInstance().shouldShowAd(adItem, count)) {
                    appendAdPlaceholder(list);
                    count++;
                    adIndex++;
                } else {
                    reportAdFillFail(firstPos, followPos, secondPos);
                }
            } else if (!firstAdPending && !secondAdPending && itemIndex >= (followPos - 1)) {
                if (AdManager.getInstance().shouldShowAd(adItem, count)) {
                    appendAdPlaceholder(list);
                    count++;
                    adIndex++;
                } else {
                    // A failed follow slot leaves itemIndex at or above the threshold, so the next
                    // item tries again.
                    reportAdFillFail(firstPos, followPos, secondPos);
                }
            }
            // A placeholder is added before the item that reached the threshold.
            list.add(item);
        }
        return list;
    }

    public final void appendAdPlaceholder(List<Object> list) {
        // Resetting the count here means the item added right after the placeholder is not counted
        // toward the next slot.
        itemIndex = 0;
        Placeholder placeholder = new Placeholder();
        list.add(placeholder);
    }

    /**
     * Supplies the scene name, card style and listeners read by requests and placement, and the
     * path sent with each request.
     */
    public void bindParams(DPWidgetGridParams gridParams, String clickFeedback) {
        this.gridParams = gridParams;
        this.clickFeedback = clickFeedback;
    }
}
