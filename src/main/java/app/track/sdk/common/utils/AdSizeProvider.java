package app.track.sdk.common.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;

/** The device's IMEIs that the phone service lets this app read (none without the permission). */
public final class AdSizeProvider {
    private AdSizeProvider() {
    }

    public static ArrayList<String> getImeiList(Context context) {
        ArrayList<String> ids = new ArrayList<>();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            return ids;
        }
        for (int slot = 0; slot < telephony.getPhoneCount(); slot++) {
            try {
                String imei = telephony.getImei(slot);
                if (!TextUtils.isEmpty(imei) && !ids.contains(imei)) {
                    ids.add(imei);
                }
            } catch (SecurityException | UnsupportedOperationException e) {
                break;
            }
        }
        return ids;
    }
}
