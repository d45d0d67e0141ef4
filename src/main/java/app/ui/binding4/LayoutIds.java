package app.ui.binding4;

/** The layouts that the security check page includes. */
public final class LayoutIds {
    public static final int scenes_common_include_watch_tip = app.ui.R.layout.scenes_common_include_watch_tip;

    private LayoutIds() {
    }
}
