/*
 * Shows a comment panel as a fragment whose body is a web view loading webUrl, with a title
 * showing the comment count, a close button, drag-to-close, optional swipe-back and an error view
 * with retry. Callers configure it through the chained setters before the view is created, then
 * attach it with show under the tag dp_draw_comment2_tag. initView wires the views and web
 * clients, loadContent starts the load or shows the error view when offline, and the shared
 * webCallback switches between the error view and the web view. The close button and the outside
 * area play an exit animation whose end calls dismissComment, while drag and swipe call it
 * directly; dismissComment removes the tagged fragment and notifies callback.onDismiss.
 */
package app.ads.widget;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.concurrent.atomic.AtomicBoolean;

import app.sdk.content.core.common.web.AdDataCallback;
import app.sdk.content.core.common.web.WebBridge;
import app.sdk.content.core.feed.base.NotifyItem;
import app.ad.model.FeedItem;
import app.util.storage.DimenUtils;
import app.util.storage.Logger2;
import app.util.storage.NetworkUtils;
import app.sdk.content.core.feed.util.ToastUtils;
import app.sdk.content.core.feed.web.WebCallback;
import app.sdk.content.core.feed.web.WebChromeClientImpl;
import app.sdk.content.core.feed.web.WebViewClientImpl;
import app.viewmodel.Fragment2;
import app.viewmodel.FragmentActivity2;
import compat.fragment.host.Transaction2;

/**
 * Relies on the inherited rootView, compatFragment, appFragment and the getFragment and
 * getFragment2 wrappers used below.
 */
public class DrawCommentFragment extends NotifyItem {

    public DPDrawDragView dragView;
    public DPWebView webView;
    public DPSwipeBackLayout swipeLayout;
    public DPErrorView errorView;
    public TextView titleView;
    public ImageView closeButton;
    public View lineView;

    // 评论屏
    public String webUrl;
    /**
     * Receives onShow after a load starts in loadContent, and onDismiss at the end of every
     * dismissComment.
     */
    public DrawCommentFragment2.CommentListener callback;
    public int commentCount;
    /**
     * Set only through setFullScreen and read only in initView, so it has no effect once the view
     * exists.
     */
    public boolean fullScreen = false;
    public boolean gestureEnabled = false;
    public AtomicBoolean clickGuard = new AtomicBoolean(false);

    public DrawCommentFragment setItem(FeedItem item) {
        return this;
    }

    public DrawCommentFragment setSource(String eventTag) {
        return this;
    }

    public DrawCommentFragment setExtra(String extra) {
        return this;
    }

    public DrawCommentFragment setWebUrl(String webUrl) {
        this.webUrl = webUrl;
        return this;
    }

    public DrawCommentFragment setCallback(DrawCommentFragment2.CommentListener callback) {
        this.callback = callback;
        return this;
    }

    public DrawCommentFragment setCommentCount(int count) {
        this.commentCount = count;
        return this;
    }

    public DrawCommentFragment setFullScreen() {
        this.fullScreen = true;
        return this;
    }

    /**
     * Before inflation swipeLayout is null, so the value is only stored and initView applies it
     * later; after inflation it is applied at once.
     */
    public DrawCommentFragment setGestureEnabled(boolean enable) {
        this.gestureEnabled = enable;
        if (swipeLayout != null) {
            swipeLayout.setEnableGesture(enable);
        }
        return this;
    }

    /**
     * useManager true calls getFragment and false calls getFragment2; show later uses getFragment
     * on the activity path and getFragment2 on the FragmentManager path.
     */
    public static DrawCommentFragment newInstance(boolean useManager, FeedItem item, String eventTag, String webUrl, int commentCount) {
        DrawCommentFragment fragment = new DrawCommentFragment();
        fragment.setItem(item)
                .setSource(eventTag)
                .setWebUrl(webUrl)
                .setCommentCount(commentCount);
        if (useManager) {
            fragment.getFragment();
        }
        else {
            fragment.getFragment2();
        }
        return fragment;
    }

