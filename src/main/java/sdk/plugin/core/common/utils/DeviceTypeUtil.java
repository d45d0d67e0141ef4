package sdk.plugin.core.common.utils;

import android.content.Context;

/** Values of the app's manifest meta-data, as the ad layer reads them. */
public final class DeviceTypeUtil {
    private DeviceTypeUtil() {
    }

    public static String getMetaData(Context context, String key) {
        return app.sdk.core.base.utils.DeviceTypeUtil.getMetaData(context, key);
    }
}
