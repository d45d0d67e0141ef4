/*
 * Copies four layout ids from this package's R into constants: the two notify fragments, the open
 * header and the watch-tip include.
 */
package app.ui.scenes;

/** The layout resources that this module's bindings use. */
public final class LayoutIds {
    public static final int notify_fragment_app = R.layout.notify_fragment_app;
    public static final int notify_fragment_cover = R.layout.notify_fragment_cover;
    public static final int open_include_header = R.layout.open_include_header;
    public static final int scenes_common_include_watch_tip = R.layout.scenes_common_include_watch_tip;
}
