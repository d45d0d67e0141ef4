package feed.video.card.ad;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.rv.DPHorizontalRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shaded.recycler.layout.FontScaleHelper;

import solvevik.core.content.host.common.view.dislike.DislikeDialogManager;
import solvevik.core.content.host.common.view.dislike.callback.DislikeCallback;
import solvevik.core.content.host.common.view.scroll.RecyclerScrollListener;
import app.builder.AdSlot2;
import solvevik.core.content.host.feature.adapter.BaseRecyclerAdapter;
import solvevik.core.content.host.feature.base.AppGlobals;
import solvevik.core.content.host.feature.base.CardReporter;
import solvevik.core.content.host.feature.bus.Event;
import solvevik.core.content.host.feature.bus.EventBus;
import solvevik.core.content.host.feature.bus.EventListener;
import solvevik.core.content.host.feature.decoration.DividerDecoration;
import solvevik.core.content.host.feature.event.CardChangeEvent;
import solvevik.core.content.host.feature.event.CardRemoveEvent;
import solvevik.core.content.host.feature.event.PlayItemEvent;
import solvevik.core.content.host.feature.event.ProgressAnimator;
import solvevik.core.content.host.feature.holder.BaseViewHolder;
import solvevik.core.content.host.feature.log.EventReporter;
import app.ad.model.EmptyStub;
import app.ad.model.FeedItem;
import app.ad.model.PlaceholderA;
import app.ad.model.PlaceholderB;
import app.util.storage.AdCodeUtils;
import app.util.storage.DimenUtils;
import app.util.storage.Logger2;

/**
 * A horizontal card of short-video items: createCardView builds it, bindData stores the inputs,
 * and initialize inflates the views, wraps the list with placeholders and prepares the reporter,
 * in that order.
 */
public class VideoCardView extends FrameLayout {

    /**
     * Values 1, 2 and 3 pick the reporter's style label; 3 also lets cardParams.mCardHeight set
     * the list height.
     */
    public int cardStyle;
    public String categoryId;
    public DPHorizontalRecyclerView recyclerView;
    public TextView titleView;
    public ImageView dislikeButton;
    public RelativeLayout titleLayout;
    public FontScaleHelper layoutManager;
    public VideoCardAdProvider adapter;
    public AdSlot2 dataProvider;
    /**
     * Last swipe progress from onScrolling while the list was moving; it is only updated in the
     * non-idle branch, so the idle branch reads the value from the final moving frame.
     */
    public float swipeProgress;
    /**
     * Index into items of the last played or clicked entry, used by the PlayItemEvent handler to
     * scroll the list.
     */
    public int currentIndex;
    public CardReporter reporter;

    public DPWidgetVideoCardParams cardParams;
    /**
     * Only checked for being non-empty in getVisibleItems; its contents are never read here.
     */
    public List sourceItems;
    /**
     * Mirrors the adapter's contents by index: after addPlaceholders a PlaceholderA sits at 0 and
     * an EmptyStub at the end, so feed items start at index 1.
     */
    public List items;

    public VideoCardView(Context context) {
        super(context);
    }

    /**
     * Creates the reporter once, on first call; any style other than 2 or 3 gets the
     * "cross_card_1_4" label, so cardStyle 0 and 1 report alike.
     */
    public final void ensureReporter() {
        if (reporter == null) {
            String styleStr;
            switch (cardStyle) {
                case 1:
                 styleStr = "cross_card_1_4";
                 break;
                case 2:
                 styleStr = "cross_card_2_4";
                 break;
                case 3:
                 styleStr = "cross_card_custom";
                 break;
                default:
                 styleStr = "cross_card_1_4";
                 break;
            }

            reporter = new CardReporter(
             null, categoryId, styleStr, null);
        }
    }

