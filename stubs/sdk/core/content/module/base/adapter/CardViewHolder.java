/*
 * Stand-in for the Douyin content SDK's list internals (not served): the holder of a card's view, as
 * content.sdk.core.internal.lib.card.CardViewHolder.
 */
package sdk.core.content.module.base.adapter;

import android.view.View;

public class CardViewHolder extends content.sdk.core.internal.lib.card.CardViewHolder {
    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
