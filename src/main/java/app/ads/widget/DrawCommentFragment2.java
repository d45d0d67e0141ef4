/*
 * Shows a video's comment web page in a panel that slides in and removes itself from its fragment
 * managers when the user closes it with the close button, the outside area, a drag, a swipe or
 * back. newInstance puts the comment count and URL into the arguments, and onCreate reads them
 * back. onViewCreated binds the views, wires every close path and calls initWebView. loadContent
 * then loads the URL, or shows the error view when offline. Messages from the page arrive through
 * jsMessageListener, which opens a reply detail fragment, keeps liked-comment state in
 * ListenerRegistry and forwards tracking events. Every close path ends in removeFragments, which
 * can report viewing time and tells the listener the panel detached.
 */
package app.ads.widget;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.viewmodel.Fragment2;
import support.fragment.compat.FragmentTransaction2;

import app.ad.model.FeedItem;
import app.ads.api.ApiUrls;
import app.ads.api.AdService;
import app.sdk.content.core.module.web.WebCallback;
import app.sdk.content.core.module.web.WebViewClientAdapter;
import app.sdk.content.core.module.web.WebChromeAdapter;
import app.sdk.content.core.module.ui.NotifyItem;
import app.sdk.content.core.module.bridge.TimeRange;
import app.sdk.content.core.module.bridge.Logger3;
import app.sdk.content.core.module.bridge.JsBridge;
import app.sdk.content.core.module.bridge.JsBridgeListener;
import app.sdk.content.core.base.common.AdDataCallback;
import app.sdk.content.core.base.common.AdEventTracker;
import app.sdk.content.core.base.common.WebViewConfig;

import app.util.storage.NetworkUtils;
import app.util.storage.JsonHelper;
import app.util.storage.Logger2;
import app.sdk.content.core.module.utils.NumberUtils;
import app.sdk.content.core.module.utils.ToastUtils;
import app.sdk.content.core.module.utils.WebViewUtils;
import app.config4.AdSettings;
import app.solvevik.core.ContextHolder;
import app.sdk.content.core.module.event.EventBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Comment fragment that shows the comments of one video in a web page.
 */
public class DrawCommentFragment2 extends NotifyItem {

    /**
     * Receives the first-scroll report. onCreate initialises it with sourceName, channel and
     * params, so those must be set before onCreate runs.
     */
    public ObservableBindingBase dataLoader = new ObservableBindingBase();
    /**
     * Ensures that only the first web view scroll is reported through dataLoader; later scrolls
     * are ignored.
     */
    public boolean hasScrolled = false;
    public DPDrawDragView dragView;
    public DPSwipeBackLayout swipeBackLayout;
    public DPWebView webView;
    public JsBridge jsBridge;
    public DPDmtLoadingLayout loadingLayout;
    public DPErrorView errorView;
    public TextView titleView;
    public ImageView closeButton;
    /**
     * Group and item positions are passed unchanged to dataLoader.reportScroll when the first
     * scroll happens.
     */
    public int groupPosition;
    public int itemPosition;
    public String channel;
    public Map<String, Object> params;
    /**
     * Read from the "key_url" argument in onCreate. onLoadError compares failing URLs against it,
     * so only a failure of this exact URL shows the error view.
     */
    public String url;
    public int commentCount;
    /**
     * Set when the reply detail fragment reports that it attached, and cleared when it detaches.
     * While it is set, onBackPressed closes the reply instead of this panel.
     */
    public DrawCommentFragment replyFragment;
    public String sourceName;
    /**
     * Taken from elapsedRealtime in onCreate; removeFragments subtracts it to get the viewing
     * duration. For example, created at 10000 ms and closed at 25500 ms gives 15500 ms.
     */
    public long startTime;
    /**
     * Copied into the swipe-back layout only in onViewCreated, so a change has effect only if made
     * before the view is created.
     */
    public boolean enableGesture = false;
    public FeedItem callback;
    public CommentListener listener;
    /**
     * Set by the first close click; closeClickListener returns early once it is true.
     */
    public AtomicBoolean clickPending = new AtomicBoolean(false);

