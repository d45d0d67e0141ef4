/*
 * Republishes the calendar screen's view ids from android.hctsdhq.cdyctsclean.R.id as constants in
 * this package. Each field copies the R.id value, and the private constructor keeps the class from
 * being instantiated.
 */
package app.resources.calendar;

/** The view ids that the calendar screen and its binding use (android.hctsdhq.cdyctsclean.R.id). */
public final class ViewIds {

    /**
     * These are the news area and the constellation card.
     */
    public static final int calendar_news = android.hctsdhq.cdyctsclean.R.id.calendar_news;
    public static final int cl_constellation = android.hctsdhq.cdyctsclean.R.id.cl_constellation;
    /**
     * This is the control that changes the knowledge item.
     */
    public static final int ll_knowledge_change = android.hctsdhq.cdyctsclean.R.id.ll_knowledge_change;
    /**
     * These ids match fields of FragmentCalendarBinding: newTopLayout, normalModeView,
     * recycleView, refreshing, settingsView, titleIv and toolbar.
     */
    public static final int newTopLayout = android.hctsdhq.cdyctsclean.R.id.newTopLayout;
    public static final int normalModeView = android.hctsdhq.cdyctsclean.R.id.normalModeView;
    public static final int recycleView = android.hctsdhq.cdyctsclean.R.id.recycleView;
    public static final int refreshing = android.hctsdhq.cdyctsclean.R.id.refreshing;
    public static final int settingsView = android.hctsdhq.cdyctsclean.R.id.settingsView;
    /**
     * These are the guide view and the time image.
     */
    public static final int sp_guide_view = android.hctsdhq.cdyctsclean.R.id.sp_guide_view;
    public static final int time_iv = android.hctsdhq.cdyctsclean.R.id.time_iv;
    /**
     * This is the time picker, and the tv_pickerview_ ids below are its dialog's cancel,
     * calendar-switch and confirm buttons.
     */
    public static final int timepicker = android.hctsdhq.cdyctsclean.R.id.timepicker;
    public static final int titleIv = android.hctsdhq.cdyctsclean.R.id.titleIv;
    public static final int toolbar = android.hctsdhq.cdyctsclean.R.id.toolbar;
    public static final int tv_pickerview_cancel = android.hctsdhq.cdyctsclean.R.id.tv_pickerview_cancel;
    public static final int tv_pickerview_choose_gregorian = android.hctsdhq.cdyctsclean.R.id.tv_pickerview_choose_gregorian;
    public static final int tv_pickerview_choose_tradition = android.hctsdhq.cdyctsclean.R.id.tv_pickerview_choose_tradition;
    public static final int tv_pickerview_confirm = android.hctsdhq.cdyctsclean.R.id.tv_pickerview_confirm;
    /**
     * This is the yellow logo view.
     */
    public static final int yellow_logo = android.hctsdhq.cdyctsclean.R.id.yellow_logo;

    private ViewIds() {
    }
}
