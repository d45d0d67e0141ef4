package app.ui.open;

/** The layout resources that this module's bindings use. */
public final class LayoutIds {
    public static final int open_include_header = app.ui.R.layout.open_include_header;
}
