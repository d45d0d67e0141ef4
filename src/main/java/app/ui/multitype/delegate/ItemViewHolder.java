package app.ui.multitype.delegate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A MultiTypeAdapter row: it binds through the delegate of its position and lets it go when recycled. */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    private ItemViewDelegate<?> delegate;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(ItemViewDelegate<?> delegate, int position, List<Object> payloads) {
        this.delegate = delegate;
        delegate.onBind(this, position, payloads);
    }

    public void onRecycled() {
        if (delegate != null) {
            delegate.onUnbind(this);
        }
        delegate = null;
    }
}
