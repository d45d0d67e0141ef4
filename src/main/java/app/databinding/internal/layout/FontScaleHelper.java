package app.databinding.internal.layout;

import app.R;

/** The console's layouts: their resource ids, as its bindings and binding mapper name them. */
public final class FontScaleHelper {
    public static final int nqdt_layout_console = R.layout.nqdt_layout_console;
    public static final int ppp_item_console = R.layout.ppp_item_console;
    public static final int ppp_layout_console = R.layout.ppp_layout_console;
    public static final int ppp_layout_console_list = R.layout.ppp_layout_console_list;

    private FontScaleHelper() {
    }
}
