package app.lottery.databinding;

/**
 * The layouts that this package's code uses, looked up by name in android.hctsdhq.cdyctsclean.R.layout
 * (0 for one that the resources do not hold).
 */
public final class LayoutRes {

    public static final int game_lottery_fragment_dial = find("game_lottery_fragment_dial");
    public static final int game_lottery_layout_lottery = find("game_lottery_layout_lottery");
    public static final int lottery_layout_lottery_foot = find("lottery_layout_lottery_foot");
    public static final int lottery_view_residue_degree = find("lottery_view_residue_degree");

    private LayoutRes() {
    }

    private static int find(String name) {
        try {
            return android.hctsdhq.cdyctsclean.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
