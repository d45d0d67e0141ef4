/*
 * Binds one ad into a vertical-feed item and runs it. A video ad plays in a DPPlayerView when
 * isTtSdkPlayerAd accepts it; any other ad has its own custom view hosted in adFrame. bind looks
 * up the child views and bindView then resets per-item state and calls bindAd, so bind must run
 * first. bindAd fills the avatar, cards and overlay and wires video playback and click reporting.
 * The player callbacks in videoListener and the ad callbacks from setAdCallbacks share the flags
 * paused, needsRebind, stopped and videoStarted plus playPosition. They report to AdReporter and
 * to the IDPAdListener registered for the slot, and drive the state holder of feedListener, while
 * the lifecycle methods pause, restart or release playback.
 */
package app.ads.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.builder.AdData;
import app.sdk.feed.lib.core.ad.AdManager;
import app.sdk.feed.lib.core.ad.AdReporter;
import app.sdk.feed.lib.core.ad.AdSlot;
import app.sdk.feed.lib.core.bus.AdEvent;
import app.sdk.feed.lib.core.bus.BusListener;
import app.sdk.feed.lib.core.bus.EventBus;
import app.solvevik.core.ContextHolder;
import app.sdk.feed.lib.core.event.FrameVisibilityEvent;
import app.sdk.feed.lib.core.image.ImageLoader;
import app.sdk.feed.lib.core.image.ImageRequest;
import app.config4.AdSettings;
import app.util.storage.DimenUtils;
import app.sdk.feed.lib.core.util.Logger;
import app.sdk.feed.lib.player.listener.VideoPlayListener;

public class DrawVideoAdHolder extends BaseAdHolder<PrefsCache> {

    private static final String TAG = "DrawHolderAdNative";
    /**
     * onVideoRetry counts retries against this limit. When the count reaches 2 it resets to 0 and
     * the cards and commLayout are hidden. onDrawVideoReady also increments the same counter, so
     * one ready event plus one retry is enough to reach the limit.
     */
    private static final int RETRY_LIMIT = 2;

    /**
     * Passed with drawParams.mBottomOffset to FontScaleHelper.computeBottomOffset in
     * updateBottomMargins.
     */
    public int positionType;
    public AdSlot adSlot;
    public DrawFeedAdapter.Listener feedListener;
    public DPWidgetDrawParams drawParams;
    /**
     * Handed to feedListener.onItemSelected when the player restarts after finishing and when the
     * ad reports its video released.
     */
    public PrefsCache drawItem;

    public DPDrawAdCommLayout commLayout;
    public ImageView coverView;
    public ImageView playView;
    public DPPlayerView playerView;
    public FrameLayout adFrame;
    public ViewGroup smallCardLayout;
    public ViewGroup bigCardLayout;
    public FrameLayout overLayout;
    public Button adButton;
    public Button bigCardButton;

    /**
     * Compared with FrameVisibilityEvent positions and with feedListener.getItemCount() to decide
     * whether this item should start playback or send play reports.
     */
    public int position;
    /**
     * Set by startVideoPlayback and cleared by pausePlayback and stopCardPlayback. When it is
     * false, onVideoFinish calls playerView.oOOO0() and returns without restarting or reporting.
     */
    public boolean isPlayingVideo;
    public boolean released;
    /**
     * Set by onVideoRetry and by progress styles 0 and 2 in updateProgressBar. While it is set,
     * onResume rebinds the custom view, frame clicks are routed to the overlay, and several pause
     * reports are skipped.
     */
    public boolean needsRebind;
    /**
     * Declared volatile, so a write from any thread is seen by the next read on any other thread.
     * It gates frame clicks and the onPlayStop report in onRecycle.
     */
    public volatile boolean videoStarted;
    public volatile boolean pendingResume;
    public boolean paused;
    public boolean stopped;
    public boolean videoActive;

    public int retryCount;
    /**
     * Highest playback position seen, in the units the player reports. onVideoPause sets it to the
     * full duration, and it is passed to the video's onPlayStart, onPlayPause, onPlayStop and
     * onErrorAt.
     */
    public long playPosition;
    public AdData adData;

    /**
     * Progress timer. updateProgressBar starts it with progressListener, pausePlayback pauses it,
     * resumePlaybackIfNeeded resumes it, stopCardPlayback stops it and onRecycle resets it.
     */
    public final CameraHomeViewModel viewModel = new CameraHomeViewModel();

    /**
     * Bridges timer events back into the holder. A completed timer clicks overLayout, which runs
     * the overlay listener from bindOverlay and rebinds the video card with fromOverlayClick set
     * to true.
     */
    public final CameraHomeViewModel.ProgressListener progressListener =
            new CameraHomeViewModel.ProgressListener() {
                @Override
                public void onProgressLoading() {
                    if (feedListener != null) {
                        feedListener.onLoadingChanged(true);
                    }
                }

                @Override
                public void onProgressComplete() {
                    if (overLayout != null) {
                        overLayout.performClick();
                    }
                }
            };

