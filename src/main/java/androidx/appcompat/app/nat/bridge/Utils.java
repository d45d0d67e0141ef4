/*
 * Answers the SDK layer's questions about the app and the device from one cached static Context.
 * setContext stores that Context; otherwise the first lookup fetches the current Application by
 * reflection. Manifest values go through meta, which reads the app's meta-data by key. Device
 * values come from Android system services and the sticky battery broadcast. Getters that need the
 * context return "" or 0 when no context is available or a lookup fails.
 */
package androidx.appcompat.app.nat.bridge;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.provider.Settings;

/**
 * The app's and the device's facts that the SDK layer reads: the ids that the app ships in its
 * manifest meta-data (app id, key, project id, channels ...), and what Android tells of the device
 * (package, version, android id, network, battery, volume). Ids that Android no longer hands out
 * (IMEI, IMSI, MAC, OAID, Wi-Fi name) read as "".
 */
public final class Utils {
    /**
     * Shared by every lookup below. It holds the application context whenever setContext was given
     * one, so the activity passed in is not the object kept.
     */
    private static Context context;

    private Utils() {
    }

    public static void setContext(Context value) {
        // Falls back to the given context itself when it has no application context.
        context = value.getApplicationContext() != null ? value.getApplicationContext() : value;
    }

    private static Context context() {
        // Fills the field lazily on first use, so the getters work even if setContext was never
        // called.
        if (context == null) {
            try {
                context = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                // On a reflection failure the field stays null. Each caller then takes its "" or 0
                // branch, and the lookup is tried again on the next call.
                return null;
            }
        }
        return context;
    }

    /** A manifest meta-data value of the app, "" when missing. */
    private static String meta(String key) {
        Context c = context();
        if (c == null) {
            return "";
        }
        try {
            // GET_META_DATA is required here; without it, metaData is null and every key would
            // read as "".
            ApplicationInfo info = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // String.valueOf turns numeric meta-data into text, so an integer 123 in the manifest
            // reads as "123".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Needs no context. Returns milliseconds since boot, counting deep sleep, so the value keeps
     * rising when the wall clock is changed.
     */
    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /** 1 while ads may show: the manifest's "aflag" can turn them off with 0. */
    public static int getAFlag() {
        // Only the exact text "0" turns ads off; a missing, empty or other value gives 1.
        return "0".equals(meta("aflag")) ? 0 : 1;
    }

    public static String get_appid() {
        return meta("appid");
    }

    public static String get_appkey() {
        return meta("appkey");
    }

    public static String get_prjid() {
        return meta("prjid");
    }

    public static String get_lsn() {
        return meta("lsn");
    }

    public static String get_c_lsn() {
        // Reads the same "lsn" key as get_lsn, so both methods return the same value.
        return meta("lsn");
    }

    public static String get_mmid() {
        return meta("mmid");
    }

    public static String getChannel() {
        return meta("channel");
    }

    public static String getSubChannel() {
        return meta("subchannel");
    }

    public static String getDB() {
        return meta("db");
    }

    public static boolean isSubPack() {
        // A missing "subchannel" reads as "" through meta, so it counts as no sub pack.
        return !getSubChannel().isEmpty();
    }

    /** The buy (attribution) channel: the manifest's "buychannel". */
    public static String getBuyChannel() {
        return meta("buychannel");
    }

    public static String getBuyChannel2() {
        return meta("buychannel2");
    }

    public static String getBuyID() {
        // getBuyID and getNormalBuyID both return the "buychannel" value.
        return getBuyChannel();
    }

    public static String getNormalBuyID() {
        return getBuyChannel();
    }

    public static String getBuyAct() {
        // Returns the "buychannel2" value.
        return getBuyChannel2();
    }

    /** The buy channel is read from the manifest, so there is nothing to fetch later. */
    public static void delaySetBuyChannel() {
    }

    public static void delaySetBuyChannel2() {
    }

    public static String get_package_name() {
        Context c = context();
        return c == null ? "" : c.getPackageName();
    }

    public static String get_app_ver() {
        Context c = context();
        if (c == null) {
            return "";
        }
        try {
            PackageInfo info = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            // A manifest without versionName gives null here, which is mapped to "".
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String get_appname() {
        Context c = context();
        return c == null ? "" : String.valueOf(c.getApplicationInfo().loadLabel(c.getPackageManager()));
    }

    public static String get_androidid() {
        Context c = context();
        String id = c == null ? null : Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null context or a missing ANDROID_ID both give "".
        return id == null ? "" : id;
    }

    public static String get_imei() {
        return "";
    }

    public static String get_fixImei() {
        return "";
    }

    public static String get_imsi() {
        return "";
    }

    public static String get_mac() {
        return "";
    }

    public static String get_oaid() {
        return "";
    }

    public static String getWifiSSID() {
        return "";
    }

    public static int getIsHarmonyOs() {
        return 0;
    }

    /** 0 no network, 1 Wi-Fi, 2 mobile data, 3 another network. */
    public static int get_net_state() {
        Context c = context();
        ConnectivityManager cm = c == null ? null : (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that is present but not connected counts as none and gives 0.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        // Any connected type other than Wi-Fi or mobile, for example Ethernet, gives 3.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 3;
    }

    /** The SIM operator's code (MCC+MNC), 0 without a SIM. */
    public static int getMoblieOperatorType() {
        Context c = context();
        android.telephony.TelephonyManager tm = c == null ? null
                : (android.telephony.TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        try {
            // The operator string is parsed as one number, so "12345" gives 12345 and "01234"
            // loses its leading zero to give 1234. Text that is not a number gives 0.
            return operator == null || operator.isEmpty() ? 0 : Integer.parseInt(operator);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getMusicVolume() {
        Context c = context();
        AudioManager audio = c == null ? null : (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
        // Returns the music stream's volume index, not a percent; its range ends at the device's
        // maximum for that stream.
        return audio == null ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    private static Intent battery() {
        Context c = context();
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED returns the last
        // battery broadcast without subscribing to later ones. The result can be null.
        return c == null ? null : c.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /** 1 while charging, else 0. */
    public static int getChargeStatus() {
        Intent battery = battery();
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery also counts as charging and gives 1. A missing status reads -1 and gives
        // 0.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL ? 1 : 0;
    }

    /** The battery level in percent, 0 when unknown. */
    public static int getCurBatteryLev() {
        Intent battery = battery();
        if (battery == null) {
            return 0;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Integer division scales the level to a percent: level 45 on scale 50 gives 90. A missing
        // scale defaults to 100, and a negative level or a scale of zero or less gives 0.
        return level < 0 || scale <= 0 ? 0 : level * 100 / scale;
    }
}
