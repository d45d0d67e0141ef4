/*
 * Binds one feed item, a short video with author, music and counters, into a full-screen list
 * item, drives its player and reports what the viewer does with it. initView caches the views.
 * bindView resets the per-item state, fills the views, wires the clicks, gives the player its URL
 * and starts both ad loads. The lifecycle hooks onStart, onResume, onPause, onStop and onRecycle
 * then resume, play, pause, stop and release it. The player callbacks keep the flags isCompleted,
 * isPlaying, isPaused and maxPosition, and the report methods read them to build event maps for
 * drawParams.mListener, the adapter's video callback and a luck listener. Like state is shared
 * with other holders through LikeEvent on BusCenter.
 */
package app.ads.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPAuthorActivity;
import com.bytedance.sdk.dp.act.DPBrowserActivity;
import com.bytedance.sdk.dp.act.DPSearchActivity;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawCoverView;
import com.bytedance.sdk.dp.core.view.DPDrawLineBar;
import com.bytedance.sdk.dp.core.view.DPDrawRingtoneView;
import com.bytedance.sdk.dp.core.view.DPDrawSeekLayout;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.DPMarqueeView;
import com.bytedance.sdk.dp.core.view.DPMusicLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeButton;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.builder.AdData;
import app.dp.internal.proxy.core.ad.AdLoader;
import app.dp.internal.proxy.core.ad.AdLogger;
import app.dp.internal.proxy.core.ad.AdManager;
import app.dp.internal.proxy.core.ad.AdRequest;
import app.dp.internal.proxy.core.ad.AdSlot;
import app.ads.api.AdService;
import app.dp.internal.proxy.core.api.ApiCallback;
import app.dp.internal.proxy.core.bus.BusCenter;
import app.dp.internal.proxy.core.bus.BusEvent;
import app.dp.internal.proxy.core.bus.BusListener;
import app.dp.internal.proxy.core.category.CategoryHelper;
import app.dp.internal.proxy.core.event.LikeEvent;
import app.solvevik.core.ContextHolder;
import app.dp.internal.proxy.core.global.LuckListeners;
import app.dp.internal.proxy.core.image.ImageLoader;
import app.dp.internal.proxy.core.image.ImageRequest;
import app.dp.internal.proxy.core.live.LiveListener;
import app.dp.internal.proxy.core.livecard.entry.AdViewHelper;
import app.ad.model.FeedItem;
import app.ad.model.VideoInfo;
import app.dp.internal.proxy.core.response.VideoDetailResponse;
import app.config4.AdSettings;
import app.dp.internal.proxy.core.track.TrackEvent;
import app.util.storage.DimenUtils;
import app.dp.internal.proxy.core.util.Logger;
import app.util.storage.NetworkUtils;
import app.dp.internal.proxy.core.util.NotifyItem;
import app.dp.internal.proxy.core.util.StringUtils;
import app.dp.internal.proxy.core.util.TextHelper;
import app.dp.internal.proxy.widget.player.PlayerListener;
import app.dp.internal.proxy.widget.view.ClickListener;
import app.dp.internal.proxy.widget.view.like.OnLikeListener;

/**
 * Holder for one video item of the draw feed, typed on FeedItem through BaseAdHolder. Its fields
 * persist across binds, so bindView must reset every per-item flag before the new item is shown.
 */
public class DrawHolder extends BaseAdHolder<FeedItem> {

    /**
     * Ad loaded from the item's getDrawAdInfo through adSlot and shown with show(host activity).
     * bindView sets it to null, and onRecycle destroys it.
     */
    public AdData adPresenter;
    /**
     * Ad loaded from the item's getInterstitialAdInfo through secondarySlot. Its view is added to
     * adContainer rather than shown over the activity.
     */
    public AdData interstitialAd;
    /**
     * Item currently bound. Most methods dereference it without a check, so they must only run
     * after initView or bindView has set it.
     */
    public FeedItem drawItem;
    public TextView searchWords;
    public TextView likeCount;
    public TextView commentCount;
    public DPLikeAnimLayout likeAnimLayout;
    public DPLikeButton likeButton;
    public DPCircleImage avatarView;
    public DPDrawLineBar lineBar;
    public ImageView playIcon;
    public DPMusicLayout musicLayout;
    public DPDrawCoverView coverView;
    public DPPlayerView playerView;
    public FrameLayout adContainer;
    public ImageView commentIcon;
    public ImageView enterLiveIcon;
    public DPMarqueeView musicName;
    public Animation likeAnimation;
    public DPErrorView errorView;
    public DPDrawSeekLayout seekLayout;
    /**
     * Adapter position of the bound item. Ads and ad logging act only when it equals
     * listener.getSelectedPosition().
     */
    public int position;
    public TextView descText;
    public ImageView shareIcon;
    public ImageView ringtoneIcon;
    public DPDrawRingtoneView ringtoneTitle;
    public View copyLink;
    public LinearLayout searchLayout;
    public LinearLayout topLeftContainer;
    public Animation fadeAnimation;
    public LinearLayout musicNameLayout;
    public TextView authorName;
    public TextView shareCount;
    public TextView ringtoneText;
    public RelativeLayout controlLayout;
    /**
     * Feed kind from the constructor. A value of 1 or 11 routes luck events to the grid listener,
     * 2 makes the author click finish the host activity, and 0 allows live-entry preview.
     */
    public int drawType = 0;
    /**
     * Number of detail re-requests made after player errors for the current item. Each bind resets
     * it to 0, so one retry is allowed per bind.
     */
    public int errorRetryCount = 0;
    /**
     * Set to true by onPrepared or onRenderStart. It gates seeking on release, the tap toggle and
     * the loading bar that playVideo schedules.
     */
    public volatile boolean isCompleted = false;
    /**
     * Set to true by pauseVideo and cleared by resumeVideo. While it is true, onProgress and
     * onAdClose keep the player from running again. It is volatile because player callbacks may
     * read it from another thread.
     */
    public volatile boolean isPaused = false;
    /**
     * Intent to play, set by playVideo and cleared by pauseVideo and stopVideo. onRenderStart
     * checks it to drop a first frame that arrives after playback was stopped.
     */
    public boolean isPlaying = false;
    /**
     * Set to true by onInfo -42 and cleared on render start. onInfo -41 reports a continue only
     * while it is true, so a -41 without a preceding -42 sends nothing.
     */
    public boolean adShowing = false;
    /**
     * Logger of track events for this holder. bindView re-initialises it with scene, requestTag
     * and extraParams for each item.
     */
    public DrawEventLogger feedProvider = new DrawEventLogger();
    /**
     * Largest play position seen, in player position units. It feeds the watched percent in
     * reportVideoOver, and onCompletion pins it to Integer.MAX_VALUE.
     */
    public long maxPosition = 0L;
    /**
     * Watched duration at the previous over report, or -1 when there was none. It turns the
     * player's cumulative watched time into a per-report delta.
     */
    public long lastWatched = -1L;
    /**
     * True while the draw ad's view is shown. It stops showAdPresenter, resumeVideo and onProgress
     * from restarting playback under the ad.
     */
    public boolean videoAdShowing = false;
    /**
     * Ensures the progress-triggered draw ad shows at most once per bind or start. onStop and
     * bindView clear it.
     */
    public boolean progressTriggered = false;
    /**
     * Same once-only guard as progressTriggered, for the interstitial threshold.
     */
    public boolean interstitialTriggered = false;
    /**
     * True while the user drags the seek bar. onProgress skips the ad threshold checks during the
     * drag so that a scrubbed position does not trigger them.
     */
    public boolean seeking = false;
    /**
     * Whether the live-entry listener is registered for this bind. It depends on config, on
     * drawType 0 and on the content type in drawParams.
     */
    public boolean feedPreview = false;
    /**
     * Empty listener handed to AdViewHelper when feedPreview is true. onRecycle removes it.
     */
    public LiveListener liveListener = new LiveListener() {};