    /**
     * Shared by the close button and the outside area. The first click sets clickPending and
     * starts the exit animation, whose end removes the fragment. Any later click returns early, so
     * clicks start the exit animation only once.
     */
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (clickPending.get()) {
                return;
            }
            clickPending.set(true);
            playExitAnimation();
        }
    };

    /**
     * The map is kept by reference and later passed to dataLoader.init, the tracking builder and
     * every forwarded page event.
     */
    public DrawCommentFragment2(Map<String, Object> params) {
        this.params = params;
    }

    /**
     * Needs the views bound in onViewCreated. When offline, it hides the web view, shows the error
     * view and hides the loading indicator without telling the listener. When online, it starts
     * loading url and reports the attachment.
     */
    @Override
    public void loadContent() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.o000000O(true);
            loadingLayout.setVisibility(View.INVISIBLE);
        } else {
            webView.loadUrl(url);
            if (listener != null) {
                listener.onReplyAttached(this);
            }
        }
    }

    /**
     * Returns this so setters can be chained after newInstance and before the fragment is shown.
     */
    public DrawCommentFragment2 setListener(CommentListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Must run after onViewCreated has bound webView. jsBridge is kept so that
     * getDiggedCommentListFor replies can be sent through it and onDestroy can release it.
     */
    public final void initWebView() {
        webView.setOnScrollListener(new DPWebView.o0oOOOoo() {
            @Override
            public void a(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!hasScrolled) {
                    hasScrolled = true;
                    dataLoader.reportScroll(callback, groupPosition, itemPosition);
                }
            }
        });

        // Zoom and caching are turned off before the settings are applied to the web view.
        WebViewConfig config = WebViewConfig.from(getHostContext());
        config.setZoomEnabled(false);
        config.setCacheEnabled(false);
        config.apply(webView);

        JsBridge bridge = JsBridge.create(webView);
        bridge.register(jsMessageListener);
        jsBridge = bridge;

        // Both clients forward to webListener, so page start, finish and error callbacks all reach
        // one handler.
        webView.setWebViewClient(new WebViewClientAdapter(webListener));
        webView.setWebChromeClient(new WebChromeAdapter(webListener));
    }

    /**
     * If a reply fragment is open, it is closed and false is returned, leaving this panel open.
     * Otherwise a click on the close button is simulated, which runs the same one-time exit
     * animation, and true is returned. If closeButton is not bound, true is returned without
     * closing anything.
     */
    public boolean onBackPressed() {
        if (replyFragment != null) {
            replyFragment.close();
            return false;
        }
        if (closeButton != null) {
            closeButton.performClick();
        }
        return true;
    }

    /**
     * Without arguments, commentCount stays 0 and url stays null. The setters for sourceName,
     * channel and params must have been called before this point, because dataLoader.init reads
     * them here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        startTime = SystemClock.elapsedRealtime();
        if (getArguments() != null) {
            commentCount = getArguments().getInt("key_count");
            url = getArguments().getString("key_url");
        }

        dataLoader.init(sourceName, channel, params);
    }

    public DrawCommentFragment2 setCallback(FeedItem callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Fill-after keeps the panel at the animation's end position. Nothing runs when rootView is
     * null.
     */
    public final void playEnterAnimation() {
        if (rootView != null) {
            rootView.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
            animation.setFillAfter(true);
            rootView.startAnimation(animation);
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment;
    }

    /**
     * Reached from every close path. First it reports the viewing duration and page URL when
     * AdSettings is enabled. Then it removes any fragment tagged "dp_draw_comment_tag" from both
     * the regular and child fragment managers. parentFragment takes priority, and hostFragment is
     * used only when parentFragment is null. commitAllowingStateLoss lets removal go ahead even
     * after state has been saved. The listener is notified last, even if no tagged fragment was
     * found.
     */
    public final void removeFragments() {
        if (AdSettings.getInstance().isEnabled()) {
            AdEventTracker tracker = AdEventTracker.getInstance();
            AdEventTracker.Builder builder = AdEventTracker
                    .createBuilder(sourceName, params);
            builder.setWebView(WebViewUtils.getPageUrl(webView));
            builder.setChannel(channel);
            // The colour is resolved from the application context's resources, not from this
            // fragment's context.
            builder.setTextColor(ContextHolder.getAppContext().getResources().getColor(R.color.ttdp_white_color));
            builder.setCallback(callback);
            builder.setDuration(SystemClock.elapsedRealtime() - startTime);

            tracker.track(builder);
        }
        if (parentFragment != null) {
            if (parentFragment.getFragmentManager() != null) {
                Fragment2 commentFragment = parentFragment.getFragmentManager()
                        .findFragmentByTag("dp_draw_comment_tag");
                if (commentFragment != null) {
                    FragmentTransaction2 ft = parentFragment.getFragmentManager().beginTransaction();
                    ft.remove(commentFragment);
                    ft.commitAllowingStateLoss();
                }
            }

            if (parentFragment.getChildFragmentManager() != null) {
                Fragment2 commentFragment = parentFragment.getChildFragmentManager()
                        .findFragmentByTag("dp_draw_comment_tag");
                if (commentFragment != null) {
                    FragmentTransaction2 ft = parentFragment.getChildFragmentManager().beginTransaction();
                    ft.remove(commentFragment);
                    ft.commitAllowingStateLoss();
                }
            }
        } else if (hostFragment != null) {
            if (hostFragment.getFragmentManager() != null) {
                Fragment commentFragment = hostFragment.getFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (commentFragment != null) {
                    hostFragment.getFragmentManager()
                            .beginTransaction()
                            .remove(commentFragment)
                            .commitAllowingStateLoss();
                }
            }

            // Platform fragments gained getChildFragmentManager in API 17, so older versions skip
            // the child manager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (hostFragment.getChildFragmentManager() != null) {
                    Fragment commentFragment = hostFragment.getChildFragmentManager()
                            .findFragmentByTag("dp_draw_comment_tag");
                    if (commentFragment != null) {
                        hostFragment.getChildFragmentManager()
                                .beginTransaction()
                                .remove(commentFragment)
                                .commitAllowingStateLoss();
                    }
                }
            }
        }

        if (listener != null) {
            listener.onReplyDetached(this);
        }

    }

    public DrawCommentFragment2 setSourceName(String sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    public DrawCommentFragment2 setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
        return this;
    }

    public DrawCommentFragment2 setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
        return this;
    }

    public DrawCommentFragment2 setDrawParams(DPWidgetDrawParams drawParams) {
        return this;
    }

    public DrawCommentFragment2 setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    /**
     * The enter animation starts before the views are looked up. All later steps depend on the
     * views found here being non-null.
     */
    @Override
    public void onViewCreated(View view) {
        playEnterAnimation();
        dragView = (DPDrawDragView) findViewById(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findViewById(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findViewById(R.id.ttdp_draw_comment_web);
        loadingLayout = (DPDmtLoadingLayout) findViewById(R.id.ttdp_loading_view);
        errorView = (DPErrorView) findViewById(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findViewById(R.id.ttdp_draw_comment_title);
        closeButton = (ImageView) findViewById(R.id.ttdp_draw_comment_close);
        // The title formats commentCount with NumberUtils.formatCount(commentCount, 2) into the
        // comment count string resource.
        titleView.setText(getResources().getString(R.string.ttdp_str_comment_count, NumberUtils.formatCount(commentCount, 2)));

        swipeBackLayout.setEnableGesture(enableGesture);
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);
        // Only the no-argument a() callback acts, calling removeFragments directly without the
        // exit animation; the other callbacks do nothing.
        swipeBackLayout.o0OOO0O0(new DPSwipeBackLayout.o000000O() {

            @Override
            public void a() {
                removeFragments();
            }

            @Override
            public void a(int state) {

            }

            @Override
            public void b() {

            }

            @Override
            public void o0oOOOoo(int offset, float ratio) {

            }
        });

        // A finished drag also calls removeFragments directly, without playing the exit animation.
        dragView.setListener(new DPDrawDragView.ooOOooo() {
            @Override
            public void a() {
                removeFragments();
            }
        });

        closeButton.setOnClickListener(closeClickListener);
        // Tapping the area outside the panel closes it the same way the close button does.
        findViewById(R.id.ttdp_draw_comment_out).setOnClickListener(closeClickListener);

        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        // On retry while offline, a toast is shown and the error view stays. While online, url is
        // reloaded without notifying the listener again.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(getContext())) {
                    ToastUtils.showToast(getContext(), getResources().getString(R.string.ttdp_report_no_network_tip));
                    return;
                }
                webView.loadUrl(url);
            }
        });

        initWebView();

        // The loading indicator stays visible until onLoadStart or the first trackEvent message
        // hides it.
        loadingLayout.setVisibility(View.VISIBLE);
    }


    /**
     * onLoadError logs every failure but only shows the error view when the failing URL equals
     * this fragment's url. onLoadFinish hides the error view and shows the web view again, undoing
     * what loadContent did when offline.
     */
    public WebCallback webListener = new WebCallback() {
        @Override
        public void onLoadError(String url, int code, String desc) {
            super.onLoadError(url, code, desc);
            Logger2.logError("DrawCommentFragment", "comment load error: " + code + ", " + desc);
            if (url != null && url.equals(DrawCommentFragment2.this.url)) {
                if (errorView != null) {
                    loadingLayout.setVisibility(View.INVISIBLE);
                    errorView.o000000O(true);
                }
            }
        }

        @Override
        public void onLoadStart(String url) {
            super.onLoadStart(url);
            loadingLayout.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onLoadFinish(String url) {
            super.onLoadFinish(url);
            errorView.o000000O(false);
            webView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Dispatches on the method name the page sends. Four names are handled and any other name is
     * ignored.
     */
    public JsBridgeListener jsMessageListener = new JsBridgeListener() {

        @Override
        public void onMessage(String callMethod, TimeRange message) {
            // For jumpToPage with pageName "replyDetail", a full-screen DrawCommentFragment is
            // opened for the given url and replyCount inside ttdp_draw_comment_container_layout.
            // Its callback keeps replyFragment in step so that back presses reach it first.
            if ("jumpToPage".equals(callMethod)) {
                String backEventPageName = JsonHelper.getString(message.data, "pageName");
                if ("replyDetail".equals(backEventPageName)) {
                    String url = JsonHelper.getString(message.data, "url");
                    JSONObject pageMetaObject = JsonHelper.getJSONObject(message.data, "pageMeta");
                    int replyCount = JsonHelper.getInt(pageMetaObject, "replyCount");
                    DrawCommentFragment detailFragment = DrawCommentFragment.newInstance(getActivity(), callback, channel, url, replyCount);
                    detailFragment.setExtra(sourceName);
                    detailFragment.setFullScreen();
                    detailFragment.setCallback(new CommentListener() {
                                @Override
                                public void onReplyDetached(NotifyItem fragment) {
                                    if (fragment instanceof DrawCommentFragment) {
                                        if (replyFragment != null) {
                                            replyFragment = null;
                                        }
                                    }
                                }

                                @Override
                                public void onReplyAttached(NotifyItem fragment) {
                                    if (fragment instanceof DrawCommentFragment) {
                                        replyFragment = (DrawCommentFragment) fragment;
                                    }
                                }
                            });
                    detailFragment.show(getFragmentActivity(), getFragmentManager(), R.id.ttdp_draw_comment_container_layout);
                }
            } else if ("commentUpdateStatus".equals(callMethod)) {
                // data maps each comment id to a flag read with a default of false, e.g. {"123":
                // true}. Each non-empty key updates ListenerRegistry under the string form of
                // callback.getPlayCount().
                if (message.data != null) {
                    Iterator<String> itr = message.data.keys();
                    while (itr.hasNext()) {
                        String gid = itr.next();
                        if (!TextUtils.isEmpty(gid)) {
                            boolean isDig = JsonHelper.getBoolean(message.data, gid, false);
                            ListenerRegistry.getInstance().updateListener(String.valueOf(callback.getPlayCount()), gid, isDig);
                        }
                    }
                }
            } else if ("getDiggedCommentListFor".equals(callMethod)) {
                // Replies with the stored ids for gid under "diggedCommentList" and tags the reply
                // with callbackId so the page can match it to its request. A null list from the
                // registry produces an empty array.
                String gid = JsonHelper.optString(message.data, "gid", null);
                List<String> digsIds = ListenerRegistry.getInstance().getListeners(gid);
                JSONArray digArray = new JSONArray();
                if (digsIds != null) {
                    for (String id : digsIds) {
                        digArray.put(id);
                    }
                }
                Logger3 msg = Logger3.getInstance();
                msg.put("diggedCommentList", digArray);
                msg.setCallbackId(message.callbackId);
                msg.send(jsBridge);
            } else if ("trackEvent".equals(callMethod)) {
                // Any trackEvent message hides the loading indicator, even one ignored below for
                // missing data or an empty event name. Each key in "params" is copied into an
                // event built from channel, event, sourceName and params before it is sent.
                loadingLayout.setVisibility(View.INVISIBLE);
                if (message.data == null) {
                    return;
                }
                String event = JsonHelper.getString(message.data, "event");
                if (TextUtils.isEmpty(event)) {
                    return;
                }
                JSONObject jsonParams = JsonHelper.getJSONObject(message.data, "params");
                EventBuilder evBuilder = EventBuilder.create(channel, event, sourceName, params);
                if (jsonParams != null && jsonParams.length() > 0) {
                    Iterator<String> itr = jsonParams.keys();
                    while (itr.hasNext()) {
                        String key = itr.next();
                        evBuilder.put(key, JsonHelper.get(jsonParams, key));
                    }
                }
                evBuilder.send();
            }
        }

        @Override
        public void onMessageDone(String callMethod, TimeRange message) {

        }
    };

    /**
     * Removal happens in onAnimationEnd, so the fragment stays attached until the slide-out
     * finishes.
     */
    public final void playExitAnimation() {
        rootView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_out);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeFragments();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rootView.startAnimation(animation);
    }
    /**
     * Releases the bridge, then hands webView to AdDataCallback to clear and destroy it before the
     * references are dropped.
     */
    @Override
    public void onDestroy() {
        if (jsBridge != null) {
            jsBridge.release();
        }
        AdDataCallback.clear(getContext(), webView);
        AdDataCallback.destroy(webView);

        webView = null;
        titleView = null;
        closeButton = null;
        rootView = null;
        super.onDestroy();
    }

    /**
     * onReplyAttached is called from loadContent when an online load starts, and onReplyDetached
     * at the end of removeFragments.
     */
    public interface CommentListener {
        void onReplyDetached(NotifyItem newFragment);
        void onReplyAttached(NotifyItem newFragment);
    }

    /**
     * An empty url is replaced by AdService.buildCommentUrl(commentGid, groupId); either way
     * ApiUrls.appendStartTime is applied. isFragment selects whether getFragment or getFragment2
     * is called on the new instance.
     */
    public static DrawCommentFragment2 newInstance(boolean isFragment,
                                                   int commentCount,
                                                   String url,
                                                   long groupId,
                                                   String commentGid,
                                                   Map<String, Object> params) {
        if (TextUtils.isEmpty(url)) {
            url = ApiUrls.appendStartTime(AdService.buildCommentUrl(commentGid, groupId));
        } else {
            url = ApiUrls.appendStartTime(url);
        }

        DrawCommentFragment2 fragment = new DrawCommentFragment2(params);
        if (isFragment) {
            fragment.getFragment();
        } else {
            fragment.getFragment2();
        }
        // These keys must match the ones onCreate reads, or the count and URL are lost.
        Bundle args = new Bundle();
        args.putInt("key_count", commentCount);
        args.putString("key_url", url);
        fragment.setArguments(args);
        return fragment;
    }
}
