/*
 * Shows a mixed list in a RecyclerView by pairing each item with a delegate found in the pool,
 * keeping the items and the delegates as parallel lists where index i of one matches index i of
 * the other. Incoming lists always pass through splitItems first, which drops items the pool has
 * no delegate for. A delegate's layout id is both the view type and the layout inflated for new
 * holders. Every mutator changes both lists before sending the matching RecyclerView notification,
 * and clicks go to the external listener, then the adapter's own hooks, then the delegate.
 */
package app.ui.multitype.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.diff.NotifyItem;

import app.ui.multitype.delegate.DelegatePool;
import app.ui.multitype.delegate.ItemCollection;
import app.ui.multitype.delegate.ItemViewDelegate;
import app.ui.multitype.delegate.ItemViewHolder;
import app.ui.multitype.listener.OnViewClickListener;

public class MultiTypeAdapter extends RecyclerView.Adapter {

    public final DelegatePool typePool;
    public final List<Object> items = new ArrayList<>();
    /**
     * Holds the delegates in the same order as items; getItemViewType, binding and the diff
     * callbacks all read it by adapter position.
     */
    public final ItemCollection delegateManager;

    public OnItemClickListener listener;

    public interface OnItemClickListener {

        boolean onItemLongClick(View v, Object item, ItemViewHolder holder, int position);

        void onItemClick(View v, Object item, ItemViewHolder holder, int position);
    }

    public MultiTypeAdapter(DelegatePool typePool) {
        this(typePool, null);
    }