    /**
     * Builds the list handed to the draw-play screen, or null when either list is empty. With a
     * null start it uses the last FeedItem in items; for [PlaceholderA, f1, f2, EmptyStub] that is
     * f2.
     */
    public final List<FeedItem> getVisibleItems(FeedItem startItem) {
        if (items == null || items.isEmpty() || sourceItems == null || sourceItems.isEmpty()) {
            return null;
        }

        FeedItem startFeedItem = startItem;
        if (startFeedItem == null) {
            List<FeedItem> visibleItems = new ArrayList<>();
            for (Object obj : items) {
                if (obj instanceof FeedItem) {
                    visibleItems.add((FeedItem) obj);
                }
            }
            if (visibleItems.isEmpty()) {
                return null;
            }
            startFeedItem = visibleItems.get(visibleItems.size() - 1);
        }

        // With this flag on, only the start item is passed on, whatever else the card holds.
        if (AdCodeUtils.isEnabled(3)) {
            List<FeedItem> result = new ArrayList<>();
            result.add(startFeedItem);
            return result;
        }

        // Keeps FeedItems in card order, dropping those where isTypeTwo is true unless
        // isAllowed(3) holds.
        List<FeedItem> filtered = new ArrayList<>();
        for (Object obj : items) {
            if (obj instanceof FeedItem && (AdCodeUtils.isAllowed(3) || !((FeedItem) obj).isTypeTwo())) {
                filtered.add((FeedItem) obj);
            }
        }

        // If the start item was filtered out, indexOf gives -1 and the clamp to 0 returns the
        // whole filtered list. The result is a subList view backed by filtered.
        int startIndex = Math.max(0, filtered.indexOf(startFeedItem));
        return filtered.subList(startIndex, filtered.size());
    }

