package app.ui.common;

/** The layout resources that this module's bindings use. */
public final class CommonLayoutIds {
    public static final int open_include_header = app.ui.R.layout.open_include_header;
}
