package app.ui.multitype.delegate;

import android.view.View;

import java.util.List;

/**
 * The view of one item of a MultiTypeAdapter list: its layout (also its view type), whether another delegate shows the
 * same item or the same content, how it binds, and its answers to clicks.
 */
public abstract class ItemViewDelegate<T> {
    public final T item;

    public ItemViewDelegate(T item) {
        this.item = item;
    }

    public abstract int getLayoutId();

    public abstract boolean isSameItem(ItemViewDelegate<?> other);

    public abstract boolean isSameContent(ItemViewDelegate<?> other);

    public abstract void onBind(ItemViewHolder holder, int position, List<Object> payloads);

    /** A holder that showed this delegate is recycled. */
    public void onUnbind(ItemViewHolder holder) {
    }

    public void onViewCreated(View itemView) {
    }

    public void onItemClick(ItemViewHolder holder, int position) {
    }

    public boolean onItemLongClick(ItemViewHolder holder, int position) {
        return false;
    }
}
