/*
 * Shows one news article in a detail screen. The article loads in one WebView and its comment page
 * in a second, both inside a vertical scroller, with two ad containers, a related-news view, a
 * search-word grid and a bottom bar of like, favor and share buttons. onCreate builds the tracker,
 * reports entry, registers the ad-event listener, requests three ad slots and reads the feature
 * flags. onViewCreated then binds views, arranges the buttons, sets up both WebViews with their JS
 * bridges, loads both URLs and shows any ads already cached; later AdLoadedEvents fill the
 * containers that were still empty. Page callbacks and bridge calls post delayed relayouts of the
 * scroller through the main-thread handler. Read time grows across resume and pause and read
 * percent grows with scrolling; both are reported in onDestroy, which also releases the bridges,
 * WebViews and ads.
 */
package app.dp.news.related;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.act.DPSearchActivity;
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsRelatedView;
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsStatusView;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;
import com.bytedance.sdk.dp.core.view.scroll.DPScrollerLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ad.model.FeedItem;
import app.adapter.BaseCardAdapter;
import app.ads.widget.DrawCommentFragment;
import app.ads.widget.DrawCommentFragment2;
import app.builder.AdData;
import app.builder.AdManager;
import app.builder.AdSlot2;
import app.builder.AdViewUtils;
import app.bus.AdDataCallback;
import app.bus.AdEvent;
import app.bus.EventBus;
import app.config4.AdSettings;
import app.data.NewsItemData;
import app.dp.view.SimpleClickListener;
import app.dp.view.like.AnimationHelper;
import app.dp.view.like.GestureHandler;
import app.dp.view.like.TouchCallback;
import app.dp.web.PageLoadMonitor;
import app.dp.web.WebViewCleaner;
import app.dp.web.WebViewSettings;
import app.util.storage.AppContext;
import app.solvevik.core.DpLuckHelper;
import app.event.AdLoadedEvent;
import app.event.FavorEvent;
import app.event.LikeEvent;
import app.event.RefreshEvent;
import app.holder.CardViewHolder;
import app.jsbridge.JsBridge;
import app.jsbridge.JsBridgeListener;
import app.jsbridge.JsMessage;
import app.jsbridge.JsResponse;
import app.log.EventBuilder;
import app.share.ShareDialog;
import app.ui.presenter.BaseDPElement;
import app.ui.presenter.BasePresenter;
import app.ui.presenter.BasePresenterElement;
import app.util.storage.ClipboardUtils;
import app.util.storage.DimenUtils;
import app.util.storage.FileUtils;
import app.util.storage.JsonHelper;
import app.util.storage.LikeCache;
import app.util.storage.Logger2;
import app.util.storage.MessageHandler;
import app.util.storage.NetworkUtils;
import app.util.storage.ToastUtils;
import app.util.storage.WebViewUtils;
import app.web.DpWebChromeClient;
import app.web.DpWebViewClient;
import app.web.WebEventListener;
import app.widget.SpaceItemDecoration;
import ext.widget.layout.SpanLayoutManager;

import org.json.JSONObject;

/**
 * 图文详情页
 */
