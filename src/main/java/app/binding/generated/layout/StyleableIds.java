/*
 * Copies each styleable straight from R, so a removed attribute fails the build instead of reading
 * 0.
 */
package app.binding.generated.layout;

/** The styleables that this module's widgets read (android.hctsdhq.cdyctsclean.R.styleable). */
public final class StyleableIds {

    /**
     * The array passed to obtainStyledAttributes; the two int fields are indices into its result.
     */
    public static final int[] PreviewProgressBtn = android.hctsdhq.cdyctsclean.R.styleable.PreviewProgressBtn;
    public static final int PreviewProgressBtn_progress_default_content =
            android.hctsdhq.cdyctsclean.R.styleable.PreviewProgressBtn_progress_default_content;
    public static final int PreviewProgressBtn_progress_max = android.hctsdhq.cdyctsclean.R.styleable.PreviewProgressBtn_progress_max;

    private StyleableIds() {
    }
}