    /**
     * Tweens the view at targetPosition from its current on-screen x to targetX over 200 ms at a
     * constant rate, calling scrollToWithOffset on every frame; it does nothing if that position
     * has no laid-out view.
     */
    public final void animateItemToPosition(final int targetPosition, final int targetX) {
        if (layoutManager == null) return;

        View targetView = layoutManager.findViewAtPosition(targetPosition);
        if (targetView == null) return;

        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        int startX = location[0];
        int endX = targetX;

        ValueAnimator animator = ValueAnimator.ofInt(startX, endX);
        animator.setDuration(200L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int currentX = (int) animator.getAnimatedValue();
                layoutManager.scrollToWithOffset(targetPosition, currentX);
            }
        });
        animator.start();
    }

    /**
     * Mutates the caller's items list in place and then reloads the adapter from it, so adapter
     * and items share the same layout; each call adds another placeholder pair.
     */
    public final void addPlaceholders() {
        if (items != null && !items.isEmpty()) {
            adapter.clear();
            items.add(0, new PlaceholderA());
            items.add(new EmptyStub());
            adapter.setItems(items);
        }
    }

    /**
     * Views and the adapter must exist before addPlaceholders touches the adapter; the reporter
     * must exist before any openDrawPlay call.
     */
    public final void initialize() {
        initViews();
        addPlaceholders();
        ensureReporter();
    }

    /**
     * Fields are assigned before initialize because initViews passes cardParams, dataProvider and
     * cardStyle into the adapter. listB is kept by reference and later edited by this view.
     */
    public final void bindData(List listA, List listB, DPWidgetVideoCardParams params, int cardStyle, AdSlot2 dataProvider, String categoryId) {
        this.sourceItems = listA;
        this.items = listB;
        this.dataProvider = dataProvider;
        this.cardParams = params;
        this.cardStyle = cardStyle;
        this.categoryId = categoryId;
        initialize();
    }

    /**
     * Relies on initialize having created reporter, and on cardParams being non-null since it is
     * dereferenced unchecked. feedItems may be null (the PlaceholderB click), in which case the
     * event is reported with no first item.
     */
    public final void openDrawPlay(List<FeedItem> feedItems, int innerIndex) {
        reporter.report(cardParams.mScene);
        DPDrawPlayActivity.ooooO0oO(feedItems,
         cardParams.mVideoCardInnerAdCodeId,
         cardParams.mVideoCardInnerNativeAdCodeId,
         innerIndex,
         cardParams.mScene,
         cardParams.mListener,
         cardParams.mAdListener,
         cardParams.mReportTopPadding,
         cardStyle);

        FeedItem firstItem = (feedItems == null || feedItems.isEmpty()) ? null : feedItems.get(0);
        EventReporter.reportEvent("video_short_card",
         cardParams.mComponentPosition, cardParams.mScene, firstItem, null);
    }

    /**
     * Registered while attached. A PlayItemEvent moves currentIndex to the played item; within the
     * last two indices, e.g. 4 or 5 when items has 6 entries, it jumps to the final index and
     * scrolls to the end after 1 s, otherwise it aligns the item at the standard offset.
     */
    public EventListener eventListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof PlayItemEvent) {
                FeedItem endItem = ((PlayItemEvent) event).getFeedItem();
                if (items.indexOf(endItem) != -1) {
                    currentIndex = items.indexOf(endItem);
                }

                if (layoutManager != null) {
                    if (currentIndex >= items.size() - 2) {
                        currentIndex = items.size() - 1;
                        scrollToLastAfterDelay(1000L, 0.0F);
                    } else {
                        int offset = (int) getResources().getDimension(R.dimen.ttdp_video_card_item_offset);
                        layoutManager.scrollToWithOffset(currentIndex, offset);
                    }
                }

            } else if (event instanceof CardChangeEvent) {
                replaceItem((CardChangeEvent) event);
            } else if (event instanceof CardRemoveEvent) {
                insertTopItem((CardRemoveEvent) event);
            }
        }
    };

    /**
     * Acts only when the adapter holds no isTypeFortyNine item: a PlaceholderB at slot 1 is
     * swapped out, and the ad goes in at index 1 of both adapter and items, right after
     * PlaceholderA. The adapter needs at least two entries for get(1).
     */
    public final void insertTopItem(CardRemoveEvent event) {
        FeedItem adItem = event.getFeedItem();
        if (adItem != null && isVideoListEmpty()) {
            if (adapter.getItems().get(1) instanceof PlaceholderB) {
                adapter.removeItem(1);
            }
            adapter.addItem(1, adItem);
            items.add(1, adItem);
        }
    }

    /**
     * Counts FeedItems whose isTypeFortyNine is true; a null adapter list also counts as empty.
     */
    public final boolean isVideoListEmpty() {
        List<Object> itemList = adapter.getItems();
        if (itemList == null) {
            return true;
        }

        int videoCount = 0;
        for (Object obj : itemList) {
            if (obj instanceof FeedItem && ((FeedItem) obj).isTypeFortyNine()) {
                videoCount++;
            }
        }
        return videoCount == 0;
    }

    /**
     * Each attach registers the listener and fires onDPClientShow, so a card scrolled back into a
     * host list reports a show again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.log("onAttachedToWindow");
        EventBus.getInstance().register(eventListener);
        if (cardParams != null && cardParams.mListener != null) {
            cardParams.mListener.onDPClientShow(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.log("onDetachedFromWindow");
        EventBus.getInstance().unregister();
    }

    /**
     * Posted on this view's handler. It sets the progress indicator, then scrolls the last adapter
     * position so its left edge sits 20 dp short of the screen's right edge; on a 1080 px screen
     * where 20 dp is 60 px that offset is 1020.
     */
    public final void scrollToLastAfterDelay(long delay, float progress) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressAnimator animator = ProgressAnimator.getInstance();
                animator.setProgress(progress);
                animator.start();

                layoutManager.scrollToWithOffset(layoutManager.getTotalItemCount() - 1,
                 DimenUtils.getScreenWidth(AppGlobals.getAppContext()) - DimenUtils.dpToPx(20.0f));
            }
        }, delay);
    }

    /**
     * Finds the first FeedItem whose getPlayCount equals the old item's, then removes that index
     * from both adapter and items, so the two lists must line up index for index.
     */
    public final void replaceItem(CardChangeEvent event) {
        FeedItem oldItem = event.getOldItem();
        FeedItem newItem = event.getNewItem();
        if (oldItem == null) {
            return;
        }

        if (adapter == null || adapter.getItems() == null) {
            return;
        }

        int replaceIndex = -1;
        List<Object> itemList = adapter.getItems();
        for (int i = 0; i < itemList.size(); i++) {
            Object obj = itemList.get(i);
            if (obj instanceof FeedItem && ((FeedItem) obj).getPlayCount() == oldItem.getPlayCount()) {
                replaceIndex = i;
                break;
            }
        }

        if (replaceIndex < 0) {
            return;
        }

        adapter.removeItem(replaceIndex);
        items.remove(replaceIndex);
        if (newItem != null) {
            adapter.addItem(replaceIndex, newItem);
            items.add(replaceIndex, newItem);
        } else if (isVideoListEmpty()) {
            adapter.addItem(1, new PlaceholderB());
        }
    }

    /**
     * Must run after bindData has set cardParams, dataProvider and cardStyle, since the adapter
     * captures them here; the layout is inflated with the application context.
     */
    public final void initViews() {
        inflate(AppGlobals.getAppContext(), R.layout.ttdp_video_card_view, this);

        recyclerView = findViewById(R.id.ttdp_video_card_rv);
        titleView = findViewById(R.id.ttdp_video_card_title_tv);
        dislikeButton = findViewById(R.id.ttdp_video_card_dislike);
        titleLayout = findViewById(R.id.ttdp_video_card_title_layout);

        // 初始化RecyclerView
        layoutManager = new FontScaleHelper(getContext(), 0, false);
      
        adapter = new VideoCardAdProvider(getContext(), cardParams, dataProvider, adapterRemoveListener, recyclerView, this.cardStyle);
        
        if (cardParams != null && cardParams.mIsHideTitle) {
            titleLayout.setVisibility(GONE);
        }

        // 标题图标
        Drawable drawable = getResources().getDrawable(R.drawable.ttdp_more_left);
        drawable.setBounds(0, 0, DimenUtils.dpToPx(16),
         DimenUtils.dpToPx(16));
        titleView.setCompoundDrawables(null, null, drawable, null);

        // A transparent divider of fixed width acts only as spacing between cards.
        DividerDecoration divider = new DividerDecoration(0);
        divider.setColor(getResources().getColor(R.color.ttdp_transparent_color));
        divider.setWidth((int) getResources().getDimension(R.dimen.ttdp_video_card_item_divider_width));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(divider);

        recyclerView.setAdapter(adapter);

        // 设置卡片高度
        if (cardStyle == 3 && cardParams.mCardHeight > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            params.height = DimenUtils.dpToPx(cardParams.mCardHeight);
            recyclerView.setLayoutParams(params);
        }

        // RecyclerView滚动监听
        recyclerView.addOnScrollListener(new RecyclerScrollListener() {
            @Override
            public void onSnapped(boolean idle, int position) {
                super.onSnapped(idle, position);
                int totalItems = layoutManager.getTotalItemCount();

                if (idle) {
                    int nextPos = position + 2;
                    if (nextPos == totalItems - 1) {
                        layoutManager.scrollToWithOffset(totalItems - 1,
                         DimenUtils.getScreenWidth(AppGlobals.getAppContext()) - DimenUtils.dpToPx(20.0f));
                    } else {
                        animateItemToPosition(position, (int) getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
                    }
                } else {
                    if (position + 1 == totalItems - 1 || position + 1 == totalItems - 2) {
                        layoutManager.scrollToWithOffset(totalItems - 1,
                         DimenUtils.getScreenWidth(AppGlobals.getAppContext()) - DimenUtils.dpToPx(20.0f));
                    } else {
                        animateItemToPosition(position + 1, (int) getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
                    }
                }
            }

            @Override
            public void onScrolling(int currentPos, boolean isIdle) {
                float progress;
                super.onScrolling(currentPos, isIdle);
                int screenWidth = DimenUtils.getScreenWidth(getContext());
                // Progress is this margin over 65 dp: with a 1080 px screen, currentPos 870 and 20
                // dp = 60 px, the margin is 150, and with 65 dp = 195 px progress is about 0.77.
                float leftMargin = screenWidth - currentPos - DimenUtils.dpToPx(20.0f);

                if (isIdle) {
                    progress = 0.0f;
                    // Below half, the list springs back to the end at once with the indicator
                    // reset.
                    if (swipeProgress < 0.5f) {
                        scrollToLastAfterDelay(0L, 0.0f);
                    }
                } else {
                    int swipeDistance = DimenUtils.dpToPx(65);
                    progress = leftMargin / swipeDistance;
                    swipeProgress = progress;
                    ProgressAnimator animator = ProgressAnimator.getInstance();
                    animator.setProgress(progress);
                    animator.start();
                }

                // At half or more when the list settles, the swipe opens the draw-play screen from
                // the last item at index 16, resets the progress, notifies the host and snaps back
                // after 1 s.
                if (swipeProgress >= 0.5f && isIdle) {
                    openDrawPlay(getVisibleItems(null), 16);
                    swipeProgress = 0.0f;
                    if (cardParams != null && cardParams.mListener != null) {
                        cardParams.mListener.onDPLSwipeEnter();
                    }
                    scrollToLastAfterDelay(1000L, progress);
                }
            }
        });

        // 设置卡片点击监听
        adapter.setCardClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, BaseViewHolder holder, int position) {
                if (holder == null) {
                    return;
                }

                if (item instanceof FeedItem) {
                    // Position 0 is PlaceholderA, so position minus 1 is the item's index among
                    // feed items, capped at 15; position 20 gives 15.
                    openDrawPlay(getVisibleItems((FeedItem) item), Math.min(position - 1, 15));
                    currentIndex = items.indexOf(item);
                    if (cardParams != null && cardParams.mListener != null) {
                        Map<String, Object> dislikeInfo = new HashMap<>();
                        // The "group_id" key carries the item's getPlayCount value.
                        dislikeInfo.put("group_id", ((FeedItem) item).getPlayCount());
                        cardParams.mListener.onDPItemClick(dislikeInfo);
                    }
                } else if (item instanceof PlaceholderB) {
                    // A PlaceholderB tap opens the draw-play screen with no item list.
                    openDrawPlay(null, Math.min(position - 1, 15));
                }
            }

            @Override
            public boolean onItemLongClick(View view, Object item, BaseViewHolder holder, int position) {
                return false;
            }
        });

        // 点击标题打开DrawPlay
        titleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A title tap behaves like a completed swipe: list from the last item, index 16.
                openDrawPlay(getVisibleItems(null), 16);
            }
        });

        // 不喜欢按钮点击监听
        dislikeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog only appears when the host supplied both an activity and a dislike
                // listener; choosing dislike hands the listener the localized dislike text.
                if (cardParams != null && cardParams.mActivity != null && cardParams.mDislikeListener != null) {
                    DislikeDialogManager.getInstance().show(cardParams.mActivity, v, new DislikeCallback() {
                        @Override
                        public void onDislike() {
                            cardParams.mDislikeListener.onSelected(getResources().getString(R.string.ttdp_dislike_index_dislike_text));
                        }
                    });
                }
            }
        });
    }

    /**
     * Passed into the adapter; it only acts when the view argument is null, then removes the same
     * position from adapter and items to keep them aligned.
     */
    public VideoCardAdProvider.ItemClickListener adapterRemoveListener = new VideoCardAdProvider.ItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (view == null && adapter != null && items != null && !items.isEmpty()) {
                adapter.removeItem(position);
                items.remove(position);
            }
        }
    };

    /**
     * The returned view is already inflated and filled, since bindData runs initialize
     * immediately.
     */
    public static View createCardView(Context context, DPWidgetVideoCardParams params, List<Object> listA, List<Object> listB, int cardStyle, AdSlot2 dataProvider, String categoryId) {
        VideoCardView cardView = new VideoCardView(context);
        cardView.bindData(listA, listB, params, cardStyle, dataProvider, categoryId);
        return cardView;
    }
}