    /**
     * Attached to playerView in bindFrameClick and detached in onRecycle before the player is
     * released.
     */
    public VideoPlayListener videoListener = new VideoPlayListener() {
        @Override
        public void onVideoReady() {
            videoStarted = true;
        }

        @Override
        public void onVideoProgress(long currentPosition) {
            // Card staging is driven by the ad's own duration, not by a duration taken from the
            // player.
            if (adData != null) {
                updateCardsForProgress(currentPosition, adData.getDuration());
            }
            // The value only grows, so a later lower position does not reduce it; after progress
            // 8000 then 3000 it stays 8000. It returns to 0 only through bind or bindView.
            if (playPosition < currentPosition) {
                playPosition = currentPosition;
            }
        }

        @Override
        public void onVideoBuffer(int playerPos, int bufferPos) {
        }

        @Override
        public void onVideoInfo(int what, int extra) {
            // The -42 branch runs only while no rebind is pending and marks the holder paused. The
            // -41 branch needs paused set and stopped clear, and clears paused only when the ad
            // has a video object.
            if (what == -42 && !needsRebind) {
                if (adData != null && adData.getVideo() != null) {
                    adData.getVideo().onPlayStart(playPosition);
                    reportPause();
                }
                paused = true;
                if (feedListener != null && feedListener.getStateHolder() != null) {
                    feedListener.getStateHolder().onPlayBuffer();
                }
            } else if (what == -41 && paused && !stopped) {
                if (adData != null && adData.getVideo() != null) {
                    adData.getVideo().onPlayPause(playPosition);
                    reportPlayContinue();
                    paused = false;
                }
                if (feedListener != null && feedListener.getStateHolder() != null) {
                    feedListener.getStateHolder().onPlayPause();
                }
            }
        }

        @Override
        public void onVideoError(int what, String msg, Throwable exception) {
            // When the ad supplies an error image, the cover shows it circle-cropped and sized to
            // half the screen in each direction; a 1080 by 2340 screen gives 540 by 1170.
            if (adData != null && !TextUtils.isEmpty(adData.getErrorImageUrl())) {
                coverView.setVisibility(View.VISIBLE);
                ImageRequest request = ImageLoader.with(ContextHolder.getAppContext())
                        .load(adData.getErrorImageUrl());
                request.circleCrop();
                request.size(
                        DimenUtils.roundToInt(DimenUtils.getScreenWidth(ContextHolder.getAppContext()) / 2f),
                        DimenUtils.roundToInt(DimenUtils.getScreenHeight(ContextHolder.getAppContext()) / 2f)
                );
                request.into(coverView);
            }
            if (adData != null && adData.getVideo() != null) {
                // videoActive, set in onVideoFinish and cleared in stopCardPlayback, selects
                // whether the error is reported with the current playPosition.
                if (videoActive) {
                    adData.getVideo().onErrorAt(playPosition, what, what);
                } else {
                    adData.getVideo().onError(what, what);
                }
            }
            if (feedListener != null && feedListener.getStateHolder() != null) {
                feedListener.getStateHolder().onPlayError();
            }
        }

        @Override
        public void onVideoFinish() {
            // onLoadMore is requested on every finish, before the playing check decides what else
            // happens.
            if (feedListener != null) {
                feedListener.onLoadMore();
            }
            if (!isPlayingVideo) {
                playerView.oOOO0();
                return;
            }
            if (adData != null && adData.getVideo() != null) {
                adData.getVideo().play();
                reportPlayStart();

                if (feedListener != null) {
                    feedListener.onItemSelected(drawItem);
                }
            }
            // After a restart the state is reset so that pause, resume and frame-click handling
            // start fresh; videoActive makes any later error report include the position.
            paused = false;
            stopped = false;
            needsRebind = false;
            videoStarted = true;
            videoActive = true;
            if (feedListener != null && feedListener.getStateHolder() != null) {
                feedListener.getStateHolder().onPlayStart();
            }
        }

        @Override
        public void onVideoPause() {
            // updateProgressBar may show the overlay and set needsRebind. playPosition is set to
            // the full duration so a later onPlayStop reports the end of the video.
            paused = false;
            updateProgressBar();
            if (AdSettings.getInstance().isProgressEnabled()) {
                hideCards();
            }
            if (adData != null) {
                playPosition = adData.getDuration();
                if (adData.getVideo() != null) {
                    adData.getVideo().pause();
                    reportPlayEnd();
                }
            }
            if (feedListener != null && feedListener.getStateHolder() != null) {
                feedListener.getStateHolder().onPlayResume();
            }
        }
    };

