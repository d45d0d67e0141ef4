package sdk.ext.common.res;

/** The view ids of the permission explanation overlay. */
public final class Ids {
    public static final int permissions_des_rootview = android.hctsdhq.cdyctsclean.R.id.permissions_des_rootview;
    public static final int permissions_des_txt = android.hctsdhq.cdyctsclean.R.id.permissions_des_txt;

    private Ids() {
    }
}
