package app.binding.mapper3;

/**
 * The drawables that this package's code uses, looked up by name in android.hctsdhq.cdyctsclean.R.drawable
 * (0 for one that the resources do not hold).
 */
public final class IconRes {

    public static final int open__icon_cunchu = find("open__icon_cunchu");
    public static final int open__icon_map = find("open__icon_map");
    public static final int open__icon_sheb = find("open__icon_sheb");

    private IconRes() {
    }

    private static int find(String name) {
        try {
            return android.hctsdhq.cdyctsclean.R.drawable.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