    /**
     * Registered in bindCustomView and unregistered in onRecycle. It toggles adFrame only for
     * events whose position matches this holder, and any Throwable, such as from a null adFrame,
     * is swallowed so bus dispatch continues.
     */
    public BusListener eventListener = new BusListener() {
        @Override
        public void onEvent(AdEvent event) {
            try {
                if (event instanceof FrameVisibilityEvent) {
                    FrameVisibilityEvent visibilityEvent = (FrameVisibilityEvent) event;
                    if (position == visibilityEvent.getPosition()) {
                        adFrame.setVisibility(visibilityEvent.isHidden() ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable ignore) {
            }
        }
    };

    /**
     * customView is the ad's own view placed into adFrame. emptyView and emptyParent remember the
     * child removed by detachEmptyView so that restoreEmptyView can add it back.
     */
    public View customView;
    public View emptyView;
    public ViewGroup emptyParent;

    /**
     * Only stores its arguments. Every view field stays null until bind runs.
     */
    public DrawVideoAdHolder(int positionType, AdSlot adSlot,
                             DrawFeedAdapter.Listener listener, DPWidgetDrawParams drawParams) {
        this.positionType = positionType;
        this.adSlot = adSlot;
        this.feedListener = listener;
        this.drawParams = drawParams;
    }

    @Override
    public Object getLayoutRes() {
        return R.layout.ttdp_item_draw_video_ad_native;
    }

    /**
     * Looks up the item's child views and resets the playback counters. adButton, btnLayout,
     * sourceLayout and the overlay fields are set later by the bindSmallCard and bindOverlay calls
     * made from bindAd.
     */
    @Override
    public void bind(PrefsCache drawItem, int position, View view) {
        this.drawItem = drawItem;
        this.position = position;
        retryCount = 0;
        playPosition = 0;
        isPlayingVideo = false;
        videoStarted = false;
        coverView = (ImageView) view.findViewById(R.id.ttdp_draw_item_video_ad_cover);
        playView = (ImageView) view.findViewById(R.id.ttdp_draw_item_video_ad_play);
        playerView = (DPPlayerView) view.findViewById(R.id.ttdp_draw_item_ad_player);
        adFrame = (FrameLayout) view.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = (DPDrawAdCommLayout) view.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
        smallCardLayout = (ViewGroup) view.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCardLayout = (ViewGroup) view.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        overLayout = (FrameLayout) view.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);
    }

    @Override
    public void bindView(boolean isHolder, PrefsCache drawItem, int position, View view) {
        // When the view is reused as a holder, playerView.ooOOooo() runs before the new item's
        // state is applied.
        if (isHolder) {
            playerView.ooOOooo();
        }
        this.drawItem = drawItem;
        this.position = position;
        retryCount = 0;
        playPosition = 0;
        isPlayingVideo = false;
        videoStarted = false;
        // cardClosed and the reveal flags are cleared before bindAd, so a new item starts with no
        // card dismissed or already revealed.
        cardClosed = false;
        resetFlags();
        updateBottomMargins();
        commLayout.setClickDrawListener(this.feedListener);
        bindAd(position);
    }

    /**
     * Player-backed ads restart playback directly. Other ads re-add the custom view only when a
     * rebind is pending, then put back any EmptyView that onStart removed.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (isTtSdkPlayerAd(this.adData)) {
            startVideoPlayback();
        } else {
            if (this.needsRebind) {
                resetCommLayout();
                if (this.adData != null) {
                    showAdLayout(this.adData);
                }
                bindCustomView(this.adData, this.position);
                this.needsRebind = false;
            }
            restoreEmptyView();
        }
    }

    /**
     * pausePlayback sets pendingResume so that onStop can restart the video through
     * resumePlaybackIfNeeded.
     */
    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        pausePlayback();
    }

    @Override
    public void onStart() {
        super.onStart();
        resumed = false;
        // Non-player ads have their EmptyView child removed and remembered; player-backed ads
        // instead go through stopCardPlayback.
        if (!isTtSdkPlayerAd(adData)) {
            detachEmptyView();
        } else {
            stopCardPlayback();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // resumed is true here, so bindVideoCard may start playback automatically for the current
        // item.
        resumed = true;
        resumePlaybackIfNeeded();
    }

    /**
     * Tears down the item in a fixed order. The stop report is sent while adData is still live,
     * the player's listener is cleared before ooO0OOO0() so no late callback reaches this holder,
     * and only then is the ad released and nulled.
     */
    @Override
    public void onRecycle() {
        paused = false;
        retryCount = 0;
        if (adFrame != null) {
            adFrame.removeAllViews();
        }
        viewModel.resetTimer();
        EventBus.getInstance().unregister(eventListener);
        if (coverView != null) {
            coverView.setVisibility(View.GONE);
        }
        if (overLayout != null) {
            overLayout.setVisibility(View.GONE);
        }
        hideCards();

        // onPlayStop is sent only for a player-backed ad whose video has started and while no
        // rebind is pending.
        if (videoStarted && !needsRebind && isTtSdkPlayerAd(adData)
                && adData != null && adData.getVideo() != null) {
            adData.getVideo().onPlayStop(playPosition);
        }

        if (playerView != null) {
            playerView.setVideoListener(null);
            playerView.ooO0OOO0();
        }

        if (adData != null) {
            adData.release();
            adData = null;
        }

        if (commLayout != null) {
            commLayout.OooOOOo();
        }
    }

    @Override
    public void onAttach(Activity activity, AdData.AdLifecycleEvent event) {
        if (adData != null) {
            adData.onAttach(activity, event);
        }
    }

    /**
     * Does nothing when no ad is bound. A failed search sets emptyView to null but keeps the
     * previous emptyParent, and any Throwable is swallowed.
     */
    public void detachEmptyView() {
        if (adData == null) {
            return;
        }
        try {
            emptyView = findEmptyView(customView);
            if (emptyView == null) {
                return;
            }
            ViewParent parent = emptyView.getParent();
            if (parent instanceof ViewGroup) {
                emptyParent = (ViewGroup) parent;
            }
            if (emptyParent != null && emptyView != null) {
                emptyParent.removeView(emptyView);
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Depth-first pre-order search that returns the first descendant whose class simple name is
     * "EmptyView", whatever its package. It returns null for a non-ViewGroup root or when nothing
     * matches.
     */
    public final View findEmptyView(View root) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if ("EmptyView".equals(child.getClass().getSimpleName())) {
                    return child;
                }
                View found = findEmptyView(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Removing the view first means addView never receives a child that still has a parent. The
     * child is re-added at the end of the parent's list, so its original index is not kept.
     */
    public void restoreEmptyView() {
        try {
            if (emptyParent != null && emptyView != null) {
                emptyParent.removeView(emptyView);
                emptyParent.addView(emptyView);
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Always pauses the timer and arms pendingResume. The player calls g() and the play-icon
     * animation is cleared only when playerView.h() returns true.
     */
    public void pausePlayback() {
        viewModel.pauseTimer();
        isPlayingVideo = false;
        pendingResume = true;
        if (this.playerView != null && this.playerView.h()) {
            playerView.g();
            playView.clearAnimation();
        }
    }

    /**
     * pendingResume is consumed once. Playback restarts only if the timer is not running, the ad
     * is player-backed and no rebind is pending, and the timer resumes for every player-backed ad.
     */
    public void resumePlaybackIfNeeded() {
        if (pendingResume && playerView != null) {
            pendingResume = false;
            if (!viewModel.isRunning() && isTtSdkPlayerAd(adData) && !needsRebind) {
                startVideoPlayback();
            }
        }
        if (isTtSdkPlayerAd(adData)) {
            viewModel.resumeTimer();
        }
    }

    /**
     * Flags for the staged reveal in updateCardsForProgress. cardClosed is set by the big card's
     * close button and stops the big card from reappearing.
     */
    public boolean blueButtonShown;
    public boolean bigCardShown;
    public boolean cardClosed;
    public boolean firstAnimShown;
    public boolean resumed = false;

    /**
     * A held adData is reused, so rebinding the same holder keeps its ad. A new ad is taken from
     * AdManager only when none is held, and if that returns null the views keep their earlier
     * content.
     */
    public final void bindAd(int position) {
        AdData data = this.adData;
        if (data == null) {
            data = AdManager.getInstance().obtainAd(adSlot);
            if (data == null) {
                return;
            }
        }
        this.adData = data;
        // Order matters. bindSmallCard and bindOverlay assign adButton, btnLayout, sourceLayout
        // and the overlay views, which bindCardsListeners and showAdLayout then dereference.
        bindAvatar(data);
        bindSmallCard(data);
        bindSmallCardText(data);
        bindBigCard(data);
        bindOverlay(data, position);
        bindVideoCard(false, data, position);
        bindCardsListeners(data, position);
    }

    /**
     * Container clicks arrive as onAdClick and button or text clicks as onAdCreativeClick. Both
     * report a click to AdReporter and notify the slot's IDPAdListener with the same params.
     */
    public final void bindCardsListeners(final AdData data, final int position) {
        if (data == null) {
            return;
        }
        showAdLayout(data);

        List<View> adClickViews = new ArrayList<>();
        adClickViews.add(smallCardLayout);
        adClickViews.add(bigCardLayout);

        List<View> creativeClickViews = new ArrayList<>();
        creativeClickViews.add(adButton);
        creativeClickViews.add(bigCardButton);
        creativeClickViews.add(overButton);
        creativeClickViews.add(overIcon);
        creativeClickViews.add(overTitle);
        creativeClickViews.add(overDesc);
        // The avatar joins the creative click views only when the avatar setting is enabled.
        if (avatarView != null && AdSettings.getInstance().isAvatarEnabled()) {
            creativeClickViews.add(avatarView);
        }

        data.bindClickViews(adFrame, adClickViews, creativeClickViews,
                new AdData.ClickCallback() {
                    @Override
                    public void onAdClick(View view, AdData adData) {
                        AdReporter.getInstance().reportClick(adSlot);
                        IDPAdListener listener = getAdListener();
                        if (listener != null) {
                            listener.onDPAdClicked(buildAdParams());
                        }
                    }

                    @Override
                    public void onAdCreativeClick(View view, AdData adData) {
                        AdReporter.getInstance().reportClick(adSlot);
                        IDPAdListener listener = getAdListener();
                        if (listener != null) {
                            listener.onDPAdClicked(buildAdParams());
                        }
                    }

                    @Override
                    public void onAdShow(AdData adData) {
                        AdReporter.getInstance().reportShow(adSlot);
                        IDPAdListener listener = getAdListener();
                        if (listener != null) {
                            listener.onDPAdShow(buildAdParams());
                        }
                    }
                });
    }

    /**
     * Looks up the overlay's own title, description, button and icon, which share ids with the
     * cards but live in overLayout's subtree. A click on the overlay clears the dismissal and
     * reveal flags and rebinds the video card as an overlay click.
     */
    public final void bindOverlay(final AdData data, final int position) {
        ((TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title))
                .setText(data.getTitle());
        ((TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc))
                .setText(data.getDescription());
        overButton = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        overIcon = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        overTitle = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        overDesc = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        ImageRequest iconRequest = ImageLoader.with(overIcon.getContext()).load(data.getIconUrl());
        iconRequest.circleCrop();
        iconRequest.size(DimenUtils.dpToPx(30.0f), DimenUtils.dpToPx(30.0f));
        iconRequest.into(overIcon);

        overLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardClosed = false;
                overLayout.setVisibility(View.GONE);
                hideCards();
                resetFlags();
                showAdLayout(data);
                bindVideoCard(true, data, position);
            }
        });
        overButton.setText(data.getButtonText());
    }

    /**
     * For player-backed ads the player is shown and, on an overlay click, calls o0ooo() with
     * looping off. Playback starts automatically only when feedListener.getItemCount() equals
     * position and resumed is true, and feedListener is dereferenced without a null check.
     */
    public final void bindVideoCard(boolean fromOverlayClick, final AdData data, int position) {
        if (data == null) return;

        if (isTtSdkPlayerAd(data)) {
            playerView.setVisibility(View.VISIBLE);
            if (fromOverlayClick) {
                playerView.o0ooo();
                playerView.setLooping(false);
            }
            bindFrameClick(data);
            if (feedListener.getItemCount() == position && resumed) {
                startVideoPlayback();
            }
        } else {
            bindCustomView(data, position);
        }
    }

    /**
     * Called only after isTtSdkPlayerAd has accepted the ad, so data.getVideo() and its URL are
     * present. It installs the frame click handler, attaches videoListener and hands the URL to
     * the player through oO00OO0O.
     */
    public final void bindFrameClick(final AdData data) {
        if (data == null) {
            return;
        }
        adFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until onVideoReady or onVideoFinish has set videoStarted.
                if (!videoStarted) {
                    return;
                }

                // With a rebind pending and h() false, the click is routed to the overlay click
                // instead; otherwise the player's o0OOO0O0() runs.
                if (needsRebind && !playerView.h()) {
                    if (overLayout != null) {
                        overLayout.performClick();
                        return;
                    }
                } else {
                    playerView.o0OOO0O0();
                }

                playView.clearAnimation();
                // When h() returns true the play icon is hidden and the comm layout reset;
                // otherwise the icon is shown with the scale animation and the music avatar is
                // reloaded.
                if (playerView.h()) {
                    playView.setVisibility(View.GONE);
                    resetCommLayout();
                } else {
                    playView.setVisibility(View.VISIBLE);
                    playView.startAnimation(getScaleAnimation());
                    commLayout.OooOOOo();
                    bindMusicAvatar(data);
                }
            }
        });

        playerView.setVideoListener(videoListener);
        playerView.setLooping(false);
        playerView.oO00OO0O(data.getVideo().getUrl(), "");
    }

    /**
     * The raw offset goes to commLayout unchanged, then is converted with dpToPx and clamped
     * between 0 and half the screen height. For example, if dpToPx maps 20 to 60 and 36 to 108,
     * the small card's margin becomes 168 and the big card's margin 60 plus dpToPx(12); a negative
     * offset contributes 0.
     */
    public final void updateBottomMargins() {
        int bottomMargin = FontScaleHelper.computeBottomOffset(positionType, drawParams.mBottomOffset);
        commLayout.o000000O(bottomMargin);
        bottomMargin = DimenUtils.dpToPx(bottomMargin);
        bottomMargin = Math.min(bottomMargin < 0 ? 0 : bottomMargin,
                DimenUtils.getScreenHeight(ContextHolder.getAppContext()) / 2);
        ViewGroup.MarginLayoutParams smallCardParams =
                (ViewGroup.MarginLayoutParams) smallCardLayout.getLayoutParams();
        smallCardParams.bottomMargin = DimenUtils.dpToPx(36.0f) + bottomMargin;
        smallCardLayout.setLayoutParams(smallCardParams);

        ViewGroup.MarginLayoutParams bigCardParams =
                (ViewGroup.MarginLayoutParams) bigCardLayout.getLayoutParams();
        bigCardParams.bottomMargin = bottomMargin + DimenUtils.dpToPx(12.0f);
        bigCardLayout.setLayoutParams(bigCardParams);
    }

    /**
     * Listeners are keyed by the slot's code id; the result is null when the map or the slot is
     * missing.
     */
    public final IDPAdListener getAdListener() {
        if (AdManager.getInstance().listenerMap != null && adSlot != null) {
            return AdManager.getInstance().listenerMap.get(adSlot.getCodeId());
        }
        return null;
    }

    /**
     * ad_id and request_id are put first and the ad's extras are added afterwards, so an extra
     * with either key replaces them. The map is empty when no slot or no ad is held.
     */
    public final Map<String, Object> buildAdParams() {
        Map<String, Object> params = new HashMap<>();
        if (this.adSlot != null && this.adData != null) {
            params.put("ad_id", this.adSlot.getAdId());
            params.put("request_id", this.adData.getRequestId());
            Map<String, Object> extras = this.adData.getExtras();
            if (extras != null) {
                params.putAll(extras);
            }
        }
        return params;
    }

    /**
     * Each report helper sends one AdReporter event for the slot and then the matching
     * IDPAdListener callback, if one is registered.
     */
    public final void reportPause() {
        AdReporter.getInstance().reportPause(adSlot);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayPause(buildAdParams());
        }
    }

    public final void reportPlayStart() {
        AdReporter.getInstance().reportStart(adSlot);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayStart(buildAdParams());
        }
    }

    public final void reportPlayEnd() {
        AdReporter.getInstance().reportComplete(adSlot);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayComplete(buildAdParams());
        }
    }

