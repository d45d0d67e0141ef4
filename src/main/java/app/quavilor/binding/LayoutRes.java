/*
 * Resolves the layout ids by reflection on the R.layout class. All fields are filled once, when
 * LayoutRes is first initialized. A layout missing from the resources yields 0 instead of failing
 * at compile time or throwing.
 */
package app.quavilor.binding;

/**
 * The layouts that this package's code uses, looked up by name in android.hctsdhq.cdyctsclean.R.layout
 * (0 for one that the resources do not hold).
 */
public final class LayoutRes {

    public static final int quavilor__item_search_keys = find("quavilor__item_search_keys");
    public static final int quavilor__layout_search_result = find("quavilor__layout_search_result");
    public static final int quavilor__layout_searching = find("quavilor__layout_searching");
    public static final int quavilor_dialog_choose_text_scale = find("quavilor_dialog_choose_text_scale");
    public static final int quavilor_fragment_cutout = find("quavilor_fragment_cutout");
    public static final int quavilor_fragment_news_scale = find("quavilor_fragment_news_scale");
    public static final int quavilor_fragment_video_scale = find("quavilor_fragment_video_scale");
    public static final int quavilor_item_guide_first = find("quavilor_item_guide_first");

    private LayoutRes() {
    }

    private static int find(String name) {
        try {
            // getInt takes null because the R.layout fields are static. A missing name makes
            // getField throw NoSuchFieldException, a ReflectiveOperationException, so it lands in
            // the catch below.
            return android.hctsdhq.cdyctsclean.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
