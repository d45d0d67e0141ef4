package app.ui.tabs.main;

import android.hctsdhq.cdyctsclean.R;

/** The text-scale attributes that the scaled text views read (the ApiFontScale styleable). */
public final class AdCallbackDispatcher {
    public static final int[] TextScale = R.styleable.ApiFontScale;
    public static final int TextScale_android_textSize = R.styleable.ApiFontScale_android_textSize;

    private AdCallbackDispatcher() {
    }
}
