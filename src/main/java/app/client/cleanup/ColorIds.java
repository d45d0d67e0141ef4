/*
 * Gathers colour resource ids under one class; each field copies the R.color constant of the same
 * name, so a removed colour fails the build. The values are ids, not colours, and must be resolved
 * through a Context.
 */
package app.client.cleanup;

import android.hctsdhq.cdyctsclean.R;

/** The colours of the delay list's rows: their resource ids. */
public final class ColorIds {
    public static final int textRed = R.color.textRed;
    public static final int primaryTextColor = R.color.primaryTextColor;
    public static final int green_15b464 = R.color.green_15b464;
    public static final int green_60c48b = R.color.green_60c48b;
    public static final int green_7acc9c = R.color.green_7acc9c;
    public static final int red_f59285 = R.color.red_f59285;
    public static final int red_f47f6f = R.color.red_f47f6f;

    private ColorIds() {
    }
}
