/*
 * Supplies the grid adapter with one of two delegate pairs, chosen by the card style in the grid
 * params: a video card plus an ad card for style 2, or a plain video delegate plus a base card
 * otherwise. The constructor builds the pair through createCards and then wires the listener, list
 * and ad slot into whichever pair exists. bindCard later rebinds params, code and ad slot on that
 * same pair. Only the two fields of the chosen pair are ever set; the other two stay null.
 */
package app.grid.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;

import java.util.ArrayList;
import java.util.List;

import app.builder.AdSlot2;
import content.sdk.core.internal.lib.adapter.BaseProvider;
import content.sdk.core.internal.lib.card.BaseCardDelegate;

public class GridCardProvider extends BaseProvider {
    /**
     * Kept from the constructor. Its card style fixes the pair for the provider's lifetime, even
     * when bindCard receives other params.
     */
    public final DPWidgetGridParams gridParams;

    public GridVideoDelegate videoDelegate;
    public GridBaseCard baseCard;

    public GridVideoCardDelegate videoCardDelegate;
    public GridAdCardDelegate adCard;

    public GridCardProvider(Context context, OnCardClickListener listener,
                            DPWidgetGridParams gridParams, RecyclerView recyclerView, AdSlot2 slot, String code) {
        this.context = context;
        // Must be assigned before createCards, which reads its card style.
        this.gridParams = gridParams;
        // createCards fills the delegate fields, so the wiring below only reaches them after this
        // call.
        setCards(createCards());
        // card style 2 uses the card layouts, every other style the plain grid layouts
        if (gridParams.mCardStyle == 2) {
            if (videoCardDelegate != null) {
                videoCardDelegate.setListener(listener);
                videoCardDelegate.setRecyclerView(recyclerView);
                videoCardDelegate.bindParams(gridParams, code);
            }
            if (adCard != null) {
                adCard.bindAdSlot(slot);
                adCard.setRecyclerView(recyclerView);
                adCard.setListener(listener);
            }
        } else {
            if (videoDelegate != null) {
                videoDelegate.setListener(listener);
                videoDelegate.setRecyclerView(recyclerView);
                videoDelegate.bindParams(gridParams, code);
            }
            if (baseCard != null) {
                baseCard.bindAdSlot(slot);
                baseCard.setRecyclerView(recyclerView);
                baseCard.setListener(listener);
            }
        }
    }

    public void bindCard(DPWidgetGridParams gridParams, String codeId, AdSlot2 slot) {
        // A null or empty code id skips all rebinding, including the ad slot.
        if (TextUtils.isEmpty(codeId)) {
            return;
        }
        if (this.gridParams.mCardStyle == 2) {
            if (videoCardDelegate != null) {
                videoCardDelegate.bindParams(gridParams, codeId);
            }
            // A null slot leaves the previously bound ad slot in place.
            if (adCard != null && slot != null) {
                adCard.bindAdSlot(slot);
            }
        } else {
            if (videoDelegate != null) {
                videoDelegate.bindParams(gridParams, codeId);
            }
            if (baseCard != null && slot != null) {
                baseCard.bindAdSlot(slot);
            }
        }
    }

    @Override
    public List<BaseCardDelegate> createCards() {
        List<BaseCardDelegate> cards = new ArrayList<>();
        if (gridParams.mCardStyle == 2) {
            videoCardDelegate = new GridVideoCardDelegate();
            adCard = new GridAdCardDelegate();
            cards.add(videoCardDelegate);
            cards.add(adCard);
        } else {
            videoDelegate = new GridVideoDelegate();
            baseCard = new GridBaseCard();
            cards.add(videoDelegate);
            cards.add(baseCard);

        }
        return cards;
    }

    /**
     * Receives the view the card reports and the adapter position the card was bound at.
     */
    public interface OnCardClickListener {
        void onCardClick(View view, int pos);
    }
}
