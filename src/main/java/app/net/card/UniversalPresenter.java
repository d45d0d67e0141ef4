/*
 * Runs a feed request for a universal widget: requestFeed marks the presenter busy, signals the
 * start to params.mListener and asks AdService for items asynchronously. Visible items go into the
 * CardRequest adapter, which the factory callback then receives, and notifySuccess turns the
 * response into per-item maps for the listener. Errors go to the callback and to notifyFailure.
 * setParams and setAdapter must run before load, since the request reads params and the success
 * path fills the adapter.
 */
package app.net.card;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.api.AdService;
import app.ads.api.ErrorMessages;
import app.ads.api.ResultCallback;
import app.ad.model.FeedItem;
import app.options.OptionsBuilder;
import newsfeed.sdk.open.content.core.model.AdFetchResponse;
import app.util.storage.Logger2;

public class UniversalPresenter {

    /**
     * True from the start of requestFeed until one of the result branches clears it; while it is
     * true, further requests return at once without calling their callback.
     */
    public boolean loading = false;
    public CardRequest adapter;
    public DPWidgetUniversalParams params;

    public void load(IDPWidgetFactory.Callback callback) {
        requestFeed(true, callback);
    }

    /**
     * Copies the items whose isVisible is true into a new list, keeping their order; an empty
     * input gives an empty list.
     */
    public final List<FeedItem> filterVisible(List<FeedItem> rawList) {
        List<FeedItem> filtered = new ArrayList<>();
        for (FeedItem item : rawList) {
            if (item.isVisible()) filtered.add(item);
        }
        return filtered;
    }

    public void setAdapter(CardRequest adapter) {
        this.adapter = adapter;
    }

    // Responsible for calling back the business layer
    public final void notifySuccess(AdFetchResponse response) {
        // Without params or a listener nothing is reported; a null response, or a null or empty
        // item list, is reported as failure code -3.
        if (params != null && params.mListener != null) {
            if (response == null) {
                int code = -3;
                params.mListener.onDPRequestFail(code, ErrorMessages.describe(code), null);
                Logger2.debug("UniversalPresenter", "onDPRequestFail: code = " + code + ", msg = " + ErrorMessages.describe(code));
                return;
            }
            // Reads the response's full item list, not the visible subset given to the adapter, so
            // the listener may see items the card does not show.
            List<FeedItem> list = response.getItems();
            if (list != null && !list.isEmpty()) {
                List<Map<String, Object>> map = new ArrayList<>();
                Map<String, Object> info = new HashMap<>();
                // Builds one map per item, each carrying the shared request id; author_name is
                // present only when the item has media info.
                for (FeedItem item : list) {
                    info.put("req_id", response.getRequestId());
                    info.put("group_id", item.getPlayCount());
                    info.put("title", item.getThumbnail());
                    info.put("video_duration", item.getDisplayCount());
                    info.put("video_size", item.getDuration());
                    info.put("category", item.getCommentCount());
                    if (item.getMediaInfo() != null) {
                        info.put("author_name", item.getMediaInfo().getName());
                    }
                    info.put("content_type", item.getMediaKind());
                    info.put("is_stick", item.isLive());
                    info.put("cover_list", item.getComments());
                    map.add(info);
                    info = new HashMap<>();
                }

                params.mListener.onDPRequestSuccess(map);
                for (int i = 0; i < map.size(); i++) {
                    Logger2.debug("UniversalPresenter", "onDPRequestSuccess i = " + i + ", map = " + map.get(i).toString());
                }
            } else {
                int code = -3;
                params.mListener.onDPRequestFail(code, ErrorMessages.describe(code), null);
                Logger2.debug("UniversalPresenter", "onDPRequestFail: code = " + code + ", msg = " + ErrorMessages.describe(code));
            }
        }
    }

    // Responsible for calling back the business layer
    public final void notifyFailure(int code, String message, AdFetchResponse response) {
        // With a response, the listener gets a map holding only its req_id; without one, it gets
        // null.
        if (params != null && params.mListener != null) {
            if (response == null) {
                params.mListener.onDPRequestFail(code, message, null);
                Logger2.debug("UniversalPresenter", "onDPRequestFail: code = " + code + ", msg = " + message);
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("req_id", response.getRequestId());

            params.mListener.onDPRequestFail(code, message, map);
            Logger2.debug("UniversalPresenter", "onDPRequestFail: code = " + code + ", msg = " + message + ", map = " + map.toString());
        }
    }

    public void setParams(DPWidgetUniversalParams params) {
        this.params = params;
    }

    public final void requestFeed(boolean isRetry, IDPWidgetFactory.Callback callback) {
        // A null callback ends the call before loading is set, so no start event is sent.
        if (callback == null) {
            Logger2.debug("UniversalPresenter", "UniversalPresenter IDPWidgetFactory.Callback is null");
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        if (params != null && params.mListener != null) {
            params.mListener.onDPRequestStart(null);
            Logger2.debug("UniversalPresenter", "onDPRequestStart");
        }
        AdService service = AdService.getInstance();
        ResultCallback<AdFetchResponse> done = new ResultCallback<AdFetchResponse>() {
            @Override
            public void onSuccess(AdFetchResponse result) {
                // For example, five items with two visible pass two items to the adapter, while
                // zero visible ends in error -3 for the callback alone, with no listener event.
                List<FeedItem> visibleItems = filterVisible(result.getItems());
                Logger2.debug("UniversalPresenter", "universal interface response: " + visibleItems.size());
                if (visibleItems.size() == 0) {
                    loading = false;
                    if (callback != null) {
                        callback.onError(-3, ErrorMessages.describe(-3));
                    }
                    return;
                }
                // The flag is cleared before the callbacks run, so a callback may start the next
                // request.
                loading = false;
                adapter.setItems(visibleItems);
                if (callback != null) {
                    callback.onSuccess(adapter);
                }

                notifySuccess(result);
            }

            @Override
            public void onError(int errorCode, String errorMsg, AdFetchResponse response) {
                Logger2.debug("UniversalPresenter", "universal interface error: " + errorCode + ", " + errorMsg);
                loading = false;
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }

                // Forwards the error code and message unchanged, plus the request id when the
                // service supplied a response.
                notifyFailure(errorCode, errorMsg, response);
            }
        };
        // The request names the open_sv_daoliu_card path and takes its name from params.mScene and
        // its count from the level of params.mArticleLevel.
        OptionsBuilder options = OptionsBuilder.create();
        options.setPath("open_sv_daoliu_card");
        options.setTitle("video_universal_interface");
        options.setName(this.params.mScene);
        options.setCount(this.params.mArticleLevel.getLevel());
        service.sendEventAsync(done, options, null);
    }
}