    /**
     * A null list yields an empty adapter, since splitItems returns two empty lists for null; no
     * notification is sent here.
     */
    public MultiTypeAdapter(DelegatePool typePool, List<Object> items) {
        this.typePool = typePool;
        ItemListPair pair = splitItems(items);
        this.items.addAll(pair.items);
        this.delegateManager = new ItemCollection(pair.delegates);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItem((ItemViewHolder)holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        onItemRecycled((ItemViewHolder) holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        onBindItem((ItemViewHolder) holder, position, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates that share a layout id also share holders, and createItemViewHolder calls
        // onViewCreated only on the first delegate in list order that has that id.
        return delegateManager.getDelegate(position).getLayoutId();
    }

    public void setItems(final List<Object> items) {
        final ItemListPair pair = splitItems(items);
        // An empty current list takes the plain insert path and an empty filtered new list takes
        // the clear path, so the diff only runs when both sides have entries.
        if (this.items.isEmpty()) {
            addItems(pair.items);
        } else if (pair.items.isEmpty()) {
            clearItems();
        } else {
            // The diff is computed against the old delegates and dispatched once the new ones are in place.
            NotifyItem.Result result = NotifyItem.calculate(new NotifyItem.CountsState() {
                @Override
                public int getNewSize() {
                    return pair.delegates.size();
                }

                @Override
                public int getOldSize() {
                    return delegateManager.size();
                }

                @Override
                public boolean areContentsTheSame(int oldPosition, int newPosition) {
                    ItemViewDelegate oDelegate = delegateManager.getDelegate(oldPosition);
                    ItemViewDelegate nDelegate = pair.delegates.get(newPosition);
                    // A null delegate on either side makes the pair count as different rather than
                    // throwing.
                    return oDelegate != null && nDelegate != null && oDelegate.isSameContent(nDelegate);
                }

                @Override
                public boolean areItemsTheSame(int oldPosition, int newPosition) {
                    ItemViewDelegate oDelegate = delegateManager.getDelegate(oldPosition);
                    ItemViewDelegate nDelegate = pair.delegates.get(newPosition);
                    return oDelegate != null && nDelegate != null && oDelegate.isSameItem(nDelegate);
                }
            });

            this.items.clear();
            this.items.addAll(pair.items);
            delegateManager.clear();
            delegateManager.addAll(pair.delegates);
            result.dispatchTo(this);
        }
    }

    /**
     * @return added item count.
     */
    public int addItems(List<Object> items) {
        return insertItems(this.items.size(), items);
    }

    /**
     * @return added item count.
     */
    public int insertItems(int position, List<Object> items) {
        // Position may equal the current size, which appends; for a list of 3, position 4 or -1
        // returns -1 and changes nothing.
        if (position < 0 || position > this.items.size()) {
            return -1;
        }

        if (items == null || items.isEmpty()) {
            return 0;
        }

        ItemListPair pair = splitItems(items);
        this.items.addAll(position, pair.items);
        delegateManager.insertAll(position, pair.delegates);
        notifyItemRangeInserted(position, pair.delegates.size());
        // Returns the count after filtering: given 5 items of which 2 have no delegate, 3 are
        // inserted and 3 is returned.
        return pair.items.size();
    }

    public void clearItems() {
        // The size is read before clearing so that the removal notification covers every row that
        // was shown.
        int prevSize = items.size();
        this.items.clear();
        delegateManager.clear();
        notifyItemRangeRemoved(0, prevSize);
    }

    public List<Object> getItemList() {
        return items;
    }

    public int indexOfItem(Object item) {
        // Uses equals, so removeItem removes only the first equal item.
        return items.indexOf(item);
    }

    public void removeItem(Object item) {
        int index = indexOfItem(item);
        if (index >= 0 && index < items.size()) {
            this.items.remove(index);
            delegateManager.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void onBindItem(ItemViewHolder holder, int position) {
        // An empty payload list asks the holder for a full bind.
        onBindItem(holder, position, Collections.emptyList());
    }

    public void onItemRecycled(ItemViewHolder holder) {
        super.onViewRecycled(holder);
        holder.onRecycled();
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout id returned by getItemViewType, so it is inflated directly,
        // with attachToRoot false because RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (ItemViewDelegate delegate : delegateManager.getDelegates()) {
            if (delegate.getLayoutId() == viewType) {
                delegate.onViewCreated(itemView);
                break;
            }
        }

        return new ItemViewHolder(itemView);
    }

    @SuppressWarnings("unchecked")
    public void onBindItem(final ItemViewHolder holder, int position, List<Object> payloads) {
        final ItemViewDelegate delegate = delegateManager.getDelegate(position);
        if (delegate == null) {
            // Leaves the holder unbound when no delegate is found for the position.
            return;
        }
        setupItemListeners(holder, delegate, position);
        holder.bind(delegate, position, payloads);
    }

    public void setupItemListeners(final ItemViewHolder holder,
                           final ItemViewDelegate<?> delegate, final int position) {
        if (holder == null) {
            return;
        }

        holder.itemView.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClick(View v) {
                // The position is read at click time instead of using the bound position, because
                // rows may have moved since binding; the range check rejects -1, which
                // RecyclerView returns when the holder has no current position.
                int position = holder.getAdapterPosition();
                if (position >= getItems(MultiTypeAdapter.this).size() || position < 0) {
                    return;
                }

                Object item = getItems(MultiTypeAdapter.this).get(position);
                if (getListener(MultiTypeAdapter.this) != null) {
                    getListener(MultiTypeAdapter.this).onItemClick(v, item, holder, position);
                }
                // Each of the three handlers runs on every click; none of them can stop the
                // others.
                MultiTypeAdapter.this.onItemClick(v, item, holder, position);
                delegate.onItemClick(holder, position);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                boolean consumed = false;
                int position = holder.getAdapterPosition();

                if (position >= getItems(MultiTypeAdapter.this).size() || position < 0) {
                    return consumed;
                }

                Object item = getItems(MultiTypeAdapter.this).get(position);
                // Short-circuiting makes the first handler that returns true stop the chain: if
                // the external listener consumes the long click, neither the adapter hook nor the
                // delegate is called.
                boolean result = getListener(MultiTypeAdapter.this) != null
                    && getListener(MultiTypeAdapter.this).onItemLongClick(v, item, holder, position);
                result = result || MultiTypeAdapter.this.onItemLongClick(v, item, holder, position);
                consumed = result || delegate.onItemLongClick(holder, position);
                return consumed;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Subclasses can override this to consume long clicks; it runs after the external listener and
     * before the delegate.
     */
    public boolean onItemLongClick(View v, Object item, ItemViewHolder holder, int position) {
        return false;
    }

    /**
     * Subclass hook that runs after the external listener and before the delegate.
     */
    public void onItemClick(View v, Object item, ItemViewHolder holder, int position) {

    }

    /**
     * Keeps the input order and returns two lists of equal length: for [a, b, c] where b has no
     * delegate, the result is items [a, c] with delegates [da, dc].
     */
    public final ItemListPair splitItems(List<Object> items) {
        if (items == null) {
            return new ItemListPair(new ArrayList<>(), new ArrayList<ItemViewDelegate>());
        }

        List<Object> acceptedItems = new ArrayList<>();
        List<ItemViewDelegate> delegates = new ArrayList<>();
        for (Object item : items) {
            ItemViewDelegate delegate = typePool.findDelegate(item);
            if (delegate != null) {
                acceptedItems.add(item);
                delegates.add(delegate);
            }
        }

        return new ItemListPair(acceptedItems, delegates);
    }

    /**
     * Static accessors let the anonymous listeners read the adapter's current state at event time
     * instead of values captured at bind time.
     */
    public static OnItemClickListener getListener(MultiTypeAdapter adapter) {
        return adapter.listener;
    }

    public static List getItems(MultiTypeAdapter adapter) {
        return adapter.items;
    }

    public static ItemCollection getDelegateManager(MultiTypeAdapter adapter) {
        return adapter.delegateManager;
    }

    /**
     * Return type of splitItems; its two lists are always the same length and matched by index.
     */
    public static class ItemListPair {
        public List<Object> items;
        public List<? extends ItemViewDelegate> delegates;

        public ItemListPair(List<Object> items, List<? extends ItemViewDelegate> delegates) {
            this.items = items;
            this.delegates = delegates;
        }
    }
}