public class NewsDetailTextFragment extends BasePresenterElement
        implements NewsListCallback, MessageHandler.ActivateCallback {

    /**
     * 图文原页面容器
     */
    public DPScrollerLayout scrollerLayout;
    /**
     * Clicking the title copies the news URL to the clipboard (see onViewCreated).
     */
    public TextView titleText;
    public TextView sourceText;
    /**
     * Holds the first ad's view. Its measured height is part of the fold height computed for the
     * article page in getArticleFoldHeight.
     */
    public FrameLayout adContainerFirst;
    public AdSlot2 firstAdSlot;
    public FrameLayout adContainerSecond;
    /**
     * Set once an ad has been put into its container. After that, loadFirstAd and setupCommentView
     * return early, and when both flags are true the ad listener unregisters itself.
     */
    public boolean firstAdShown = false;
    public boolean secondAdShown = false;
    /**
     * Hidden in onViewCreated. appendItems shows it, together with relatedRecycler, only when it
     * receives a non-empty list.
     */
    public TextView searchTitle;
    public RecyclerView relatedRecycler;
    public RelatedAdapter relatedAdapter;
    /**
     * 请求
     */
    public DetailRequest request;

    /**
     * 图文原页面
     */
    public DPWebView newsWebView;
    /**
     * Compared with the code id of each AdLoadedEvent to decide which container to fill.
     */
    public String firstAdCodeId;
    /**
     * Replies to the article page's bridge calls are sent through this bridge. It is released in
     * onDestroy.
     */
    public JsBridge newsJsBridge;
    /**
     * 评论页面
     */
    public DPNewsStatusView webCommentError;
    public DPWebView commentWebView;
    /**
     * Gets 44dp of bottom padding when the bottom bar becomes visible, so the comment content is
     * not hidden under the bar.
     */
    public FrameLayout commentScrollLayout;

    /**
     * 相关阅读
     */
    public DPNewsRelatedView relatedView;
    /**
     * Compared with AdLoadedEvent code ids; a match fills the second ad container.
     */
    public String secondAdCodeId;
    public AdSlot2 secondAdSlot;
    /**
     * Given to the presenter in buildPresenter and to the related view through its ListParams.
     */
    public AdSlot2 relatedAdSlot;
    public JsBridge commentJsBridge;

    /**
     * 页面状态
     */
    public DPNewsStatusView statusView;
    /**
     * The action buttons, or EmptyActionView placeholders, are appended here in the order chosen
     * by layoutActions. Each takes an equal weighted share of the width.
     */
    public LinearLayout bottomLayout;
    public View bottomDivider;
    public ActionButton likeAction;
    public ActionButton actionFavor;
    public ActionButton shareAction;
    public ShareDialog shareDialog;
    /**
     * Created lazily in setupLike. The like touch callback ignores touches while it is null.
     */
    public GestureHandler gestureHandler;
    /**
     * Read from AdSettings in onCreate, so they are set before onViewCreated calls layoutActions
     * and before showBottomBar checks them.
     */
    public boolean likeEnabled;
    public boolean favorEnabled;
    public boolean shareEnabled;
    /**
     * Both are read from the same height dimension in setupLike, so the like icon is square.
     */
    public int likeWidth;
    public int likeHeight;

    /**
     * elapsedRealtime at onCreate. setupComment reports the time since then as the page load
     * duration.
     */
    public long createTime; // 进入时间
    public DetailTracker tracker;
    /**
     * Wall-clock milliseconds spent visible, summed in onPause, onResume and onDestroy. onDestroy
     * passes it to tracker.isStayEnabled.
     */
    public long totalReadTime = 0; // 阅读时长
    /**
     * Start of the current visible interval. Zero means no interval is being counted.
     */
    public long resumeTime = 0; // 恢复时间点
    /**
     * Page-reported content height from syncTotalHeight, before scaling. updateReadPercent
     * multiplies it by the WebView scale and uses the larger of this and the WebView's own content
     * height.
     */
    public int newsContentHeight = 0; // 图文内容高度
    /**
     * Largest visible part of the news WebView seen so far. Its bottom drives the read percent
     * while the outer scroller has not reached the WebView's top.
     */
    public Rect visibleRect = new Rect(); // 图文可见高度
    /**
     * Highest read percent reached. It only ever increases, and on each increase it is clamped to
     * 0..100.
     */
    public int readPercent = 0;
    /**
     * Set by the news page's main-URL error and cleared by the retry button. While it is true,
     * finish and progress callbacks do not touch the status view or the bottom bar.
     */
    public boolean newsError = false; // 图文 loading 是否错误了
    public boolean commentError = false; // 评论 loading 是否错误了
    /**
     * Set when the related view asks to finish. onDestroy then skips the onDPNewsDetailExitOnce
     * callback.
     */
    public boolean finishedByRelated = false; // 是否通过相关的结束
    /**
     * Main-looper handler that runs the delayed relayouts and the delayed extra-data load. Its
     * pending posts are dropped in onDestroyView and onDestroy so none run after teardown.
     */
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    /**
     * Makes setupComment report only once per fragment, even if several RefreshEvents arrive.
     */
    public boolean commentBound = false;
    /**
     * Kept after the first lookup so that later calls, such as from the retry buttons, reuse the
     * same ad object instead of fetching another one. Released in onDestroy.
     */
    public AdData firstAdData;
    public AdData secondAdData;
    public int shareWidth;
    public int shareHeight;
    public int favorWidth;
    public int favorHeight;
    /**
     * 点赞按钮的单击、双击手势操作
     */
    public TouchCallback touchCallback = new TouchCallback() {
        @Override
        public boolean onTouchEvent(View view, MotionEvent event) {
            if (gestureHandler != null) {
                // Only the item's own flag is passed here. LikeCache is not consulted, unlike
                // onSingleClick.
                boolean isLike = request.feedItem != null && request.feedItem.isLiked();
                return gestureHandler.onTouchEvent(view, isLike, event);
            }
            return false;
        }

        @Override
        public void onSingleClick(View view) {
            if (request.feedItem == null) {
                return;
            }
            // The value from getPlayCount is used as the group id for the cache, the event and the
            // report, matching the key used in setupLike.
            long groupId = request.feedItem.getPlayCount();
            // Counts as liked if either the item or LikeCache says so. A like stored in the cache
            // by another screen therefore shows as liked here and is undone by this click.
            boolean curLike = request.feedItem.isLiked() || LikeCache.getInstance().isLike(groupId);
            if (curLike) {
                // 取消点赞
                setupActionButton(likeAction, R.drawable.ttdp_news_unlike, R.string.ttdp_news_like_text, likeWidth, likeHeight);
                request.feedItem.setLikedState(false);
                LikeCache.getInstance().removeLike(groupId);
            } else {
                // 点赞
                setupActionButton(likeAction, R.drawable.ttdp_news_like, R.string.ttdp_news_has_like_text, likeWidth, likeHeight);
                request.feedItem.setLikedState(true);
                LikeCache.getInstance().setLike(groupId);
            }
            // 事件派发
            LikeEvent event = new LikeEvent();
            event.setGroupId(groupId);
            event.setLiked(!curLike);
            event.send();

            // The host callback fires only when the tracker allows like reports, a listener exists
            // and likes are enabled. The local toggle and the LikeEvent above happen regardless.
            if (tracker != null && tracker.isLikeEnabled() && request != null
                    && request.params != null && request.params.mListener != null && likeEnabled) {
                Map<String, Object> extra = new HashMap<>();
                extra.put("group_id", request.feedItem.getPlayCount());
                extra.put("title", request.feedItem.getThumbnail());
                extra.put("content_type", request.feedItem.getMediaKind());
                extra.put("video_duration", request.feedItem.getDisplayCount());
                extra.put("video_size", request.feedItem.getDuration());
                extra.put("category", request.feedItem.getCommentCount());
                if (request.feedItem.getMediaInfo() != null) {
                    extra.put("author_name", request.feedItem.getMediaInfo().getAuthorName());
                }
                extra.put("is_stick", request.feedItem.isLive());
                extra.put("cover_list", request.feedItem.getComments());
                // Read after setLikedState, so it reports the state after the toggle.
                extra.put("is_like", request.feedItem.isLiked());
                request.params.mListener.onDPNewsLike(extra, new NewsItemData(request.feedItem, request.category));
            }
        }
    };
    /**
     * 留言回调事件
     */
    public JsBridgeListener detailJsListener = new JsBridgeListener() {
        @Override
        public void onCall(String method, JsMessage msg) {
            if ("jumpToPage".equals(method)) {
                String pageName = JsonHelper.getString(msg.data, "pageName");
                if ("replyDetail".equals(pageName)) {
                    String url = JsonHelper.getString(msg.data, "url");
                    JSONObject pageMeta = JsonHelper.getObject(msg.data, "pageMeta");
                    // replyCount comes from the nested pageMeta object and is passed with the
                    // reply url to the comment panel.
                    int replyCount = JsonHelper.getInt(pageMeta, "replyCount");
                    // 弹出留言框
                    DrawCommentFragment fragment = DrawCommentFragment.newInstance(getHost(),
                            request.feedItem, request.category, url, replyCount);
                    fragment.setEnterFrom(request.getEnterFrom());
                    fragment.setClickable(true);
                    // The attach and detach callbacks keep commentFragment pointing at the open
                    // panel, so canBackPress can close it. They call the activity's oooOo with
                    // false on attach and true on detach.
                    fragment.setCallback(new DrawCommentFragment2.Callback() {
                        @Override
                        public void onDetached(BaseDPElement element) {
                            if (element instanceof DrawCommentFragment && commentFragment != null) {
                                commentFragment = null;
                            }
                            if (getActivity() instanceof DPNewsDetailActivity) {
                                DPNewsDetailActivity activity = (DPNewsDetailActivity) getActivity();
                                activity.oooOo(true);
                            }
                        }

                        @Override
                        public void onAttached(BaseDPElement element) {
                            if (element instanceof DrawCommentFragment) {
                                commentFragment = (DrawCommentFragment) element;
                            }
                            if (getActivity() instanceof DPNewsDetailActivity) {
                                DPNewsDetailActivity activity = (DPNewsDetailActivity) getActivity();
                                activity.oooOo(false);
                            }
                        }
                    });
                    // The panel is shown inside the detail container of this layout.
                    fragment.show(getHostActivityOf(), getFragmentManagerOf(), R.id.ttdp_detail_text_container);
                }
            } else if ("refreshWebviewHeight".equals(method)) {
                // 刷新列表
                refreshListDelayed(50);
            }
        }

        @Override
        public void onCallback(String method, JsMessage msg) {
        }
    };
    public DrawCommentFragment commentFragment;
    /**
     * 图文原页面事件
     */
    public JsBridgeListener newsJsListener = new JsBridgeListener() {
        @Override
        public void onCall(String method, JsMessage msg) {
            if ("getArticleFoldHeight".equals(method)) {
                if (msg != null && msg.isSuccess()) {
                    // 两屏高度减去状态栏、固定区域和两个广告位的高度
                    int screenHeight = DimenUtils.getScreenHeight(getContext()) * 2;
                    int tabHeight = DimenUtils.getStatusBarHeight(getContext());
                    int bottomHeight = DimenUtils.dp2px(48);
                    int progressHeight = DimenUtils.dp2px(85);
                    int defaultHeight = DimenUtils.dp2px(200); // 默认广告高度
                    // An ad container counts at its measured height only if that exceeds 30dp;
                    // otherwise 200dp is assumed, because the ad may not have loaded when the page
                    // asks.
                    int firstHeight = screenHeight - tabHeight - bottomHeight - progressHeight - (adContainerFirst.getMeasuredHeight() > DimenUtils.dp2px(30) ? adContainerFirst.getMeasuredHeight() : defaultHeight) - (adContainerSecond.getMeasuredHeight() > DimenUtils.dp2px(30) ? adContainerSecond.getMeasuredHeight() : defaultHeight);
                    // Seeds visibleRect from the first layout, so read percent has a value before
                    // any scroll happens.
                    newsWebView.getLocalVisibleRect(visibleRect);
                    refreshListDelayed(50);
                    // 发送消息给 H5
                    JsResponse response = JsResponse.create();
                    response.setCallbackId(msg.callbackId);
                    // The page receives the height in dp, not pixels.
                    response.put("height", DimenUtils.px2dp(firstHeight));
                    response.send(newsJsBridge);
                }
                // The loading-over notice goes to the luck listener whenever this call arrives,
                // even if the message was not a success.
                if (DpLuckHelper.luckListener != null) {
                    // 图文详情渲染完毕
                    Map<String, Object> extra = new HashMap<>();
                    extra.put("group_id", request.feedItem.getPlayCount());
                    extra.put("category_name", request.category);
                    extra.put("enter_from", tracker.getEnterFrom());
                    DpLuckHelper.luckListener.onDPNewsDetailLoadingOver(extra);
                }
            } else if ("syncTotalHeight".endsWith(method)) {
                // 同步图文内容高度
                try {
                    // Missing totalHeight gives 0. A thrown error leaves the previous value in
                    // place.
                    newsContentHeight = JsonHelper.getIntValue(msg.data, "totalHeight", 0);
                } catch (Throwable ignored) {
                }
            } else if ("trackEvent".equals(method) && msg.data != null) {
                // An empty event name sends nothing. click_detail also schedules a relayout.
                String event = JsonHelper.getString(msg.data, "event");
                if ("click_detail".equals(event)) {
                    // 刷新列表数据
                    refreshList();
                }
                if (!TextUtils.isEmpty(event)) {
                    JSONObject params = JsonHelper.getObject(msg.data, "params");
                    Map<String, Object> map = new HashMap<>();
                    if (request.params != null) {
                        map.put("end_type", request.params.mIsOutside ? "outside" : "inside");
                    }
                    // Every key from the page's params object is copied into the event on top of
                    // end_type. The click_detail fields added below then overwrite any keys with
                    // the same names.
                    EventBuilder builder = EventBuilder.create(request.category, event, request.getEnterFrom(), map);
                    if (params != null && params.length() > 0) {
                        Iterator<String> keys = params.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            builder.put(key, JsonHelper.getValue(params, key));
                        }
                    }
                    // click_detail gets the group and item ids, source, enter_from and category.
                    // from_gid is added only when the request enables it.
                    if ("click_detail".equals(event)) {
                        builder.putLong("group_id", request.feedItem.getPlayCount());
                        builder.putLong("item_id", request.feedItem.getViewCount());
                        builder.putValue("group_source", request.feedItem.getDetail());
                        builder.putString("enter_from", tracker.getEnterFrom());
                        if (!TextUtils.isEmpty(request.category)) {
                            builder.putString("category_name", request.category);
                        }
                        if (request.fromGidEnabled) {
                            builder.putLong("from_gid", request.fromGid);
                        }
                    }
                    if ("feed_detail_load".equals(event)) {
                        builder.putString("category_name", request.category);
                    }
                    builder.send();
                }
            } else if ("getDynamicConfig".equals(method)) {
                try {
                    // Answers with a theme object whose expandBtn holds the background and font
                    // colors from AdSettings, tied to the page's callback id. Any error drops the
                    // reply.
                    JSONObject expandBtn = JsonHelper.newObject();
                    JsonHelper.put(expandBtn, "bgColor", AdSettings.getInstance().getBgColor());
                    JsonHelper.put(expandBtn, "fontColor", AdSettings.getInstance().getFontColor());
                    JSONObject theme = JsonHelper.newObject();
                    JsonHelper.put(theme, "expandBtn", expandBtn);
                    JsResponse response = JsResponse.create();
                    response.setCallbackId(msg.callbackId);
                    response.put("theme", theme);
                    response.send(newsJsBridge);
                } catch (Throwable ex) {

                }
            } else if ("docIsReady".equals(method)) {
                // Makes the same oO00OO0O call on the comment status view that the comment page's
                // finish handler makes, unless the comment page has failed.
                if (!commentError && webCommentError != null) {
                    webCommentError.oO00OO0O();
                }
            }
        }

        @Override
        public void onCallback(String method, JsMessage msg) {
        }
    };
    /**
     * 广告加载事件
     */
    public AdDataCallback adEventListener = new AdDataCallback() {
        @Override
        public void onEvent(AdEvent ad) {
            if (ad instanceof AdLoadedEvent) {
                AdLoadedEvent loaded = (AdLoadedEvent) ad;
                // If both slots share one code id, only the first container is filled by that
                // event.
                if (firstAdCodeId != null && firstAdCodeId.equals(loaded.getCodeId())) {
                    loadFirstAd();
                } else if (secondAdCodeId != null && secondAdCodeId.equals(loaded.getCodeId())) {
                    setupCommentView();
                }
                // Unregisters once both ads are shown. onDestroy unregisters again in case that
                // never happened.
                if (firstAdShown & secondAdShown) {
                    EventBus.getInstance().unregister(this);
                }
            } else if (ad instanceof RefreshEvent) {
                setupComment();
            }
        }
    };
    /**
     * 图文页面 web 事件
     */
    public WebEventListener newsWebListener = new WebEventListener() {
        @Override
        public void onError(String url, int errCode, String desc) {
            super.onError(url, errCode, desc);
            Logger2.log("DPNewsDetailTextFrag", "news load error: " + errCode + ", " + desc);
            // Errors from other URLs, such as sub-resources, are ignored. Only a failure of the
            // news URL itself shows the error state.
            if (url != null && url.equals(request.getNewsUrl())) {
                newsError = true;
                if (statusView != null) {
                    // Same status-view call the comment listener makes on its own error.
                    statusView.oo0o0oOO();
                }
                refreshListDelayed(30);
            }
        }

        @Override
        public void onFinish(String url) {
            super.onFinish(url);
            // Hides the status view and shows the bottom bar unless the page had failed. The
            // relayout and the host's load callback still run after a failure.
            if (!newsError && statusView != null) {
                statusView.oO00OO0O();
                showBottomBar();
            }
            refreshListDelayed(30);
            if (request.params != null && request.params.mListener != null) {
                request.params.mListener.onDPNewsDetailLoad();
            }
        }

        @Override
        public void onProgress(int progress) {
            super.onProgress(progress);
            // Above 90 percent the page counts as loaded early. Each later progress step repeats
            // this, posting another relayout each time.
            if (progress > 90 && !newsError && statusView != null) {
                statusView.oO00OO0O();
                showBottomBar();
                refreshListDelayed(30);
            }
        }

    };
    /**
     * 评论页面 web 事件
     */
    public WebEventListener commentWebListener = new WebEventListener() {
        @Override
        public void onError(String url, int errCode, String desc) {
            super.onError(url, errCode, desc);
            Logger2.log("DPNewsDetailTextFrag", "comment load error: " + errCode + ", " + desc);
            // Only a failure of the comment URL itself sets commentError; other failing URLs are
            // ignored.
            if (url != null && url.equals(request.getCommentUrl())) {
                commentError = true;
                if (webCommentError != null) {
                    webCommentError.oo0o0oOO();
                }
                refreshListDelayed(30);
            }
        }

        @Override
        public void onFinish(String url) {
            super.onFinish(url);
            if (!commentError && webCommentError != null) {
                webCommentError.oO00OO0O();
            }
            refreshListDelayed(30);
        }

        @Override
        public void onProgress(int progress) {
            super.onProgress(progress);
            if (progress > 90 && !commentError && webCommentError != null) {
                webCommentError.oO00OO0O();
                refreshListDelayed(30);
            }
        }
    };

    /**
     * The request must carry a feedItem: isLive, onCreate and many callbacks read request.feedItem
     * without a null check.
     */
    public NewsDetailTextFragment(DetailRequest request) {
        this.request = request;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isLive()) {
            // 请求接口
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((NewsRelatedPresenter) presenter).loadExtraData();
                }
            }, 100);
        }
    }

    /**
     * Loads the slot through AdManager and then prefetches it. AdManager stores the result and
     * announces it with an AdLoadedEvent, which adEventListener handles.
     */
    public final void requestAd(AdSlot2 ads, IDPAdListener mAdListener) {
        AdManager.getInstance().loadAd(2, ads, mAdListener);
        AdManager.getInstance().prefetch(ads, 0);
    }

    /**
     * Builds and requests the first, second and related slots in that order. Without params
     * nothing is requested and the slots stay null.
     */
    public final void initAdSlots() {
        if (request != null && request.params != null) {
            DPWidgetNewsParams params = request.params;
            IDPAdListener mAdListener = params.mAdListener;
            // 第一个广告位
            firstAdCodeId = params.mNewsFirstAdCodeId;
            firstAdSlot = buildAdSlot(firstAdCodeId);
            requestAd(firstAdSlot, mAdListener);
            // 第二个广告位
            secondAdCodeId = params.mNewsSecondAdCodeId;
            secondAdSlot = buildAdSlot(secondAdCodeId);
            requestAd(secondAdSlot, mAdListener);
            // 相关推荐广告位
            relatedAdSlot = buildAdSlot(params.mRelatedAdCodeId);
            requestAd(relatedAdSlot, mAdListener);
        }
    }

    @Override
    public void showItems(List items) {
        if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            relatedView.OooOOOo(items);
            refreshListDelayed(50);
        }
    }

    @Override
    public void appendItems(List items) {
        if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            if (items != null && !items.isEmpty()) {
                relatedRecycler.setVisibility(View.VISIBLE);
                searchTitle.setVisibility(View.VISIBLE);
                relatedAdapter.appendItems(items);
            }
            refreshListDelayed(50);
        }
    }

    @Override
    public boolean canBackPress() {
        if (commentFragment != null) {
            commentFragment.dismissComment();
            return false;
        }
        return true;
    }

    /**
     * 上报页面加载
     */
    public final void setupComment() {
        if (commentBound) {
            return;
        }
        commentBound = true;
        if (AdSettings.getInstance().isCommentEnabled()) {
            PageLoadMonitor monitor = PageLoadMonitor.getInstance();
            PageLoadMonitor.Record record = PageLoadMonitor.newRecord(request.getEnterFrom(), request.getSource());
            record.setPageState(WebViewUtils.getPageState(newsWebView));
            record.setBgColor(AppContext.getContext().getResources().getColor(R.color.ttdp_white_color));
            record.setFeed(request.feedItem);
            record.setCategory(request.category);
            record.setDuration(SystemClock.elapsedRealtime() - createTime);
            monitor.report(record);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 计算滚动阅读进度
        updateReadPercent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Shown only if at least one action is enabled. Repeated calls from several progress updates
     * just set the same state again.
     */
    public final void showBottomBar() {
        if (likeEnabled || favorEnabled || shareEnabled) {
            bottomLayout.setVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);
            commentScrollLayout.setPadding(0, 0, 0, DimenUtils.dp2px(44));
        }
    }

    /**
     * Adds the share button, or a blank placeholder when sharing is disabled, so the bar keeps its
     * slot count.
     */
    public final void setupShare() {
        if (shareEnabled) {
            // 分享支持
            shareWidth = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_share_img_width);
            shareHeight = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_share_img_height);
            setupActionButton(shareAction, R.drawable.ttdp_news_share, R.string.ttdp_news_share_text, shareWidth, shareHeight);
            addBottomView(shareAction);

            shareAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is created once and reused. Its listener is replaced on every
                    // click.
                    if (shareDialog == null) {
                        shareDialog = ShareDialog.create(getActivity());
                    }
                    shareDialog.setListener(new ShareDialog.Listener() {
                        @Override
                        public void onItemClick(String item) {
                            switch (item) {
                                case "privacy_setting":
                                    // The privacy_setting item calls
                                    // DPPrivacySettingActivity.oooOo().
                                    DPPrivacySettingActivity.oooOo();
                                    break;
                                case "copy_link":
                                    try {
                                        // copy_link does nothing without a feed item or share URL.
                                        // Clipboard or toast errors are swallowed.
                                        if (request.feedItem == null) {
                                            return;
                                        }
                                        String shareUrl = request.feedItem.getShareUrl();
                                        if (TextUtils.isEmpty(shareUrl)) {
                                            return;
                                        }
                                        ClipboardUtils.copy(AppContext.getContext(), shareUrl);
                                        Context context = AppContext.getContext();
                                        ToastUtils.show(getActivity(), context.getResources().getString(R.string.ttdp_str_copy_success));
                                    } catch (Throwable ignored) {
                                    }
                                    break;
                            }
                        }
                    });
                    shareDialog.setEnableDislike(false);
                    // Report is offered only when there is a feed item. Dislike and feedback are
                    // turned off.
                    shareDialog.setEnableReport(request.feedItem != null);
                    shareDialog.setEnableFeedback(false);
                    shareDialog.show();
                }
            });
        } else {
            addBottomView(new EmptyActionView(getContext()));
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Gives the presenter the request and the related ad slot, and starts its data load at once
     * unless the item is live.
     */
    public NewsRelatedPresenter buildPresenter() {
        NewsRelatedPresenter tp = new NewsRelatedPresenter();
        tp.attachRequest(request);
        tp.setNewsConfig(relatedAdSlot);
        if (!isLive()) {
            tp.loadData();
        }
        return tp;
    }

    /**
     * Video items use the feed item's getPlayCount value. All other cases, including a null feed
     * item, use request.groupId.
     */
    public final long getGroupId() {
        FeedItem feedItem = request.feedItem;
        if (feedItem != null && feedItem.isVideoItem()) {
            return request.feedItem.getPlayCount();
        }
        return request.groupId;
    }

    /**
     * 广告逻辑
     */
    public final void loadFirstAd() {
        if (isLive()) {
            return;
        }
        if (firstAdShown) {
            return;
        }
        AdData adData = firstAdData;
        if (adData == null) {
            adData = AdManager.getInstance().getAdData(firstAdSlot);
            if (adData == null) {
                return;
            }
            firstAdData = adData;
        }
        // Set before show, so an error that hides the container cannot lead to a second fill.
        firstAdShown = true;
        View adView = adData.getView();
        if (adView != null) {
            adContainerFirst.removeAllViews();
            adContainerFirst.addView(adView);
            AdViewUtils.detachSelf(adContainerFirst);
        }
        // A show error hides the whole container, so no empty ad space is left in the article.
        adData.show(getActivity(), new AdData.Callback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onError(int errorCode, String message) {
                adContainerFirst.setVisibility(View.GONE);
            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * Width 0 with weight 1 splits the bar evenly; with three entries each gets a third. Height
     * comes from the like-layout dimension.
     */
    public final void addBottomView(FrameLayout layout) {
        if (layout == null) {
            return;
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_like_layout_height));
        lp.weight = 1;
        layout.setLayoutParams(lp);
        bottomLayout.addView(layout);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (resumeTime > 0) {
            totalReadTime += (System.currentTimeMillis() - resumeTime);
            resumeTime = 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        createTime = SystemClock.elapsedRealtime(); // 计时
        // If building the tracker throws, tracker stays null and every report guarded by a tracker
        // check is skipped for this fragment.
        try {
            tracker = new DetailTracker(request.category, request.feedItem,
                    request.fromGidEnabled, request.fromGid, request.getFromPage(),
                    request.getEnterFrom(), getGroupId(), request.getSource());
        } catch (Throwable ignored) {
            Logger2.log("DPNewsDetailTextFrag", "detail log error: category or feed");
        }
        // The entry report goes to both the host listener and the luck listener when each is set.
        if (tracker != null && tracker.isEnabled()) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", request.feedItem.getPlayCount());
            map.put("category_name", request.category);
            map.put("enter_from", tracker.getEnterFrom());
            map.put("is_stick", request.feedItem.isLive());
            map.put("is_stick_protect", request.feedItem.isPinProtected());
            map.put("title", request.feedItem.getThumbnail());
            map.put("content_type", request.feedItem.getMediaKind());
            map.put("video_duration", request.feedItem.getDisplayCount());
            map.put("video_size", request.feedItem.getDuration());
            map.put("category", request.feedItem.getCommentCount());
            if (request.feedItem.getMediaInfo() != null) {
                map.put("author_name", request.feedItem.getMediaInfo().getAuthorName());
            }
            map.put("is_stick", request.feedItem.isLive());
            map.put("cover_list", request.feedItem.getComments());
            if (request != null && request.params != null && request.params.mListener != null) {
                request.params.mListener.onDPNewsDetailEnter(map);
            }
            if (DpLuckHelper.luckListener != null) {
                DpLuckHelper.luckListener.onDPNewsDetailEnter(map);
            }
        }
        // 注册事件
        EventBus.getInstance().register(adEventListener);
        // 请求广告
        initAdSlots();
        // 点赞分享配置初始化
        likeEnabled = AdSettings.getInstance().isLikeEnabled();
        // These flags must be set here; layoutActions and showBottomBar read them after the view
        // is created.
        favorEnabled = AdSettings.getInstance().isFavorEnabled();
        shareEnabled = AdSettings.getInstance().isShareEnabled();
    }

    /**
     * Adds the like button with its current state, or a placeholder when likes are disabled.
     */
    public final void setupLike() {
        if (likeEnabled) {
            if (gestureHandler == null) {
                gestureHandler = AnimationHelper.create(getActivity());
            }
            // 点赞
            likeWidth = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_like_img_height);
            likeHeight = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_like_img_height);
            // Starts as liked if either the item or LikeCache marks it, the same rule the click
            // handler uses.
            if (request.feedItem != null && (request.feedItem.isLiked() || LikeCache.getInstance().isLike(request.feedItem.getPlayCount()))) {
                setupActionButton(likeAction, R.drawable.ttdp_news_like, R.string.ttdp_news_has_like_text, likeWidth, likeHeight);
            } else {
                setupActionButton(likeAction, R.drawable.ttdp_news_unlike, R.string.ttdp_news_like_text, likeWidth, likeHeight);
            }
            addBottomView(likeAction);
            // A touch listener rather than a click listener, so the gesture handler sees raw
            // events before touchCallback decides on a single click.
            likeAction.setOnTouchListener(touchCallback);
        } else {
            addBottomView(new EmptyActionView(getContext()));
        }
    }

    /**
     * Requires a non-null request.feedItem. Live items skip ads, the related list and the
     * extra-data load.
     */
    public final boolean isLive() {
        return request.feedItem.isLive();
    }

    /**
     * Builds a slot for one code id. Width is the screen width in dp minus 8, for example 1080 px
     * at 3 px per dp gives 360 − 8 = 352. Height 0 is passed on unchanged.
     */
    public final AdSlot2 buildAdSlot(String codeId) {
        AdSlot2 slot = AdSlot2.create(request.getEnterFrom());
        slot.setCodeId(codeId);
        slot.setSource(request.getSource());
        // request.params must be non-null here. initAdSlots checks it before calling this.
        slot.setHash(request.params.hashCode());
        slot.setTitle(request.category);
        slot.setWidth(DimenUtils.px2dp(DimenUtils.getScreenWidth(AppContext.getContext())) - 8);
        slot.setHeight(0);
        return slot;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumeTime > 0) {
            totalReadTime += (System.currentTimeMillis() - resumeTime);
        }
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_detail_text;
    }

    /**
     * 延迟刷新滚动布局
     */
    public final void refreshListDelayed(long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                if (scrollerLayout != null) {
                    scrollerLayout.ooO0ooO();
                }
            }
        }, delay);
    }

    /**
     * Same logic as loadFirstAd for the second slot and container, including the early returns
     * when live or already shown and the hide-on-error.
     */
    public final void setupCommentView() {
        if (isLive()) {
            return;
        }
        if (secondAdShown) {
            return;
        }
        AdData adData = secondAdData;
        if (adData == null) {
            adData = AdManager.getInstance().getAdData(secondAdSlot);
            if (adData == null) {
                return;
            }
            secondAdData = adData;
        }
        secondAdShown = true;
        View adView = adData.getView();
        if (adView != null) {
            adContainerSecond.removeAllViews();
            adContainerSecond.addView(adView);
            AdViewUtils.detachSelf(adContainerSecond);
        }
        adData.show(getActivity(), new AdData.Callback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onError(int errorCode, String message) {
                adContainerSecond.setVisibility(View.GONE);
            }

            @Override
            public void onClose() {
            }
        });
    }

    /**
     * 计算阅读进度
     */
    public final void updateReadPercent() {
        int scrollY = scrollerLayout.getOwnScrollY();
        int contentHeight = Math.round(newsWebView.getContentHeight() * newsWebView.getScale());
        int nativeHeight = Float.valueOf(newsContentHeight * newsWebView.getScale()).intValue();
        contentHeight = Math.max(contentHeight, nativeHeight);
        contentHeight = contentHeight <= 0 ? 1 : contentHeight;
        int percent = 0;
        // While the outer layout has not scrolled past the WebView's top, the best visible bottom
        // is used. Past the top, only internal WebView scrolling counts. Otherwise percent stays 0
        // and readPercent is unchanged.
        if (scrollY >= 0 && scrollY <= newsWebView.getTop()) {
            percent = Math.round(visibleRect.bottom * 100.0f / contentHeight);
        } else if (scrollY > newsWebView.getTop() && newsWebView.getScrollY() > 0) {
            percent = Math.round((newsWebView.getMeasuredHeight() + newsWebView.getScrollY()) * 100.0f / contentHeight);
        }
        // Only increases are stored. Clamping happens on increase, so a computed 120 is kept as
        // 100.
        if (percent > readPercent) {
            readPercent = percent;
            if (readPercent < 0) {
                readPercent = 0;
            } else if (readPercent > 100) {
                readPercent = 100;
            }
        }
    }

    /**
     * Sets the text, icon and size of the button, and does nothing for a null button.
     */
    public final void setupActionButton(ActionButton item, int icon, int text, int width, int height) {
        if (item == null) {
            return;
        }
        item.setText(getContext().getString(text));
        item.setIcon(icon);
        item.setSize(width, height);
    }

    /**
     * Adds the favor button with its current state, or a placeholder when favorites are disabled.
     * Clicks toggle the state, show a toast, update LikeCache and send a FavorEvent.
     */
    public final void setupFavor() {
        if (favorEnabled) {
            // 收藏
            favorWidth = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_favor_img_width);
            favorHeight = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_favor_img_height);
            if (request.feedItem != null && (request.feedItem.isFavorite() || LikeCache.getInstance().isFavor(request.feedItem.getPlayCount()))) {
                setupActionButton(actionFavor, R.drawable.ttdp_news_favor, R.string.ttdp_news_has_favor_text, favorWidth, favorHeight);
            } else {
                setupActionButton(actionFavor, R.drawable.ttdp_news_unfavor, R.string.ttdp_news_favor_text, favorWidth, favorHeight);
            }
            addBottomView(actionFavor);
            actionFavor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (request.feedItem == null) {
                        return;
                    }
                    long groupId = request.feedItem.getPlayCount();
                    // Counts as favored if either the item or LikeCache says so, the same rule
                    // used for likes.
                    boolean curFavor = request.feedItem.isFavorite() || LikeCache.getInstance().isFavor(groupId);
                    if (curFavor) {
                        // 取消收藏
                        setupActionButton(actionFavor, R.drawable.ttdp_news_unfavor, R.string.ttdp_news_favor_text, favorWidth, favorHeight);
                        request.feedItem.setFavorState(false);
                        ToastUtils.show(getActivity(), getResources().getString(R.string.ttdp_news_favor_cancel_text));
                        LikeCache.getInstance().removeFavor(groupId);
                    } else {
                        // 收藏
                        setupActionButton(actionFavor, R.drawable.ttdp_news_favor, R.string.ttdp_news_has_favor_text, favorWidth, favorHeight);
                        request.feedItem.setFavorState(true);
                        ToastUtils.show(getActivity(), getResources().getString(R.string.ttdp_news_favor_success_text));
                        LikeCache.getInstance().setFavor(groupId);
                    }
                    // 事件派发
                    FavorEvent event = new FavorEvent();
                    event.setGroupId(groupId);
                    event.setFavored(!curFavor);
                    event.send();

                    if (tracker != null && tracker.isFavorEnabled()
                            && request != null && request.params != null
                            && request.params.mListener != null && favorEnabled) {
                        Map<String, Object> extra = new HashMap<>();
                        extra.put("group_id", request.feedItem.getPlayCount());
                        extra.put("title", request.feedItem.getThumbnail());
                        extra.put("content_type", request.feedItem.getMediaKind());
                        extra.put("video_duration", request.feedItem.getDisplayCount());
                        extra.put("video_size", request.feedItem.getDuration());
                        extra.put("category", request.feedItem.getCommentCount());
                        if (request.feedItem.getMediaInfo() != null) {
                            extra.put("author_name", request.feedItem.getMediaInfo().getAuthorName());
                        }
                        extra.put("is_stick", request.feedItem.isLive());
                        extra.put("cover_list", request.feedItem.getComments());
                        // Read after setFavorState, so it reports the new state.
                        extra.put("is_favor", request.feedItem.isFavorite());
                        request.params.mListener.onDPNewsFavor(extra, new NewsItemData(request.feedItem, request.category));
                    }
                }
            });
        } else {
            addBottomView(new EmptyActionView(getContext()));
        }
    }

    /**
     * 刷新列表数据
     */
    public final void refreshList() {
        refreshListDelayed(50);
    }

    /**
     * Picks the button order from the three flags; each disabled action still adds a placeholder.
     * Only like: share and favor placeholders, then like at the right. Like and favor only: a
     * share placeholder, then like, then favor. With nothing enabled, no branch runs and the bar
     * stays empty.
     */
    public final void layoutActions() {
        if (likeEnabled && favorEnabled && shareEnabled
                || !likeEnabled && !favorEnabled && shareEnabled
                || !likeEnabled && favorEnabled && shareEnabled) {
            setupLike();
            setupFavor();
            setupShare();
        } else if (likeEnabled && !favorEnabled && !shareEnabled) {
            setupShare();
            setupFavor();
            setupLike();
        } else if (!likeEnabled && favorEnabled && !shareEnabled
                || likeEnabled && favorEnabled && !shareEnabled) {
            setupShare();
            setupLike();
            setupFavor();
        } else if (likeEnabled && !favorEnabled && shareEnabled) {
            setupFavor();
            setupLike();
            setupShare();
        }
    }

    @Override
    public void onViewCreated(View view) {
        // 头部控件
        findViewById(R.id.ttdp_detail_text_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        scrollerLayout = (DPScrollerLayout) findViewById(R.id.ttdp_detail_text_scroller_layout);
        statusView = (DPNewsStatusView) findViewById(R.id.ttdp_detail_text_status);
        webCommentError = (DPNewsStatusView) findViewById(R.id.ttdp_detail_text_web_comment_error);
        titleText = (TextView) findViewById(R.id.ttdp_detail_text_title);
        sourceText = (TextView) findViewById(R.id.ttdp_detail_text_source);
        newsWebView = (DPWebView) findViewById(R.id.ttdp_detail_text_web_news);
        commentWebView = (DPWebView) findViewById(R.id.ttdp_detail_text_web_comment);
        adContainerFirst = (FrameLayout) findViewById(R.id.ttdp_detail_text_ad1);
        adContainerSecond = (FrameLayout) findViewById(R.id.ttdp_detail_text_ad2);
        relatedView = (DPNewsRelatedView) findViewById(R.id.ttdp_detail_text_related_view);
        bottomLayout = (LinearLayout) findViewById(R.id.ttdp_news_bottom_layout);
        bottomDivider = findViewById(R.id.ttdp_news_bottom_divide_line);
        commentScrollLayout = (FrameLayout) findViewById(R.id.ttdp_news_comment_scroll_layout);
        searchTitle = (TextView) findViewById(R.id.ttdp_search_title);
        relatedRecycler = (RecyclerView) findViewById(R.id.ttdp_search_recycler_view);

        // Created before layoutActions, which sets them up and appends them.
        likeAction = new ActionButton(getContext());
        actionFavor = new ActionButton(getContext());
        shareAction = new ActionButton(getContext());
        // 数据提供者参数设置
        relatedView.setListener(new NewsListConfig.ListParams() {
            @Override
            public AdSlot2 getAdSlot() {
                return relatedAdSlot;
            }

            @Override
            public DetailRequest getRequest() {
                return request;
            }

            @Override
            public long getGroupId() {
                return NewsDetailTextFragment.this.getGroupId();
            }

            @Override
            public long getFeedGroupId() {
                return request.feedItem.getPlayCount();
            }

            @Override
            public void onFinish() {
                // Set before finish, so onDestroy sees it and skips the exit-once callback.
                finishedByRelated = true;
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                relatedView.oo0o0oOO(position);
            }
        });
        // On each vertical scroll, the news WebView's visible rect replaces the saved one only if
        // its top is not negative and it is taller. The percent is then recomputed and the scroll
        // is forwarded with dy = scrollY − oldY.
        scrollerLayout.setOnVerticalScrollChangeListener(new DPScrollerLayout.o0ooo_2() {
            @Override
            public void o0oOOOoo(View view, int scrollY, int oldY, int type) {
                // 记录图文最大可见区域
                Rect visibleRect = new Rect();
                newsWebView.getLocalVisibleRect(visibleRect);
                if (visibleRect.top >= 0 && visibleRect.bottom - visibleRect.top > NewsDetailTextFragment.this.visibleRect.bottom - NewsDetailTextFragment.this.visibleRect.top) {
                    NewsDetailTextFragment.this.visibleRect = visibleRect;
                }
                // 计算阅读进度
                updateReadPercent();
                if (DpLuckHelper.luckListener != null) {
                    DpLuckHelper.luckListener.onDPNewsDetailScrollChange(view, scrollY, oldY, type);
                }
                if (request.getListener() != null) {
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put("group_id", request.feedItem.getPlayCount());
                    extra.put("category_name", request.category);
                    extra.put("dx", 0);
                    extra.put("dy", scrollY - oldY);
                    extra.put("scroll_state", type);
                    request.getListener().onDPNewsOtherD(extra);
                }
            }
        });
        titleText.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onClick() {
                super.onClick();
                if (request == null) {
                    return;
                }
                String url = request.getNewsUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                ClipboardUtils.copy(getContext(), url);
                ToastUtils.show(getContext(), getResources().getString(R.string.ttdp_str_copy_success));
            }
        });
        // 评论错误页面
        webCommentError.ooOOooo();
        // Retries only when the network is available: it clears the error, reloads the comment URL
        // and retries both ads, which return early if already shown.
        webCommentError.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean available = NetworkUtils.isNetworkAvailable(getContext());
                if (!available) {
                    return;
                }
                commentError = false;
                webCommentError.ooOOooo();
                commentWebView.loadUrl(request.getCommentUrl());
                loadFirstAd();
                setupCommentView();
            }
        });
        // 加载框配置
        statusView.ooOOooo();
        // News retry also reloads the comment page if that had failed, then retries both ads.
        statusView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean available = NetworkUtils.isNetworkAvailable(getContext());
                if (!available) {
                    return;
                }
                newsError = false;
                statusView.ooOOooo();
                newsWebView.loadUrl(request.getNewsUrl());
                if (commentError) {
                    commentError = false;
                    webCommentError.ooOOooo();
                    commentWebView.loadUrl(request.getCommentUrl());
                }
                loadFirstAd();
                setupCommentView();
            }
        });
        // 加载标题来源
        titleText.setText(request.getTitleText());
        // Title and source come from the request, not from the loaded page.
        sourceText.setText(request.getSourceName());
        // 根据 like 和 share 的可见性进行控制
        layoutActions();

        // 设置 webview 加载
        setupWebViews();

        // 加载页面数据
        newsWebView.loadUrl(request.getNewsUrl());
        // Both pages load at once. Their listeners and bridges were attached just above in
        // setupWebViews.
        commentWebView.loadUrl(request.getCommentUrl());

        searchTitle.setVisibility(View.GONE);
        relatedRecycler.setVisibility(View.GONE);
        // Two-column grid with 8 spacing for search words. It stays hidden until appendItems
        // receives items.
        relatedRecycler.setLayoutManager(new SpanLayoutManager(getContext(), 2));
        relatedRecycler.addItemDecoration(new SpaceItemDecoration(getContext(), -1, 8));
        relatedAdapter = new RelatedAdapter(getContext());
        relatedRecycler.setAdapter(relatedAdapter);
        relatedAdapter.setOnItemClickListener(new BaseCardAdapter.CardClickListener() {
            @Override
            public void onItemClick(View view, Object data, CardViewHolder holder, int position) {
                // A search word opens the search screen and reports trending_words_click. A
                // missing feed item gives group id -1, and a missing tracker gives an empty
                // enter_from.
                if (data instanceof SearchWordModel) {
                    if (request == null) {
                        return;
                    }
                    Map<String, Object> extraParams = new HashMap<>(); // 上报素材的参数
                    if (request.params != null) {
                        extraParams.put("end_type", request.params.mIsOutside ? "outside" : "inside");
                    }
                    DPSearchActivity.O00000O(((SearchWordModel) data).word, request.category, tracker == null ? "" : tracker.getEnterFrom(),
                            request.feedItem == null ? -1L : request.feedItem.getPlayCount(), ((SearchWordModel) data).id, "tuwen", request.getEnterFrom(),
                            request.category, "", "", extraParams);
                    EventBuilder builder = EventBuilder.create(request.category, "trending_words_click", request.getEnterFrom(), extraParams);
                    builder.putLong("group_id", request.feedItem != null ? request.feedItem.getPlayCount() : -1L);
                    builder.putString("category_name", request.category);
                    builder.putString("enter_from", tracker == null ? "" : tracker.getEnterFrom());
                    builder.putString("words_content", ((SearchWordModel) data).id);
                    builder.putString("group_type", "tuwen");
                    builder.putString("scene_type", "");
                    builder.putString("component_type", "");
                    builder.send();
                }
            }

            @Override
            public boolean onItemLongClick(View view, Object data, CardViewHolder holder, int extra) {
                return false;
            }
        });
        // Live items hide both ad containers and the related view. Other items show any ads
        // already cached; the rest arrive through AdLoadedEvents.
        if (isLive()) {
            // 隐藏广告和相关推荐
            adContainerFirst.setVisibility(View.GONE);
            adContainerSecond.setVisibility(View.GONE);
            relatedView.setVisibility(View.GONE);
        } else {
            // 广告位
            loadFirstAd();
            setupCommentView();
        }
    }

    /**
     * 初始化 web 页面设置
     */
    public final void setupWebViews() {
        // 新闻页面
        WebViewSettings helper = WebViewSettings.create(getActivity());
        // JS is on and the helper's cache is off for the news page.
        helper.setJavaScriptEnabled(true);
        helper.setCacheEnabled(false);
        helper.setWebView(newsWebView);
        // do/while(false) lets the break skip the app-cache settings when getSettings returns
        // null. Any error they throw is swallowed.
        do {
            WebSettings settings = newsWebView.getSettings();
            if (settings == null) {
                break;
            }
            try {
                settings.setAppCacheEnabled(true);
                // 100 MiB app cache in the app cache directory. LOAD_CACHE_ELSE_NETWORK uses
                // cached resources when they exist, even if expired.
                settings.setAppCacheMaxSize(100 * 1024 * 1024);
                settings.setAppCachePath(FileUtils.getCacheDir(AppContext.getContext()).getAbsolutePath());
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } catch (Throwable e) {
            }
        } while (false);
        //设置Web视图
        newsWebView.setWebViewClient(new DpWebViewClient(newsWebListener));
        newsWebView.setWebChromeClient(new DpWebChromeClient(newsWebListener));
        // The bridge routes article page calls to newsJsListener. It is kept for replies and for
        // release in onDestroy.
        JsBridge newsBridge = JsBridge.create(newsWebView);
        newsBridge.setListener(newsJsListener);
        newsJsBridge = newsBridge;

        // 评论内容
        helper = WebViewSettings.create(getActivity());
        // The comment page gets the same helper settings but not the app-cache block, and its
        // bridge routes to detailJsListener.
        helper.setJavaScriptEnabled(true);
        helper.setCacheEnabled(false);
        helper.setWebView(commentWebView);
        //设置Web视图
        commentWebView.setWebViewClient(new DpWebViewClient(commentWebListener));
        commentWebView.setWebChromeClient(new DpWebChromeClient(commentWebListener));
        JsBridge commentBridge = JsBridge.create(commentWebView);
        commentBridge.setListener(detailJsListener);
        commentJsBridge = commentBridge;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (resumeTime > 0) {
            totalReadTime += (System.currentTimeMillis() - resumeTime);
            resumeTime = 0;
        }
        // The percent report goes only to the host listener; the tracker decides from readPercent
        // whether it is sent.
        if (tracker != null && tracker.isPercentEnabled(readPercent)) {
            if (request != null && request.params != null
                    && request.params.mListener != null) {
                Map<String, Object> extra = new HashMap<>();
                extra.put("group_id", request.feedItem.getPlayCount());
                extra.put("percent", readPercent);
                extra.put("category_name", request.category);
                extra.put("enter_from", tracker.getEnterFrom());
                request.params.mListener.onDPNewsOtherA(extra);
            }
        }
        // The stay report goes to both the host and luck listeners, gated by the tracker on the
        // total read time.
        if (tracker != null && tracker.isStayEnabled(totalReadTime)) {

            Map<String, Object> params = new HashMap<>();
            params.put("group_id", request.feedItem.getPlayCount());
            params.put("category_name", request.category);
            params.put("enter_from", tracker.getEnterFrom());
            params.put("title", request.feedItem.getThumbnail());
            params.put("content_type", request.feedItem.getMediaKind());
            params.put("video_duration", request.feedItem.getDisplayCount());
            params.put("video_size", request.feedItem.getDuration());
            params.put("category", request.feedItem.getCommentCount());
            if (request.feedItem.getMediaInfo() != null) {
                params.put("author_name", request.feedItem.getMediaInfo().getAuthorName());
            }
            params.put("is_stick", request.feedItem.isLive());
            params.put("cover_list", request.feedItem.getComments());

            if (request != null && request.params != null && request.params.mListener != null) {
                request.params.mListener.onDPNewsDetailExit(params);
            }
            if (DpLuckHelper.luckListener != null) {
                DpLuckHelper.luckListener.onDPNewsDetailExit(params);
            }
        }
        // Exit-once is skipped when the related view closed the screen.
        if (!finishedByRelated) {
            if (request != null && request.params != null && request.params.mListener != null) {
                Map<String, Object> params = new HashMap<>();
                params.put("group_id", request.feedItem.getPlayCount());
                params.put("category_name", request.category);
                params.put("enter_from", tracker.getEnterFrom());
                request.params.mListener.onDPNewsDetailExitOnce(params);
            }
        }
        if (newsJsBridge != null) {
            newsJsBridge.release();
        }
        if (commentJsBridge != null) {
            commentJsBridge.release();
        }
        EventBus.getInstance().unregister(adEventListener);
        // Both WebViews are unbound from the context and their clients before the fields are
        // cleared.
        WebViewCleaner.unbindWebView(getContext(), newsWebView);
        WebViewCleaner.unbindWebViewClient(newsWebView);
        WebViewCleaner.unbindWebView(getContext(), commentWebView);
        WebViewCleaner.unbindWebViewClient(commentWebView);
        // 释放资源
        newsWebView = null;
        commentWebView = null;
        // Ads are released only if they were looked up, then cleared so nothing reuses them.
        if (firstAdData != null) {
            firstAdData.release();
            firstAdData = null;
        }
        if (secondAdData != null) {
            secondAdData.release();
            secondAdData = null;
        }
        commentFragment = null;
    }

    @Override
    public void handleMessage(Message msg) {
    }

}
