/*
 * Static entry points that forward ad commands, mostly passed in as strings, to the `AdManager`
 * singleton or to `AdManager2`, keeping no state of their own. `onLoadEnd` is the one path with
 * logic: it cleans a JSON string, looks up a stored `AdParam` by its id and passes either that
 * param's strategy name or the cleaned text on to `AdManager2`. `getScreenSize` reports the
 * display size of the core manager's context as string values.
 */
package androidx.appcompat.app.nat.bridge;

import java.util.HashMap;

import ad.manager.core.AdManager;
import ad.manager.core.AdManager2;
import ad.manager.core.AdParam;
import ad.manager.core.AdSource;
import ad.support.util.DisplayInfo;
import ad.support.util.AdSizeProvider;
import app.core.base.common.utils.Logger2;
import app.core.status.CoreManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class AMNat {
    /**
     * The strategy and success flag go straight to `toggleAd`; no result comes back.
     */
    public static void biddingResult(String placeStrategy, boolean success) {
        AdManager.getManager().toggleAd(placeStrategy, success);
    }

    public static void checkAd(String adParam) {
        AdManager.getManager().checkAd(adParam);
    }

    public static void closeAd(String adParam) {
        AdManager.getManager().closeAD(adParam);
    }

    public static void discardAd(String adParam) {
        AdManager.getManager().discardAd(adParam);
    }

    /**
     * Returns the raw int from `getAdStatus` for this position without any conversion.
     */
    public static int getPauseTime(int position) {
        return AdManager.getManager().getAdStatus(position);
    }

    public static void hideBanner() {
        AdManager.getManager().hideBanner();
    }

    public static int isBannerVisible() {
        return AdManager.getManager().getBannerState();
    }

    public static void loadAd(String adParam) {
        AdManager.getManager().loadAd(adParam);
    }

    // Returns 1 when the source parses and is accepted by the manager, otherwise 0.
    public static int loadAdSource(String adParam) {
        AdSource logger3 = new AdSource();
        // If parsing fails, 0 is returned before the manager is reached.
        if (logger3.parseFrom(adParam)) {
            return AdManager.getManager().loadAdSource(logger3) ? 1 : 0;
        } else {
            return 0;
        }
    }

    public static void loadAndShowAD(String adParam) {
        AdManager.getManager().loadAndShowAd(adParam);
    }

    public static void onLoadEnd(int i, String str) {
        // Removing every space and newline also removes spaces inside JSON string values, so "a b"
        // becomes "ab" in both the log and the parsed object.
        String replaceAll = str.replaceAll(" ", "").replaceAll("\n", "");
        Logger2.log("ad-manager", " onLoadEnd   sessionId = " + i + "   str = " + replaceAll);
        AdParam adParamA = null;
        try {
            JSONObject jSONObject = new JSONObject(replaceAll);
            if (jSONObject.has("id")) {
                // The id is read as text and turned into an `Integer` key for the manager's param
                // lookup.
                adParamA = AdManager.getManager().getAdParam(Integer.valueOf(jSONObject.getString("id")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With a match, the strategy name replaces the JSON text as the forwarded string. Without
        // one, the cleaned text is forwarded with a null param.
        if (adParamA != null) {
            replaceAll = adParamA.getStrategyName();
        }
        AdManager2.getInstance().onLoadEnd(i, replaceAll, adParamA);
    }

    public static void openAd(String adParam) {
        AdManager.getManager().openAdFromJson(adParam);
    }

    public static void openResult(String placeStrategy, int i) {
        AdManager.getManager().openResult(placeStrategy, i);
    }

    public static void setMsgColor(int i) {
    }

    public static void setProperty(String s1, String s2) {

    }

    public static void showBanner() {
        AdManager.getManager().showBanner();
    }

    public static void init() {
        AdManager2.getInstance().init();
    }

    public static HashMap<String, String> getScreenSize() {
        DisplayInfo displayInfo = AdSizeProvider.getDisplayInfo(CoreManager.getCoreManager().getContext());
        HashMap<String, String> map = new HashMap<String, String>();
        // Width and height are stored as decimal strings, for example "1080".
        map.put("width", String.valueOf(displayInfo.getWidth()));
        map.put("height", String.valueOf(displayInfo.getHeight()));
        return map;
    }
}
