package app.draw.binding;

import android.hctsdhq.cdyctsclean.R;

/** The layout that the draw module binds. */
public final class Layouts {
    private Layouts() {
    }

    public static final int layout_h5_draw_ep = R.layout.layout_h5_draw_ep;
}
