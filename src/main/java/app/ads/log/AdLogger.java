package app.ads.log;

import android.util.Log;

public class AdLogger {

    /**
     * 112 is binary 1110000, so bit 1 is clear and debug output is off by default.
     */
    public static int logMask = 112;

    public static final void log(String tag, String msg) {
        // bit 1 of the mask enables debug output
        if ((logMask >> 1 & 1) == 1) {
            Log.d("TTVideoLog", String.format("<%s>%s", tag, msg));
        }
    }



}
