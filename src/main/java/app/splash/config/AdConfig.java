/*
 * Parses the server's ad JSON into a placement list and a list of per-position ad items, then
 * answers lookups by position name and source id. parse fills each list in one pass, skips entries
 * that are not objects, and returns null for empty or malformed text instead of throwing.
 * getAdItemInfo scans the items in order, so a position's first item is the fallback.
 */
package app.splash.config;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ad configuration that the server sends as JSON: the ad placements (id, type, show mode) and
 * the ad items of each position (position name, source id, eCPM, platform).
 */
public class AdConfig {
    private final List<Placement> placements;
    private final List<AdItemInfo> adItems;

    public AdConfig(List<Placement> placements, List<AdItemInfo> adItems) {
        this.placements = placements;
        this.adItems = adItems;
    }

    /** Reads {"placements":[{placementId,type,showMode}],"adItems":[{posName,sid,ecpm,platformName}]}; null for bad text. */
    public static AdConfig parse(String json) {
        // Null or empty text gives the same null as unparsable JSON, so callers only check for
        // null.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(json);
            List<Placement> placements = new ArrayList<>();
            JSONArray array = root.optJSONArray("placements");
            // A missing or non-array key makes optJSONArray return null, so the loop ends at once
            // and the list stays empty.
            for (int i = 0; array != null && i < array.length(); i++) {
                // optJSONObject returns null for entries that are not objects, and those are
                // skipped, so list indices can differ from JSON indices.
                JSONObject o = array.optJSONObject(i);
                if (o != null) {
                    placements.add(new Placement(optString(o, "placementId"), optString(o, "type"),
                            optString(o, "showMode")));
                }
            }
            List<AdItemInfo> items = new ArrayList<>();
            array = root.optJSONArray("adItems");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o != null) {
                    // ecpm is 0 when the key is absent or cannot be converted, so {"posName":"a"}
                    // gives an item with ecpm 0.0 and a null sid.
                    items.add(new AdItemInfo(optString(o, "posName"), optString(o, "sid"),
                            o.optDouble("ecpm", 0), optString(o, "platformName")));
                }
            }
            return new AdConfig(placements, items);
        } catch (Exception e) {
            // Any JSON error drops the whole config, including the lists parsed so far.
            return null;
        }
    }

    private static String optString(JSONObject o, String key) {
        // isNull is true for a missing key and for JSON null, so both become Java null rather than
        // the text "null".
        return o.isNull(key) ? null : o.optString(key, null);
    }

    public List<Placement> getPlacements() {
        // The constructor accepts null, so this returns an empty list in its place.
        return placements == null ? Collections.<Placement>emptyList() : placements;
    }

    /** The item of that position with that source id; with no such id, the position's first item. */
    public AdItemInfo getAdItemInfo(String posName, String sid) {
        AdItemInfo first = null;
        for (AdItemInfo item : adItems) {
            if (posName != null && posName.equals(item.getPosName())) {
                // With items (a,s1),(a,s2),(b,s3), asking (a,s2) gives (a,s2), asking (a,s9) gives
                // (a,s1), and a null posName gives null.
                if (sid != null && sid.equals(item.getSid())) {
                    return item;
                }
                if (first == null) {
                    first = item;
                }
            }
        }
        return first;
    }

    public static class Placement {
        private final String placementId;
        private final String type;
        private final String showMode;

        public Placement(String placementId, String type, String showMode) {
            this.placementId = placementId;
            this.type = type;
            this.showMode = showMode;
        }

        public String getPlacementId() {
            return placementId;
        }

        public String getType() {
            return type;
        }

        public String getShowMode() {
            return showMode;
        }
    }

    public static class AdItemInfo {
        private final String posName;
        private final String sid;
        private final double ecpm;
        private final String platformName;

        public AdItemInfo(String posName, String sid, double ecpm, String platformName) {
            this.posName = posName;
            this.sid = sid;
            this.ecpm = ecpm;
            this.platformName = platformName;
        }

        public String getPosName() {
            return posName;
        }

        public String getSid() {
            return sid;
        }

        public double getEcpm() {
            return ecpm;
        }

        public String getPlatformName() {
            return platformName;
        }
    }
}
