package app.ui.multitype.listener;

import android.view.View;

/** A click listener under the name that the delegate adapter implements. */
public abstract class OnViewClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
