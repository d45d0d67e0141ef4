package base.sdk.res.view.attr;

import android.hctsdhq.cdyctsclean.R;

/** The styleable of the round views, as aapt makes it (res/values/attrs_11.xml). */
public final class Styleable {
    public static final int[] RoundView = R.styleable.RoundView;
    public static final int RoundView_radius = R.styleable.RoundView_radius;

    private Styleable() {
    }
}
