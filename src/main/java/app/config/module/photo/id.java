/*
 * Each constant is filled once, in declaration order, when the class is first initialized: find
 * reads the public static int field of the same name from the generated R.id class by reflection.
 * The string must match the resource name exactly; a misspelt name still compiles and quietly
 * resolves to 0.
 */
package app.config.module.photo;

/**
 * The view ids of the photo module's bindings, looked up by name in android.hctsdhq.cdyctsclean.R.id
 * (0 for one that the resources do not hold).
 */
public final class id {

    /**
     * Reading back_button, or any other constant, runs the lookups for every constant of the class
     * at once.
     */
    public static final int back_button = find("back_button");
    public static final int back_button2 = find("back_button2");
    public static final int bg2 = find("bg2");
    public static final int bottom_layout = find("bottom_layout");
    public static final int close_button = find("close_button");
    public static final int flash_button = find("flash_button");
    public static final int gallery_button = find("gallery_button");
    public static final int gallery_button_icon = find("gallery_button_icon");
    public static final int hint_text = find("hint_text");
    public static final int image_show = find("image_show");
    public static final int loadingResultAd = find("loadingResultAd");
    public static final int loadingResultBackIv = find("loadingResultBackIv");
    public static final int loadingResultFirstScanIv = find("loadingResultFirstScanIv");
    public static final int loadingResultScanFaceIcon = find("loadingResultScanFaceIcon");
    public static final int loadingResultScanFaceIv = find("loadingResultScanFaceIv");
    public static final int loadingResultScanProgress = find("loadingResultScanProgress");
    public static final int loadingResultScanProgressStateTv = find("loadingResultScanProgressStateTv");
    public static final int loadingResultScanProgressTv = find("loadingResultScanProgressTv");
    public static final int loadingResultTitle = find("loadingResultTitle");
    public static final int loadingResultToolbar = find("loadingResultToolbar");
    public static final int loadingResultTwoScanIv = find("loadingResultTwoScanIv");
    public static final int measure_frame = find("measure_frame");
    public static final int model_picture_list = find("model_picture_list");
    public static final int photo_list = find("photo_list");
    public static final int seek_bar = find("seek_bar");
    public static final int shutter_button2 = find("shutter_button2");
    public static final int switch_button = find("switch_button");
    public static final int tab_layout = find("tab_layout");
    public static final int title = find("title");
    public static final int top_layout = find("top_layout");
    public static final int view_pager = find("view_pager");

    private id() {
    }

    /**
     * getField finds only public fields, and getInt(null) works because R.id's fields are static,
     * so no instance is needed; for example find("title") returns the int stored in R.id.title.
     */
    private static int find(String name) {
        try {
            return android.hctsdhq.cdyctsclean.R.id.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // ReflectiveOperationException covers both a missing field and a denied access; either
            // gives 0, which Android never hands out as a resource id, so callers can test for it.
            return 0;
        }
    }
}
