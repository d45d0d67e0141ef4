/*
 * Resolves each listed drawable name to its resource id. Every field is set once, in the order
 * written, when the class is first loaded, by a call to find. find reads the static int field of
 * that name from the generated drawable class by reflection, so a missing drawable shows up only
 * at runtime and never stops the build.
 */
package app.binding4;

/**
 * The drawables that this package's code uses, looked up by name in android.hctsdhq.cdyctsclean.R.drawable
 * (0 for one that the resources do not hold).
 */
public final class LazyValue {

    public static final int cleanup_icon_arrow_down = find("cleanup_icon_arrow_down");
    public static final int cleanup_icon_arrow_up = find("cleanup_icon_arrow_up");
    public static final int cleanup_icon_check_nor = find("cleanup_icon_check_nor");
    public static final int cleanup_icon_check_sel = find("cleanup_icon_check_sel");
    /**
     * Names are matched exactly, so this field and scenes_icon_guide_warnning below resolve only
     * if the drawables carry these very spellings; any other spelling silently gives 0.
     */
    public static final int ic__mobilacceleration_function = find("ic__mobilacceleration_function");
    public static final int ic_account_beauty = find("ic_account_beauty");
    public static final int ic_account_catering = find("ic_account_catering");
    public static final int ic_account_communication = find("ic_account_communication");
    public static final int ic_account_daily = find("ic_account_daily");
    public static final int ic_account_dress = find("ic_account_dress");
    public static final int ic_account_entertainment = find("ic_account_entertainment");
    public static final int ic_account_fruit = find("ic_account_fruit");
    public static final int ic_account_housing = find("ic_account_housing");
    public static final int ic_account_medical = find("ic_account_medical");
    public static final int ic_account_online_shopping = find("ic_account_online_shopping");
    public static final int ic_account_shopping = find("ic_account_shopping");
    public static final int ic_account_traffic = find("ic_account_traffic");
    public static final int ic_account_vegetables = find("ic_account_vegetables");
    public static final int ic_account_work = find("ic_account_work");
    public static final int ic_network_app = find("ic_network_app");
    public static final int ic_notify_normal = find("ic_notify_normal");
    public static final int ic_notify_select = find("ic_notify_select");
    public static final int ic_redpacket_function = find("ic_redpacket_function");
    public static final int scenes_icon_guide_warnning = find("scenes_icon_guide_warnning");

    private LazyValue() {
    }

    private static int find(String name) {
        try {
            // getInt(null) reads the static field without an instance; a missing name throws
            // NoSuchFieldException and an inaccessible one IllegalAccessException, both caught
            // below.
            return android.hctsdhq.cdyctsclean.R.drawable.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // Android never assigns 0 to a resource, so callers can compare a field with 0 to tell
            // a missing drawable from a real one.
            return 0;
        }
    }
}
