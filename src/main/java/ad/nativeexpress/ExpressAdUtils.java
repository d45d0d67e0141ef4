package ad.nativeexpress;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

/** What a Pangle template ad tells about itself: its source and the SDK's extra info. */
final class ExpressAdUtils {
    static final String SOURCE = "pangle";

    private ExpressAdUtils() {
    }

    static String adSourceOf(TTNativeExpressAd ad) {
        return ad == null ? null : SOURCE;
    }

    static Map<String, Object> extraInfoOf(TTNativeExpressAd ad) {
        return ad == null ? null : ad.getMediaExtraInfo();
    }
}
