package app.ui.drawable;

import android.hctsdhq.cdyctsclean.R;

/** The pictures that the image loader shows while an image loads and when it fails. */
public final class DrawableRes {
    private DrawableRes() {
    }

    public static final int api_icon_image_empty = R.drawable.api_icon_image_empty;
}
