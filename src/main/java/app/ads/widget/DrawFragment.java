/*
 * Runs a vertically paged feed of video and ad items: it builds the pager, adapter, refresh
 * layout, error view and close button, creates a presenter that fetches pages, and shows each
 * delivered page through onPageStateChanged. Feed parameters and draw parameters are stored on
 * fields first, and the later lifecycle steps read them to pick ad codes, category, scene and
 * which items to show. Offline and slow-render cases switch the adapter to items from DrawCache,
 * while the flags fromCache, cacheReported and disconnected decide when fresh pages replace or
 * extend them. A main-thread handler, a network listener and two event-bus listeners share this
 * state with the pager callbacks. Registration happens in onCreate, onPageLoad and onStart, and
 * the matching release happens in onPause and onDestroyView.
 */
package app.ads.widget;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPReportActivity;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout2;
import com.bytedance.sdk.dp.core.vod.DPVodManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import vendor.fragment.app.FragmentTransactionCompat;
import vendor.fragment.app.SupportFragment;
import vendor.viewpager.widget.BasePagerAdapter;

import app.sdk.dp.core.ads.ad.AdDislike;
import app.sdk.dp.core.ads.ad.AdManager;
import app.sdk.dp.core.ads.ad.AdRequest;
import app.sdk.dp.core.ads.api.DislikeApi;
import app.sdk.dp.core.ads.bus.BusEvent;
import app.sdk.dp.core.ads.bus.EventBus;
import app.sdk.dp.core.ads.bus.EventListener;
import app.util.storage.AppContext;
import app.sdk.dp.core.ads.common.DebugViewHelper;
import app.sdk.dp.core.ads.common.LuckHelper;
import app.sdk.dp.core.ads.common.StayTracker;
import app.config4.AdSettings;
import app.sdk.dp.core.ads.dialog.DrawMenu;
import app.sdk.dp.core.ads.event.CardItemEvent;
import app.sdk.dp.core.ads.event.CategoryConfigEvent;
import app.sdk.dp.core.ads.event.FeedResetEvent;
import app.sdk.dp.core.ads.event.FirstVideoEvent;
import app.sdk.dp.core.ads.event.PageShowEvent;
import app.sdk.dp.core.ads.luck.LuckController;
import app.ad.model.FeedItem;
import app.ad.model.VideoInfo;
import app.sdk.dp.core.ads.mvp.BaseElement;
import app.ui.presenter.BasePresenterElement;
import app.ui.presenter.MvpPresenter;
import app.sdk.dp.core.ads.net.ApiCallback;
import app.sdk.dp.core.ads.player.VideoScrollState;
import app.sdk.dp.core.ads.plugin.LuckFactory;
import app.sdk.dp.core.ads.plugin.LuckPlugin;
import app.sdk.dp.core.ads.report.ReportPanel;
import app.sdk.dp.core.ads.response.DislikeResponse;
import app.sdk.dp.core.ads.setting.AdConfig;
import app.sdk.dp.core.ads.stats.DrawLog;
import app.util.storage.AdCodeUtils;
import app.sdk.dp.core.ads.util.AwakeCache;
import app.sdk.dp.core.ads.util.CategoryUtils;
import app.sdk.dp.core.ads.util.ClipboardUtils;
import app.sdk.dp.core.ads.util.DeviceUtils;
import app.util.storage.DimenUtils;
import app.sdk.dp.core.ads.util.GuideSettings;
import app.sdk.dp.core.ads.util.Logger2;
import app.util.storage.MessageHandler;
import app.util.storage.NetworkUtils;
import app.sdk.dp.core.ads.util.ToastUtils;
import app.sdk.dp.core.network.NetworkListener;
import app.sdk.dp.core.network.NetworkMonitor;
import ui.animation.DrawGuideView;
import ui.animation.RecyclerPagerAdapter;

/**
 * Acts both as the view element the presenter drives (page delivery, loading state, cursors) and
 * as the play listener the adapter and pagers query. It also receives main-looper messages through
 * the ActivateCallback interface.
 */
public class DrawFragment extends BasePresenterElement implements MessageHandler.ActivateCallback, IDrawPlayListener {

    /**
     * Static, so every instance shares the last size measured; both stay -1 until measureScreen
     * runs in onViewCreated.
     */
    public static int screenHeight = -1;
    public static int screenWidth = -1;

    /**
     * Debug overlay text; it stays null unless DebugViewHelper returns a view, and updateDebugInfo
     * does nothing while it is null.
     */
    public TextView pageInfo;
    /**
     * Set by the comment listener's onOpen and cleared by its onClose; while it is non-null, back
     * presses are refused and onVisible never resumes playback.
     */
    public DrawCommentFragment commentFragment;
    public DrawMenu dialog;
    public String pageTag;
    /**
     * The page last passed to selectPage; the debug text, the report panel, the slide toasts and
     * the adapter listener all read it as the current page.
     */
    public int currentPosition;
    public DPErrorView errorView;
    /**
     * Kept only for an identity check in getVideoSource, which tags this exact object as
     * "preload_video".
     */
    public FeedItem preloadItem;
    public FeedParamsBuilder feedParams;
    public LuckController luckController;
    public AdRequest secondaryAd;
    public DPWidgetDrawParams drawParams;
    public DrawGuideView guideView;
    public String scene;
    public ProgressBar pb;
    public ImageView close;
    /**
     * Filled lazily in checkCached from feedParams.items by plain assignment, so items added here
     * go into that same list.
     */
    public List<FeedItem> cachedItems;
    public AdRequest primaryAd;
    public AdRequest tertiaryAd;
    public ReportPanel reportPanel;
    public DrawFeedAdapter adapter;
    /**
     * Holds awake data that arrived before the fragment was attached; onCreate passes it to
     * setAwakeData and then clears it.
     */
    public String awakeData;
    public StayTracker stayTracker;
    public List<FeedItem> awakeItems;
    public int sourceType;
    /**
     * True between onStart and onPause; selectPage refuses to start page 0 while this is false and
     * the first play is still pending.
     */
    public boolean visible;
    public long topGroupId;
    public DPRefreshLayout2 srl;
    public LuckPagerTracker luckTracker;
    public VerticalViewPager viewPager;
    public boolean luckShown = false;
    public int feedType = 0;
    public boolean reportShowing = false;
    /**
     * While true, selecting page 0 is postponed until onStart. It is cleared when a
     * VideoViewHolder is selected or when onStart plays page 0, and set again by each refreshing
     * page.
     */
    public boolean pendingFirstPlay = true;
    /**
     * True while the adapter shows cacheItems instead of server items; any non-empty page in
     * onPageStateChanged clears it.
     */
    public boolean fromCache = false;
    /**
     * Keeps the cache statistics report and the reconnect loadMore to a single use per cache
     * session; setAwakeData resets it.
     */
    public boolean cacheReported = false;
    /**
     * Set when the offline cache is shown. On reconnection the network listener and the
     * page-change listener use it to ask for more items.
     */
    public boolean disconnected = false;
    /**
     * Set by the adapter's onShow; message 100 falls back to the cache only while no item has
     * rendered yet.
     */
    public boolean firstRendered = false;
    public boolean firstEnter = true;
    /**
     * True while an ad dislike popup or an adapter interaction is active, and onVisible skips
     * auto-resume in that state.
     */
    public boolean interacting = false;
    /**
     * Snapshot of the source type. onStart refreshes the feed when the live setting differs, and
     * the privacy-setting menu action retakes the snapshot before leaving.
     */
    public int sourceTypeUpdate = AdSettings.getInstance().getSourceType();
    /**
     * Set by the report activity callback together with reportSuccess; onResume shows one toast
     * for the result and then clears it.
     */
    public boolean reportReturned = false;
    public boolean reportSuccess = false;

    /**
     * Items read from DrawCache in onPageLoad. They are shown when the device is offline or the
     * first video renders too slowly, and getVideoSource tags them "cache_video".
     */
    public final List<FeedItem> cacheItems = new ArrayList<>();

