package app.lottery.databinding;

/**
 * The colours that this package's code uses, looked up by name in android.hctsdhq.cdyctsclean.R.color
 * (0 for one that the resources do not hold).
 */
public final class ColorRes {

    public static final int PhraseStatusBar = find("PhraseStatusBar");
    public static final int color_lottery_main = find("color_lottery_main");

    private ColorRes() {
    }

    private static int find(String name) {
        try {
            return android.hctsdhq.cdyctsclean.R.color.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
