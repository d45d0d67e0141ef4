package sdk.ext.common.res;

/** The layouts of the permission explanation overlay. */
public final class Layouts {
    public static final int permissions_des_layout = android.hctsdhq.cdyctsclean.R.layout.permissions_des_layout;

    private Layouts() {
    }
}
