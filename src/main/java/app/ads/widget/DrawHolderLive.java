/*
 * Shows a live preview inside a feed item: on bind it lazily creates an AdViewHolder for the item,
 * picks a channel from scene and the item's category, and adds the returned view to the container,
 * sending an impression when a view comes back. The base lifecycle callbacks drive it: onShow and
 * onResume start the preview and stamp showTime or resumeTime, onPause and onStop reset the
 * preview and report how long it was on screen, and onRecycle clears the preview and empties the
 * container so the next bind starts fresh.
 */
package app.ads.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;

import java.util.Map;

import app.sdk.content.core.feed.event.EventBuilder;
import app.ad.model.FeedItem;
import app.util.storage.Logger2;

/**
 * Draw 直播 ViewHolder
 */
public class DrawHolderLive extends BaseAdHolder<FeedItem> {

    public FrameLayout container;

    // 100: 直播入口
    public int scene = 0;
    public String source;
    public String eventTag;
    public Map<String, Object> extras;
    public DrawFeedAdapter.Listener listener;

    public FeedItem item;

    /** 展示时间戳 => Visible */
    public long showTime = 0;
    /** 恢复时间戳 => Resume */
    public long resumeTime = 0;

    public AdViewHolder preview;

    public DrawHolderLive(int scene, DrawFeedAdapter.Listener listener, DPWidgetDrawParams params, int position, String source,
                          String eventTag, Map<String, Object> extras) {
        this.scene = scene;
        this.listener = listener;
        this.source = source;
        this.eventTag = eventTag;
        this.extras = extras;
    }

    @Override
    public Object getLayoutRes() {
        return R.layout.ttdp_item_draw_video_live;
    }

    @Override
    public void initView(FeedItem item, int position, View itemView) {
        this.item = item;
        container = itemView.findViewById(R.id.ttdp_draw_item_live_frame);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void bindView(boolean isRefresh, FeedItem item, int position, View itemView) {
        this.item = item;
        ensurePreview(itemView.getContext(), item);
        if (preview != null) {
            View view;
            // Scene 100 uses LIVE_CHANNEL; any other scene uses HOMEPAGE_HOT, or HOMEPAGE_HOT_TASK
            // when the category is homepage_hot_task. The slot is LIVE_CELL either way.
            if (scene == 100) {
                Logger2.d("DrawHolderLive", "from live entrance: LIVE_CHANNEL");
                view = preview.getAdView("LIVE_CHANNEL", "LIVE_CELL");
            } else {
                String channel = "HOMEPAGE_HOT";
                if ("homepage_hot_task".equals(this.item.getCategory())) {
                    channel = "HOMEPAGE_HOT_TASK";
                }
                "live_cell".equals(this.item.getImageUrl());
                Logger2.d("DrawHolderLive", "from default: " + channel + ", LIVE_CELL");

                view = preview.getAdView(channel, "LIVE_CELL");
            }
            // The impression is sent only when the preview produced a view that was added.
            if (view != null) {
                container.addView(view);
                preview.sendImpression();
            }
        }
    }

    /**
     * Spans under 10 ms are dropped: with showTime 1000, a stop at 1006 gives 6 and no event,
     * while a stop at 4000 sends "3000". show_scene is live_preview_feed for scene 100 and
     * live_video_feed otherwise.
     */
    public final void reportDuration(long duration) {
        if (duration >= 10) {
            EventBuilder builder = EventBuilder.create(eventTag, "live_preview_over", source, extras);
            builder.put("duration", String.valueOf(duration));
            builder.put("show_scene", scene == 100 ? "live_preview_feed" : "live_video_feed");
            builder.put("category_server", item.getSummary());
            builder.send();
        }
    }

    /**
     * Builds the preview once per holder; onRecycle nulls it so the next bind builds one for the
     * new item.
     */
    public final void ensurePreview(Context context, FeedItem item) {
        if (preview == null) {
            preview = AdViewHolder.create(context, item);
        }
    }

    /**
     * showTime takes priority over resumeTime, and only the timestamp that was reported is
     * cleared, so after a show-based report resumeTime keeps its value.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (preview != null) {
            preview.reset();
        }
        if (showTime != 0) {
            reportDuration(System.currentTimeMillis() - showTime);
            showTime = 0;
        } else if (resumeTime != 0) {
            reportDuration(System.currentTimeMillis() - resumeTime);
            resumeTime = 0;
        }
        Logger2.d("DrawHolderLive", "stop");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (preview != null) {
            preview.show();
        }
        resumeTime = System.currentTimeMillis();
        Logger2.d("DrawHolderLive", "resume");
    }

    /**
     * listener.onItemSelected fires only when a preview exists, but showTime is stamped either way
     * and feeds the next pause or stop report.
     */
    @Override
    public void onShow() {
        super.onShow();
        if (preview != null) {
            preview.show();
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
        showTime = System.currentTimeMillis();
        Logger2.d("DrawHolderLive", "show");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (preview != null) {
            preview.reset();
        }
        // Like onStop, showTime takes priority, but both timestamps are cleared once a span is reported.
        if (showTime != 0) {
            reportDuration(System.currentTimeMillis() - showTime);
            showTime = 0;
            resumeTime = 0;
        } else if (resumeTime != 0) {
            reportDuration(System.currentTimeMillis() - resumeTime);
            resumeTime = 0;
        }
        Logger2.d("DrawHolderLive", "pause");
    }

    @Override
    public void onRecycle() {
        if (preview != null) {
            preview.clear();
            preview = null;
        }
        if (container != null) {
            container.removeAllViews();
        }
    }
}
