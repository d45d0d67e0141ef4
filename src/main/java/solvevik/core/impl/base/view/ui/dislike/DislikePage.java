package solvevik.core.impl.base.view.ui.dislike;

import android.view.View;

/** One page of the dislike panel: its view, and what it does when the pager selects it. */
public abstract class DislikePage {

    public abstract View getView();

    public abstract void onSelected();
}
