/*
 * Resolves a fixed set of string resource IDs by name when this class loads, reading same-named
 * static int fields of the generated string class through reflection.
 */
package app.binding.mapper3;

/**
 * The strings that this package's code uses, looked up by name in android.hctsdhq.cdyctsclean.R.string
 * (0 for one that the resources do not hold).
 */
public final class StringRes {

    /**
     * These are set in declaration order on first use of this class. A 0 is never a valid resource
     * ID, so a caller should check for it before using one.
     */
    public static final int open_key_cs_close_24h = find("open_key_cs_close_24h");
    public static final int open_key_cs_close_forever = find("open_key_cs_close_forever");
    public static final int open_key_cs_more_settings = find("open_key_cs_more_settings");
    public static final int open_key_lsc_news_close_24h = find("open_key_lsc_news_close_24h");
    public static final int open_key_lsc_news_close_forever = find("open_key_lsc_news_close_forever");
    public static final int open_key_lsc_news_more_settings = find("open_key_lsc_news_more_settings");
    public static final int open_perm_desc_cunchu = find("open_perm_desc_cunchu");
    public static final int open_perm_desc_shebei = find("open_perm_desc_shebei");
    public static final int open_perm_desc_weizhi = find("open_perm_desc_weizhi");
    public static final int open_perm_name_cunchu = find("open_perm_name_cunchu");
    public static final int open_perm_name_shebei = find("open_perm_name_shebei");
    public static final int open_perm_name_weizhi = find("open_perm_name_weizhi");

    private StringRes() {
    }

    private static int find(String name) {
        try {
            // getInt(null) reads a static field without an instance. A missing or inaccessible
            // name throws a ReflectiveOperationException subtype, which falls into the catch.
            return android.hctsdhq.cdyctsclean.R.string.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
