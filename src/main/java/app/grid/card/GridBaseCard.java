/*
 * Supplies a RecyclerView card that stands in for Placeholder items and fills each one with an ad
 * view from AdManager. setRecyclerView must be called before createView, because inflation reads
 * the list's context. bindView asks AdManager for a view using whatever slot bindAdSlot last
 * stored.
 */
package app.grid.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import app.ad.model.Placeholder;
import app.builder.AdSlot2;
import app.sdk.content.core.internal.ad.AdManager;
import content.sdk.core.internal.lib.card.BaseCardDelegate;
import content.sdk.core.internal.lib.card.CardViewHolder;

/**
 * Grid ad card: shows, in place of the presenter's ad placeholders, the ad view that the ad layer
 * holds for the bound slot.
 */
public class GridBaseCard extends BaseCardDelegate {
    public RecyclerView recyclerView;
    public GridCardProvider.OnCardClickListener listener;
    public AdSlot2 adSlot;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setListener(GridCardProvider.OnCardClickListener l) {
        listener = l;
    }

    public void bindAdSlot(AdSlot2 slot) {
        adSlot = slot;
    }

    @Override
    public boolean isCardType(Object item, int position) {
        // Only Placeholder items are claimed, whatever their position, so every placeholder row in
        // the list uses this card.
        return item instanceof Placeholder;
    }

    @Override
    public Object createView() {
        // The view is inflated against the list without attaching it (false), so the list's layout
        // params apply and the RecyclerView adds the view itself.
        return LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.ttdp_item_grid_ad, recyclerView, false);
    }

    @Override
    public void bindView(CardViewHolder holder, Object object, int position) {
        FrameLayout container = holder.getView(R.id.ttdp_grid_item_ad_frame);
        // Holders are reused, so the frame is cleared first; otherwise a recycled row would keep
        // its previous ad view beside the new one.
        container.removeAllViews();
        View adView = AdManager.getInstance().takeAdView(adSlot);
        if (adView != null) {
            // A view can have only one parent, and addView throws IllegalStateException if the ad
            // view is still attached elsewhere, so it is detached first.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.addView(adView);
        }
    }
}
