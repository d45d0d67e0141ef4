/*
 * Stand-in for the Douyin content SDK's report helpers (not served): where a detail page was entered
 * from, as its events name it.
 */
package sdk.core.content.module.base.report;

public final class EnterFromUtils {
    private EnterFromUtils() {
    }

    public static String getEnterFrom(String category, boolean related) {
        if (related) {
            return "click_related";
        }
        return "__all__".equals(category) ? "click_headline" : "click_category";
    }
}