    public final void reportPlayContinue() {
        AdReporter.getInstance().reportContinue(adSlot);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayContinue(buildAdParams());
        }
    }

    /**
     * Checks in order: an ad exists, it has a video, the video URL is non-empty, and the setting
     * enables this player. The first failure logs its reason and returns false.
     */
    public final boolean isTtSdkPlayerAd(AdData data) {
        if (data == null) {
            Logger.d(TAG, "ad not support tt sdk player, ad is null");
            return false;
        }

        if (data.getVideo() == null) {
            Logger.d(TAG, "ad not support tt sdk player, custom video is null");
            return false;
        }

        if (TextUtils.isEmpty(data.getVideo().getUrl())) {
            Logger.d(TAG, "ad not support tt sdk player, custom video url is null");
            return false;
        }

        if (!AdSettings.getInstance().isTtSdkPlayerEnabled()) {
            Logger.d(TAG, "ad not support tt sdk player, setting is ad sdk player");
            return false;
        }

        Logger.d(TAG, "ad support tt sdk player");
        return true;
    }

    /**
     * Clears only the reveal-stage flags; cardClosed is reset separately by callers.
     */
    public final void resetFlags() {
        bigCardShown = false;
        blueButtonShown = false;
        firstAnimShown = false;
    }

    public Button overButton;
    public ImageView overIcon;
    public TextView overTitle;
    public TextView overDesc;
    public RelativeLayout btnLayout;
    public LinearLayout sourceLayout;
    public Animation scaleAnimation;
    public Animation fadeInAnimation;

    /**
     * Assigns adButton, btnLayout and sourceLayout, which showAdLayout, hideCards,
     * updateCardsForProgress and stopCardPlayback all rely on.
     */
    public final void bindSmallCard(AdData data) {
        adButton = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        btnLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        sourceLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source_layout);
        ImageView iconView = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        adButton.setText(data.getButtonText());
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title))
                .setText(data.getTitle());
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc))
                .setText(data.getDescription());
        ImageRequest request = ImageLoader.with(iconView.getContext()).load(data.getIconUrl());
        request.circleCrop();
        request.size(DimenUtils.dpToPx(30.0f), DimenUtils.dpToPx(30.0f));
        request.into(iconView);
    }

    /**
     * The source line shows the ad title prefixed with "@".
     */
    public final void bindSmallCardText(AdData data) {
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source))
                .setText("@" + data.getTitle());
        TextView descView = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        ImageView logoView = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_logo);
        descView.setText(data.getDescription());
        logoView.setImageBitmap(data.getLogoBitmap());
    }

    /**
     * The close button's touch area is widened by dpToPx(10). Closing sets cardClosed, shows the
     * small card's button and source rows and re-enables the marquee.
     */
    public final void bindBigCard(final AdData data) {
        bigCardButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title))
                .setText(data.getTitle());
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc))
                .setText(data.getDescription());
        ImageView iconView = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        ImageView closeView = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);
        ImageRequest request = ImageLoader.with(iconView.getContext()).load(data.getIconUrl());
        request.circleCrop();
        request.size(DimenUtils.dpToPx(30.0f), DimenUtils.dpToPx(30.0f));
        request.into(iconView);
        DimenUtils.expandTouchArea(closeView, DimenUtils.dpToPx(10.0f));
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardClosed = true;
                btnLayout.setVisibility(View.VISIBLE);
                sourceLayout.setVisibility(View.VISIBLE);
                bigCardLayout.setVisibility(View.GONE);
                commLayout.setMarqueeVisible(true);
            }
        });
        bigCardButton.setText(data.getButtonText());
    }

    /**
     * Cached and shared by each caller. It scales from 1.5 down to 1.0 about the view's centre
     * over 150 ms, and fillAfter keeps the final scale.
     */
    public final Animation getScaleAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(
                    1.5f, 1.0f,
                    1.5f, 1.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
            );
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setDuration(150);
            scaleAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return scaleAnimation;
    }

    /**
     * One cached 0-to-1 alpha fade of 500 ms, reused by btnLayout, adButton and bigCardLayout.
     */
    public final Animation getFadeInAnimation() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0f, 1f);
            fadeInAnimation.setDuration(500);
            fadeInAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return fadeInAnimation;
    }

    /**
     * Null checks let this run from onRecycle or a player callback before the small card has been
     * bound.
     */
    public final void hideCards() {
        if (bigCardLayout != null) {
            bigCardLayout.setVisibility(View.GONE);
        }
        if (btnLayout != null) {
            btnLayout.setVisibility(View.GONE);
        }
        if (sourceLayout != null) {
            sourceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Videos shorter than 12000 ms skip the staged reveal, so their button row, source row and
     * blue button background are shown at once; longer videos show only the source row here.
     */
    public final void showAdLayout(AdData data) {
        commLayout.setVisibility(View.VISIBLE);
        commLayout.setMarqueeVisible(true);
        if (data.getDuration() < 12000L) {
            btnLayout.setVisibility(View.VISIBLE);
            sourceLayout.setVisibility(View.VISIBLE);
            adButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else {
            sourceLayout.setVisibility(View.VISIBLE);
        }
    }

    // Staged card reveal for videos of at least 12 seconds: button at 5s, blue button at 7s, big card at 12s.
    public final void updateCardsForProgress(long currentPosition, long duration) {
        // Shorter videos are handled entirely by showAdLayout.
        if (duration < 12000L) {
            return;
        }
        // Each stage runs once, guarded by its flag. For a 20000 ms video, position 6000 fades in
        // the button row, 8000 turns the button blue, and 13000 shows the big card unless closed.
        // A jump from 4000 straight to 8000 skips the first stage.
        if (currentPosition >= 5000 && currentPosition < 7000) {
            if (firstAnimShown) {
                return;
            }
            firstAnimShown = true;
            adButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg);
            btnLayout.startAnimation(getFadeInAnimation());
            btnLayout.setVisibility(View.VISIBLE);
        } else if (currentPosition >= 7000 && currentPosition < 12000) {
            if (blueButtonShown) {
                return;
            }
            blueButtonShown = true;
            adButton.startAnimation(getFadeInAnimation());
            adButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else if (currentPosition >= 12000 && !cardClosed) {
            if (bigCardShown) {
                return;
            }
            bigCardShown = true;
            bigCardLayout.startAnimation(getFadeInAnimation());
            bigCardLayout.setVisibility(View.VISIBLE);
            btnLayout.setVisibility(View.GONE);
            sourceLayout.setVisibility(View.GONE);
            commLayout.setMarqueeVisible(false);
        }
    }

    /**
     * Registers the visibility listener, installs the ad callbacks and replaces any adFrame
     * children with the ad's custom view when it has one.
     */
    public final void bindCustomView(AdData data, final int position) {
        if (data == null) {
            return;
        }
        EventBus.getInstance().register(eventListener);
        setAdCallbacks(data, position);
        customView = data.getCustomView();
        if (customView != null) {
            adFrame.removeAllViews();
            adFrame.addView(customView);
        }
    }

    /**
     * Installs the ad's own video and draw callbacks. They update the same paused, needsRebind and
     * retryCount state as videoListener and send the same reports.
     */
    public final void setAdCallbacks(final AdData data, final int position) {
        if (data == null) {
            return;
        }

        data.setVideoStateCallback(new AdData.VideoStateCallback() {
            @Override
            public void onVideoError(int errorCode, int code) {
                if (feedListener != null && feedListener.getStateHolder() != null) {
                    feedListener.getStateHolder().onPlayError();
                }
            }

            @Override
            public void onVideoCompleted(AdData adData) {
                resetCommLayout();
                if (DrawVideoAdHolder.this.adData != null) {
                    showAdLayout(DrawVideoAdHolder.this.adData);
                }
                // Play reports from these callbacks are sent only when feedListener.getItemCount()
                // equals position. A paused holder reports a continue and clears paused; otherwise
                // it reports a start.
                if (feedListener != null && feedListener.getItemCount() == position) {
                    if (paused) {
                        reportPlayContinue();
                        paused = false;
                    } else {
                        reportPlayStart();
                    }
                }
                if (feedListener != null && feedListener.getStateHolder() != null) {
                    feedListener.getStateHolder().onPlayPause();
                }
            }

            @Override
            public void onVideoReleased(AdData adData) {
                released = true;
                resetCommLayout();
                if (feedListener != null && feedListener.getItemCount() == position) {
                    reportPlayStart();
                }
                if (feedListener != null) {
                    feedListener.onItemSelected(drawItem);
                }
                if (feedListener != null && feedListener.getStateHolder() != null) {
                    feedListener.getStateHolder().onPlayStart();
                }
            }

            @Override
            public void onVideoLoaded(AdData adData) {
                // paused is set and a pause reported only while no rebind is pending; during a
                // rebind paused is cleared again.
                paused = true;
                if (commLayout != null) {
                    commLayout.OooOOOo();
                    bindMusicAvatar(adData);
                }
                if (!needsRebind) {
                    reportPause();
                } else {
                    paused = false;
                }
                if (feedListener != null && feedListener.getStateHolder() != null) {
                    feedListener.getStateHolder().onPlayBuffer();
                }
            }

            @Override
            public void onVideoRetry(AdData adData) {
                needsRebind = true;
                // The count starts at 0, so the first retry leaves it at 1 and the second reaches
                // 2, hides the cards and commLayout and resets the count to 0.
                if (++retryCount >= RETRY_LIMIT) {
                    retryCount = 0;
                    hideCards();
                    commLayout.setVisibility(View.GONE);
                }
                if (feedListener != null && feedListener.getItemCount() == position) {
                    reportPlayEnd();
                }
                if (feedListener != null && feedListener.getStateHolder() != null) {
                    feedListener.getStateHolder().onPlayResume();
                }
            }

            @Override
            public void onVideoProgress(long currentPosition, long totalDuration) {
                updateCardsForProgress(currentPosition, totalDuration);
            }

            @Override
            public void onVideoStart(AdData adData) {
            }
        });

        data.setDrawVideoCallback(new AdData.DrawVideoCallback() {
            @Override
            public void onDrawVideoReady() {
                // Also resets the reveal flags and re-shows the ad layout. Non-player ads
                // additionally clear paused and needsRebind and report a start.
                retryCount++;
                hideCards();
                resetFlags();
                if (adData != null) {
                    showAdLayout(adData);
                }
                if (!isTtSdkPlayerAd(adData)) {
                    paused = false;
                    needsRebind = false;
                    reportPlayStart();
                }
            }

            @Override
            public void onDrawVideoFailed() {
            }
        });
    }

    /**
     * Clears any pending rebind, hides the play icon and overlay and refreshes the comm layout
     * before looping is turned off and the player's f() is called; bind must already have run.
     */
    public void startVideoPlayback() {
        isPlayingVideo = true;
        needsRebind = false;
        playView.clearAnimation();
        playView.setVisibility(View.GONE);
        overLayout.setVisibility(View.GONE);
        resetCommLayout();
        if (adData != null) {
            showAdLayout(adData);
        }
        playerView.setLooping(false);
        playerView.f();
    }

    /**
     * Stops the player through oOOO0(), stops the timer and clears all running animations.
     * Player-backed ads also reset the reveal and report a pause when not already paused and no
     * rebind is pending; afterwards paused is set unless a rebind is pending.
     */
    public void stopCardPlayback() {
        isPlayingVideo = false;
        stopped = true;
        videoActive = false;
        playerView.oOOO0();
        viewModel.stopTimer();
        playView.clearAnimation();
        adButton.clearAnimation();
        btnLayout.clearAnimation();
        bigCardLayout.clearAnimation();
        overLayout.setVisibility(View.GONE);
        if (isTtSdkPlayerAd(adData)) {
            resetFlags();
            hideCards();
            if (adData != null && adData.getVideo() != null) {
                if (!paused && !needsRebind) {
                    adData.getVideo().onPlayStart(playPosition);
                    reportPause();
                }
            }
        }
        if (!needsRebind) {
            paused = true;
        }
    }

    /**
     * The overlay is visible only when progress is enabled with a positive height. Style 0 sets
     * needsRebind without a timer, style 1 starts the timer and clears it, style 2 starts the
     * timer and sets it, and any other style leaves both unchanged.
     */
    public final void updateProgressBar() {
        if (overLayout == null) {
            return;
        }

        boolean enabled = AdSettings.getInstance().isProgressEnabled();
        int style = AdSettings.getInstance().getProgressStyle();
        int height = enabled ? AdSettings.getInstance().getProgressHeight() : 0;
        overLayout.setVisibility(enabled && height > 0 ? View.VISIBLE : View.GONE);

        if (style == 0) {
            needsRebind = true;
        } else if (style == 1) {
            needsRebind = false;
            viewModel.startTimer(progressListener, style, height);
        } else if (style == 2) {
            needsRebind = true;
            viewModel.startTimer(progressListener, style, height);
        }
    }

    /**
     * After commLayout.ooOOooo() the music avatar is loaded again from the ad icon.
     */
    public final void resetCommLayout() {
        commLayout.ooOOooo();
        if (adData != null) {
            bindMusicAvatar(adData);
        }
    }

    public DPCircleImage avatarView;

    /**
     * The avatar uses the ad icon with the ttdp_head placeholder, and the music avatar is then
     * loaded as well.
     */
    public final void bindAvatar(AdData data) {
        avatarView = commLayout.getAvatarView();
        if (avatarView != null) {
            ImageRequest request = ImageLoader.with(ContextHolder.getAppContext()).load(data.getIconUrl());
            request.placeholder(R.drawable.ttdp_head);
            request.circleCrop();
            request.size(DimenUtils.dpToPx(30.0f), DimenUtils.dpToPx(30.0f));
            request.into(avatarView);
        }
        bindMusicAvatar(data);
    }

    /**
     * Skipped when commLayout has no music image view; otherwise the same icon URL is loaded with
     * the music placeholder.
     */
    public final void bindMusicAvatar(AdData data) {
        if (commLayout.getMusicImgView() == null) {
            return;
        }
        ImageRequest request = ImageLoader.with(ContextHolder.getAppContext()).load(data.getIconUrl());
        request.placeholder(R.drawable.ttdp_music_avatar_default);
        request.circleCrop();
        request.size(DimenUtils.dpToPx(30.0f), DimenUtils.dpToPx(30.0f));
        request.into(commLayout.getMusicImgView());
    }
}
