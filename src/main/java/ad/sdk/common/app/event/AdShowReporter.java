package ad.sdk.common.app.event;

import android.util.Log;

import java.util.HashMap;

/** Reports that an ad showed, with its values. */
public final class AdShowReporter {
    private AdShowReporter() {
    }

    public static void report(HashMap<String, String> values) {
        Log.i("ad-show", String.valueOf(values));
    }
}
