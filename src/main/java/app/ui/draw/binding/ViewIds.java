package app.ui.draw.binding;

import android.hctsdhq.cdyctsclean.R;

/** The view ids of the draw module's layout. */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int draw = R.id.draw;
}
