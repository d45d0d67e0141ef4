/*
 * Stand-in for the Douyin content SDK's list internals (not served): a list adapter whose items are
 * shown by the card delegates that the subclass creates; an item goes to the first card of its kind.
 */
package content.sdk.core.internal.lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import content.sdk.core.internal.lib.card.BaseCardDelegate;
import content.sdk.core.internal.lib.card.CardViewHolder;

public abstract class BaseProvider extends RecyclerView.Adapter<CardViewHolder> {
    protected Context context;
    private final List<BaseCardDelegate> cards = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();

    public abstract List<BaseCardDelegate> createCards();

    public void setCards(List<BaseCardDelegate> list) {
        cards.clear();
        cards.addAll(list);
    }

    public void setItems(List<?> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).isCardType(items.get(position), position)) {
                return i;
            }
        }
        throw new IllegalStateException("no card for item " + position);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder((View) cards.get(viewType).createView());
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        cards.get(holder.getItemViewType()).bindView(holder, items.get(position), position);
    }
}
