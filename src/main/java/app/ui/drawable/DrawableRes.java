package app.ui.drawable;

/** The drawables that the image loader falls back on. */
public final class DrawableRes {
    public static final int api_icon_image_empty = android.hctsdhq.cdyctsclean.R.drawable.api_icon_image_empty;

    private DrawableRes() {
    }
}
