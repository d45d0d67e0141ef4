package record.core.data;

import android.content.SharedPreferences;

/** The recorder's preferences (the last active time among them); null until the recorder sets them. */
public final class AdDataCallback {
    public static SharedPreferences sharedPrefs;

    private AdDataCallback() {
    }
}