    /**
     * Runs on the main looper and hands messages back to handleMessage through the
     * ActivateCallback; onDestroyView and setAwakeData remove its pending messages.
     */
    public MessageHandler uiHandler = new MessageHandler(Looper.getMainLooper(), this);

    public CacheStats cacheStats = new CacheStats();

    /**
     * Registered in onPageLoad and unregistered in onDestroyView; on a FeedResetEvent it tells the
     * presenter to reset, as long as one exists.
     */
    public EventListener resetListener = new EventListener() {
        @Override
        public void onEvent(BusEvent event) {
            if (event instanceof FeedResetEvent && presenter != null) {
                ((DrawPresenter) presenter).onFeedReset();
            }
        }
    };

    /**
     * The literal string "null" is the default reason sent in logs. It becomes "render_slow" or
     * "disconnected" when the cache is shown.
     */
    public String cacheReason = "null";
    public boolean firstFrameReported = false;
    /**
     * Set in onLifecycleStart and reset to -1 after the first frame is logged; a first-frame
     * duration is logged only while it is positive.
     */
    public long startTime = -1L;
    /**
     * Keeps the slow-render timer for page 0 to a single scheduling per fragment.
     */
    public boolean renderCheckScheduled = false;

    /**
     * Shows the progress bar whenever the adapter becomes empty and hides it once it holds items;
     * it is skipped when the activity is missing or finishing.
     */
    public DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (adapter != null && getActivity() != null && !getActivity().isFinishing()) {
                if (adapter.getCount() > 0) {
                    pb.setVisibility(View.GONE);
                } else {
                    pb.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Reacts to connectivity changes between network types. onCreate calls it with equal types,
     * and onStart/onPause register and unregister it around the visible period.
     */
    public final NetworkListener networkListener = new NetworkListener() {
        @Override
        public void onNetworkChanged(int fromType, int toType) {
            // Offline branch: it adjusts the error view and schedules message 101, so the error
            // toast appears only if connectivity has not returned within 2000 ms.
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                // A nonzero fromType hides the error view; with fromType 0 it shows the view only
                // when the adapter has no items.
                if (fromType != 0) {
                    errorView.setVisible(false);
                } else if (adapter != null && adapter.getCount() <= 0) {
                    errorView.setVisible(true);
                }
                uiHandler.sendEmptyMessageDelayed(101, 2000L);
                return;
            }
            // Connectivity is back, so the delayed error toast is cancelled.
            uiHandler.removeMessages(101);
            if (disconnected) {
                // disconnected stays true unless NetworkUtils counts toType as a connected type.
                disconnected = !NetworkUtils.isConnectedType(toType);
                // More items are requested only while the cache has not been reported, feedType is
                // not 2 and the type really changed; an equal-type call from onCreate never loads.
                if (!cacheReported && feedType != 2 && fromType != toType) {
                    ((DrawPresenter) presenter).loadMore(true);
                }
            }
            errorView.setVisible(false);
            // Any destination type other than 1 shows the tip toast.
            if (toType != 1) {
                showToast(getResources().getString(R.string.ttdp_str_no_wifi_tip));
            }
            // An empty feed triggers a non-forced refresh, but only when the type changed and the
            // device is connected, outside feedType 2.
            if (fromType != toType && adapter != null && adapter.getCount() <= 0
                    && NetworkUtils.isNetworkConnected(getContext()) && feedType != 2) {
                ((DrawPresenter) presenter).refresh(false);
            }
        }
    };

    /**
     * Registered in onCreate and unregistered in onDestroyView; each CategoryConfigEvent
     * recomputes pageTag and pushes it out again.
     */
    public final EventListener sceneListener = new EventListener() {
        @Override
        public void onEvent(BusEvent event) {
            if (event instanceof CategoryConfigEvent) {
                updateCategory();
            }
        }
    };

    /**
     * With enabled 0 the passed margin is returned unchanged. Otherwise the configured top offset
     * is used, or 20 when that offset is not positive, plus 16 when the device has a display
     * cutout that is not hidden. Example: enabled 1, offset 0 and a visible cutout give 36.
     */
    public static int getTopMargin(int enabled, int margin) {
        if (enabled != 0) {
            if (AdSettings.getInstance().getTopOffset() <= 0) {
                margin = 20;
            } else {
                margin = AdSettings.getInstance().getTopOffset();
            }
            if (DeviceUtils.hasDisplayCutout() && !DeviceUtils.isCutoutHidden()) {
                margin += 16;
            }
        }
        return margin;
    }

    /**
     * Chooses the first content: awake data if pending, otherwise the cache when offline, then
     * supplied items, a preloaded item, or a plain refresh. It dereferences adapter and viewPager
     * without checks, so it relies on the views built in onViewCreated.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getInstance().register(sceneListener);
        boolean needAwake = awakeData != null;
        int networkType = NetworkUtils.getNetworkType(getContext());
        if (!needAwake) {
            // Runs before the supplied-items check because, when it shows the cache, it sets
            // feedParams.items to null.
            useCacheIfOffline();
            if (feedParams != null && feedParams.hasItems()) {
                // feedTypes 3, 12 and 13 hand the supplied items to the presenter, feedType 2
                // shows them unchanged, and other types show them after the presenter filters
                // them.
                if (feedType != 3 && feedType != 12 && feedType != 13) {
                    if (feedType == 2) {
                        adapter.addItems((List) feedParams.items);
                        // Scans backwards for the last item that reports isCurrent and falls back
                        // to 0. Example: with five items and only index 2 current, the pager opens
                        // at 2; with none current it opens at 0.
                        int index = feedParams.items.size() - 1;
                        while (true) {
                            if (index < 0) {
                                index = 0;
                                break;
                            }
                            if (feedParams.items.get(index).isCurrent()) {
                                break;
                            }
                            index--;
                        }
                        viewPager.scrollToItem(index, false);
                    } else {
                        adapter.addItems(((DrawPresenter) presenter).filterItems(feedParams.items));
                    }
                } else {
                    ((DrawPresenter) presenter).loadWith(feedParams.items);
                }
            } else if (feedType != 2) {
                FeedItem preload = null;
                boolean liveContent = drawParams != null && drawParams.mDrawContentType == 2;
                // No preloaded item is polled when drawParams.mDrawContentType is 2, when the
                // cache is already shown, or for feedType 100.
                if (!liveContent && !fromCache && feedType != 100) {
                    preload = DrawPreloader.getInstance().pollPreloaded();
                }
                preloadItem = preload;
                if (preloadItem != null) {
                    List<FeedItem> items = new ArrayList<>();
                    items.add(preloadItem);
                    ((DrawPresenter) presenter).loadWithPreload(items);
                } else {
                    ((DrawPresenter) presenter).refresh(false);
                }
            }
        } else {
            // Clearing awakeData right after the call also drops any value that setAwakeData
            // stores again when the fragment is still not attached.
            setAwakeData(awakeData);
            awakeData = null;
        }
        // Passing the same type twice syncs the error view and toast with the current connectivity
        // while skipping the branches that need a type change.
        networkListener.onNetworkChanged(networkType, networkType);
    }

    /**
     * Resolves the category for the current scene and pushes it to everything that reports with it.
     */
    public final void updateCategory() {
        // An empty category for the scene falls back to the fixed "hotsoon_video_detail_draw" tag.
        if (TextUtils.isEmpty(this.pageTag = CategoryUtils.getCategory(this.scene))) {
            this.pageTag = "hotsoon_video_detail_draw";
        }
        // On the first call from onPageLoad the ad requests are still null and are skipped;
        // configureAds sets the category on them itself.
        if (primaryAd != null) {
            primaryAd.setCategory(pageTag);
        }
        if (secondaryAd != null) {
            secondaryAd.setCategory(pageTag);
        }
        if (tertiaryAd != null) {
            tertiaryAd.setCategory(pageTag);
        }
        if (presenter != null) {
            ((DrawPresenter) presenter).setCategory(pageTag);
            ((DrawPresenter) presenter).setAdRequests(primaryAd, secondaryAd, tertiaryAd);
        }
        if (adapter != null) {
            adapter.setCategory(pageTag);
            adapter.setAdRequests(primaryAd, secondaryAd, tertiaryAd);
        }
        if (stayTracker != null) {
            stayTracker.setCategory(pageTag);
        }
        // The statistics are reset and re-initialised so later reports carry the new category and
        // the current extra params.
        if (cacheStats != null) {
            cacheStats.reset();
            cacheStats.init(scene, pageTag, feedParams != null ? feedParams.extraParams : null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        awakeData = null;
        // Drops pending messages 100 and 101 so neither the cache fallback nor the toast runs
        // after the views are gone.
        uiHandler.removeCallbacksAndMessages(null);
        EventBus.getInstance().unregister(sceneListener);
        EventBus.getInstance().unregister(resetListener);
        RecyclerPagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter != null) {
            pagerAdapter.release(viewPager);
        }
        // The open menu is dismissed and its listener detached before the reference is dropped, so
        // no menu action reaches this fragment afterwards.
        Dialog menu = this.dialog;
        if (menu != null) {
            if (menu.isShowing()) {
                this.dialog.dismiss();
            }
            this.dialog.setListener(null);
            this.dialog = null;
        }
        NetworkMonitor.unregister(networkListener);
        // The data observer is removed here, matching its registration in onViewCreated.
        BasePagerAdapter observedAdapter = this.adapter;
        if (observedAdapter != null) {
            observedAdapter.unregisterDataObserver(dataObserver);
        }
        if (stayTracker != null) {
            stayTracker.stop();
        }
    }

    /**
     * 100: the first item rendered too slowly, fall back to cached items; 101: network error tip.
     */
    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        if (what == 100) {
            // The fallback applies only while nothing has rendered and DrawCache supplied items.
            // Page 0 is re-selected so the cached first item starts playing, because staying on
            // page 0 raises no page-change callback.
            if (!firstRendered && !cacheItems.isEmpty()) {
                fromCache = true;
                if (adapter != null) {
                    cacheReason = "render_slow";
                    adapter.setItems((List) cacheItems, null);
                    if (viewPager.getCurrentItem() == 0) {
                        selectPage(viewPager.getCurrentItem());
                    }
                }
            }
        } else if (what == 101) {
            ToastUtils.showTyped(getActivity(), getResources().getString(R.string.ttdp_str_network_error),
                    DPToastType.NETWORK_ERROR);
        }
    }

    /**
     * Returns null when the adapter does not exist yet, so callers can ask before onViewCreated.
     */
    @Override
    public Object getItem(int position) {
        RecyclerPagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter != null) {
            return pagerAdapter.getItem(position);
        }
        return null;
    }

