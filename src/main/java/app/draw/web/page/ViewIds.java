package app.draw.web.page;

/** The view ids that the web-draw page's code uses (android.hctsdhq.cdyctsclean.R.id). */
public final class ViewIds {

    public static final int webViewContainer = android.hctsdhq.cdyctsclean.R.id.webViewContainer;

    private ViewIds() {
    }
}
