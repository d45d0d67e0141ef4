/*
 * Copies drawable ids from this package's R into named constants: the normal and selected
 * notify-app icons, the transparent round button in two states, and white right and wrong icons.
 */
package app.ui.scenes;

/** The drawable resources that this module's bindings use. */
public final class DrawableIds {
    public static final int ic_notify_app_normal = R.drawable.ic_notify_app_normal;
    public static final int ic_notify_app_select = R.drawable.ic_notify_app_select;
    public static final int scenes_btn_round_transparent_nor = R.drawable.scenes_btn_round_transparent_nor;
    public static final int scenes_btn_round_transparent_sel = R.drawable.scenes_btn_round_transparent_sel;
    public static final int scenes_icon_right_white = R.drawable.scenes_icon_right_white;
    public static final int scenes_icon_wrong_white = R.drawable.scenes_icon_wrong_white;
}
