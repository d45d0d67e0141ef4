package app.ui.mapper3;

/** The layout resources that this module's bindings use. */
public final class LayoutIds {
    public static final int open_include_header = app.ui.R.layout.open_include_header;
    public static final int scenes_common_include_watch_tip = app.ui.R.layout.scenes_common_include_watch_tip;
}
