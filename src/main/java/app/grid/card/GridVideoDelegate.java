/*
 * Lays out and binds a FeedItem as a video cell of the plain grid styles. createView sizes the
 * whole cell from the list width, one dp narrower than half, with a height derived from that
 * width. bindView fills the cover, description, author and like text, applies colors from
 * AdSettings, and turns the close button into a click that reports to the provider's listener.
 * setRecyclerView must run before createView, which reads the list's width.
 */
package app.grid.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.R;

import content.sdk.core.internal.lib.card.BaseCardDelegate;
import content.sdk.core.internal.lib.card.CardViewHolder;
import app.solvevik.core.ContextHolder;
import app.ad.model.FeedItem;
import app.config4.AdSettings;
import app.util.storage.AppContext;
import app.util.storage.DimenUtils;

public class GridVideoDelegate extends BaseCardDelegate {
    public RecyclerView recyclerView;
    public GridCardProvider.OnCardClickListener listener;

    @Override
    public boolean isCardType(Object item, int position) {
        return item instanceof FeedItem;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public Object createView() {
        View view = LayoutInflater.from(ContextHolder.getAppContext())
                .inflate(R.layout.ttdp_item_grid_video, recyclerView, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // A list that is not laid out yet reports 0, and then the inflated size is kept.
            int screenWidth = recyclerView.getWidth();
            if (screenWidth > 0) {
                params.width = getVideoWidth(screenWidth);
                params.height = getVideoHeight(screenWidth);
            }
            view.setLayoutParams(params);
        }
        return view;
    }

    public void setListener(GridCardProvider.OnCardClickListener l) {
        listener = l;
    }

    @Override
    public void bindView(final CardViewHolder holder, Object object, final int position) {
        // A null holder or any item that is not a FeedItem is skipped.
        if (holder == null || !(object instanceof FeedItem)) {
            return;
        }
        FeedItem feedItem = (FeedItem) object;

        // cover image url, falling back to the first entry of the list
        String userLabel = feedItem.getUserInfo() != null ? feedItem.getUserInfo().getTitle() : null;
        if (userLabel == null && feedItem.getComments() != null && !feedItem.getComments().isEmpty()) {
            userLabel = feedItem.getComments().get(0).getTitle();
        }

        String name = null;
        String avatar = null;
        if (feedItem.getMediaInfo() != null) {
            name = feedItem.getMediaInfo().getName();
            avatar = feedItem.getMediaInfo().getAvatarUrl();
        }

        holder.setTag(R.id.ttdp_grid_item_layout, feedItem);
        // Views are recycled, so the cover is made visible again on every bind.
        holder.setVisible(R.id.ttdp_grid_item_cover, true);
        holder.loadImage(R.id.ttdp_grid_item_cover, userLabel, DimenUtils.getScreenWidth(ContextHolder.getAppContext()) / 2, DimenUtils.getScreenHeight(ContextHolder.getAppContext()) / 2);
        holder.setText(R.id.ttdp_grid_item_desc, feedItem.getThumbnail());
        // Colors are read from the AdSettings config on each bind, so a changed config applies to
        // the cells bound after the change.
        holder.setTextColor(R.id.ttdp_grid_item_desc, AdSettings.getConfig().getDescColor());
        holder.setText(R.id.ttdp_grid_item_author, AppContext.truncate(name, 12));
        holder.setTextColor(R.id.ttdp_grid_item_author, AdSettings.getConfig().getAuthorColor());
        // The count is formatted by AppContext.formatCount with 2 as its second argument, and the
        // 赞 suffix is appended.
        holder.setText(R.id.ttdp_grid_item_like, AppContext.formatCount(feedItem.getSortOrder(), 2) + "赞");
        holder.loadImage(R.id.ttdp_grid_item_avatar, avatar, DimenUtils.dp(10), DimenUtils.dp(10));

        View closeView = holder.getView(R.id.ttdp_grid_item_close);
        // The close button's width is reset to dp(20) on each bind, before its click handler is
        // attached.
        DimenUtils.setWidth(closeView, DimenUtils.dp(20));
        holder.setOnClickListener(R.id.ttdp_grid_item_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the close view itself, together with the position captured at bind time.
                listener.onCardClick(holder.getView(R.id.ttdp_grid_item_close), position);
            }
        });
    }

    public void bindParams(DPWidgetGridParams gridParams, String code) {
    }

    public static int getVideoWidth(int screenWidth) {
        // With a 1080 px list and dp(1) = 3, the width is 540 − 3 = 537.
        return screenWidth / 2 - DimenUtils.dp(1);
    }

    public static int getVideoHeight(int screenWidth) {
        float ratio = 1.6149733F;
        // Built on getVideoWidth, so the height follows the narrowed width: 537 × 1.6149733 =
        // 867.2, truncated to 867.
        return (int) (getVideoWidth(screenWidth) * ratio);
    }
}
