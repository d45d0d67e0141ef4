package app.binding.mapper3;

/**
 * The preference screens (res/xml) that this package's code uses, looked up by name in
 * android.hctsdhq.cdyctsclean.R.xml (0 for one that the resources do not hold).
 */
public final class SettingLayouts {

    public static final int open_settings = find("open_settings");
    public static final int open_settings_cs_more = find("open_settings_cs_more");
    public static final int open_settings_news_more = find("open_settings_news_more");

    private SettingLayouts() {
    }

    private static int find(String name) {
        try {
            return android.hctsdhq.cdyctsclean.R.xml.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