    /**
     * Only feedType 0 reacts. It shows the back tip and forces a refresh, and it needs a live
     * activity and a presenter.
     */
    @Override
    public void backRefresh() {
        if (feedType != 0) {
            return;
        }
        if (getActivity() != null && !getActivity().isFinishing() && presenter != null) {
            ToastUtils.show(getActivity(), getResources().getString(R.string.ttdp_back_tip));
            ((DrawPresenter) presenter).refresh(true);
        }
    }

    /**
     * A comment fragment that consumes the back press returns false; otherwise back is allowed
     * only when neither a comment fragment nor a report panel is open.
     */
    @Override
    public boolean canBackPress() {
        if (commentFragment != null && commentFragment.handleBackPress()) {
            return false;
        }
        return commentFragment == null && reportPanel == null;
    }

    /**
     * Releases ads keyed by drawParams.hashCode(), the same key configureAds puts on every ad
     * request.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (drawParams != null) {
            AdManager.getInstance().release(drawParams.hashCode());
        }
    }

    /**
     * A new report panel is built on every call, with the current page and item.
     */
    @Override
    public SupportFragment getReportFragment() {
        return createReportPanel().getFragment();
    }

    @Override
    public Fragment getReportFragment2() {
        return createReportPanel().getFragment2();
    }

    /**
     * Forwards the presenter's loading state to the refresh layout, and does nothing before
     * onViewCreated has created it.
     */
    @Override
    public void setLoading(boolean loading) {
        DPRefreshLayout refreshLayout = this.srl;
        if (refreshLayout != null) {
            refreshLayout.setLoading(loading);
        }
    }

