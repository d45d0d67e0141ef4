/*
 * MVP view callback that receives each loaded batch of grid feed items.
 */
package app.grid.card;

import java.util.List;

import app.ui.presenter.MvpView;

public interface GridDataCallback extends MvpView {
    void onDataResult(int count, boolean append, boolean hasMore, List feedList);
}
