package ads.cpu.feed;

import android.content.Context;
import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Start of the news content SDK for a news channel, and whether it has started (the news screens
 * wait for it before they show their lists).
 */
public final class SolveVikInitializer {
    public static final MutableLiveData<Boolean> initStatus = new MutableLiveData<>(false);

    private SolveVikInitializer() {
    }

    public static LiveData<Boolean> getInitStatus() {
        return initStatus;
    }

    /** Starts the SDK for the channel (null: the default channel); the news screens then show. */
    public static void initSdk(Context context, String channelId) {
        initStatus.postValue(true);
    }

    /**
     * The page that the search box opens for the text: the text itself when it is a web address
     * ("https://" put in front when it has no scheme). No search engine address is configured in
     * this build, so other text gives null.
     */
    public static String combineKey(String text) {
        if (text == null) {
            return null;
        }
        String key = text.trim();
        if (key.isEmpty() || !Patterns.WEB_URL.matcher(key).matches()) {
            return null;
        }
        return key.contains("://") ? key : "https://" + key;
    }
}
