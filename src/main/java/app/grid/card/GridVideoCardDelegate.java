/*
 * Lays out and binds a FeedItem as a video cell of the card-style grid. createView sizes each
 * inflated cell to half the list width and stores that width in cardWidth. bindView reuses that
 * width to give the cover a fixed-ratio height, fills the cover, description, author, like count
 * and avatar, and reports long presses to the provider's listener. setRecyclerView must run before
 * createView, which reads the list's width.
 */
package app.grid.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.R;

import content.sdk.core.internal.lib.card.BaseCardDelegate;
import content.sdk.core.internal.lib.card.CardViewHolder;
import app.solvevik.core.ContextHolder;
import app.ad.model.FeedItem;
import app.util.storage.AppContext;
import app.util.storage.DimenUtils;

public class GridVideoCardDelegate extends BaseCardDelegate {
    public RecyclerView recyclerView;
    public GridCardProvider.OnCardClickListener listener;
    /**
     * Shared by every cell this delegate creates. It stays 0 until createView runs on a laid-out
     * list, and while it is 0, bindView leaves the cover size untouched.
     */
    public int cardWidth;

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
                .inflate(R.layout.ttdp_item_grid_video_card, recyclerView, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            int screenWidth = recyclerView.getWidth();
            if (screenWidth > 0) {
                // Integer halving drops an odd pixel, so 1081 gives 540. The height is left to the
                // content, unlike the ad cell.
                cardWidth = getHalfWidth(screenWidth);
                params.width = cardWidth;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
        // A null holder or any item that is not a FeedItem is skipped, and the recycled view keeps
        // its old content.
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

        ImageView coverView = holder.getView(R.id.ttdp_grid_item_cover);
        if (cardWidth > 0) {
            // The cast requires the cover's parent in the card layout to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) coverView.getLayoutParams();
            params.width = cardWidth;
            // For a 540 px card the cover is 540 × 1.2108433 = 653.9, truncated to 653 px.
            params.height = getCoverHeight(params.width);
            coverView.setLayoutParams(params);
        }

        holder.setTag(R.id.ttdp_grid_item_layout, feedItem);
        // The cover is requested at half the screen's width and height, not at the card's size.
        holder.loadImage(R.id.ttdp_grid_item_cover, userLabel, DimenUtils.getScreenWidth(ContextHolder.getAppContext()) / 2, DimenUtils.getScreenHeight(ContextHolder.getAppContext()) / 2);
        holder.setText(R.id.ttdp_grid_item_desc, feedItem.getThumbnail());
        holder.setText(R.id.ttdp_grid_item_author, name);
        holder.setText(R.id.ttdp_grid_item_like, AppContext.formatCount(feedItem.getSortOrder(), 2));
        holder.loadImage(R.id.ttdp_grid_item_avatar, avatar, DimenUtils.dp(16), DimenUtils.dp(16));

        holder.setOnLongClickListener(R.id.ttdp_grid_item_layout, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Reports the anchor view and the position this view was last bound at. Returning
                // true consumes the long press.
                listener.onCardClick(holder.getView(R.id.ttdp_grid_item_anchor_view), position);
                return true;
            }
        });
    }

    public void bindParams(DPWidgetGridParams gridParams, String code) {
    }

    public static int getHalfWidth(int screenWidth) {
        return screenWidth / 2;
    }

    public static int getCoverHeight(int coverWidth) {
        return (int) (coverWidth * 1.2108433F);
    }
}
