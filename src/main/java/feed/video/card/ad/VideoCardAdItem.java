/*
 * Binds a short-video card ad into a recycler list. matchesItem claims Placeholder items.
 * createItemView inflates the ad layout, sized from the shared static card width and the card
 * height in cardParams. bindViewHolder fetches the ad for the stored ad slot and places its view
 * in the frame. The recycler view, card parameters, ad slot and click listener come from setters,
 * and createItemView and attachAdListener read cardParams directly. An ad error is forwarded to
 * the item click listener as a click with a null view.
 */
package feed.video.card.ad;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;

import dp.sdk.internal.widget.core.adapter.BaseCardDelegate;
import dp.sdk.internal.widget.core.adapter.CardViewHolder;
import app.builder.AdData;
import app.builder.AdManager;
import app.builder.AdSlot2;
import app.builder.AdViewUtils;
import app.solvevik.core.ContextHolder;
import app.util.storage.DimenUtils;
import app.ad.model.Placeholder;

/**
 * 小视频卡片广告
 */
public class VideoCardAdItem extends BaseCardDelegate {
    /**
     * item 点击事件
     */
    public VideoCardAdProvider.ItemClickListener itemClickListener;

    public RecyclerView recyclerView;
    public DPWidgetVideoCardParams cardParams;
    public AdSlot2 listener;

    /**
     * 卡片宽度
     */
    public static int cardWidth;

    /**
     * 宽度按高度的 0.56 倍计算，传入非 0 宽度时更新卡片宽度
     */
    public static int computeWidth(int width, int height) {
        // cardWidth is static, so a non-zero width here changes the width seen by every instance,
        // while zero keeps the previous value.
        if (cardWidth != width && width != 0) {
            cardWidth = width;
        }
        int cardWidth2 = computeHeight(cardWidth, height);
        // The width is 0.56 of the dp height from computeHeight. For example, a height of 200
        // gives (int) 112.0 = 112.
        return (int) (cardWidth2 * 0.56);
    }

    public static int computeHeight(int width, int height) {
        if (cardWidth != width && width != 0) {
            cardWidth = width;
        }
        // calculateHeight works from the stored width and the requested height, and its pixel
        // result is converted to dp.
        int cardHeight = VideoCardHelper.calculateHeight(cardWidth, height);
        return DimenUtils.px2dp(cardHeight);
    }

    @Override
    public void bindViewHolder(CardViewHolder vh, Object model, int position) {
        FrameLayout layout = (FrameLayout) vh.getView(R.id.ttdp_video_card_item_ad_frame);
        // Outline clipping exists only from Lollipop on, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layout.setClipToOutline(true);
        }
        AdData adData = AdManager.getInstance().getAd(listener);
        // With no ad the frame is emptied, so a recycled holder shows nothing from before.
        if (adData == null) {
            layout.removeAllViews();
            return;
        }
        attachAdListener(vh, adData, position);
        // A non-null ad with a null view leaves the frame as it was, though the event listener
        // above is still attached.
        View adView = adData.getAdView();
        if (adView != null) {
            layout.removeAllViews();
            layout.addView(adView);
            AdViewUtils.adjustAdContainer(layout);
        }
    }

    public final void attachAdListener(CardViewHolder vh, AdData adData, int position) {
        if (adData == null || vh == null) {
            return;
        }
        // Without an activity no event listener is registered, so ad errors are not forwarded.
        if (cardParams.mActivity == null) {
            return;
        }
        adData.setEventListener(cardParams.mActivity, new AdData.AdLifecycleEvent() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdError(int code, String msg) {
                // The error is reported as a click with a null view at the position this holder
                // was bound to.
                if (getItemClickListener(VideoCardAdItem.this) != null) {
                    getItemClickListener(VideoCardAdItem.this).onItemClick(null, position);
                }
            }
        });
    }

    @Override
    public Object createItemView() {
        View view = LayoutInflater.from(ContextHolder.getAppContext())
                .inflate(R.layout.ttdp_item_video_card_ad, recyclerView, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // Both compute methods return dp, so each result is converted back to pixels for the
            // layout parameters. Passing the stored cardWidth leaves that width unchanged.
            params.height = DimenUtils.dp2px(
                    computeHeight(cardWidth, cardParams.mCardHeight));
            params.width = DimenUtils.dp2px(
                    computeWidth(cardWidth, cardParams.mCardHeight));
            view.setLayoutParams(params);
        }
        return view;
    }

    @Override
    public boolean matchesItem(Object item, int position) {
        return item instanceof Placeholder;
    }

    public void setListener(AdSlot2 listener) {
        this.listener = listener;
    }

    /**
     * 设置卡片宽度
     */
    public void setCardWidth(int cardWidth) {
        // This writes the static field through the instance, so the width is shared by every
        // instance and by the compute methods.
        this.cardWidth = cardWidth;
    }

    /**
     * The listener is read at call time, so one set after binding still receives ad errors.
     */
    public static VideoCardAdProvider.ItemClickListener getItemClickListener(VideoCardAdItem videoCardAdItem) {
        return videoCardAdItem.itemClickListener;
    }

    public void setItemClickListener(VideoCardAdProvider.ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setCardParams(DPWidgetVideoCardParams cardParams) {
        this.cardParams = cardParams;
    }
}
