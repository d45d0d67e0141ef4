package app.config.module.photo;

/**
 * The view ids of the photo module's bindings, looked up by name in android.hctsdhq.cdyctsclean.R.id
 * (0 for one that the resources do not hold).
 */
public final class id {

    public static final int back_button = find("back_button");
    public static final int bg2 = find("bg2");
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
    public static final int model_picture_list = find("model_picture_list");
    public static final int photo_list = find("photo_list");
    public static final int tab_layout = find("tab_layout");
    public static final int title = find("title");
    public static final int view_pager = find("view_pager");

    private id() {
    }

    private static int find(String name) {
        try {
            return android.hctsdhq.cdyctsclean.R.id.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
