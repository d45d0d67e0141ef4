/*
 * Renders a related-news card for any feed item that is not a video and handles a tap on it.
 * bindViews fills the title, source, comment count and thumbnail, and picks a dimmed title colour
 * for items already read. bindItem opens the detail screen, reports the click through the
 * configured listener, then marks the item read. The read mark is kept both on the item and in the
 * shared LikeCache keyed by getPlayCount, so a later rebind shows the dimmed colour even for a
 * fresh item object.
 */
package app.dp.news.related;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import java.util.HashMap;
import java.util.Map;

import sdk.core.content.module.base.adapter.BaseCardDelegate;
import sdk.core.content.module.base.adapter.CardViewHolder;
import app.solvevik.core.ContextHolder;
import app.ad.model.Label2;
import app.ad.model.FeedItem;
import sdk.core.content.module.base.report.EnterFromUtils;
import app.util.storage.AppContext;
import app.util.storage.LikeCache;

public class RelatedNewsImageBinder extends BaseCardDelegate {

    /**
     * Must be set through setParams before bindItem runs, since bindItem dereferences it without a
     * null check.
     */
    public NewsListConfig.ListParams mParams;

    public void setParams(NewsListConfig.ListParams params) {
        mParams = params;
    }

    @Override
    public boolean isForViewType(Object data, int viewType) {
        FeedItem item = null;

        if (data instanceof FeedItem) {
            item = (FeedItem) data;
        }

        if (item == null) {
            return false;
        }

        if (item.isVideoItem()) {
            return false;
        }

        item.getReplyCount();

        return true;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_news_related_image;
    }

    @Override
    public void bindItem(CardViewHolder holder, Object data, int viewType) {
        if (holder == null || !(data instanceof FeedItem)) {
            return;
        }

        FeedItem item = (FeedItem) data;

        // The request carries the list's from-type, category, request id and listener, so the
        // detail screen knows where it was opened from.
        NewsDetailRequest request = NewsDetailRequest.create();
        request.setFromList(true, mParams.getFromType());
        request.setCategory(mParams.getConfig().category);
        request.setRequestId(mParams.getRequestId());
        request.setFeedItem(item);
        request.setListener(mParams.getConfig().listener);
        DPNewsDetailActivity.o00OO0oo(request);
        // The click is recorded on the shared params before the listener report.
        mParams.markClicked();

        // The click report is built only when both the listener wrapper and its inner callback
        // exist.
        if (mParams.getConfig().listener != null
                && mParams.getConfig().listener.mListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", item.getPlayCount());
            map.put("category_name", mParams.getConfig().category);
            map.put("enter_from", EnterFromUtils.getEnterFrom(mParams.getConfig().category, true));
            map.put("content_type", item.isVideoItem() ? "video" : "text");
            map.put("title", item.getThumbnail());
            map.put("video_duration", item.getDisplayCount());
            map.put("video_size", item.getDuration());
            map.put("category", item.getCategory());
            // author_name is left out of the map when the item has no media info.
            if (item.getMediaInfo() != null) {
                map.put("author_name", item.getMediaInfo().getName());
            }
            map.put("is_stick", item.isLive());
            map.put("cover_list", item.getComments());
            mParams.getConfig().listener.mListener.onDPRelatedNewsClick(map);
        }

        // Recolouring at once gives immediate feedback without waiting for a rebind.
        item.setHot(true);
        holder.setTextColor(R.id.ttdp_news_title, ContextHolder.getAppContext().getResources().getColor(R.color.ttdp_news_source_text_color));
        LikeCache.getInstance().setThirdStatus(item.getPlayCount());
    }

    @Override
    public void bindViews(CardViewHolder holder, Object data, int viewType) {
        if (holder == null || !(data instanceof FeedItem)) {
            return;
        }
        FeedItem itemData = (FeedItem) data;

        holder.setText(R.id.ttdp_news_title, itemData.getThumbnail());
        // The source text is cut to at most 12 characters.
        holder.setText(R.id.ttdp_news_source, AppContext.ellipsize(itemData.getContent(), 12));
        // The count is shown as a plain integer, with no ten-thousand abbreviation.
        holder.setText(R.id.ttdp_news_comment_count, itemData.getLikeCount() + "");

        // Either the item's own flag or the shared cache marks it as read.
        if (itemData.isHot() || LikeCache.getInstance().isThirdStatus(itemData.getPlayCount())) {
            holder.setTextColor(R.id.ttdp_news_title, ContextHolder.getAppContext().getResources().getColor(R.color.ttdp_news_source_text_color));
        } else {
            holder.setTextColor(R.id.ttdp_news_title, ContextHolder.getAppContext().getResources().getColor(R.color.ttdp_news_title_text_color));
        }

        // The thumbnail URL is the title of the first Label2 entry; with a null or empty list it
        // stays null.
        String mediaUrl = null;
        if (itemData.getComments() != null && !itemData.getComments().isEmpty()) {
            mediaUrl = ((Label2) itemData.getComments().get(0)).getTitle();
        }

        // Half the dimension-resource sizes are passed as the load size.
        holder.loadImage(R.id.ttdp_news_small_image,
                mediaUrl,
                ContextHolder.getAppContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2,
                ContextHolder.getAppContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
    }
}
