/*
 * Ties a fixed list position to a click listener. Each click forwards that position and the
 * clicked view to a shared ItemClickHandler.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ItemClickHandler itemClickHandler;
    public final int position;

    public PositionClickListener(ItemClickHandler handler, int position) {
        this.itemClickHandler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        itemClickHandler.onItemClick(position, v);
    }

    public interface ItemClickHandler {
        void onItemClick(int position, View view);
    }
}
