package app.game.sdk.common.util;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** The app's manifest meta-data and a rounded division, as the splash layout reads them. */
public final class DeviceTypeUtil {
    private DeviceTypeUtil() {
    }

    /** The manifest meta-data value under key, "" when missing. */
    public static String getMetaData(Context context, String key) {
        return app.sdk.core.base.utils.DeviceTypeUtil.getMetaData(context, key);
    }

    /** a / b rounded half up to scale decimals. */
    public static double divide(int a, int b, int scale) {
        return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
