package app.binding.layout;

/** The drawables that this package's adapters load (android.hctsdhq.cdyctsclean.R.drawable). */
public final class FontScaleHelper {

    public static final int change_bg_model_man = android.hctsdhq.cdyctsclean.R.drawable.change_bg_model_man;
    public static final int change_bg_model_woman = android.hctsdhq.cdyctsclean.R.drawable.change_bg_model_woman;

    private FontScaleHelper() {
    }
}