    /**
     * Click handler for the ringtone text and icon. It only acts for items where isSpecialType()
     * is true.
     */
    public View.OnClickListener browserClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The click is logged even when the item has no ringtone, but a link is opened only
            // when getRingtone() is not null.
            if (isSpecialType()) {
                feedProvider.logRingtoneClick(drawItem);
            }
            if (isSpecialType() && drawItem.getRingtone() != null) {
                DPBrowserActivity.o00OO0oo(drawItem.getRingtone().getLinkUrl());
            }
        }
    };

    /**
     * 分享
     */
    public View.OnClickListener clickShareListener = new View.OnClickListener() {
        // Share click for both the count text and the icon, forwarded to the adapter listener with
        // the bound item.
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onShareClick(view, drawItem);
            }
        }
    };

    /**
     * 评论
     */
    public View.OnClickListener commentClickListener = new View.OnClickListener() {
        // Comment click for both the count text and the icon. It notifies the adapter, logs the
        // click, then tells the host listener.
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onCommentClick(v, drawItem);
            }
            // The click is logged even when the adapter listener is null.
            feedProvider.logCommentClick(drawItem, drawType, categoryType);

            // The host callback gets only the group id and the category name, which comes from
            // drawType and categoryType.
            if (drawParams != null && drawParams.mListener != null && drawItem != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("group_id", drawItem.getGroupId());
                map.put("category_name", CategoryHelper.getCategoryName(drawType, categoryType));
                drawParams.mListener.onDPClickComment(map);
                Logger.d("DrawHolder", "onDPClickComment map = " + map.toString());
            }
        }
    };

    /**
     * Forwards a tap on the like count to the like button, so the button's OnLikeListener runs
     * toggleLike and reportLikeClick exactly as a direct tap would.
     */
    public View.OnClickListener likeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (likeButton != null) {
                likeButton.performClick();
            }
        }
    };

    // 同步其他页面的点赞状态
    public BusListener likeEventListener = new BusListener() {
        // Keeps this holder in step with likes made elsewhere. Only events whose group id matches
        // the bound item update the model, the button and the count text.
        @Override
        public void onBusEvent(BusEvent event) {
            if (event instanceof LikeEvent) {
                LikeEvent likeEvent = (LikeEvent) event;
                if (likeEvent.getGroupId() == drawItem.getGroupId()) {
                    drawItem.setLiked(likeEvent.isLiked());
                    drawItem.setLikeCount(likeEvent.getLikeCount());
                    // setLiked is called only when the button's state differs from the event's
                    // state.
                    if (likeButton.oo0o0oOO() != likeEvent.isLiked()) {
                        likeButton.setLiked(likeEvent.isLiked());
                    }
                    likeCount.setText(TextHelper.formatCount(drawItem.getLikeCount(), 2));
                }
            }
        }
    };

    /**
     * Player callbacks. They keep the playback flags and drive every play, pause, continue, over
     * and completion report for the bound item.
     */
    public PlayerListener videoListener = new PlayerListener() {
        // Preparation alone marks the player ready for seek and tap handling, before any frame is
        // drawn.
        @Override
        public void onPrepared() {
            isCompleted = true;
        }

        // First frame drawn. It notifies the adapter, then either cancels playback or reports the
        // play and fades the cover out.
        @Override
        public void onRenderStart() {
            if (listener != null) {
                listener.onPlayerStart();
            }
            // If pauseVideo or stopVideo cleared isPlaying before the first frame,
            // playerView.oOOO0() is called, as stopVideo does, and nothing is reported.
            if (!isPlaying) {
                playerView.oOOO0();
                return;
            }
            if (listener != null) {
                listener.onItemPlay(drawItem);
            }
            if (musicLayout != null) {
                musicLayout.ooOOooo();
            }
            // Play events reach the host only when feedProvider.logVideoPlay accepts them.
            reportVideoPlay();

            // Rendering means any earlier -42 state is over, and the loading bar started by
            // playVideo is stopped with oO00OO0O().
            adShowing = false;
            isCompleted = true;
            lineBar.oO00OO0O();

            // The previous animation is cleared, then the shared 300 ms fade takes the cover from
            // opaque to transparent. The cover is set to GONE only when the fade ends.
            coverView.clearAnimation();
            Animation animation = getFadeAnimation();
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    coverView.setVisibility(View.GONE);
                    coverView.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
            // The fade animation object is reused across binds, and its listener is replaced on
            // each render start.
            coverView.startAnimation(animation);
        }

        // End of the video. It builds the common item map and sends it to the host listener, the
        // adapter's video callback and the luck listener, then tells the adapter playback is
        // complete.
        @Override
        public void onCompletion() {
            // Pinning maxPosition to Integer.MAX_VALUE stops onProgress and reportVideoOver from
            // lowering it. The later percent is then capped at 100.
            maxPosition = Integer.MAX_VALUE;
            // The map is sent even when drawItem is null. In that case it is empty.
            Map<String, Object> map = new HashMap<>();
            if (drawItem != null) {
                map.put("group_id", drawItem.getGroupId());
                map.put("extra", drawItem.getExtra());
                if (feedProvider != null) {
                    map.put("category_name", CategoryHelper.getCategoryName(drawType, categoryType));
                }
                map.put("title", drawItem.getTitle());
                map.put("content_type", drawItem.getContentType());
                map.put("video_duration", drawItem.getVideoDuration());
                map.put("video_size", drawItem.getVideoSize());
                map.put("category", drawItem.getCategory());
                if (drawItem.getUser() != null) {
                    map.put("author_name", drawItem.getUser().getName());
                }
                map.put("is_stick", drawItem.isStick());
                map.put("cover_list", drawItem.getCoverList());
            }
            if (drawParams != null && drawParams.mListener != null) {
                drawParams.mListener.onDPVideoCompletion(map);
                Logger.d("DrawHolder", "onDPVideoCompletion map = " + map.toString());
            }
            if (listener != null && listener.getVideoCallback() != null) {
                listener.getVideoCallback().onVideoCompletion(drawItem);
            }
            // Grid-type feeds (drawType 1 or 11) report to LuckListeners.gridListener, and all
            // other values report to drawListener. The other report methods use the same rule.
            IDPLuckListener luckListener = drawType == 1 || drawType == 11 ?
                    LuckListeners.gridListener : LuckListeners.drawListener;
            if (luckListener != null) {
                luckListener.onDPVideoCompletion(map);
            }

            // The adapter gets false here.
            if (listener != null) {
                listener.onPlayComplete(false);
            }
        }

        // Passes the real video size to the cover view, as bindView does with the video model's
        // size.
        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (coverView != null) {
                coverView.ooOOooo(width, height);
            }
        }

        // Error handling. The listed codes get one detail re-request, and anything else, or a
        // second failure, shows the error view.
        @Override
        public void onError(final int error, String msg, Throwable e) {
            // Codes -9999, -9997 and -9959 always qualify. -9990 qualifies only when the item has
            // no video model yet.
            boolean isError = error == -9999 || error == -9997;
            boolean isPlayerFailed = error == -9990 && drawItem.getVideoModel() == null;
            boolean networkError = error == -9959;
            isError = isError || networkError || isPlayerFailed;
            // With errorRetryCount reset to 0 at bind, the first qualifying error retries and the
            // second goes straight to the error view.
            boolean canRetry = errorRetryCount < 1;
            // requestDetail swaps in a fresh video model and restarts playback on success. On
            // failure it ends in the same error path as the else branch.
            if (isError && canRetry) {
                errorRetryCount++;
                requestDetail();
            } else {
                // An error still produces an over report, so watched time up to the error is
                // logged.
                errorView.o000000O(true);
                reportVideoOver();
            }
        }

        // -42 and -41 are the only info codes handled. Any other code is ignored.
        @Override
        public void onInfo(int what, int extra) {
            // -42 reports a pause, which also produces an over report, and sets adShowing so that
            // a later -41 is reported as a continue.
            if (what == -42) {
                reportVideoPause();
                adShowing = true;
            } else if (what == -41) {
                if (adShowing) {
                    reportVideoContinue();
                }
            }
        }

        /**
         * 播放进度变化
         *
         * @param currPosition  当前进度
         */
        @Override
        public void onProgress(long currPosition) {
            // Tracks the highest position reached. Seeking back does not lower it, and it is
            // frozen after onCompletion.
            if (maxPosition < currPosition && maxPosition != Integer.MAX_VALUE) {
                maxPosition = currPosition;
            }
            // The seek bar is kept in the same position units that bindView sets with
            // setMax(videoDuration * 1000).
            if (seekLayout != null) {
                seekLayout.setProgress(Long.valueOf(currPosition).intValue());
            }
            // If the holder is paused but playerView.h() is still true, g() is called again, as in
            // pauseVideo.
            if (isPaused && playerView != null && playerView.h()) {
                playerView.g();
            }
            // The same hold applies while the draw ad is showing, matching the ad's onAdShow.
            if (videoAdShowing && playerView != null && playerView.h()) {
                playerView.g();
            }
            // While the user drags, the threshold checks are skipped. onStopTrackingTouch runs
            // them once with the final position.
            if (!seeking) {
                checkInterstitialOnProgress(false);
                checkPreloadOnProgress(false);
            }
        }
    };

    /**
     * Scene name. The constructor falls back to drawParams.mScene when it is empty.
     */
    public String scene;
    public String requestTag;
    public int categoryType;
    /**
     * Adapter callback. It supplies the selected position, the host activity, cache info and the
     * video callback.
     */
    public DrawFeedAdapter.Listener listener;
    /**
     * Host widget params. They are used for callbacks, the seek bar style, margins and search
     * layout offsets. Many uses are null-checked, but updateBottomMargins and the feedPreview line
     * are not.
     */
    public DPWidgetDrawParams drawParams;
    /**
     * Slot for the draw ad. It is also the key for looking up the host's IDPAdListener.
     */
    public AdSlot adSlot;
    /**
     * Slot for the interstitial ad.
     */
    public AdSlot secondarySlot;
    public Map<String, Object> extraParams;

    /**
     * Stores the configuration shared by every item this holder binds. feedProvider is initialised
     * here and again at each bind.
     */
    public DrawHolder(int drawType, DrawFeedAdapter.Listener listener, DPWidgetDrawParams params, int categoryType, String scene, String requestTag, AdSlot feedAdSlot, AdSlot adSlot, AdSlot secondarySlot, Map<String, Object> extraParams) {
        this.drawType = drawType;
        this.scene = scene;
        this.requestTag = requestTag;
        this.categoryType = categoryType;
        this.listener = listener;
        this.drawParams = params;
        this.adSlot = adSlot;
        this.secondarySlot = secondarySlot;
        this.extraParams = extraParams;
        // An empty scene falls back to the widget's scene, or to "" when there are no params.
        if (TextUtils.isEmpty(scene)) {
            this.scene = drawParams == null ? "" : drawParams.mScene;
        }
        this.feedProvider.init(this.scene, requestTag, extraParams);
    }

    /**
     * Built lazily and reused. It scales from 1.5x to 1x around the view centre over 150 ms with
     * acceleration, and keeps the end state. It is played on the play icon when a tap leaves the
     * player stopped.
     */
    public final Animation getLikeAnimation() {
        if (likeAnimation == null) {
            likeAnimation = new ScaleAnimation(1.5f, 1f, 1.5f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            likeAnimation.setFillAfter(true);
            likeAnimation.setDuration(150);
            likeAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return likeAnimation;
    }

    /**
     * 恢复播放
     */
    public final void resumeVideo() {
        // Acts only after pauseVideo, and only once per pause, because isPaused is cleared first.
        if (isPaused && playerView != null) {
            isPaused = false;
            // Playback stays held while the draw ad is shown. The ad's onAdClose restarts it
            // instead.
            if (!videoAdShowing) {
                playVideo();
            }
            // The music title and music layout are resumed even when playback itself is held for
            // the ad.
            if (drawItem.hasMusic()) {
                musicName.o0oOOOoo();
            }
            musicLayout.ooOOooo();
        }
    }

    /**
     * Sends the continue event. It logs to feedProvider, then builds the item map for the host
     * listener, the video callback and the luck listener.
     */
    public final void reportVideoContinue() {
        String s;
        // Without feedProvider, nothing is logged and the category name is sent as an empty
        // string.
        if (feedProvider != null) {
            feedProvider.logVideoContinue(drawItem, drawType, categoryType);
            s = CategoryHelper.getCategoryName(drawType, categoryType);
        } else {
            s = "";
        }

        // drawItem is read here before any null check, so it must be bound.
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", drawItem.getGroupId());
        map.put("category_name", s);
        map.put("extra", drawItem.getExtra());
        map.put("title", drawItem.getTitle());
        map.put("content_type", drawItem.getContentType());
        map.put("video_duration", drawItem.getVideoDuration());
        map.put("video_size", drawItem.getVideoSize());
        map.put("category", drawItem.getCategory());
        if (drawItem.getUser() != null) {
            map.put("author_name", drawItem.getUser().getName());
        }
        map.put("is_stick", drawItem.isStick());
        map.put("cover_list", drawItem.getCoverList());

        // The host listener is called only when it exists, while the adapter callback and the luck
        // listener are checked separately.
        if (drawParams != null && drawParams.mListener != null && drawItem != null) {
            drawParams.mListener.onDPVideoContinue(map);
            Logger.d("DrawHolder", "onDPVideoContinue map = " + map.toString());
        }
        if (listener != null && listener.getVideoCallback() != null) {
            listener.getVideoCallback().onVideoContinue(drawItem);
        }
        IDPLuckListener luckListener = drawType == 1 || drawType == 11 ?
                LuckListeners.gridListener : LuckListeners.drawListener;
        if (luckListener != null) {
            luckListener.onDPVideoContinue(map);
        }
    }

    /**
     * Tells the host about a like or unlike with the group id and the category name. It is skipped
     * when there are no params, no host listener or no item.
     */
    public final void reportLikeClick(boolean isLike) {
        if (drawParams != null && drawParams.mListener != null && drawItem != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", drawItem.getGroupId());
            if (feedProvider != null) {
                map.put("category_name", CategoryHelper.getCategoryName(drawType, categoryType));
            }
            drawParams.mListener.onDPClickLike(isLike, map);
            Logger.d("DrawHolder", "onDPClickLike isLike = " + isLike + ", map = " + map.toString());
        }
    }

    /**
     * First binding of a recycled view. It resets the counters and caches every child view, and
     * bindView relies on these fields being set.
     */
    @Override
    public void initView(FeedItem data, int position, View root) {
        errorRetryCount = 0;
        this.position = position;
        this.maxPosition = 0;
        drawItem = data;
        isCompleted = false;
        isPlaying = false;
        // Views are looked up by fixed ids in the ttdp_item_draw_video layout returned by
        // getLayoutRes.
        errorView = root.findViewById(R.id.ttdp_draw_item_error);
        playerView = root.findViewById(R.id.ttdp_draw_item_player);
        controlLayout = root.findViewById(R.id.ttdp_draw_item_control_layout);
        lineBar = root.findViewById(R.id.ttdp_draw_item_line_bar);
        playIcon = root.findViewById(R.id.ttdp_draw_item_play);
        coverView = root.findViewById(R.id.ttdp_draw_item_cover);
        avatarView = root.findViewById(R.id.ttdp_draw_item_avatar);
        authorName = root.findViewById(R.id.ttdp_draw_item_name);
        commentIcon = root.findViewById(R.id.ttdp_draw_item_comment_icon);
        commentCount = root.findViewById(R.id.ttdp_draw_item_comment);
        shareIcon = root.findViewById(R.id.ttdp_draw_item_share_icon);
        shareCount = root.findViewById(R.id.ttdp_draw_item_share);
        likeButton = root.findViewById(R.id.ttdp_draw_item_like_button);
        likeCount = root.findViewById(R.id.ttdp_draw_item_like);
        descText = root.findViewById(R.id.ttdp_draw_item_desc);
        copyLink = root.findViewById(R.id.ttdp_draw_copy_link);
        seekLayout = root.findViewById(R.id.ttdp_draw_item_seek_layout);
        musicLayout = root.findViewById(R.id.ttdp_draw_item_music_layout);
        musicName = root.findViewById(R.id.ttdp_draw_item_music_name);
        musicNameLayout = root.findViewById(R.id.ttdp_draw_item_music_name_layout);
        ringtoneText = root.findViewById(R.id.ttdp_draw_item_ringtone);
        ringtoneIcon = root.findViewById(R.id.ttdp_draw_item_ringtone_icon);
        ringtoneTitle = root.findViewById(R.id.ttdp_draw_item_ringtone_title);
        likeAnimLayout = root.findViewById(R.id.ttdp_draw_item_like_anim_layout);
        searchLayout = root.findViewById(R.id.ttdp_search_layout);
        searchWords = root.findViewById(R.id.ttdp_search_words);
        adContainer = root.findViewById(R.id.ttdp_draw_item_ad_interstitial);
        topLeftContainer = root.findViewById(R.id.ttdp_top_left_container);
        enterLiveIcon = root.findViewById(R.id.ttdp_enter_live_icon);

        // The host can restyle the progress bar. Without params the layout default stays.
        if (drawParams != null) {
            seekLayout.setSeekBarStyle(drawParams.mProgressBarStyle);
        }

        // Seek bar listener. It is attached once per initView, and its callbacks read whichever
        // item is bound at the time.
        seekLayout.setSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Hiding the controls during the drag also hides the play icon. Releasing the bar
                // restores only the controls.
                seeking = true;
                applyControlsHidden(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                applyControlsHidden(false);

                // Running both threshold checks on release lets a seek past the configured percent
                // trigger the ads right away, instead of waiting for the next progress tick.
                checkPreloadOnProgress(true);
                checkInterstitialOnProgress(true);
                // The player is told the new position only when it is ready. It is restarted with
                // playVideo, then handed the bar's progress through playerView.a.
                if (isCompleted) {
                    playVideo();
                    playerView.a(seekBar.getProgress());
                }
                // 拖动超过已缓冲部分且无网络时提示
                float bufferedProgress = playerView.getBufferedPercentage() / 100f * seekBar.getMax();
                // Buffered share scaled to the bar's range. For example, 40% buffered with max
                // 30000 gives 12000, so releasing at 15000 while offline shows the network tip.
                if (seekBar.getProgress() > bufferedProgress) {
                    if (!NetworkUtils.isConnected(ContextHolder.getContext())) {
                        NotifyItem.show(ContextHolder.getContext(), seekBar.getResources().getString(R.string.ttdp_str_seek_net_tip));
                    }
                }
            }
        });
    }

    /**
     * Screen became visible. It restarts playback, restores the author and description text that
     * the interstitial hides, and shows ads whose show percent is 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        // resetPlayback clears feedProvider and calls playVideo regardless of isPaused.
        resetPlayback();
        if (authorName != null) {
            authorName.setVisibility(View.VISIBLE);
        }
        if (descText != null) {
            descText.setVisibility(View.VISIBLE);
        }
        // A show percent of 0 means show as soon as possible. This covers ads that finished
        // loading before the resume.
        if (AdSettings.getConfig().getAdShowPercent() == 0) {
            showAdPresenter();
        }
        if (AdSettings.getConfig().getInterstitialShowPercent() == 0) {
            showInterstitialAd();
        }
    }

    /**
     * Sends the over event with the watched delta and percent. It is called on stop, pause, errors
     * and failed detail requests.
     */
    public final void reportVideoOver() {
        // The current position can still raise maxPosition here, so a stop before the next
        // progress tick is counted.
        if (maxPosition < this.playerView.getCurrentPosition() && maxPosition != Integer.MAX_VALUE) {
            maxPosition = this.playerView.getCurrentPosition();
        }
        // Without a player, duration and watched time count as 0.
        long duration = playerView != null ? playerView.getDuration() : 0L;
        long watchedDuration = playerView != null ? playerView.getWatchedDuration() : 0L;
        long playDuration;
        // playDuration is the watched time since the last over report. For example, watched 8000
        // first reports 8000, and a later watched 20000 reports 12000. lastWatched is -1 only
        // before the first report.
        if (lastWatched > -1L && watchedDuration > 0L) {
            playDuration = watchedDuration - lastWatched;
        } else {
            playDuration = watchedDuration;
        }
        // The mark advances even when the report below is rejected.
        lastWatched = watchedDuration;
        // An unknown duration reports 0 played time rather than a delta.
        if (duration == 0L) {
            playDuration = 0L;
        }
        // The percent is maxPosition over duration, truncated and capped at 100. For example,
        // 12000 of 30000 gives 40. After completion the ratio is huge and the cap gives 100. A
        // zero duration gives 0.
        int percent = Math.min(Float.valueOf((duration == 0L ? 0F : (float) maxPosition / duration) * 100F).intValue(), 100);
        // Without an adapter listener, the refer value defaults to "online_video".
        String refer = listener != null ? listener.getPlayType(drawItem) : "online_video";
        String localStatus = "null";
        // Cache info is fetched only for cached playback. Otherwise the literal string "null" is
        // sent.
        if ("cache_video".equals(refer) && listener != null) {
            localStatus = listener.getCacheInfo();
        }
        // The cache size is 0 when there is no adapter listener.
        long cacheSize = listener != null ? listener.getCacheSize() : 0L;

        // logVideoOver returns whether the event was accepted. The host, adapter and luck
        // callbacks fire only when it returns true.
        if (feedProvider != null && feedProvider.logVideoOver(drawItem, drawType, position, playDuration, percent,
                categoryType, refer, localStatus, cacheSize)) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", drawItem.getGroupId());
            map.put("percent", percent);
            map.put("duration", playDuration);
            map.put("category_name", CategoryHelper.getCategoryName(drawType, categoryType));
            map.put("extra", drawItem.getExtra());
            map.put("title", drawItem.getTitle());
            map.put("content_type", drawItem.getContentType());
            map.put("video_duration", drawItem.getVideoDuration());
            map.put("video_size", drawItem.getVideoSize());
            map.put("category", drawItem.getCategory());
            if (drawItem.getUser() != null) {
                map.put("author_name", drawItem.getUser().getName());
            }
            map.put("is_stick", drawItem.isStick());
            map.put("cover_list", drawItem.getCoverList());

            if (drawParams != null && drawParams.mListener != null) {
                drawParams.mListener.onDPVideoOver(map);
                Logger.d("DrawHolder", "onDPVideoOver map = " + map.toString());
            }
            if (listener != null && listener.getVideoCallback() != null) {
                listener.getVideoCallback().onVideoOver(drawItem);
            }
            IDPLuckListener luckListener = drawType == 1 || drawType == 11 ?
                    LuckListeners.gridListener : LuckListeners.drawListener;
            if (luckListener != null) {
                luckListener.onDPVideoOver(map);
            }
        }
    }

    /**
     * Shows the interstitial once the play position reaches the configured percent. Percents of 0
     * or below are handled elsewhere or disabled.
     */
    public final void checkInterstitialOnProgress(boolean manual) {
        // It runs once per bind or start, because interstitialTriggered is cleared only in
        // bindView and onStop.
        if (interstitialTriggered || playerView == null) return;
        int adTiming = AdSettings.getConfig().getInterstitialShowPercent();
        // A percent of 0 is shown immediately by loadInterstitialAd or onResume, and a negative
        // percent disables the trigger.
        if (adTiming <= 0) return;
        long duration = playerView != null ? playerView.getDuration() : 0;
        // The position is read from the seek bar, which onProgress keeps in step with the player.
        long current = seekLayout.getProgress();
        // Integer percent. For example, 14999 of 30000 gives 49, so a threshold of 50 waits for
        // 15000. A zero duration gives 0 and never triggers unless the threshold is 0 or below,
        // and those thresholds return early.
        long percent = duration != 0 ? (current * 100 / duration) : 0;
        // Config is read again here, so a change between the two reads applies to the comparison.
        if (percent >= AdSettings.getConfig().getInterstitialShowPercent()) {
            interstitialTriggered = true;
            showInterstitialAd();
        }
    }

    /**
     * Items of type 171 get the ringtone views, the ringtone click logging and no comment button.
     */
    public final boolean isSpecialType() {
        // drawItem must be set.
        return drawItem.getItemType() == 171;
    }

    /**
     * Opens the author page for the item's user, using the host params when present.
     */
    public final void openAuthorPage(View view, FeedItem data) {
        // A null view comes only from a direct call. Click handlers always pass their view.
        if (view == null) {
            return;
        }
        // The config switch for the author page disables both author name and avatar navigation.
        if (!AdSettings.getConfig().isAuthorPageEnabled()) {
            return;
        }
        // For drawType 2, the click closes the hosting activity instead of opening a new author
        // page.
        if (drawType == 2 && view.getContext() instanceof Activity) {
            ((Activity) view.getContext()).finish();
            return;
        }
        // data.getUser() must be non-null here.
        String authorId = data.getUser().getUserId();
        // Without params, the ad code, scene and listener are null and the report top padding
        // defaults to 64.
        DPAuthorActivity.oooOo(data, authorId, drawParams != null ? drawParams.mAdCodeId : null,
                drawParams != null ? drawParams.mScene : null, drawParams != null ?
                        drawParams.mListener : null, drawParams != null ? drawParams.mReportTopPadding : 64.0F, extraParams);
    }

    /**
     * Layout that initView's view ids refer to.
     */
    @Override
    public Object getLayoutRes() {
        return R.layout.ttdp_item_draw_video;
    }

    /**
     * Starts a fresh playback session. feedProvider state is cleared, playback starts and, for
     * special items, the ringtone show is logged.
     */
    public final void resetPlayback() {
        // Resetting before playVideo means the coming play and over events are counted as a new
        // session.
        feedProvider.reset();
        playVideo();
        // The ringtone show is logged on each resume, not once per bind.
        if (isSpecialType()) {
            feedProvider.logRingtoneShow(drawItem);
        }
    }

    /**
     * Binds the item into the cached views. Order matters: state is reset first, then the views
     * are filled and wired, then the player gets its URL, and the ads load last because they read
     * drawItem.
     */
    @Override
    public void bindView(boolean refresh, FeedItem data, int position, View root) {
        // Registers on every bind. onRecycle is the only place that unregisters.
        BusCenter.getInstance().register(likeEventListener);

        // When refresh is true, playerView.ooOOooo() is called before the new item is set.
        if (refresh) {
            playerView.ooOOooo();
        }
        // Every per-item counter and flag returns to its initial value so nothing carries over
        // from the previously bound item.
        errorRetryCount = 0;
        this.position = position;
        this.maxPosition = 0;
        lastWatched = -1;
        // 先重置
        feedProvider.reset();
        // feedProvider is re-initialised after the reset with the holder's scene, tag and extras.
        feedProvider.init(scene, requestTag, extraParams);
        drawItem = data;
        isCompleted = false;
        isPlaying = false;
        // The old ad references are dropped without destroy here, and new ones are loaded at the
        // end of the bind.
        adPresenter = null;
        interstitialAd = null;
        progressTriggered = false;
        interstitialTriggered = false;
        seeking = false;
        // The cover gets the model's size up front. onVideoSizeChanged later sets the real size.
        if (drawItem.getVideoModel() != null) {
            coverView.ooOOooo(drawItem.getVideoModel().getWidth(), drawItem.getVideoModel().getHeight());
        }
        // Cover visible, play icon hidden and error view off. onRenderStart fades the cover once
        // frames arrive.
        errorView.o000000O(false);
        playIcon.clearAnimation();
        coverView.clearAnimation();
        playIcon.setVisibility(View.GONE);
        coverView.setVisibility(View.VISIBLE);
        lineBar.oO00OO0O();
        musicLayout.oo0o0oOO();
        musicName.oo0o0oOO();
        // The music layout depends only on the config switch. The music name also requires the
        // item to have music.
        musicLayout.setVisibility(AdSettings.getConfig().isMusicEnabled() ? View.VISIBLE : View.GONE);
        // Note that this line uses data while nearby lines use drawItem. Both refer to the same
        // item after the assignment above.
        musicNameLayout.setVisibility(data.hasMusic() && AdSettings.getConfig().isMusicEnabled() ? View.VISIBLE : View.GONE);
        // The ringtone text and icon share browserClickListener, which opens the ringtone link.
        ringtoneText.setVisibility(isSpecialType() ? View.VISIBLE : View.GONE);
        ringtoneText.setOnClickListener(browserClickListener);
        ringtoneIcon.setVisibility(isSpecialType() ? View.VISIBLE : View.GONE);
        ringtoneIcon.setOnClickListener(browserClickListener);
        // The ringtone title is set only when the special item carries a ringtone, so an earlier
        // title may remain otherwise.
        ringtoneTitle.ooOOooo(isSpecialType());
        ringtoneTitle.setTextSize(AdSettings.getConfig().getRingtoneTextSize());
        // The title text comes from data.getRingtone(), after drawItem.getRingtone() was checked.
        // Both refer to the same item.
        if (isSpecialType()) {
            if (drawItem.getRingtone() != null) {
                ringtoneTitle.setTitle(data.getRingtone().getTitle());
            }
        }
        // The title opens getTitleLinkUrl, a different link from the ringtone text and icon.
        ringtoneTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSpecialType()) {
                    feedProvider.logRingtoneTitleClick(drawItem);
                }
                if (isSpecialType()) {
                    if (drawItem.getRingtone() != null) {
                        DPBrowserActivity.o00OO0oo(drawItem.getRingtone().getTitleLinkUrl());
                    }
                }
            }
        });

        // Margins are recomputed from drawParams on each bind.
        updateBottomMargins();
        // Width is two thirds of the screen, for example 720 px on a 1080 px wide screen, with
        // height wrapping the ad view.
        if (adContainer != null) {
            ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // 设置宽度为屏幕宽度的2/3
            int screenWidth = DimenUtils.getScreenWidth(adContainer.getContext());
            lp.width = screenWidth * 2 / 3;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            adContainer.setLayoutParams(lp);
        }
        // The controls are shown again in case a drag left them hidden.
        controlLayout.setVisibility(View.VISIBLE
        );
        // video duration <= 15: hide seek layout
        seekLayout.setVisibility(data.getVideoDuration() > 15 ? View.VISIBLE : View.GONE);
        // The seek bar is shown and enabled only for videos longer than 15. A 15 hides it and a 16
        // shows it with max 16000.
        seekLayout.setSeekEnabled(data.getVideoDuration() > 15);
        seekLayout.oO00OO0O(false);
        // The max is videoDuration * 1000, in the same units as the player positions set on it.
        seekLayout.setMax(data.getVideoDuration() * 1000);
        // Progress starts from the player's current position, which may be non-zero when refresh
        // is false.
        seekLayout.setProgress(Long.valueOf(playerView.getCurrentPosition()).intValue());
        if (data.getUser() != null) {
            authorName.setText(StringUtils.format("@%s", data.getUser().getName()));
        }
        authorName.setTextSize(AdSettings.getConfig().getAuthorNameTextSize());
        // Counts of 0 or less show the placeholder string instead of a number.
        if (data.getCommentCount() > 0) {
            commentCount.setText(TextHelper.formatCount(data.getCommentCount(), 2));
        } else {
            commentCount.setText(R.string.ttdp_str_comment_tag1);
        }
        if (data.getShareCount() > 0) {
            shareCount.setText(TextHelper.formatCount(data.getShareCount(), 2));
        } else {
            shareCount.setText(R.string.ttdp_str_share_tag1);
        }
        // The like count is always formatted, even when it is 0.
        likeCount.setText(TextHelper.formatCount(data.getLikeCount(), 2));
        descText.setText(String.valueOf(data.getTitle()));
        descText.setTextSize(AdSettings.getConfig().getDescTextSize());
        // An empty title hides the description text.
        descText.setVisibility(TextUtils.isEmpty(descText.getText().toString()) ? View.GONE : View.VISIBLE);
        musicName.setTextSize(AdSettings.getConfig().getMusicTextSize());
        // Titles already starting with @ are shown as they are, and others get @ prefixed. For
        // example, "song" becomes "@song" while "@song" stays.
        if (data.hasMusic()) {
            // A null title falls into the prefix branch.
            if (data.getMusic().getTitle() != null && data.getMusic().getTitle().startsWith("@")) {
                musicName.setText(data.getMusic().getTitle());
            } else {
                musicName.setText(StringUtils.format("@%s", data.getMusic().getTitle()));
            }
            musicName.o0oOOOoo();
        }
        // Author name click. It logs a ringtone click for special items, opens the author page,
        // tells the host and logs an author click.
        authorName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSpecialType()) {
                    feedProvider.logRingtoneNameClick(drawItem);
                }
                // openAuthorPage may finish the activity for drawType 2. The host callback and
                // logging still run afterwards.
                openAuthorPage(view, data);

                if (drawParams != null && drawParams.mListener != null && drawItem != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("group_id", drawItem.getGroupId());
                    map.put("category_name", CategoryHelper.getCategoryName(drawType, categoryType));
                    drawParams.mListener.onDPClickAuthorName(map);
                    Logger.d("DrawHolder", "onDPClickAuthorName map = " + map.toString());
                }

                feedProvider.logAuthorNameClick(drawItem, drawType, categoryType);
            }
        });
        // Copies the item's share URL and shows a confirmation. An empty URL does nothing.
        copyLink.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick() {
                super.onViewClick();
                // The item is read at click time, so the click uses whichever item is bound then.
                String link = drawItem.getShareUrl();
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                TextHelper.copyToClipboard(ContextHolder.getContext(), link);
                Context context = ContextHolder.getContext();
                NotifyItem.show(context, context.getResources().getString(R.string.ttdp_str_copy_success));
            }
        });
        // Avatar click. It follows the same sequence as the author name, with its own host
        // callback and log event.
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSpecialType()) {
                    feedProvider.logRingtoneAvatarClick(drawItem);
                }
                openAuthorPage(view, data);

                if (drawParams != null && drawParams.mListener != null && drawItem != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("group_id", drawItem.getGroupId());
                    map.put("category_name", CategoryHelper.getCategoryName(drawType, categoryType));
                    drawParams.mListener.onDPClickAvatar(map);
                    Logger.d("DrawHolder", "onDPClickAvatar: map = " + map.toString());
                }

                feedProvider.logAvatarClick(drawItem, drawType, categoryType);
            }
        });
        // Count and icon share one listener each for comment and share.
        commentCount.setOnClickListener(commentClickListener);
        commentIcon.setOnClickListener(commentClickListener);
        shareCount.setOnClickListener(clickShareListener);
        shareIcon.setOnClickListener(clickShareListener);
        // likeButton.OooOOOo() is called before the new listener is set. onRecycle makes the same
        // call.
        likeButton.OooOOOo();
        // Both callbacks call toggleLike, which flips the stored state whatever the button
        // reports. The host gets the button's direction through reportLikeClick.
        likeButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public void unLiked(DPLikeButton button) {
                toggleLike();
                reportLikeClick(false);
            }

            @Override
            public void liked(DPLikeButton button) {
                toggleLike();
                reportLikeClick(true);
            }
        });
        // The like count text forwards to the button, see likeClickListener.
        likeCount.setOnClickListener(likeClickListener);
        // 下发喜欢状态
        if (drawItem.isLiked() || ItemStateHelper.isLiked(drawItem.getGroupId())) {
            // The item counts as liked if either its own flag or ItemStateHelper's record for the
            // group says so.
            likeButton.setLiked(true);
        } else {
            likeButton.setLiked(false);
        }

        // 喜欢
        boolean showLike = AdSettings.getConfig().isLikeEnabled();
        // 分享
        boolean showShare = AdSettings.getConfig().isShareEnabled();
        // The comment button is hidden for special items even when comments are enabled.
        int showComment = AdSettings.getConfig().isCommentEnabled() && !isSpecialType() ? 1 : 0;

        // With the like button visible, the comment icon, and for special items the ringtone icon,
        // get a 14 dp top gap. Without it, the gaps are 0.
        if (showLike) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            lp.topMargin = DimenUtils.dp2px(14);
            commentIcon.setLayoutParams(lp);
            if (isSpecialType()) {
                lp = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                lp.topMargin = DimenUtils.dp2px(14);
                ringtoneIcon.setLayoutParams(lp);
            }
            likeCount.setVisibility(View.VISIBLE);
            likeButton.setVisibility(View.VISIBLE);
            likeAnimLayout.setCanShowLikeAnim(true);
        } else {
            // Hiding the like button also disables the double-tap like animation.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            lp.topMargin = 0;
            commentIcon.setLayoutParams(lp);
            if (isSpecialType()) {
                lp = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                lp.topMargin = 0;
                ringtoneIcon.setLayoutParams(lp);
            }
            likeCount.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            likeAnimLayout.setCanShowLikeAnim(false);
        }
        // The comment count and icon are shown or hidden together.
        if (showComment == 1) {
            commentCount.setVisibility(View.VISIBLE);
            commentIcon.setVisibility(View.VISIBLE);
        } else {
            commentCount.setVisibility(View.GONE);
            commentIcon.setVisibility(View.GONE);
        }
        // The share count and icon are shown or hidden together.
        if (showShare) {
            shareCount.setVisibility(View.VISIBLE);
            shareIcon.setVisibility(View.VISIBLE);
        } else {
            shareCount.setVisibility(View.GONE);
            shareIcon.setVisibility(View.GONE);
        }
        // cover
        ImageRequest imgReq = ImageLoader.with(root.getContext())
                .load(data.getCoverUrl());
        // All images of this item share the tag "draw_video" and decode as RGB_565.
        imgReq.tag("draw_video");
        imgReq.config(Bitmap.Config.RGB_565);
        // The cover is decoded at half the video size when the size is known. For example,
        // 720x1280 decodes to 360x640, center-cropped. Otherwise it is loaded unsized.
        VideoInfo videoInfo = drawItem.getVideoModel();
        if (videoInfo != null && videoInfo.getWidth() > 0 && videoInfo.getHeight() > 0) {
            imgReq.resize(videoInfo.getWidth() / 2, videoInfo.getHeight() / 2);
            imgReq.centerCrop();
        }
        imgReq.into(coverView);

        // head
        String headPic = null;
        // Users without data load a null avatar URL, and the placeholder drawable covers them.
        if (data.getUser() != null) {
            headPic = data.getUser().getAvatarUrl();
        }
        ImageRequest headRequest = ImageLoader.with(root.getContext())
                .load(headPic);
        headRequest.tag("draw_video");
        headRequest.config(Bitmap.Config.RGB_565);
        // Small fixed decode sizes: 24.5 dp for the avatar and 13.5 dp for the music icon below.
        headRequest.resize(DimenUtils.dp2px(24.5f), DimenUtils.dp2px(24.5f));
        headRequest.placeholder(R.drawable.ttdp_head);
        headRequest.centerInside();
        headRequest.into(avatarView);
        // music
        String musicPic = headPic;
        // Without music, the music icon reuses the author's avatar URL.
        if (data.hasMusic()) {
            musicPic = data.getMusic().getCoverUrl();
        }
        ImageRequest musicRequest = ImageLoader.with(root.getContext())
                .load(musicPic);
        musicRequest.tag("draw_video");
        musicRequest.placeholder(R.drawable.ttdp_music_avatar_default);
        musicRequest.resize(DimenUtils.dp2px(13.5f), DimenUtils.dp2px(13.5f));
        musicRequest.config(Bitmap.Config.RGB_565);
        musicRequest.centerInside();
        musicRequest.into(musicLayout.getIconView());
        // player
        likeAnimLayout.ooOOooo();
        // Callbacks from the like animation layout. a() toggles playback, b() likes and c()
        // shares.
        likeAnimLayout.setListener(new DPLikeAnimLayout.o000000O() {
            @Override
            public void a() {
                // Tapping before the player is prepared does nothing.
                if (!isCompleted) {
                    return;
                }
                // After playerView.o0OOO0O0(), h() decides the UI. When h() is true the icon is
                // hidden and the music resumes. When h() is false the icon is shown with the scale
                // animation and the music is stopped.
                playerView.o0OOO0O0();
                playIcon.clearAnimation();
                if (playerView.h()) {
                    playIcon.setVisibility(View.GONE);
                    if (drawItem.hasMusic()) {
                        musicName.o0oOOOoo();
                    }
                    musicLayout.ooOOooo();
                } else {
                    playIcon.setVisibility(View.VISIBLE);
                    playIcon.startAnimation(getLikeAnimation());
                    if (drawItem.hasMusic()) {
                        musicName.o000000O();
                    }
                    musicLayout.oO00OO0O();
                }
            }

            @Override
            public void b() {
                // This path only ever likes. An item that is already liked stays liked, so
                // repeated double taps never unlike.
                if (AdSettings.getConfig().isLikeEnabled() && !drawItem.isLiked() && !ItemStateHelper.isLiked(drawItem.getGroupId())) {
                    if (likeButton != null) {
                        likeButton.performClick();
                    }
                }
            }

            @Override
            public void c() {
                // Share through the adapter listener, passing the root view as anchor.
                listener.onShareClick(root, drawItem);
            }
        });
        // Retry from the error view. Without a network it only shows a tip. Otherwise it reloads
        // the same source bindView chose and plays.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = ContextHolder.getContext();
                // The connectivity check comes first, so the player is not reset while offline.
                if (!NetworkUtils.isConnected(context)) {
                    NotifyItem.show(context, context.getString(R.string.ttdp_str_no_network_tip));
                    return;
                }

                // playerView.o0ooo() is called before the new URL, in the same order requestDetail
                // uses.
                playerView.o0ooo();

                if (data.getCachedVideoModel() != null) {
                    playerView.setUrl(data.getCachedVideoModel());
                } else {
                    playerView.setUrl(data.getVideoModel());
                }
                playVideo();
            }
        });
        // player
        playerView.setVideoListener(videoListener);
        // A cached video model is preferred over the online one.
        if (data.getCachedVideoModel() != null) {
            playerView.setUrl(data.getCachedVideoModel());
        } else {
            playerView.setUrl(data.getVideoModel());
        }
        // Config is read once for the search and live-entry decisions.
        AdSettings config = AdSettings.getConfig();
        // The search header needs search mode 1 and non-empty search words.
        boolean needShowSearchHeader = config.getSearchMode() == 1 && !StringUtils.isEmpty(drawItem.getSearchWords());
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) topLeftContainer.getLayoutParams();
        // Left margin: 39 dp by default and 16 dp when the close button is hidden. An explicit
        // non-negative mSearchLayoutLeftMargin overrides both and is used as given.
        int leftMargin = DimenUtils.dp2px(39);
        if (drawParams != null && drawParams.mIsHideClose) {
            leftMargin = DimenUtils.dp2px(16);
        }
        // A negative value in the params means keep the computed margin.
        if (drawParams != null && drawParams.mSearchLayoutLeftMargin >= 0) {
            leftMargin = drawParams.mSearchLayoutLeftMargin;
        }
        int topMargin = layoutParams.topMargin;
        // The top margin keeps the layout's value unless the params give a non-negative one.
        if (drawParams != null && drawParams.mSearchLayoutTopMargin >= 0) {
            topMargin = drawParams.mSearchLayoutTopMargin;
        }
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        topLeftContainer.setLayoutParams(layoutParams);
        // Live preview needs a non-zero live-entry mode, drawType 0 and a content type other than
        // 2. This line reads drawParams without a null check.
        feedPreview = config.getLiveEntryMode() != 0 && drawType == 0 && drawParams.mDrawContentType != 2;
        enterLiveIcon.setVisibility(View.GONE);
        // The listener is added here and removed only in onRecycle.
        if (feedPreview) {
            AdViewHelper.addListener(liveListener);
        }
        // The search header opens the search screen with the item's words and context, then sends
        // a trending_words_click event.
        if (needShowSearchHeader) {
            searchLayout.setVisibility(View.VISIBLE);
            searchWords.setText(drawItem.getSearchWords());
            searchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The group type is fixed to "short_video" and matches the event below.
                    DPSearchActivity.O00000O(drawItem.getSearchHint(),
                            requestTag,
                            CategoryHelper.getEnterFrom(drawItem, drawType, categoryType),
                            drawItem.getGroupId(),
                            drawItem.getSearchWords(),
                            "short_video",
                            scene,
                            CategoryHelper.getCategoryName(drawType, categoryType),
                            CategoryHelper.getSceneType(drawType), CategoryHelper.getComponentType(drawType), extraParams);
                    // Event fields mirror the arguments passed to the search screen.
                    TrackEvent event = TrackEvent.create(requestTag, "trending_words_click", scene, extraParams);
                    event.putLong("group_id", drawItem.getGroupId());
                    event.putString("category_server", drawItem.getCategoryServer());
                    event.putString("category_name", CategoryHelper.getCategoryName(drawType, categoryType));
                    event.putString("enter_from", CategoryHelper.getEnterFrom(drawItem, drawType, categoryType));
                    event.putString("words_content", drawItem.getSearchWords());
                    event.putString("group_type", "short_video");
                    event.putString("scene_type", CategoryHelper.getSceneType(drawType));
                    event.putString("component_type", CategoryHelper.getComponentType(drawType));
                    event.send();
                }
            });
        } else {
            searchLayout.setVisibility(View.GONE);
        }
        // Ads load after drawItem and the views are set, because their callbacks read them. Each
        // load does nothing if the item lacks an ad code.
        loadAdPresenter();
        loadInterstitialAd();
    }

    /**
     * Built lazily and shared. It fades from 1 to 0 over 300 ms and keeps the end state, so the
     * cover stays invisible until cleared.
     */
    public final Animation getFadeAnimation() {
        if (fadeAnimation == null) {
            fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeAnimation.setFillAfter(true);
            fadeAnimation.setDuration(300);
        }
        return fadeAnimation;
    }

    /**
     * Attaches playback callbacks to the current draw ad that forward to AdLogger and the host's
     * IDPAdListener.
     */
    public final void registerAdVideoListener() {
        AdData ad = adPresenter;
        // No ad means nothing to attach.
        if (ad == null) {
            return;
        }
        // The media extras are read once and merged into every event map below.
        final Map mediaExtra = ad.getMediaExtra();
        // The listener is replaced each time showAdPresenter runs.
        adPresenter.setVideoListener(new AdData.VideoListener() {
            // Records that the ad video started, so a continue is reported to the host only after
            // a start.
            public boolean started = false;

            // Start is logged and forwarded only for the selected item.
            @Override
            public void onVideoStart() {
                started = true;
                // Any adapter listener null check applies only to the AdLogger call. The host
                // branch below calls listener without it.
                if (listener != null && listener.getSelectedPosition() == position) {
                    AdLogger.getInstance().onPlayStart(adSlot);
                }
                // Host ad listeners are looked up by the slot's listener key, and the map carries
                // the ad id, the request id and the media extras.
                if (AdManager.getInstance().adListeners != null && adSlot != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("ad_id", adSlot.getCodeId());
                    map.put("request_id", adPresenter.getRequestId());
                    if (mediaExtra != null) {
                        map.putAll(mediaExtra);
                    }
                    // A missing listener for this key skips the host callback.
                    IDPAdListener adListener = AdManager.getInstance().adListeners.get(adSlot.getListenerKey());
                    if (adListener != null && listener.getSelectedPosition() == position) {
                        adListener.onDPAdPlayStart(map);
                    }
                }
            }

            // Unlike the other callbacks, pause is logged and forwarded without checking the
            // selected position.
            @Override
            public void onVideoPause() {
                AdLogger.getInstance().onPlayPause(adSlot);
                if (AdManager.getInstance().adListeners != null && adSlot != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("ad_id", adSlot.getCodeId());
                    map.put("request_id", adPresenter.getRequestId());
                    if (mediaExtra != null) {
                        map.putAll(mediaExtra);
                    }
                    IDPAdListener adListener = AdManager.getInstance().adListeners.get(adSlot.getListenerKey());
                    if (adListener != null) {
                        adListener.onDPAdPlayPause(map);
                    }
                }
            }

            // Continue is logged for the selected item but sent to the host only after
            // onVideoStart.
            @Override
            public void onVideoContinue() {
                if (listener != null && listener.getSelectedPosition() == position) {
                    AdLogger.getInstance().onPlayContinue(adSlot);
                }
                // started is false until onVideoStart runs, so an early continue is dropped for
                // the host.
                if (AdManager.getInstance().adListeners != null && started && adSlot != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("ad_id", adSlot.getCodeId());
                    map.put("request_id", adPresenter.getRequestId());
                    if (mediaExtra != null) {
                        map.putAll(mediaExtra);
                    }
                    IDPAdListener adListener = AdManager.getInstance().adListeners.get(adSlot.getListenerKey());
                    if (adListener != null && listener.getSelectedPosition() == position) {
                        adListener.onDPAdPlayContinue(map);
                    }
                }
            }

            // Complete follows the same selected-position gating as start.
            @Override
            public void onVideoComplete() {
                if (listener != null && listener.getSelectedPosition() == position) {
                    AdLogger.getInstance().onPlayComplete(adSlot);
                }
                if (AdManager.getInstance().adListeners != null && adSlot != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("ad_id", adSlot.getCodeId());
                    map.put("request_id", adPresenter.getRequestId());
                    if (mediaExtra != null) {
                        map.putAll(mediaExtra);
                    }
                    IDPAdListener adListener = AdManager.getInstance().adListeners.get(adSlot.getListenerKey());
                    if (adListener != null && listener.getSelectedPosition() == position) {
                        adListener.onDPAdPlayComplete(map);
                    }
                }
            }

            // The remaining callbacks are not used by this holder.
            @Override
            public void onVideoLoad() {
            }

            @Override
            public void onVideoError(int code, int extra) {
            }

            @Override
            public void onProgressUpdate(long current, long duration) {
            }

            @Override
            public void onVideoStop() {
            }
        });
    }

    /**
     * Hides or shows the control layout around seek drags. The play icon is hidden on hide and not
     * restored on show.
     */
    public final void applyControlsHidden(boolean hide) {
        if (hide) {
            controlLayout.setVisibility(View.GONE);
            // The play icon is hidden so it does not sit over the scrubbing UI.
            playIcon.setVisibility(View.GONE);
        } else {
            controlLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Start of the visible lifecycle. It resumes only if an earlier pause set isPaused.
     */
    @Override
    public void onStart() {
        super.onStart();
        // onResume then calls resetPlayback, which calls playVideo again.
        resumeVideo();
    }

    /**
     * 暂停播放
     */
    public final void pauseVideo() {
        // The flags are set before any player check, so a later resumeVideo works even if the
        // player was not running.
        isPlaying = false;
        isPaused = true;
        // g() is called only when playerView.h() is true.
        if (playerView != null && playerView.h()) {
            playerView.g();
            playIcon.clearAnimation();
            coverView.clearAnimation();
        }
    }

    /**
     * Re-fetches the item's video detail after a player error and restarts with the new model. Any
     * failure ends in the error view plus an over report.
     */
    public final void requestDetail() {
        // Without a detail URL, no retry is possible, so the error view shows at once.
        if (drawItem == null || drawItem.getDetailUrl() == null) {
            errorView.o000000O(true);
            reportVideoOver();
            return;
        }
        // The callback may arrive after the holder was rebound, and it uses whatever drawItem is
        // then.
        AdService.getInstance().requestVideoDetail(requestTag, drawItem.getDetailUrl(), new ApiCallback<VideoDetailResponse>() {
            @Override
            public void onSuccess(VideoDetailResponse response) {
                try {
                    VideoInfo videoInfo = response.getVideoModel();
                    // The response must carry a video model with both a vid and a play URL.
                    if (drawItem != null && videoInfo != null && videoInfo.getVid() != null && videoInfo.getPlayUrl() != null) {
                        // The new model is accepted only when the current model is missing, has no
                        // vid or has the same vid. A response for a different video falls through
                        // to the error view.
                        if (drawItem.getVideoModel() == null || TextUtils.isEmpty(drawItem.getVideoModel().getVid())
                                || videoInfo.getVid().equals(drawItem.getVideoModel().getVid())) {
                            // Storing the model on the item lets later retries and the adapter see
                            // it.
                            drawItem.setVideoModel(videoInfo);
                            // Same reset-then-set-URL order as the error view's retry.
                            playerView.o0ooo();
                            playerView.setUrl(drawItem.getVideoModel());
                            errorView.o000000O(false);
                            playVideo();
                            if (listener != null) {
                                listener.onVideoModelUpdated(videoInfo);
                            }
                            // Returning here skips the error path below.
                            return;
                        }
                    }
                } catch (Throwable ignored) {
                }
                // Reached on any rejected response or any throwable in the block above.
                errorView.o000000O(true);
                reportVideoOver();
            }

            // A network or server failure shows the error view the same way.
            @Override
            public void onError(int code, String message, VideoDetailResponse response) {
                errorView.o000000O(true);
                reportVideoOver();
            }
        });
    }

    /**
     * Pausing the screen pauses playback and sets isPaused for the next onStart.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    /**
     * Shows the draw ad once the play position reaches the configured percent. This is the same
     * arithmetic as checkInterstitialOnProgress.
     */
    public final void checkPreloadOnProgress(boolean manual) {
        if (progressTriggered || playerView == null) return;
        int adTiming = AdSettings.getConfig().getAdShowPercent();
        if (adTiming <= 0) return;
        long duration = playerView != null ? playerView.getDuration() : 0;
        long current = seekLayout.getProgress();
        // Integer percent of the seek position over the player duration. For example, 9000 of
        // 30000 gives 30, which meets a threshold of 30.
        long percent = duration != 0 ? (current * 100 / duration) : 0;
        if (percent >= AdSettings.getConfig().getAdShowPercent()) {
            progressTriggered = true;
            showAdPresenter();
        }
    }

    /**
     * Loads the interstitial for the bound item when it has an ad code. The result is kept in
     * interstitialAd.
     */
    public final void loadInterstitialAd() {
        if (drawItem == null) return;
        FeedItem adFeed = drawItem.getInterstitialAdInfo();
        // Items without interstitial info or with an empty code get no interstitial.
        if (adFeed == null || TextUtils.isEmpty(adFeed.getAdCodeId())) {
            return;
        }
        // An ad already loaded for this bind is not loaded again.
        if (interstitialAd != null) return;

        // The request carries the bound item, so the returned ad's getBoundItem can be matched in
        // showInterstitialAd.
        AdRequest request = AdRequest.create();
        request.setCodeId(adFeed.getAdCodeId());
        request.setFeedItem(drawItem);

        // The callback can arrive after a rebind. showInterstitialAd's group id check stops a
        // stale ad from showing.
        AdManager.getInstance().loadAd(secondarySlot, request, new AdLoader.Callback() {
            @Override
            public void onSuccess(List<AdData> list) {
                if (list != null && !list.isEmpty()) {
                    // Only the first ad of the list is used.
                    interstitialAd = list.get(0);
                    if (interstitialAd != null) {
                        // While the interstitial shows, the author name and description are made
                        // invisible. onResume and the show listener's onError make them visible
                        // again.
                        interstitialAd.setInteractionListener(new AdData.InteractionListener() {
                            @Override
                            public void onAdShow(AdData ad) {
                                if (authorName != null) {
                                    authorName.setVisibility(View.INVISIBLE);
                                }
                                if (descText != null) {
                                    descText.setVisibility(View.INVISIBLE);
                                }
                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onAdClicked(View view, AdData ad) {

                            }

                            @Override
                            public void onRenderFail(AdData ad, String errorMsg, int errorCode) {

                            }

                            @Override
                            public void onRenderSuccess(AdData ad, float width, float height) {

                            }

                            @Override
                            public void onAdCreativeClick(View view, AdData ad) {

                            }
                        });
                        // The show listener is attached only when the host is an Activity. It
                        // tracks the interstitial's visibility in the adapter.
                        if (listener.getHostActivity() instanceof Activity) {
                            interstitialAd.setShowListener((Activity) listener.getHostActivity(), new AdData.ShowListener() {
                                @Override
                                public void onShow() {
                                    listener.setInterstitialShowing(true);
                                }

                                @Override
                                public void onDismiss() {
                                    listener.setInterstitialShowing(false);
                                }

                                // On a show error, the container is emptied and the hidden texts
                                // are restored.
                                @Override
                                public void onError(int errorCode, String extraInfo) {
                                    listener.setInterstitialShowing(false);
                                    if (adContainer != null) {
                                        adContainer.removeAllViews();
                                    }
                                    if (authorName != null) {
                                        authorName.setVisibility(View.VISIBLE);
                                    }
                                    if (descText != null) {
                                        descText.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                    }
                    // A percent of 0 shows the ad as soon as it is loaded.
                    if (AdSettings.getConfig().getInterstitialShowPercent() == 0) {
                        showInterstitialAd();
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    /**
     * Sends the pause event, then an over report. Each pause logs the watched time since the last
     * over report.
     */
    public final void reportVideoPause() {
        String s;
        if (feedProvider != null) {
            feedProvider.logVideoPause(drawItem, drawType, categoryType);
            s = CategoryHelper.getCategoryName(drawType, categoryType);
        } else {
            s = "";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", drawItem.getGroupId());
        map.put("category_name", s);
        // Here "duration" is the current position, not the watched time.
        map.put("duration", playerView != null ? playerView.getCurrentPosition() : 0L);
        map.put("extra", drawItem.getExtra());
        map.put("title", drawItem.getTitle());
        map.put("content_type", drawItem.getContentType());
        map.put("video_duration", drawItem.getVideoDuration());
        map.put("video_size", drawItem.getVideoSize());
        map.put("category", drawItem.getCategory());
        if (drawItem.getUser() != null) {
            map.put("author_name", drawItem.getUser().getName());
        }
        map.put("is_stick", drawItem.isStick());
        map.put("cover_list", drawItem.getCoverList());

        if (drawParams != null && drawParams.mListener != null && drawItem != null) {
            drawParams.mListener.onDPVideoPause(map);
            Logger.d("DrawHolder", "onDPVideoPause map = " + map.toString());
        }
        if (listener != null && listener.getVideoCallback() != null) {
            listener.getVideoCallback().onVideoPause(drawItem);
        }
        IDPLuckListener luckListener = drawType == 1 || drawType == 11 ?
                LuckListeners.gridListener : LuckListeners.drawListener;
        if (luckListener != null) {
            luckListener.onDPVideoPause(map);
        }
        // The over report advances lastWatched, so the next over report counts only the time after
        // this pause.
        reportVideoOver();
    }

    /**
     * 喜欢
     */
    public final void toggleLike() {
        // Toggles based on stored state. If the item is liked in either the item flag or
        // ItemStateHelper, it is unliked, and otherwise it is liked. The count changes by one
        // either way.
        if (!drawItem.isLiked() && !ItemStateHelper.isLiked(drawItem.getGroupId())) {
            ItemStateHelper.addLike(drawItem.getGroupId());
            drawItem.setLiked(true);
            drawItem.setLikeCount(drawItem.getLikeCount() + 1);
            likeCount.setText(TextHelper.formatCount(drawItem.getLikeCount(), 2));
            // The server like call is made once per group. Later likes of the same group update
            // only local state.
            if (!ItemStateHelper.isLikeReported(drawItem.getGroupId())) {
                ItemStateHelper.markLikeReported(drawItem.getGroupId());
                AdService.getInstance().like(requestTag, drawItem.getGroupId(), null);
            }
        } else {
            // Unlike clears both stores and decrements the count.
            ItemStateHelper.removeLike(drawItem.getGroupId());
            drawItem.setLiked(false);
            drawItem.setLikeCount(drawItem.getLikeCount() - 1);
            likeCount.setText(TextHelper.formatCount(drawItem.getLikeCount(), 2));
            // The server unlike call is likewise made once per group.
            if (!ItemStateHelper.isUnlikeReported(drawItem.getGroupId())) {
                ItemStateHelper.markUnlikeReported(drawItem.getGroupId());
                AdService.getInstance().unlike(requestTag, drawItem.getGroupId(), null);
            }
        }
        // The state is recomputed from both stores after the change, so the event and the log
        // carry the final state.
        boolean isLiked;
        if (!drawItem.isLiked() && !ItemStateHelper.isLiked(drawItem.getGroupId())) {
            isLiked = false;
        } else {
            isLiked = true;
        }
        // The bus event lets other holders showing the same group update their button and count.
        LikeEvent event = new LikeEvent();
        event.setGroupId(drawItem.getGroupId());
        event.setLiked(isLiked);
        event.setLikeCount(drawItem.getLikeCount());
        event.send();

        // The like is logged with the final state and the item's position.
        feedProvider.logLike(isLiked, drawItem, drawType, position, categoryType);
    }

    /**
     * Lifts the control layout, the seek bar and the line bar by the same bottom offset.
     */
    public final void updateBottomMargins() {
        // The offset in dp comes from AdSettingsHelper for this drawType and the host's
        // mBottomOffset, and is converted to pixels. This needs non-null drawParams.
        int offset = DimenUtils.dp2px(AdSettingsHelper.getBottomOffset(drawType, drawParams.mBottomOffset));
        // Clamped to between 0 and half the screen height. For example, on a 2000 px screen 1200
        // becomes 1000, and -20 becomes 0.
        offset = Math.min(offset < 0 ? 0 : offset, DimenUtils.getScreenHeight(ContextHolder.getContext()) / 2);
        // All three views must use margin layout params, because the casts are unchecked.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) controlLayout.getLayoutParams();
        lp.bottomMargin = offset;
        controlLayout.setLayoutParams(lp);
        lp = (ViewGroup.MarginLayoutParams) seekLayout.getLayoutParams();
        lp.bottomMargin = offset;
        seekLayout.setLayoutParams(lp);
        lp = (ViewGroup.MarginLayoutParams) lineBar.getLayoutParams();
        lp.bottomMargin = offset;
        lineBar.setLayoutParams(lp);
    }

    /**
     * Releases the item when the view is recycled. It detaches the player, destroys both ads and
     * clears images and animations.
     */
    @Override
    public void onRecycle() {
        // Unregistered here so the bus and the live-entry helper stop calling this holder after
        // recycle.
        BusCenter.getInstance().unregister(likeEventListener);
        AdViewHelper.removeListener(liveListener);
        // The listener is removed before the release call, so no player callback reaches the
        // holder during teardown.
        if (playerView != null) {
            playerView.setVideoListener(null);
            playerView.ooO0OOO0();
        }
        // The ads are destroyed and set to null, so a later bind loads fresh ones.
        if (adPresenter != null) {
            adPresenter.destroy();
            adPresenter = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        // Each view is null-checked because onRecycle may run before initView.
        if (likeButton != null) {
            likeButton.OooOOOo();
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        if (playIcon != null) {
            playIcon.clearAnimation();
            playIcon.setVisibility(View.GONE);
        }
        // Clearing the drawables releases the decoded bitmaps along with the view.
        if (coverView != null) {
            coverView.clearAnimation();
            coverView.setVisibility(View.GONE);
            coverView.setImageDrawable(null);
        }
        if (avatarView != null) {
            avatarView.setImageDrawable(null);
        }
        // The music layout and its icon are reset like the cover.
        if (musicLayout != null) {
            musicLayout.oo0o0oOO();
            if (musicLayout.getIconView() != null) {
                musicLayout.getIconView().setImageDrawable(null);
            }
        }
        if (musicName != null) {
            musicName.oo0o0oOO();
        }
        if (lineBar != null) {
            lineBar.o0ooo();
        }
        if (likeAnimLayout != null) {
            likeAnimLayout.ooOOooo();
        }
    }

    /**
     * Sends the play event with refer and cache info. It is called from onRenderStart once the
     * first frame is drawn.
     */
    public final void reportVideoPlay() {
        // The refer value and cache info are chosen the same way as in reportVideoOver.
        String refer = listener != null ? listener.getPlayType(drawItem) : "online_video";
        String localStatus = "null";
        if ("cache_video".equals(refer) && listener != null) {
            localStatus = listener.getCacheInfo();
        }
        // The cache size is 0 when there is no adapter listener.
        long cacheSize = listener != null ? listener.getCacheSize() : 0L;

        // The host, adapter and luck callbacks fire only when logVideoPlay accepts the event.
        if (feedProvider != null && feedProvider.logVideoPlay(drawItem, drawType, position, categoryType, refer, localStatus, cacheSize)) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", drawItem.getGroupId());
            map.put("category_name", CategoryHelper.getCategoryName(drawType, categoryType));
            map.put("extra", drawItem.getExtra());
            map.put("title", drawItem.getTitle());
            map.put("content_type", drawItem.getContentType());
            map.put("video_duration", drawItem.getVideoDuration());
            map.put("video_size", drawItem.getVideoSize());
            map.put("category", drawItem.getCategory());
            if (drawItem.getUser() != null) {
                map.put("author_name", drawItem.getUser().getName());
            }
            map.put("is_stick", drawItem.isStick());
            map.put("cover_list", drawItem.getCoverList());

            if (drawParams != null && drawParams.mListener != null) {
                drawParams.mListener.onDPVideoPlay(map);
                Logger.d("DrawHolder", "onDPVideoPlay map = " + map.toString());
            }
            if (listener != null && listener.getVideoCallback() != null) {
                listener.getVideoCallback().onVideoPlay(drawItem);
            }
            IDPLuckListener luckListener = drawType == 1 || drawType == 11 ?
                    LuckListeners.gridListener : LuckListeners.drawListener;
            if (luckListener != null) {
                luckListener.onDPVideoPlay(map);
            }
        }
    }

    /**
     * Leaving the screen stops playback with an over report, hides the draw ad and clears the
     * once-only triggers so the ads can show again after a later start.
     */
    @Override
    public void onStop() {
        super.onStop();
        // stopVideo needs playerView set, because it is called without a null check.
        stopVideo();
        // The draw ad is hidden but kept, so it can be shown again without reloading.
        if (adPresenter != null) {
            adPresenter.hide();
        }
        // Without this reset, an item watched past the threshold would never trigger its ads again
        // after coming back.
        progressTriggered = false;
        interstitialTriggered = false;
        seeking = false;
        // Removing the interstitial view lets showInterstitialAd add it again, since it requires
        // an empty container.
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }

    /**
     * Loads the draw ad for the bound item when it has an ad code and none is loaded yet.
     */
    public final void loadAdPresenter() {
        if (this.drawItem == null) {
            return;
        }
        // An item without draw ad info, or with an empty code, gets no draw ad.
        FeedItem adItem = this.drawItem.getDrawAdInfo();
        if (adItem != null && !TextUtils.isEmpty(adItem.getAdCodeId())) {
            // This load runs at most once per bind, because bindView sets adPresenter to null
            // first.
            if (this.adPresenter == null) {
                AdRequest request = AdRequest.create();
                request.setCodeId(adItem.getAdCodeId());
                request.setFeedItem(this.drawItem);
                // The callback can arrive after a rebind. showAdPresenter checks the bound group
                // id before showing.
                AdManager.getInstance().loadAd(this.adSlot, request, new AdLoader.Callback() {
                    @Override
                    public void onSuccess(List<AdData> list) {
                        if (list != null && !list.isEmpty()) {
                            // A previous ad is hidden before the new one replaces it.
                            if (adPresenter != null) {
                                adPresenter.hide();
                            }

                            // Only the first ad of the list is used.
                            adPresenter = list.get(0);
                            if (adPresenter != null) {
                                // The ad's show and close events hold and release the main video
                                // through videoAdShowing.
                                adPresenter.setInteractionListener(new AdData.InteractionListener() {
                                    @Override
                                    public void onAdClose() {
                                        // On close, playerView.f() is called, the same call
                                        // playVideo makes, unless the holder is paused or h() is
                                        // already true.
                                        videoAdShowing = false;
                                        // A paused holder stays paused, and resumeVideo restarts
                                        // it later.
                                        if (!isPaused && playerView != null && !playerView.h()) {
                                            playerView.f();
                                        }
                                    }

                                    @Override
                                    public void onAdShow(AdData ad) {
                                        // On show, the flag is set first, so onProgress keeps
                                        // calling g() if the player continues.
                                        videoAdShowing = true;
                                        if (playerView != null && playerView.h()) {
                                            playerView.g();
                                        }
                                    }

                                    @Override
                                    public void onAdClicked(View view, AdData ad) {
                                    }

                                    @Override
                                    public void onRenderFail(AdData ad, String errorMsg, int errorCode) {
                                    }

                                    @Override
                                    public void onRenderSuccess(AdData ad, float width, float height) {
                                    }

                                    @Override
                                    public void onAdCreativeClick(View view, AdData ad) {
                                    }
                                });
                            }

                            // A percent of 0 shows the ad as soon as it is loaded.
                            if (AdSettings.getConfig().getAdShowPercent() == 0) {
                                showAdPresenter();
                            }
                        }
                    }

                    // A failed load leaves adPresenter null. A later bind tries again.
                    @Override
                    public void onFailed(int code, String message) {
                    }
                });
            }
        }
    }

    /**
     * Puts the interstitial's view into adContainer when every check passes. Otherwise it does
     * nothing.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            // The container must be empty. The item and the ad's bound item must both allow ads,
            // and the bound item must have the same group id as the current item.
            if (adContainer != null && adContainer.getChildCount() == 0 && !drawItem.isAdDisabled()
                    && interstitialAd.getBoundItem() != null
                    && interstitialAd.getBoundItem().getGroupId() == drawItem.getGroupId()
                    && !interstitialAd.getBoundItem().isAdDisabled()) {
                View view = interstitialAd.getAdView();
                // A view that already has a parent is not moved.
                if (view != null && view.getParent() == null) {
                    adContainer.removeAllViews();
                    adContainer.addView(view);
                }
            }
        }
    }

    /**
     * Shows the draw ad over the host activity when it belongs to the selected item. It is skipped
     * while an ad view is showing.
     */
    public final void showAdPresenter() {
        // This prevents a second show while the ad is up.
        if (videoAdShowing) {
            return;
        }
        if (adPresenter != null) {
            // The ad must have loaded for this item's group, and both the item and the ad's bound
            // item must allow ads.
            if (listener != null && listener.getSelectedPosition() == position && !drawItem.isAdDisabled()
                    && adPresenter.getBoundItem() != null
                    && adPresenter.getBoundItem().getGroupId() == drawItem.getGroupId()
                    && !adPresenter.getBoundItem().isAdDisabled()) {
                // The video callbacks are attached right before each show.
                registerAdVideoListener();
                adPresenter.show(listener.getHostActivity());
            }
        }
    }

    /**
     * Stops playback and reports the over event. onStop calls it.
     */
    public final void stopVideo() {
        isPlaying = false;
        // playerView.oOOO0() is the same call onRenderStart makes when a frame arrives after
        // playback was stopped.
        playerView.oOOO0();
        playIcon.clearAnimation();
        coverView.clearAnimation();
        // The report runs after the stop, so the final position and watched time are counted.
        reportVideoOver();
    }

    /**
     * Starts playback and schedules a check that calls the loading bar if the player is still not
     * ready after 300 ms.
     */
    public final void playVideo() {
        // isPlaying is set first, so onRenderStart accepts the first frame.
        isPlaying = true;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        // The error view is turned off on every play attempt.
        errorView.o000000O(false);
        playerView.f();

        // 延迟检查是否已开始播放
        lineBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If neither onPrepared nor onRenderStart has set isCompleted within 300 ms,
                // lineBar.ooOOooo() is called. onRenderStart later calls oO00OO0O() on the bar.
                if (!isCompleted) {
                    lineBar.ooOOooo();
                }
            }
        }, 300);
    }
}
