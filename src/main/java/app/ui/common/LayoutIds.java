package app.ui.common;

/** The layout resources that this module's bindings include. */
public final class LayoutIds {
    public static final int open_include_header = app.ui.R.layout.open_include_header;
}
