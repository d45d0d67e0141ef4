/*
 * Stand-in for the Douyin content SDK's settings (not served; its server hands them over): with no
 * settings, the ad positions of a grid read 0 (so every item is a place to try an ad), as do the
 * preloaded video's cache time and preload sizes and the related news' ad positions and mode; the grid's texts are white, over their covers.
 */
package app.config4;

import android.graphics.Color;

public final class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();
    private static final Config CONFIG = new Config();

    private int firstPos;
    private int followPos;
    private int secondPos;
    private int firstPosStyle2;
    private int followPosStyle2;
    private int secondPosStyle2;
    private int cacheMinutes;
    private long delayType1;
    private long delayType3;
    private long delayType4;
    private long delayType56;
    private long delayDefault;
    private int relatedMode;
    private int firstPosition;
    private int followSep;
    private int relatedFirstPosition;
    private int relatedFollowSep;
    private int relatedFollowPos;

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public int getFirstPos() {
        return firstPos;
    }

    public int getFollowPos() {
        return followPos;
    }

    public int getSecondPos() {
        return secondPos;
    }

    public int getFirstPosStyle2() {
        return firstPosStyle2;
    }

    public int getFollowPosStyle2() {
        return followPosStyle2;
    }

    public int getSecondPosStyle2() {
        return secondPosStyle2;
    }

    public int getCacheMinutes() {
        return cacheMinutes;
    }

    public long getDelayType1() {
        return delayType1;
    }

    public long getDelayType3() {
        return delayType3;
    }

    public long getDelayType4() {
        return delayType4;
    }

    public long getDelayType56() {
        return delayType56;
    }

    public long getDelayDefault() {
        return delayDefault;
    }

    public int getRelatedMode() {
        return relatedMode;
    }

    public int getFirstPosition() {
        return firstPosition;
    }

    public int getFollowSep() {
        return followSep;
    }

    public int getRelatedFirstPosition() {
        return relatedFirstPosition;
    }

    public int getRelatedFollowSep() {
        return relatedFollowSep;
    }

    public int getRelatedFollowPos() {
        return relatedFollowPos;
    }

    /** The host's look settings of the SDK's widgets. */
    public static final class Config {
        public int getDescColor() {
            return Color.WHITE;
        }

        public int getAuthorColor() {
            return Color.WHITE;
        }
    }
}