    /**
     * Posts the disliked item together with the next non-ad item that is not cached yet.
     */
    public final void checkCached(int position) {
        if (cachedItems == null) {
            cachedItems = feedParams == null ? null : feedParams.items;
        }
        // Called from switchNext before removal, so position still points at the disliked item.
        Object item = adapter.getItem(position);
        if (item instanceof FeedItem) {
            if (cachedItems != null && !cachedItems.isEmpty()) {
                boolean found = false;
                Iterator<FeedItem> iterator = cachedItems.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    FeedItem next = iterator.next();
                    if (next != null && next.getId() == ((FeedItem) item).getId()) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    CardItemEvent event = new CardItemEvent();
                    event.setItem((FeedItem) item);
                    List<Object> items = adapter.getItems();
                    // Scans forward past ads and non-FeedItem entries; nextItem stays null when
                    // the end of the list is reached first.
                    int start = position + 1;
                    boolean found2 = true;
                    FeedItem nextItem = null;
                    while (true) {
                        if (start >= items.size()) {
                            break;
                        }

                        Object item2 = items.get(start);
                        if ((item2 instanceof FeedItem) && !((FeedItem) item2).isAd()) {
                            nextItem = (FeedItem) item2;
                            break;
                        } else {
                            start++;
                        }
                    }
                    if (nextItem != null) {
                        List<FeedItem> items2 = cachedItems;
                        boolean exists = false;
                        Iterator<FeedItem> iterator2 = items2.iterator();
                        while (true) {
                            if (!iterator2.hasNext()) {
                                break;
                            }
                            FeedItem itemX = iterator2.next();
                            if (itemX != null && itemX.getId() == nextItem.getId()) {
                                exists = true;
                                break;
                            }
                        }
                        if (exists) {
                            found2 = false;
                        }
                    }
                    FeedItem itemToAdd = found2 ? nextItem : null;
                    if (itemToAdd != null) {
                        cachedItems.add(itemToAdd);
                    }
                    event.setExtra(itemToAdd);
                    EventBus.getInstance().post(event);
                }
            }
        }
    }

    /**
     * Attaches the debug overlay only when the root view is a ViewGroup.
     */
    public final void initDebugView() {
        View root = rootView;
        if (root instanceof ViewGroup) {
            pageInfo = DebugViewHelper.createDebugView((ViewGroup) root);
        }
    }

    /**
     * The presenter receives a snapshot of the current settings; later category changes reach it
     * through updateCategory.
     */
    public DrawPresenter createDrawPresenter() {
        DrawPresenter drawPresenter = new DrawPresenter();
        drawPresenter.setDrawParams(drawParams);
        drawPresenter.setAdRequests(primaryAd, secondaryAd, tertiaryAd);
        drawPresenter.setFeedType(feedType);
        drawPresenter.setCategory(pageTag);
        drawPresenter.setScene(scene);
        drawPresenter.setFromCategory(feedParams != null ? feedParams.category : null);
        drawPresenter.setExtraParams(feedParams != null ? feedParams.extraParams : null);
        drawPresenter.setTopGroupId(topGroupId);
        return drawPresenter;
    }

    /**
     * Moves to a neighbouring page before removing the current one: forward normally, back when it
     * is the last page. Example: with three pages on page 2 it goes to page 1 and removes 2; a
     * single page is just removed.
     */
    public final void switchNext() {
        int var1 = viewPager.getCurrentItem();
        checkCached(var1);
        if (adapter.getCount() == 1) {
            adapter.removeItem(var1);
        } else {
            if (var1 == adapter.getCount() - 1) {
                viewPager.setCurrentItem(var1 - 1);
            } else {
                viewPager.setCurrentItem(var1 + 1);
            }

            adapter.removeItem(var1);
        }
    }

    /**
     * Only the child view whose holder position equals the current item shows the dislike popup.
     * Choosing a reason advances the feed through switchNext, and interacting blocks auto-resume
     * while the popup is open.
     */
    public final void showAdDislike() {
        int childCount = viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewPager.getChildAt(i);
            if (childAt.getTag() instanceof StateHolder) {
                StateHolder holder = (StateHolder) childAt.getTag();
                if (viewPager.getCurrentItem() == holder.getPosition() && getActivity() != null) {
                    holder.showDislike(getActivity(), new AdDislike.Callback() {
                        @Override
                        public void onShow() {
                            interacting = true;
                        }

                        @Override
                        public void onCancel() {
                            interacting = false;
                        }

                        @Override
                        public void onSelected(int code, String message) {
                            interacting = false;
                            switchNext();
                        }
                    });
                }
            }
        }
    }

    @Override
    public MvpPresenter createPresenter() {
        return createDrawPresenter();
    }

    public final void showToast(String message) {
        ToastUtils.showCustom(getActivity(), View.inflate(getActivity(), R.layout.ttdp_view_toast_draw, null), message);
    }

    /**
     * With an activity it reads the real display size, using getRealMetrics on API 17+, reflection
     * on the raw size getters below that, and the plain size on failure; without an activity it
     * falls back to the application context size.
     */
    public final void measureScreen() {
        if (getActivity() == null) {
            screenWidth = DimenUtils.getScreenWidth(AppContext.getContext());
            screenHeight = DimenUtils.getScreenHeight(AppContext.getContext());
        } else {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            int width = 0;
            int height = 0;
            if (Build.VERSION.SDK_INT >= 17) {
                DisplayMetrics metrics = new DisplayMetrics();
                display.getRealMetrics(metrics);
                width = metrics.widthPixels;
                height = metrics.heightPixels;
            } else {
                try {
                    Method getRawHeight = Display.class.getMethod("getRawHeight");
                    Method getRawWidth = Display.class.getMethod("getRawWidth");
                    width = ((Integer) getRawWidth.invoke(display)).intValue();
                    height = ((Integer) getRawHeight.invoke(display)).intValue();
                } catch (Exception e) {
                    width = display.getWidth();
                    height = display.getHeight();
                }
            }
            screenWidth = width;
            screenHeight = height;
        }
    }

    /**
     * Undoes what onStart registers: the network listener, adapter playback and stay tracking;
     * onStart turns them on again.
     */
    @Override
    public void onPause() {
        super.onPause();
        visible = false;
        NetworkMonitor.unregister(networkListener);
        if (adapter != null) {
            adapter.pause();
        }
        if (stayTracker != null) {
            stayTracker.stop();
        }
    }

    @Override
    public void onPageStateChanged(int code, boolean refresh, boolean noMore, List items) {
        // Error codes -4 and -1 show the retry toast unless the presenter reports there is no more
        // data.
        if ((code == -4 || code == -1) && !noMore) {
            ToastUtils.show(getActivity(), getResources().getString(R.string.ttdp_str_network_error_retry));
        }
        if (refresh && drawParams != null) {
            IDPDrawListener listener = drawParams.mListener;
            if (listener != null) {
                // Host listener errors are caught and logged, so they cannot stop the page from
                // being shown.
                try {
                    listener.onDPRefreshFinish();
                    Logger2.info("DPDrawFragment", "onDPRefreshFinish");
                } catch (Throwable error) {
                    Logger2.error("DPDrawFragment", "error occurred: IDPDrawListener.onDPRefreshFinish()", error);
                }
            }
        }
        srl.setRefreshing(false);
        // Computed before cacheReported is set, so the first fresh page that arrives while the
        // cache is shown is appended after the cached items instead of replacing them.
        boolean appendToCache = fromCache && !cacheReported;
        if (fromCache && items != null && !items.isEmpty() && !cacheReported) {
            cacheReported = true;
            // The cache report is sent once, with the presenter's request count, the number of
            // cached items and the adapter's preload position for the next page.
            int next = adapter.getPreloadPosition(currentPosition + 1);
            cacheStats.reportCache(((DrawPresenter) presenter).getRequestCount(), cacheItems.size(), next);
        }
        if (refresh) {
            pendingFirstPlay = true;
            if (items != null && !items.isEmpty()) {
                boolean addItems = appendToCache;
                final boolean loadImage = addItems;
                // When the adapter contents are replaced, items carrying a secondary or tertiary
                // ad get their interstitials reset, and the pager returns to page 0 in both paths.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!loadImage && adapter.getItems() != null) {
                            try {
                                for (Object item : adapter.getItems()) {
                                    if (item instanceof FeedItem) {
                                        FeedItem feedItem = (FeedItem) item;
                                        if (feedItem.getSecondaryAd() == null && feedItem.getTertiaryAd() == null) {
                                            continue;
                                        }
                                        feedItem.resetInterstitials();
                                    }
                                }
                            } catch (Throwable e) {
                                // ignored
                            }
                        }
                        if (viewPager.getCurrentItem() != 0) {
                            viewPager.scrollToItem(0, false);
                        }
                    }
                };
                if (addItems) {
                    runnable.run();
                    adapter.addItems(items);
                } else {
                    adapter.setItems(items, runnable);
                }
                // Page 0 is selected explicitly because the pager may already be on it, and then
                // no page-change callback starts playback.
                if (viewPager.getCurrentItem() == 0) {
                    selectPage(viewPager.getCurrentItem());
                }
            }
        } else if (items != null && !items.isEmpty()) {
            adapter.addItems(items);
        }
        if (adapter != null) {
            // The error view is shown exactly when the adapter has no items after this page.
            errorView.setVisible(adapter.getCount() > 0 ? false : true);
        }
        // Any non-empty page ends cache and disconnected mode, so later pages replace rather than
        // append.
        if (items != null && !items.isEmpty()) {
            fromCache = false;
            disconnected = false;
        }
        // For feedTypes 3, 12, 13, 4 and 10 without supplied items, the first video in the adapter
        // is announced through a FirstVideoEvent.
        if (feedParams != null && !feedParams.hasItems() && adapter.getCount() != 0
                && (feedType == 3 || feedType == 12 || feedType == 13 || feedType == 4 || feedType == 10)) {
            FeedItem feedItem = null;
            List<Object> items2 = adapter.getItems();
            for (Object obj : items2) {
                if ((obj instanceof FeedItem) && ((FeedItem) obj).isVideo()) {
                    feedItem = (FeedItem) obj;
                    break;
                }
            }
            if (feedItem != null) {
                EventBus.getInstance().post(new FirstVideoEvent(feedItem));
            }
        }
        updateDebugInfo();
    }

    /**
     * Fixes scene and category before configureAds uses them for the ad requests, then loads
     * DrawCache items for the offline and slow-render fallbacks.
     */
    @Override
    public void onPageLoad(Bundle savedInstanceState) {
        // An empty scene is taken from drawParams, or becomes "" without them.
        if (TextUtils.isEmpty(scene)) {
            scene = drawParams == null ? "" : drawParams.mScene;
        }
        EventBus.getInstance().register(resetListener);
        updateCategory();
        configureAds();
        if (stayTracker == null) {
            stayTracker = new StayTracker(rootView, pageTag, "immersion", feedParams != null ? feedParams.extraParams : null);
        }
        boolean hasDrawParams = drawParams != null && drawParams.mDrawContentType == 2;
        // Cache items load only for source type 1, when LuckPlugin is not active, outside
        // feedTypes 2 and 100, and when drawParams.mDrawContentType is not 2.
        if (AdSettings.getInstance().getSourceType() == 1 && !LuckPlugin.Status.isActive()
                && feedType != 2 && feedType != 100 && !hasDrawParams) {
            List<FeedItem> items = DrawCache.getInstance().getCachedItems();
            if (items != null) {
                cacheItems.addAll(items);
            }
        }
    }

    /**
     * Copies type, scene and source from the builder. The id of the first item becomes topGroupId
     * only when that item is non-null and comes from outside.
     */
    public void setFeedData(FeedParamsBuilder data) {
        feedParams = data;
        feedType = data.type;
        scene = data.scene;
        sourceType = data.sourceType;
        if (data.hasItems()) {
            FeedItem item = feedParams.items.get(0);
            if (item != null && item.isFromOutside()) {
                topGroupId = item.getId();
            }
        }
    }

    /**
     * Shows the cached items when the network is unavailable.
     */
    public final boolean useCacheIfOffline() {
        // Returns true only when the network is unavailable and cache items exist. In that case
        // the adapter is cleared and filled with them, and the supplied items are dropped so
        // onCreate does not show them.
        boolean available = NetworkUtils.isNetworkAvailable(getContext());
        boolean used = true;
        if (!available && !cacheItems.isEmpty()) {
            RecyclerPagerAdapter pagerAdapter = this.adapter;
            if (pagerAdapter != null) {
                pagerAdapter.clear();
                this.adapter.addItems((List) cacheItems);
            }
            if (feedParams != null && feedParams.items != null) {
                feedParams.items = null;
            }
            fromCache = true;
            disconnected = true;
            cacheReason = "disconnected";
        } else {
            used = false;
        }
        return used;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the report result once after returning from the report activity.
        if (reportReturned) {
            if (reportSuccess) {
                ToastUtils.show(getActivity(), getResources().getString(R.string.ttdp_report_success_tip));
            } else {
                ToastUtils.show(getActivity(), getResources().getString(R.string.ttdp_report_fail_tip));
            }
            reportReturned = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        visible = true;
        NetworkMonitor.register(networkListener);
        // The first start plays page 0 when the pager is there; later starts resume the adapter
        // unless a report panel is open.
        if (pendingFirstPlay) {
            pendingFirstPlay = false;
            if (viewPager != null && viewPager.getCurrentItem() == 0) {
                selectPage(0);
            }
        } else if (adapter != null && reportPanel == null && !reportShowing) {
            adapter.resume();
        }

        if (stayTracker != null && feedType == 0) {
            stayTracker.start(scene);
        }

        // An empty feed refreshes on start when connected, unless the type is 2 or supplied items
        // exist.
        if (NetworkUtils.isNetworkConnected(getContext())) {
            if (adapter != null && adapter.getCount() <= 0 && feedType != 2 && presenter != null) {
                if (feedParams == null || !feedParams.hasItems()) {
                    ((DrawPresenter) presenter).refresh(false);
                }
            }
        }
        // A changed source type, for example after the privacy settings screen, forces a refresh
        // and takes a new snapshot.
        if (feedType != 2 && sourceTypeUpdate != AdSettings.getInstance().getSourceType()) {
            if (presenter != null) {
                ((DrawPresenter) presenter).refresh(false);
            }
            sourceTypeUpdate = AdSettings.getInstance().getSourceType();
        }
        FeedItem item = (feedParams != null && feedParams.hasItems()) ? feedParams.items.get(0) : null;
        if (pageTag != null && drawParams != null) {
            // The first entry log carries the first supplied item and the feedType, and later
            // entries send null and -1.
            if (firstEnter) {
                DrawLog.sendEnterCategory(pageTag, item, feedType, scene, sourceType,
                        feedParams != null ? feedParams.extraParams : null);
                firstEnter = false;
            } else {
                DrawLog.sendEnterCategory(pageTag, null, -1, scene, sourceType,
                        feedParams != null ? feedParams.extraParams : null);
            }
        }
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_frag_draw;
    }

    public void setDrawParams(DPWidgetDrawParams params) {
        this.drawParams = params;
    }

    /**
     * Shows "position/count", the item's cell type and whether secondary and tertiary ads are
     * attached. Any exception is swallowed so the debug output cannot break paging.
     */
    public final void updateDebugInfo() {
        try {
            if (pageInfo != null) {
                String position = currentPosition + "/" + adapter.getCount();
                pageInfo.setText(position);
                Object o = adapter.getItem(currentPosition);
                if (o instanceof FeedItem) {
                    FeedItem item = (FeedItem) o;
                    pageInfo.append("\n");
                    pageInfo.append("cellType=" + item.getType());
                    FeedItem largeAd = item.getSecondaryAd();
                    FeedItem smallAd = item.getTertiaryAd();
                    pageInfo.append("\n");
                    pageInfo.append("大插屏：" + (largeAd == null ? "无" : "有")
                            + "，小插屏：" + (smallAd != null ? "有" : "无"));
                }
            }
        } catch (Throwable e) {
            // ignored
        }
    }

    /**
     * The listener pauses the adapter and sets reportShowing while the panel is open, which keeps
     * onStart and onVisible from resuming; closing it resumes playback and clears the panel
     * reference.
     */
    public final ReportPanel createReportPanel() {
        ReportPanel panel = ReportPanel.create(isSupportFragment());
        panel.setDrawParams(drawParams);
        panel.setPosition(viewPager.getCurrentItem());
        panel.setListener(new ReportPanel.Listener() {
            @Override
            public void onReportResult(boolean success) {
                if (success) {
                    ToastUtils.show(getActivity() == null ? AppContext.getContext() : getActivity(),
                            getResources().getString(R.string.ttdp_report_success_tip));
                } else {
                    ToastUtils.show(getActivity() == null ? AppContext.getContext() : getActivity(),
                            getResources().getString(R.string.ttdp_report_fail_tip));
                }
            }

            @Override
            public void onClose(BaseElement element) {
                reportShowing = false;
                if (adapter != null) {
                    adapter.resume();
                }
                if (element instanceof ReportPanel && reportPanel != null) {
                    reportPanel = null;
                }
            }

            @Override
            public void onOpen(BaseElement element) {
                reportShowing = true;
                if (adapter != null) {
                    adapter.pause();
                }
                if (element instanceof ReportPanel) {
                    reportPanel = (ReportPanel) element;
                }
            }
        });
        RecyclerPagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter != null) {
            Object o = pagerAdapter.getItem(currentPosition);
            if (o instanceof FeedItem) {
                FeedItem item = (FeedItem) o;
                panel.setItem(pageTag, item);
            }
        }
        return panel;
    }

    @Override
    public void setLoadEnable(boolean enable) {
        DPRefreshLayout refreshLayout = this.srl;
        if (refreshLayout != null) {
            refreshLayout.setLoadEnable(enable);
        }
    }

    /**
     * Starts the page at position through its view holder, arms the one-time slow-render check for
     * page 0, and posts a PageShowEvent for FeedItems.
     */
    public final void selectPage(int position) {
        // Page 0 is held back while the fragment is not started and the first play is still
        // pending; onStart selects it later.
        if (position == 0 && !visible && pendingFirstPlay) {
            return;
        }
        // When the cache is not shown and the first item is a video, message 100 is scheduled
        // after the configured delay; a delay of zero or less disables the fallback.
        if (!renderCheckScheduled && !fromCache && adapter.getCount() > 0 && position == 0) {
            renderCheckScheduled = true;
            Object first = adapter.getItem(0);
            if ((first instanceof FeedItem) && ((FeedItem) first).isVideo()) {
                long delayMs = AdSettings.getInstance().getDelay();
                if (delayMs > 0L) {
                    uiHandler.sendEmptyMessageDelayed(100, delayMs);
                }
            }
        }
        currentPosition = position;
        int childCount = viewPager.getChildCount();
        Object o = adapter.getItem(position);
        // Only the attached child whose holder position matches is selected;
        // adapter.onPageSelected receives reportShowing so it can stay paused.
        for (int i = 0; i < childCount; i++) {
            View childAt = viewPager.getChildAt(i);
            if (childAt.getTag() instanceof StateHolder) {
                StateHolder holder = (StateHolder) childAt.getTag();
                if (position == holder.getPosition()) {
                    if (adapter != null) {
                        adapter.onPageSelected(position, holder, reportShowing);
                    }
                    if (holder instanceof VideoViewHolder) {
                        pendingFirstPlay = false;
                    }
                    break;
                }
            }
        }
        if (o instanceof FeedItem) {
            PageShowEvent event = PageShowEvent.getInstance();
            event.setItem((FeedItem) o);
            event.send();
        }
    }

    /**
     * Builds the views in this order: screen size, debug overlay, luck view, refresh layout, close
     * button, error view, adapter with its listener, and finally the pager. The pager's
     * page-change listener drives selection, loading more and preloading.
     */
    @Override
    public void onViewCreated(View view) {
        measureScreen();
        initDebugView();
        // feedType 0 uses the draw luck slot and every other type uses the play-activity slot.
        int slot = feedType == 0 ? DPLuck.SCENE_DRAW : DPLuck.SCENE_PLAY_ACTIVITY;
        setLuckView(LuckHelper.getLuckView(getContext(), slot));

        if (AdCodeUtils.isLuckEnabled(feedType)) {
            luckController = LuckFactory.create(getContext());
            if (luckController != null) {
                if (luckController.getLuckView() != null) {
                    luckShown = true;
                    setLuckView(luckController.getLuckView());
                }
                luckController.setCallback(new LuckController.Callback() {
                });
            }
        }

        // The tracker is created even when luckController is null.
        luckTracker = new LuckPagerTracker(luckController);

        srl = (DPRefreshLayout2) findViewById(R.id.ttdp_draw_refresh);
        srl.setCustom(true);
        srl.setIsCanSecondFloor(false);
        // Pull-to-refresh is off and only load-more is on; each load request asks the presenter
        // for the next page.
        srl.setRefreshEnable(false);
        srl.setLoadEnable(true);

        srl.setOnLoadListener(new DPRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                ((DrawPresenter) presenter).loadMore(false);
            }
        });
        srl.setSlideListener(new DPRefreshLayout2.Listener() {
            @Override
            public void onTop() {
                // For feedType 2, trying to scroll above the first page shows the no-more-data
                // toast.
                boolean noMoreVideo = feedType == 2 && adapter != null && adapter.getCount() > 0 && currentPosition == 0;
                if (noMoreVideo) {
                    showToast(getResources().getString(R.string.ttdp_no_more_data_tip));
                }
            }

            @Override
            public void onBottom() {
                boolean clearDrawHolder = feedType == 2;

                if (clearDrawHolder) {
                    // For feedType 2, reaching the last page while the presenter is not loading
                    // shows the no-more-data toast.
                    boolean reachedEnd = adapter != null && adapter.getCount() > 0 && currentPosition + 1 == adapter.getCount();
                    if (presenter != null && !((DrawPresenter) presenter).isLoading() && reachedEnd) {
                        showToast(getResources().getString(R.string.ttdp_no_more_data_tip));
                    }
                }

            }
        });
        pb = (ProgressBar) findViewById(R.id.ttdp_draw_progress);
        close = (ImageView) findViewById(R.id.ttdp_draw_close);
        if (!AdSettings.getInstance().isDarkMode()) {
            close.setImageDrawable(getResources().getDrawable(R.drawable.ttdp_close));
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A host close listener replaces finishing the activity; onDPClose is reported in
                // both cases, and host errors are only logged.
                if (drawParams != null && drawParams.mCloseListener != null) {
                    try {
                        drawParams.mCloseListener.onClick(v);
                    } catch (Throwable error) {
                        Logger2.error("DPDrawFragment", "error occurred: IDPDrawListener.mCloseListener.onClick()", error);
                    }

                } else if (getActivity() != null) {
                    getActivity().finish();
                }
                if (drawParams != null && drawParams.mListener != null) {
                    try {
                        drawParams.mListener.onDPClose();
                        Logger2.info("DPDrawFragment", "onDPClose");
                    } catch (Throwable error) {
                        Logger2.error("DPDrawFragment", "error occurred: IDPDrawListener.onDPClose()", error);
                    }
                }
            }
        });

        if (this.drawParams != null && this.drawParams.mIsHideClose) {
            close.setVisibility(View.GONE);
        } else {
            close.setVisibility(View.VISIBLE);
        }

        errorView = (DPErrorView) findViewById(R.id.ttdp_draw_error_view);
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry refreshes only when connected; otherwise it shows the no-network tip and
                // keeps the error view.
                if (NetworkUtils.isNetworkConnected(AppContext.getContext())) {
                    errorView.setVisible(false);
                    ((DrawPresenter) presenter).refresh(false);
                } else {
                    ToastUtils.show(getActivity(), getResources().getString(R.string.ttdp_str_no_network_tip));
                }
            }
        });
        adapter = new DrawFeedAdapter(getContext(), feedParams != null ? feedParams.extraParams : null);
        adapter.setFeedType(feedType);
        adapter.setSourceType(sourceType);
        adapter.setScene(scene);
        adapter.setCategory(pageTag);
        adapter.setAdRequests(primaryAd, secondaryAd, tertiaryAd);
        adapter.setDrawParams(drawParams);
        adapter.setListener(new DrawFeedAdapter.Listener() {
                @Override
                public void onShow() {
                    // The first render marks firstRendered, which cancels the cache fallback of
                    // message 100. The guide is shown at most once, on page 0, while attached,
                    // when it was never shown, and unless drawParams disables it.
                    firstRendered = true;
                    if (viewPager != null && viewPager.getCurrentItem() == 0) {
                        if (!isAttached()) {
                            return;
                        }
                        if (!GuideSettings.getInstance().isGuideShown()) {
                            if (drawParams != null && !drawParams.mIsShowGuide) {
                                return;
                            }
                            try {
                                if (guideView == null) {
                                    guideView = new DrawGuideView(getContext());
                                    guideView.setListener(new DrawGuideView.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            if (luckShown) {
                                                ToastUtils.show(getContext(), getResources().getString(R.string.ttdp_red_first_tip));
                                            }
                                        }
                                    });
                                    guideView.show(true, (ViewGroup) rootView);
                                }
                            } catch (Throwable e) {
                                // ignored
                            }
                        }
                    }
                }

                @Override
                public int getCurrentPosition() {
                    return currentPosition;
                }

                @Override
                public LuckPagerTracker getLuckTracker() {
                    return luckTracker;
                }

                @Override
                public Context getHostContext() {
                    return getActivity() == null ? getContext() : getActivity();
                }

                @Override
                public String getCacheReason() {
                    return cacheReason;
                }

                @Override
                public long getTopGroupId() {
                    return topGroupId;
                }

                // A menu that is already showing blocks a second one. Each action reads the
                // current pager item at the time it runs.
                @Override
                public void onMoreClick(View view, FeedItem item) {
                    if (dialog != null && dialog.isShowing()) {
                        return;
                    }
                    dialog = DrawMenu.create(getActivity());
                    dialog.setListener(new DrawMenu.Listener() {
                        @Override
                        public void onAction(String action) {
                            switch (action) {

                                case "report":
                                    DPReportActivity.start(drawParams, viewPager.getCurrentItem(), pageTag, (adapter != null && adapter.getItem(currentPosition) instanceof FeedItem) ? (FeedItem) adapter.getItem(currentPosition) : null, new DPReportActivity.Callback() {
                                        @Override
                                        public void onResult(boolean success) {
                                            reportReturned = true;
                                            reportSuccess = success;
                                        }
                                    });
                                    break;

                                case "privacy_setting":
                                    // The source type is recorded before opening privacy settings,
                                    // so onStart can detect a change made there.
                                    sourceTypeUpdate = AdSettings.getInstance().getSourceType();
                                    DPPrivacySettingActivity.start();
                                    break;

                                case "copy_link":
                                    try {
                                        Object item = adapter.getItem(viewPager.getCurrentItem());
                                        if (item instanceof FeedItem) {
                                            String url = ((FeedItem) item).getShareUrl();
                                            // An empty share URL ends the action without copying
                                            // or a toast.
                                            if (TextUtils.isEmpty(url)) {
                                                return;
                                            }
                                            ClipboardUtils.copyText(AppContext.getContext(), url);
                                            Context context = AppContext.getContext();
                                            ToastUtils.show(getActivity(), context.getResources().getString(R.string.ttdp_str_copy_success));
                                        }
                                    } catch (Throwable throwable) {
                                        // ignored
                                    }
                                    break;

                                case "dislike":
                                    // Offline only adds a toast; the dislike still goes ahead.
                                    if (!NetworkUtils.isNetworkConnected(AppContext.getContext())) {
                                        ToastUtils.show(getActivity() == null ? AppContext.getContext() : getActivity(), AppContext.getContext().getString(R.string.ttdp_report_no_network_tip));
                                    }
                                    Object item = adapter.getItem(viewPager.getCurrentItem());
                                    if (item instanceof FeedItem) {
                                        FeedItem feedItem = (FeedItem) item;
                                        // Ad items open the ad dislike popup; video items move to
                                        // the next page, log the dislike, drop the item from
                                        // DrawCache when it came from the cache, and notify the
                                        // server.
                                        if (feedItem.isAd()) {
                                            showAdDislike();
                                            break;
                                        }
                                        if (feedItem.isVideo()) {
                                            switchNext();
                                            ToastUtils.show(getActivity() == null ? AppContext.getContext() : getActivity(), AppContext.getContext().getString(R.string.ttdp_dislike_video));
                                            cacheStats.reportDislike(feedItem, feedType, sourceType);
                                            if (fromCache) {
                                                DrawCache.getInstance().remove(feedItem);
                                            }
                                            DislikeApi.dislike(pageTag, feedItem.getId(), feedItem.getSource(), new ApiCallback<DislikeResponse>() {
                                                @Override
                                                public void onSuccess(DislikeResponse response) {
                                                }

                                                @Override
                                                public void onError(int code, String msg, DislikeResponse response) {
                                                }
                                            });
                                        }
                                        break;
                                    }
                                    // Items that are not FeedItems open the ad dislike popup only
                                    // when they are DrawAdItem or NativeAdItem.
                                    if (!(item instanceof DrawAdItem) && !(item instanceof NativeAdItem)) {
                                        break;
                                    }
                                    showAdDislike();
                                    break;

                                default:
                                    break;
                            }
                        }

                    });
                    // Dislike is offered outside feedType 2, and the info section only when an
                    // item was passed.
                    dialog.setCanDislike(feedType != 2);
                    dialog.setDisplayInfo(item != null);
                    dialog.show();

                }


                @Override
                public String getVideoSource(FeedItem item) {
                    String str = "outside_video";
                    if (!item.isVideo()) {
                        str = "other";
                    } else if (!item.isFromOutside()) {
                        if (cacheItems.contains(item)) {
                            str = "cache_video";
                        } else if (preloadItem == item) {
                            str = "preload_video";
                        } else if (awakeItems == null || !awakeItems.contains(item)) {
                            str = "online_video";
                        }
                    }
                    return str;
                }

                @Override
                public void onVideoInfoUpdated(VideoInfo info) {
                    // Replaces the video info of the first item whose video source equals the new
                    // one, then stops; errors are ignored.
                    try {
                        if (info != null && adapter != null) {
                            int count = adapter.getCount();
                            for (int i = 0; i < count; i++) {
                                Object o = adapter.getItem(i);
                                if (o instanceof FeedItem) {
                                    FeedItem feedItem = (FeedItem) o;
                                    if (feedItem.getVideoInfo() != null && !TextUtils.isEmpty(info.getSource())
                                            && info.getSource().equals(feedItem.getVideoInfo().getSource())) {
                                        feedItem.setVideoInfo(info);
                                        return;
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // ignored
                    }
                }

                @Override
                public void onCommentClick(View view, FeedItem item) {
                    // Builds a comment fragment for the item and places it in the comment frame
                    // under a fixed tag. Its open and close callbacks keep commentFragment
                    // current.
                    DrawCommentFragment comment = DrawCommentFragment.create(isSupportFragment(), item.getTitle(), item.getSubtitle(), item.getId(), pageTag, feedParams != null ? feedParams.extraParams : null);
                    comment.setItem(item);
                    comment.setFeedType(feedType);
                    comment.setCategory(pageTag);
                    comment.setScene(scene);
                    comment.setSourceType(sourceType);
                    comment.setDrawParams(drawParams);
                    comment.setListener(new DrawCommentFragment.Listener() {
                        @Override
                        public void onClose(BaseElement element) {
                            if (element instanceof DrawCommentFragment && commentFragment != null) {
                                commentFragment = null;
                            }
                        }

                        @Override
                        public void onOpen(BaseElement element) {
                            if (element instanceof DrawCommentFragment) {
                                commentFragment = (DrawCommentFragment) element;
                            }
                        }
                    });
                    if (isSupportFragment()) {
                        if (supportFragment != null) {
                            FragmentTransactionCompat transaction = supportFragment.getChildFragmentManager().beginTransaction();
                            transaction.replace(R.id.ttdp_draw_comment_frame, comment.getFragment(), "dp_draw_comment_tag");
                            transaction.commit();
                        }
                    } else {
                        if (fragment != null) {
                            // On API 17+ the child fragment manager is used, and below that the
                            // fragment's own manager; both commit allowing state loss.
                            if (Build.VERSION.SDK_INT >= 17) {
                                fragment.getChildFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.ttdp_draw_comment_frame, comment.getFragment2(), "dp_draw_comment_tag")
                                        .commitAllowingStateLoss();
                            } else {
                                fragment.getFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.ttdp_draw_comment_frame, comment.getFragment2(), "dp_draw_comment_tag")
                                        .commitAllowingStateLoss();
                            }
                        }
                    }
                }

                @Override
                public void onInteractionChanged(boolean active) {
                    interacting = active;
                }

                @Override
                public void onVisible(boolean uiVisible) {

                    // Auto-resume is skipped while a comment, report panel, menu or interaction is
                    // active; otherwise playback resumes when the UI is visible or auto-play is
                    // enabled.
                    if (commentFragment != null) {
                        return;
                    }
                    if (reportPanel != null && reportShowing) {
                        return;
                    }
                    if (dialog != null && dialog.isShowing()) {
                        return;
                    }
                    if (interacting) {
                        return;
                    }
                    boolean canAutoResume = uiVisible || AdSettings.getInstance().isAutoPlay();
                    if (canAutoResume && viewPager != null) {
                        viewPager.play(true);
                    }
                }

                @Override
                public void onFirstFrame(Object item) {
                    // Only the first frame after start is logged, and only when it is on page 0
                    // with a valid start time. The cache reason is sent only for cache videos.
                    if (firstFrameReported) {
                        return;
                    }
                    if (viewPager.getCurrentItem() == 0 && startTime > 0L) {
                        long duration = System.currentTimeMillis() - startTime;
                        String videoSource = (item instanceof FeedItem) ? getVideoSource((FeedItem) item) : "other";
                        String reason = "cache_video".equals(videoSource) ? getCacheReason() : "null";
                        DrawLog.sendFirstFrame(item, pageTag, scene, duration, feedType, sourceType, videoSource, reason, feedParams != null ? feedParams.extraParams : null);
                    }
                    startTime = -1L;
                    firstFrameReported = true;
                }
            });
        adapter.registerDataObserver(dataObserver);
        viewPager = (VerticalViewPager) findViewById(R.id.ttdp_draw_pager);
        viewPager.setAdapter(adapter);
        // One offscreen page keeps just the neighbours attached, so selectPage finds holders only
        // near the current position.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setMinFlingDistance(AdSettings.getInstance().getMinFlingDistance());
        viewPager.setMinFlingVelocity(AdSettings.getInstance().getMinFlingVelocity());
        viewPager.setMinScrollDistance((float) AdSettings.getInstance().getMinScrollDistance());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public boolean first = true;
            public int lastPosition = -1;

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    VideoScrollState.onScrollIdle(getContext());
                } else {
                    VideoScrollState.onScrollStart(getContext());
                }
            }

            // No selection callback arrives for the initial page, so the first settled scroll at
            // offset zero calls onPageSelected itself once.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (first && positionOffset == 0.0F && positionOffsetPixels == 0) {
                    onPageSelected(position);
                    first = false;
                }
            }

            @Override
            public void onPageSelected(int position) {

                if (stayTracker != null && feedType == 0) {
                    stayTracker.onPageChange(scene);
                }
                selectPage(position);
                if (luckTracker != null) {
                    luckTracker.onPageSelected(position);
                }
                // More items load when the page is within the last two. Example: with 10 pages,
                // position 8 loads. A later selection also loads while disconnected and the cache
                // is unreported.
                boolean loadMore = position >= adapter.getCount() - 2;
                if (loadMore || !first && disconnected && !cacheReported) {
                    ((DrawPresenter) presenter).loadMore(true);
                }
                int lastPosition = this.lastPosition;
                // The neighbour in the scroll direction is preloaded. Example: moving from 4 to 5
                // preloads 6, moving from 6 to 5 preloads 4, and an unchanged position preloads
                // nothing.
                int nextPosition = position > lastPosition ? position + 1 : (position < lastPosition ? position - 1 : -1);
                if (nextPosition > -1 && nextPosition < adapter.getCount()) {
                    Object item = adapter.getItem(nextPosition);
                    if (item instanceof FeedItem) {
                        FeedItem feedItem = (FeedItem) item;
                        if (!feedItem.isAd()) {
                            DPVodManager.preload(feedItem, 819200L);
                        }
                    }
                }
                this.lastPosition = position;
                // The host gets the position twice, once plain and once with the item's group_id
                // and extra; its errors are only logged.
                if (drawParams != null && drawParams.mListener != null) {
                    try {
                        drawParams.mListener.onDPPageChange(position);
                        Map<String, Object> map = new HashMap<>();
                        Object item2 = adapter.getItem(position);
                        if (item2 instanceof FeedItem) {
                            map.put("group_id", ((FeedItem) item2).getId());
                            map.put("extra", ((FeedItem) item2).getExtra());
                        }
                        drawParams.mListener.onDPPageChange(position, map);
                        Logger2.info("DPDrawFragment", "onDPPageChange: " + position + ", map = " + map.toString());
                    } catch (Throwable th) {
                        Logger2.error("DPDrawFragment", "error occurred: IDPDrawListener.onDPPageChange()", th);
                    }
                }
                updateDebugInfo();
            }
        });

    }

    /**
     * Picks the ad code and load type, then creates and loads three ad requests that share scene,
     * hash key and category. The code comes from drawParams or feedParams, and the live codes are
     * used for feedType 100 or content type 2.
     */
    public final void configureAds() {
        String nativeCode = "";
        String primaryCode;
        if (drawParams == null) {
            primaryCode = feedParams == null ? "" : feedParams.codeId;
        } else {
            primaryCode = drawParams.mAdCodeId;
        }
        if (drawParams == null) {
            if (feedParams != null) {
                nativeCode = feedParams.nativeCodeId;
            }
        } else {
            nativeCode = drawParams.mNativeAdCodeId;
        }
        int offset;
        int hashCode;
        int type;
        if (feedType == 100 && drawParams != null) {
            primaryCode = drawParams.mLiveAdCodeId;
            nativeCode = drawParams.mLiveNativeAdCodeId;
        }
        if (drawParams != null && drawParams.mDrawContentType == 2) {
            primaryCode = drawParams.mLiveAdCodeId;
            nativeCode = drawParams.mLiveNativeAdCodeId;
        }
        // Matching codes select type 4; otherwise type 1 is used and the request takes the primary
        // code.
        if (AdCodeUtils.isSameCode(primaryCode, nativeCode)) {
            type = 4;
        } else {
            type = 1;
            nativeCode = primaryCode;
        }
        if (drawParams == null) {
            offset = 0;
            hashCode = 0;
        } else {
            offset = drawParams.mAdOffset;
            hashCode = drawParams.hashCode();
        }
        AdRequest request = AdRequest.create(scene);
        request.setCodeId(nativeCode);
        request.setHashCode(hashCode);
        request.setCategory(pageTag);
        request.setExpectedWidth(DimenUtils.pxToDp(DimenUtils.getScreenWidth(AppContext.getContext())));
        request.setExtraParams(feedParams != null ? feedParams.extraParams : null);
        // The position comes from drawParams.mAdOffset, or 0 without drawParams.
        request.setPosition(AdPositionHelper.fromOffset(offset));
        primaryAd = request;
        AdManager.getInstance().registerListener(type, primaryAd, drawParams == null ? null : drawParams.mAdListener);
        // Types that AdCodeUtils does not count as feed types preload the primary request before
        // loading it.
        if (!AdCodeUtils.isFeedType(feedType)) {
            AdManager.getInstance().preload(primaryAd, 0);
        }
        AdManager.getInstance().loadAd(type, primaryAd, drawParams == null ? null : drawParams.mAdListener);
        AdRequest largeRequest = AdRequest.create(scene);
        largeRequest.setCodeId(AdConfig.getInstance().getPrimaryCode());
        largeRequest.setExtraParams(feedParams != null ? feedParams.extraParams : null);
        largeRequest.setHashCode(hashCode);
        // Width is 4/5 of the screen width in dp, rounded down; a 360 dp screen gives 288. The
        // smaller request below uses 2/3, which gives 240.
        largeRequest.setExpectedWidth(DimenUtils.pxToDp(DimenUtils.getScreenWidth(getContext())) * 4 / 5);
        largeRequest.setCategory(pageTag);
        secondaryAd = largeRequest;
        AdManager.getInstance().loadAd(6, secondaryAd, drawParams == null ? null : drawParams.mAdListener);
        AdRequest smallRequest = AdRequest.create(scene);
        smallRequest.setCodeId(AdConfig.getInstance().getNativeCode());
        smallRequest.setExtraParams(feedParams != null ? feedParams.extraParams : null);
        smallRequest.setHashCode(hashCode);
        smallRequest.setExpectedWidth(DimenUtils.pxToDp(DimenUtils.getScreenWidth(getContext())) * 2 / 3);
        smallRequest.setCategory(pageTag);
        tertiaryAd = smallRequest;
        AdManager.getInstance().loadAd(2, tertiaryAd, drawParams == null ? null : drawParams.mAdListener);
    }

    @Override
    public void onLifecycleStart() {
        super.onLifecycleStart();
        // Start point for the first-frame duration logged in onFirstFrame.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void refresh() {
        // Refresh requests are ignored for feedType 2 and when the activity is gone.
        if (getActivity() != null && !getActivity().isFinishing() && feedType != 2) {
            ((DrawPresenter) presenter).refresh(false);
        }
    }


    @Override
    public void setAwakeData(String data) {
        super.setAwakeData(data);
        if (TextUtils.isEmpty(data)) {
            Logger2.info("DPDrawFragment", "setAwakeData is null");
            return;
        }
        if (getActivity() != null && !getActivity().isFinishing() && isAttached()) {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                Logger2.info("DPDrawFragment", "setAwakeData is not ui thread");
                return;
            }
            if (stayTracker != null) {
                stayTracker.setEnterFrom("outside");
            }
            // Awake items replace the feed as a refreshing page unless the device is offline and
            // the cache is shown instead. Pending messages are removed first so the slow-render
            // fallback cannot overwrite them.
            List<FeedItem> items = AwakeCache.getInstance().getItems(data);
            awakeItems = items;
            if (items != null && !items.isEmpty() && !useCacheIfOffline()) {
                fromCache = false;
                cacheReported = false;
                disconnected = false;
                uiHandler.removeCallbacksAndMessages(null);
                try {
                    awakeData = null;
                    onPageStateChanged(0, true, false, awakeItems);
                } catch (Throwable e) {
                    Logger2.warn("DPDrawFragment", "setAwakeData refresh error: ", e);
                }
            }
            return;
        }
        Logger2.info("DPDrawFragment", "setAwakeData is not add");
        awakeData = data;
    }

    @Override
    public long getLastCursor() {
        RecyclerPagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter != null) {
            for (int i = pagerAdapter.getCount() - 1; i >= 0; i--) {
                Object o = this.adapter.getItem(i);
                if (o instanceof FeedItem) {
                    FeedItem item = (FeedItem) o;
                    if (!item.isAd() && !item.isLive()) {
                        return item.getCursor();
                    }
                }
            }
        }
        return 0L;
    }

    @Override
    public int getAdCount() {
        // Zero is returned before the adapter exists.
        DrawFeedAdapter feedAdapter = this.adapter;
        if (feedAdapter != null) {
            return feedAdapter.getAdCount();
        }
        return 0;
    }
}