    /**
     * The activity path wins when both are given. Both paths register under dp_draw_comment2_tag,
     * the tag dismissComment looks up; the platform path uses commitAllowingStateLoss so the
     * commit doesn't throw after state is saved.
     */
    public void show(FragmentActivity2 activity, FragmentManager manager, int containerId) {
        if (activity != null) {
            Transaction2 transaction = activity.beginTransaction();
            transaction.replace(containerId, getFragment(), "dp_draw_comment2_tag");
            transaction.commit();
            return;
        }
        if (manager != null) {
            manager.beginTransaction()
                    .replace(containerId, getFragment2(), "dp_draw_comment2_tag")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment2;
    }

    @Override
    public void onCreateState(Bundle savedInstanceState) {
    }

    @Override
    public void initView(View rootView) {
        playEnterAnimation();
        dragView = (DPDrawDragView) findViewById(R.id.ttdp_draw_comment_container);
        swipeLayout = (DPSwipeBackLayout) findViewById(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findViewById(R.id.ttdp_draw_comment_web);
        errorView = (DPErrorView) findViewById(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findViewById(R.id.ttdp_draw_comment_title);
        closeButton = (ImageView) findViewById(R.id.ttdp_draw_comment_close);
        lineView = findViewById(R.id.ttdp_draw_comment_line);

        // The count is passed as a string argument to the resource, e.g. commentCount 25 passes
        // "25".
        String countText = getResources().getString(R.string.ttdp_str_comment_count2, String.valueOf(commentCount));
        titleView.setText(countText);
        swipeLayout.setEnableGesture(gestureEnabled);
        swipeLayout.setContentView(dragView);
        swipeLayout.setEnableShadow(false);
        swipeLayout.addSwipeListener(new DPSwipeBackLayout.SwipeListener() {
            @Override
            public void onSwipeFinish() {
                dismissComment();
            }

            @Override
            public void onEdgeTouch(int edge) {
            }

            @Override
            public void onScrollOverThreshold() {
            }

            @Override
            public void onScrollStateChange(int state, float ratio) {
            }
        });

        dragView.setListener(new DPDrawDragView.DragListener() {
            @Override
            public void onClose() {
                dismissComment();
            }
        });
        closeButton.setOnClickListener(closeClickListener);

        // Full screen uses a compact header: 13sp title in a 43dp bar with the divider line
        // hidden; otherwise a 17sp title, a 54dp bar and the divider shown.
        if (fullScreen) {
            lineView.setVisibility(View.GONE);
            titleView.setTextSize(13);
            ViewGroup.LayoutParams params1 = ((FrameLayout) titleView.getParent()).getLayoutParams();
            params1.height = DimenUtils.dpToPx(43f);
            ((FrameLayout) titleView.getParent()).setLayoutParams(params1);
        } else {
            lineView.setVisibility(View.VISIBLE);
            titleView.setTextSize(17);
            ViewGroup.LayoutParams params2 = ((FrameLayout) titleView.getParent()).getLayoutParams();
            params2.height = DimenUtils.dpToPx(54f);
            ((FrameLayout) titleView.getParent()).setLayoutParams(params2);
        }
        // Tapping outside the panel shares the close button's listener, so it goes through the
        // same click guard and exit animation.
        View outView = findViewById(R.id.ttdp_draw_comment_out);
        outView.setOnClickListener(closeClickListener);
        // In full screen the outside area gets weight 230, a share of the LinearLayout's spare
        // space; otherwise weight 0 gives it none. The cast throws if the parent isn't a
        // LinearLayout; any failure is swallowed and the inflated params stay.
        try {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) outView.getLayoutParams();
            if (fullScreen) {
                params.weight = 230;
            } else {
                params.weight = 0;
            }
            outView.setLayoutParams(params);
        } catch (Throwable e) {

        }
        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        // Retry reloads webUrl only when connected; offline it shows a toast and the error view
        // stays up. A successful load later hides it through webCallback.onPageFinished.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnected(getContext())) {
                    webView.loadUrl(webUrl);
                } else {
                    ToastUtils.show(getContext(), getResources().getString(R.string.ttdp_report_no_network_tip));
                }
            }
        });
        initWebView();
    }

    /**
     * When offline the web view is hidden, the error view shown and callback.onShow is not called;
     * onShow is reported only once a load starts.
     */
    @Override
    public void loadContent() {
        if (!NetworkUtils.isConnected(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.show(true);
            return;
        }
        webView.loadUrl(webUrl);
        if (callback != null) {
            callback.onShow(this);
        }
    }

    /**
     * Installed as both the WebViewClient and the WebChromeClient callback in initWebView, so
     * events from both reach the same error and finish handling.
     */
    public WebCallback webCallback = new WebCallback() {
        @Override
        public void onError(String url, int code, String message) {
            super.onError(url, code, message);
            Logger2.d("DrawComment2Fragment", "comment2 load error: " + code + ", " + message);
            // Only a failure of webUrl itself shows the error view; errors reported for any other
            // URL are just logged.
            if (url != null && url.equals(webUrl)) {
                if (errorView != null) {
                    errorView.show(true);
                }
            }
        }

        @Override
        public void onPageFinished(String url) {
            super.onPageFinished(url);
            errorView.show(false);
            webView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Binds a WebBridge for the host activity to the web view with URL checking on and debug off,
     * then routes client events to webCallback. Called at the end of initView, after webView has
     * been found.
     */
    public final void initWebView() {
        WebBridge bridge = WebBridge.create(getHostActivity());
        bridge.setDebug(false);
        bridge.setCheckUrl(true);
        bridge.attach(webView);
        webView.setWebViewClient(new WebViewClientImpl(webCallback));
        webView.setWebChromeClient(new WebChromeClientImpl(webCallback));
    }

    /**
     * Searches the parent and child managers of whichever wrapper exists, checking compatFragment
     * first, for dp_draw_comment2_tag and removes each match; a manager without the tag is
     * skipped. The compat path commits normally, the platform path allows state loss.
     */
    public final void dismissComment() {
        if (compatFragment != null) {
            if (compatFragment.getFragmentManager() != null) {
                Fragment2 fragment = compatFragment.getFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (fragment != null) {
                    Transaction2 transaction = compatFragment.getFragmentManager().beginTransaction();
                    transaction.remove(fragment);
                    transaction.commit();
                }
            }
            if (compatFragment.getChildFragmentManager() != null) {
                Fragment2 fragment = compatFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (fragment != null) {
                    Transaction2 transaction = compatFragment.getChildFragmentManager().beginTransaction();
                    transaction.remove(fragment);
                    transaction.commit();
                }
            }
        } else {
            if (appFragment != null) {
                if (appFragment.getFragmentManager() != null) {
                    Fragment fragment = appFragment.getFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                    if (fragment != null) {
                        appFragment.getFragmentManager()
                                .beginTransaction()
                                .remove(fragment)
                                .commitAllowingStateLoss();
                    }
                }
                // The platform getChildFragmentManager exists only from API 17, so older devices
                // check the parent manager alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (appFragment.getChildFragmentManager() != null) {
                        Fragment fragment = appFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                        if (fragment != null) {
                            appFragment.getChildFragmentManager()
                                    .beginTransaction()
                                    .remove(fragment)
                                    .commitAllowingStateLoss();
                        }
                    }
                }
            }
        }
        // onDismiss fires even when no tagged fragment was found.
        if (callback != null) {
            callback.onDismiss(this);
        }
    }

    /**
     * Sends a programmatic close through the button's listener so it gets the same guard and exit
     * animation; it does nothing once onDestroyView has cleared closeButton.
     */
    public void clickClose() {
        if (closeButton != null) {
            closeButton.performClick();
        }
    }

    /**
     * The first click sets clickGuard and later clicks return early, so repeated taps start only
     * one exit animation and one dismiss.
     */
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (clickGuard.get()) {
                return;
            }
            clickGuard.set(true);
            playExitAnimation();
        }
    };

    /**
     * Skipped while rootView is null. setFillAfter keeps the panel at the animation's end position
     * instead of snapping back.
     */
    public final void playEnterAnimation() {
        if (rootView != null) {
            rootView.clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
            anim.setFillAfter(true);
            rootView.startAnimation(anim);
        }
    }

    /**
     * The exit animation also fills after, so the panel stays at its final position until
     * dismissComment, run from onAnimationEnd, removes the fragment.
     */
    public final void playExitAnimation() {
        rootView.clearAnimation();
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_out);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissComment();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rootView.startAnimation(anim);
    }

    /**
     * Releases and destroys the web view through AdDataCallback before dropping the reference,
     * then clears the view fields so later calls such as clickClose find null.
     */
    @Override
    public void onDestroyView() {
        AdDataCallback.release(getContext(), webView);
        AdDataCallback.destroy(webView);
        webView = null;
        titleView = null;
        closeButton = null;
        rootView = null;
        super.onDestroyView();
    }
}
