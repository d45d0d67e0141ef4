/*
 * Holds the feed and ad configuration. Every setting starts from the default in its field
 * initializer and can be overwritten by applyConfig from a parsed FeedEntry. applyConfig hands
 * each section of the entry to its own apply method, and each apply method writes its own group of
 * public fields; getters read those fields back, with fallbacks for colors and cache sizes.
 * loadCachedConfig restores the last stored JSON from the settings store, and saveConfigAsync
 * writes it there, under the same "cfg_data" and "update_time" keys. The channels list is one
 * shared object that is filled in place, so the order of calls decides whether default or
 * configured channels are in it.
 */
package app.config4;

import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.model.AdSettings;
import app.ad.model.AdSlot2;
import app.ad.model.Container;
import app.ad.model.FeedEntry;
import app.ad.model.IntBox;
import app.ad.model.LayoutParams;
import app.ad.model.QueryOptions;
import app.solvevik.core.DpSpProvider;
import app.parser.ConfigParser;
import app.task.Task;
import app.task.TaskExecutor;
import app.util.storage.DimenUtils;
import app.util.storage.JsonHelper;
import app.util.storage.PrefsStore;

import org.json.JSONObject;

public class AppConfig {
    /**
     * Default text metrics for tabs, titles and content. applyAdSettings replaces each group of
     * three only when the matching slot-config section is present.
     */
    public int tabTextSizeSelected = 4;
    public int tabTextSizeNormal = 5;
    public int tabTextWeight = 5;

    public int titleTextSize = 4;
    public int titleTextWeight = 5;
    public int titleTextSizeLarge = 5;

    public int contentTextSize = 4;
    public int contentTextWeight = 5;
    public int contentTextSizeLarge = 5;

    public int cardPadding = 3;
    public int cardMargin = 3;
    public int cardSpacing = 3;

    public int imageCornerRadius = 4;
    public int imageWidth = 5;
    public int imageHeight = 5;

    public int minVisibleRatio = 1;
    public int minLineCount = 3;
    public int maxLineCount = 3;

    public int retryCount = 3;
    public int retryLimit = 3;
    public int retryDelay = 3;

    /**
     * Color defaults as hex strings. The color getters pass each field through
     * DimenUtils.getStringOrDefault with this same literal, so a later overwrite from applyAdSlot
     * always goes through that fallback.
     */
    public String tabColorSelected = "#f04142";
    public String tabColorNormal = "#f04142";
    public String accentColor = "#f04142";
    public String tabBackgroundColor = "#fff2f2";

    public String fontColorSelected = "#f04142";
    public String contentColor = "#222222";
    public String separatorColor = "#0a202225";

    public String cardColor = "#ffffff";
    public String titleColor = "#ec494c";
    public String textColor = "#222222";
    public String hintColor = "#999999";
    public String timeColor = "#999999";
    public String highlightColor = "#FA3E40";
    public String backgroundColor = "#000000";

    public int titleLineHeight = 24;
    public int backgroundAlpha = 0;
    public int refreshSeconds = 0;
    public int cacheValiditySeconds = 60;

    public int tabStyle = 0;
    public int paddingScale = 2;
    /**
     * A value of -1 here is simply the initial value until applyAdSettings copies maxItemHeight
     * and minItemHeight from the config.
     */
    public int maxItemHeight = -1;
    public int minItemHeight = -1;


    public int headerHeight = 17;
    public int headerSpacing = 12;
    public int headerTextSize = 15;
    public int headerTextSizeLarge = 15;
    public int headerTextSizeSmall = 13;
    public int headerTextSizeSub = 14;

    public int footerHeight = 17;
    public int footerSpacing = 12;
    public int footerTextSize = 12;

    /**
     * Replaced by reference in applyQueryOptions with whatever list getTags returns, so it is not
     * always this initial ArrayList.
     */
    public List<String> recentChannelIds = new ArrayList<>();
    public String userId;

    public int cacheVersion = 1;


    public int weatherMode = 0;
    public int headerLines = 4;
    public int footerLines = 4;
    public int feedTopPadding = 8;

    public int adWidthDp = 70;
    public int adHeightDp = 70;
    public int adSpacingDp = 50;


    public int channelFlag = 0;
    public int adEnabledOverride = 0;
    public int adBlockFlag = 0;
    /**
     * Timestamp of the config now in effect. loadCachedConfig sets it from the stored
     * "update_time", and applyConfig then overwrites it with the entry's timestamp.
     */
    public long updateTime;
    public int weatherFlag = 0;

    /**
     * For these size fields, any value of -1 or below makes the byte getters return 500 * 1024 *
     * 1024 = 524,288,000. Otherwise the getters multiply the field by 1024.
     */
    public int maxCacheSizeMb = -1;
    public int maxCacheSizeKb = 800;
    public int maxMemoryCacheKb = 800;
    public int maxDiskCacheKb = 800;
    public int maxImageCacheKb = 800;
    public int cacheTtlMinutes = 1440;

    public int refreshIntervalSeconds = 25;
    public int preloadLimit = 400;
    public double scrollRatio = 0.4;

    public long requestTimeoutMs = 3000;
    /**
     * The channel list that getChannels falls back to. It is mutated in place by
     * addDefaultChannels and applyAdSlot and is never reassigned, so a caller holding the returned
     * reference sees later changes.
     */
    public List<AdSlot2.FeedSource> channels = new ArrayList<>();
    /**
     * Maps a key to an optional per-key channel override. applyLayoutParams replaces the whole
     * map, and getChannels only uses values that are JSONObject instances.
     */
    public Map<String, Object> channelCache = new HashMap<>();

    public long getUpdateTime() {
        return updateTime;
    }

    public List<String> getRecentChannelIds() {
        return recentChannelIds;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public String getUserId() {
        return userId;
    }

    public int getWeatherFlag() {
        return weatherFlag;
    }
    public int getWeatherMode() {
        return weatherMode;
    }

    public int getFooterLines() {
        return footerLines;
    }

    public int getHeaderLines() {
        return headerLines;
    }
    public int getFeedFlag() {
        return feedFlag;
    }
    public int getAdWidthDp() {
        return adWidthDp;
    }
    public int getAdHeightDp() {
        return adHeightDp;
    }
    public int getAdSpacingDp() {
        return adSpacingDp;
    }
    public int getFeedTopPadding() {
        return feedTopPadding;
    }
    /**
     * Appends 30 fixed label/id pairs without clearing first, so each call adds another full set.
     * loadCachedConfig calls it before applying cached data, and applyAdSlot then clears the list
     * if the data carries feed sources.
     */
    public final void addDefaultChannels() {
        channels.add(new AdSlot2.FeedSource("推荐", "__all__"));
        channels.add(new AdSlot2.FeedSource("视频", "video"));
        channels.add(new AdSlot2.FeedSource("热点", "news_hot"));
        channels.add(new AdSlot2.FeedSource("社会", "news_society"));
        channels.add(new AdSlot2.FeedSource("娱乐", "news_entertainment"));
        channels.add(new AdSlot2.FeedSource("科技", "news_tech"));
        channels.add(new AdSlot2.FeedSource("懂车帝", "news_car"));
        channels.add(new AdSlot2.FeedSource("财经", "news_finance"));
        channels.add(new AdSlot2.FeedSource("军事", "news_military"));
        channels.add(new AdSlot2.FeedSource("体育", "news_sports"));
        channels.add(new AdSlot2.FeedSource("宠物", "news_pet"));
        channels.add(new AdSlot2.FeedSource("人文", "news_culture"));
        channels.add(new AdSlot2.FeedSource("国际", "news_world"));
        channels.add(new AdSlot2.FeedSource("时尚", "news_fashion"));
        channels.add(new AdSlot2.FeedSource("游戏", "news_game"));
        channels.add(new AdSlot2.FeedSource("旅游", "news_travel"));
        channels.add(new AdSlot2.FeedSource("历史", "news_history"));
        channels.add(new AdSlot2.FeedSource("探索", "news_discovery"));
        channels.add(new AdSlot2.FeedSource("美食", "news_food"));
        channels.add(new AdSlot2.FeedSource("养生", "news_regimen"));
        channels.add(new AdSlot2.FeedSource("健康", "news_health"));
        channels.add(new AdSlot2.FeedSource("育儿", "news_baby"));
        channels.add(new AdSlot2.FeedSource("故事", "news_story"));
        channels.add(new AdSlot2.FeedSource("美文", "news_essay"));
        channels.add(new AdSlot2.FeedSource("教育", "news_edu"));
        channels.add(new AdSlot2.FeedSource("房产", "news_house"));
        channels.add(new AdSlot2.FeedSource("职场", "news_career"));
        channels.add(new AdSlot2.FeedSource("摄影", "news_photography"));
        channels.add(new AdSlot2.FeedSource("动漫", "news_comic"));
        channels.add(new AdSlot2.FeedSource("星座", "news_astrology"));
    }


    public int tabLayoutMode = 1;


    public int solveVikFlag = 1;
    public int personalRecMode = 1;

    public int cacheMode = 1;


    public int newsFlag = 0;

    public int channelOrder = 1;

    public int sortMode = 1;

    public int preloadFlag = 1;


    public int cacheFlag = 1;

    public List<String> channelNames = Collections.emptyList();


    /**
     * Width, height and spacing are overwritten together from the same dimensions object. With no
     * container or no dimensions, the current ad sizes stay as they are.
     */
    public final void applyContainer(Container e) {
        if (e == null) return;

        // 如果有 dimensions，覆盖广告尺寸
        if (e.getDimensions() != null) {
            adWidthDp = e.getDimensions().getWidth();
            adHeightDp = e.getDimensions().getHeight();
            adSpacingDp = e.getDimensions().getSpacing();
        }
    }

    public int getRetryDelay() {
        return retryDelay;
    }
    public int getImageCornerRadius() {
        return imageCornerRadius;
    }
    public int getNewsFlag() {
        return newsFlag;
    }
    public int getChannelOrder() {
        return channelOrder;
    }


    public int getPreloadFlag() {
        return preloadFlag;
    }


    public int getCacheFlag() {
        return cacheFlag;
    }


    public int getFooterSpacing(){
        return footerSpacing;
    }

    public int getFooterTextSize(){
        return footerTextSize;
    }

    public int getFooterHeight() {
        return footerHeight;
    }


    public int getChannelColumns() {
        return channelColumns;
    }
    public void setSortMode(int mode) {
        sortMode = mode;
    }

    public int getSortMode() {
        return sortMode;
    }

    /**
     * Read from the solveVik preferences when the object is constructed, with 1 when the
     * "personalRec" key is absent. Other config sections never touch it, so it keeps the user's
     * stored choice.
     */
    public int personalRecFlag = DpSpProvider.solveVikSp().getIntWithDefault("personalRec", 1);
    public int channelColumns = 2;
    public int adEnabled = 1;

    /**
     * Updates the in-memory value and the "personalRec" preference together, so the next AppConfig
     * built reads the same value back.
     */
    public void setPersonalRecFlag(int flag) {
        personalRecFlag = flag;
        DpSpProvider.solveVikSp().putInt2("personalRec", flag);
    }


    public void setRefreshSeconds(int refreshSeconds) {
        if (this.refreshSeconds == refreshSeconds)
            return;
        this.refreshSeconds = refreshSeconds;
    }

    public void setBackgroundAlpha(int backgroundAlpha) {
        if (this.backgroundAlpha == backgroundAlpha)
            return;
        this.backgroundAlpha = backgroundAlpha;
    }

    /**
     * Static accessor that lets the anonymous Task in saveConfigAsync reach this instance's store
     * through AppConfig.this.
     */
    public static PrefsStore cacheManagerOf(AppConfig config) {
        return config.cacheManager;
    }


    // ===== Getters =====
    public String getTabColorSelected() {
        return DimenUtils.getStringOrDefault(tabColorSelected, "#f04142");
    }

    public String getTabColorNormal() {
        return DimenUtils.getStringOrDefault(tabColorNormal, "#f04142");
    }

    public String getAccentColor() {
        return DimenUtils.getStringOrDefault(accentColor, "#f04142");
    }

    public String getTabBackgroundColor() {
        return DimenUtils.getStringOrDefault(tabBackgroundColor, "#fff2f2");
    }

    public String getFontColorSelected() {
        return DimenUtils.getStringOrDefault(fontColorSelected, "#f04142");
    }

    public String getContentColor() {
        return DimenUtils.getStringOrDefault(contentColor, "#222222");
    }

    public String getSeparatorColor() {
        return DimenUtils.getStringOrDefault(separatorColor, "#0a202225");
    }

    public String getCardColor() {
        return DimenUtils.getStringOrDefault(cardColor, "#ffffff");
    }

    public String getTitleColor() {
        return DimenUtils.getStringOrDefault(titleColor, "#ec494c");
    }

    public String getTextColor() {
        return DimenUtils.getStringOrDefault(textColor, "#222222");
    }

    public String getHintColor() {
        return DimenUtils.getStringOrDefault(hintColor, "#999999");
    }

    public String getBackgroundColor() {
        return DimenUtils.getStringOrDefault(backgroundColor, "#000000");
    }

    public int getTabTextSizeSelected() {
        return tabTextSizeSelected;
    }

    public int getTabTextSizeNormal() {
        return tabTextSizeNormal;
    }

    public int getTabTextWeight() {
        return tabTextWeight;
    }

    public int getContentTextSize() {
        return contentTextSize;
    }

    public int getContentTextSizeLarge() {
        return contentTextSizeLarge;
    }

    public int getContentTextWeight() {
        return contentTextWeight;
    }

    public int getTitleTextWeight() {
        return titleTextWeight;
    }

    public int getTabStyle() {
        return tabStyle;
    }

    public int getMinVisibleRatio() {
        return minVisibleRatio;
    }

    public int getMinLineCount() {
        return minLineCount;
    }

    public int getMaxLineCount() {
        return maxLineCount;
    }

    public int getMinItemHeight() {
        return minItemHeight;
    }

    public int getMaxItemHeight() {
        return maxItemHeight;
    }

    public int getBackgroundAlpha() {
        return backgroundAlpha;
    }

    public int getRefreshSeconds() {
        return refreshSeconds;
    }

    public int getCacheValiditySeconds() {
        return cacheValiditySeconds;
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    public int getTitleLineHeight() {
        return titleLineHeight;
    }

    public int getHeaderTextSize() {
        return headerTextSize;
    }

    public int getHeaderTextSizeLarge() {
        return headerTextSizeLarge;
    }

    public int getHeaderTextSizeSmall() {
        return headerTextSizeSmall;
    }

    public int getHeaderTextSizeSub() {
        return headerTextSizeSub;
    }

    public int getRetryCount() {
        return retryCount;
    }
    public int headerLayoutMode = 1;
    public int getHeaderLayoutMode() {
        return headerLayoutMode;
    }

    public int getPaddingScale() {
        return paddingScale;
    }

    public double getScrollRatio() {
        return scrollRatio;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public int getHeaderSpacing() {
        return headerSpacing;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getRetryLimitValue() {
        return retryLimit;
    }


    public int guideFlag = 1;
    public int timeDiffFlag = 1;

    public int guideSkip = 0;
    public int listMode = 1;

    public int getListMode() {
        return listMode;
    }
    public int getGuideSkip() {
        return guideSkip;
    }

    public int getGuideFlag() {
        return guideFlag;
    }

    public int getTimeDiffFlag() {
        return timeDiffFlag;
    }

    public int getPersonalRecMode() {
        return personalRecMode;
    }

    public int getAdEnabled() {
        return adEnabled;
    }

    public int getAdEnabledOverride() {
        return adEnabledOverride;
    }

    public int getAdBlockFlag() {
        return adBlockFlag;
    }

    public int getCardPadding() {
        return cardPadding;
    }

    public int getCardMargin() {
        return cardMargin;
    }

    public int getCardSpacing() {
        return cardSpacing;
    }

    public int getTitleTextSizeLargeValue() {
        return titleTextSizeLarge;
    }

    public int getCacheModeValue() {
        return cacheMode;
    }

    /**
     * Settings store shared by loadCachedConfig and saveConfigAsync.
     */
    public PrefsStore cacheManager = DpSpProvider.settingSp();

    /**
     * Restores the last saved config at startup. If "cfg_data" is empty, or it does not parse into
     * a JSON object, only updateTime and the default channels are set.
     */
    public void loadCachedConfig() {
        updateTime = cacheManager.getLong("update_time", 0L);
        // Seeded before the cached data is applied, so a cached slot with feed sources replaces
        // these and a cache without them leaves the defaults.
        addDefaultChannels();
        String s = cacheManager.getString("cfg_data");
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // If Base64 decoding throws, the exception is swallowed and s keeps the stored text as it
        // was. That text is then tried directly as JSON.
        try {
            s = new String(Base64.decode(s, Base64.DEFAULT));
        } catch (Throwable ignored) {
        }
        JSONObject object = JsonHelper.toJsonObject(s);
        if (object == null) {
            return;
        }
        // Passes false and a null raw object, so applyConfig does not schedule a save of the data
        // it has just loaded.
        applyConfig(false, null, ConfigParser.parseConfig(object));
    }

    public int getChannelFlag() {
        return channelFlag;
    }

    public int getAdFlag() {
        return adFlag;
    }

    /**
     * Only negative values fall back to 1440. Zero is returned as it is, e.g. -5 gives 1440 and 0
     * gives 0.
     */
    public int getCacheTtlMinutesSafe() {
        if (cacheTtlMinutes < 0) return 1440;
        return cacheTtlMinutes;
    }

    /**
     * For example, the default 800 gives 800 * 1024 = 819,200, and -1 gives 524,288,000. Because
     * the result is an int, a field above 2,097,151 makes the product overflow.
     */
    public int getMaxImageCacheKbBytes() {
        if (maxImageCacheKb <= -1) return 500 * 1024 * 1024;
        return maxImageCacheKb * 1024;
    }

    /**
     * Applies every section of a parsed entry. Each apply method returns at once on a null
     * section, so missing sections keep their current values. A null entry changes nothing, not
     * even updateTime.
     */
    public void applyConfig(boolean nightMode, JSONObject raw, FeedEntry data) {
        if (data == null) return;
        updateTime = data.getTimestamp();
        applyAdSettings(data.getBadge());
        applyIntBox(data.getOwner());
        applyAdSlot(data.getFooter());
        applyQueryOptions(data.getTheme());
        applyLayoutParams(data.getHeader());
        applyContainer(data.getLayout());

        // Only when this flag is true is the raw JSON handed to saveConfigAsync, together with the
        // entry's timestamp. loadCachedConfig always passes false.
        if (nightMode) {
            saveConfigAsync(data.getTimestamp(),raw);
        }
    }

    /**
     * Same rule as the other byte getters: -1 or below gives 524,288,000, otherwise the Kb field
     * times 1024. The default 800 gives 819,200.
     */
    public int getMaxCacheBytes() {
        if (maxCacheSizeKb <= -1) return 500 * 1024 * 1024;
        return maxCacheSizeKb * 1024;
    }

    public int getMaxMemoryCacheBytes() {
        if (maxMemoryCacheKb <= -1) return 500 * 1024 * 1024;
        return maxMemoryCacheKb * 1024;
    }

    /**
     * Multiplies maxCacheSizeMb by 1024, the same as the Kb-based getters. Its default of -1
     * therefore yields 524,288,000.
     */
    public int getMaxCacheSizeMbBytes() {
        if (maxCacheSizeMb <= -1) return 500 * 1024 * 1024;
        return maxCacheSizeMb * 1024;
    }

    public int getMaxDiskCacheBytes() {
        if (maxDiskCacheKb <= -1) return 500 * 1024 * 1024;
        return maxDiskCacheKb * 1024;
    }

    /**
     * Persists raw so that loadCachedConfig can restore it on a later start. A null raw returns
     * before any work is scheduled.
     */
    public final void saveConfigAsync(long dataTimestamp, JSONObject raw) {
        if (raw == null) return;

        ((TaskExecutor) null).getInstance().execute(new Task() {
            @Override
            public void run() {
                // Encodes the JSON text as Base64 and stores it under "cfg_data" and the timestamp
                // under "update_time", the keys loadCachedConfig reads. Any exception in this
                // block is swallowed.
                try {
                    byte[] data = raw.toString().getBytes();
                    String base64 = android.util.Base64.encodeToString(data, Base64.DEFAULT);
                    cacheManagerOf(AppConfig.this).putString2("cfg_data", base64);
                    cacheManagerOf(AppConfig.this).putLong2("update_time", dataTimestamp);
                } catch (Throwable ignored) {
                }
            }
        });
    }

    public int getSolveVikFlag() {
        return solveVikFlag;
    }

    public int getPersonalRecValue() {
        return personalRecFlag;
    }

    public int getCacheVersion() {
        return cacheVersion;
    }


    public long getRequestTimeoutMs() {
        return requestTimeoutMs;
    }

    public int getPreloadLimit() {
        return preloadLimit;
    }

    public int getRefreshInterval() {
        return refreshIntervalSeconds;
    }

    public String getTimeColorValue() {
        return DimenUtils.getStringOrDefault(timeColor, "#999999");
    }

    public String getHighlightColorValue() {
        return DimenUtils.getStringOrDefault(highlightColor, "#FA3E40");
    }

    public int getTabLayoutModeValue() {
        return tabLayoutMode;
    }

    /**
     * Uses a JSONObject override in channelCache when one is stored under key and parses it into a
     * new list. If the key is missing or maps to any other type, the shared channels list is
     * returned instead.
     */
    public List<AdSlot2.FeedSource> getChannels(String key) {
        JSONObject object;
        if (channelCache.get(key) instanceof JSONObject) {
            object = (JSONObject) channelCache.get(key);
        } else {
            object = null;
        }
        if (object == null) {
            return channels;
        }
        return ConfigParser.parseFeedSources(object);
    }

    /**
     * Copies the color, channel, header/footer layout and position sections of the slot. Each
     * section is applied only when present, so an absent section keeps its earlier values.
     */
    public final void applyAdSlot(AdSlot2 slot) {
        if (slot == null) return;

        if (slot.getCodeIds() != null) {
            // Each color is copied as given, even null. The color getters fall back to the
            // defaults when they read these fields.
            tabColorSelected = slot.getCodeIds().getTabSelected();
            tabColorNormal = slot.getCodeIds().getTabNormal();
            accentColor = slot.getCodeIds().getAccent();
            tabBackgroundColor = slot.getCodeIds().getTabBackground();
            fontColorSelected = slot.getCodeIds().getFontSelected();
            contentColor = slot.getCodeIds().getContent();
            separatorColor = slot.getCodeIds().getSeparator();
            cardColor = slot.getCodeIds().getCard();
            titleColor = slot.getCodeIds().getTitle();
            textColor = slot.getCodeIds().getText();
            hintColor = slot.getCodeIds().getHint();
            timeColor = slot.getCodeIds().getTime();
            highlightColor = slot.getCodeIds().getHighlight();
        }

        if (slot.getFeedSources() != null) {
            // Clears and refills the same list object rather than assigning a new one, so
            // references already handed out by getChannels stay current.
            channels.clear();
            channels.addAll(slot.getFeedSources());
        }

        if (slot.getLayoutParams() != null) {
            headerHeight = slot.getLayoutParams().getHeight();
            headerSpacing = slot.getLayoutParams().getSpacing();
            headerTextSize = slot.getLayoutParams().getTextSize();
            headerTextSizeSmall = slot.getLayoutParams().getTextSizeSmall();
            headerTextSizeSub = slot.getLayoutParams().getTextSizeSub();
            headerTextSizeLarge = slot.getLayoutParams().getTextSizeLarge();
            footerHeight = slot.getLayoutParams().getFooterHeight();
            footerSpacing = slot.getLayoutParams().getFooterSpacing();
            footerTextSize = slot.getLayoutParams().getFooterTextSize();
        }

        if (slot.getPosition() != null) {
            headerLines = slot.getPosition().getHeaderLines();
            footerLines = slot.getPosition().getFooterLines();
            channelFlag = slot.getPosition().getChannelFlag();
            backgroundColor = slot.getPosition().getBackgroundColor();
        }
        // These two are set on every non-null slot, whether or not the sections above are present.
        adEnabledOverride = slot.getCount();
        adBlockFlag = slot.getSlotIndex();
    }

    public int feedFlag = 1;

    public final void applyLayoutParams(LayoutParams p) {
        if (p == null) return;
        p.getPadding();
        p.getZIndex();
        // Copies fields across by position: feedTopPadding from originX, and the cache-size and
        // TTL fields from gap, height, spacing, margin, offsetY and alpha. Negative sizes later
        // fall back in the byte getters.
        feedTopPadding = p.getOriginX();
        p.getMode();
        maxCacheSizeMb = p.getGap();
        maxCacheSizeKb = p.getHeight();
        maxMemoryCacheKb = p.getSpacing();
        maxDiskCacheKb = p.getMargin();
        maxImageCacheKb = p.getOffsetY();
        cacheTtlMinutes = p.getAlpha();
        // Non-positive values fall back to the field defaults, e.g. a rotation of 0 gives 25 and a
        // width of -3 gives 400.
        refreshIntervalSeconds = p.getRotation() > 0 ? p.getRotation() : 25;
        preloadLimit = p.getWidth() > 0 ? p.getWidth() : 400;
        // The ratio must lie in (0, 1]. For example, 1.5 or 0 gives 0.4 and 0.75 is kept.
        scrollRatio = p.getRatio() > 0 && p.getRatio() <= 1 ? p.getRatio() : 0.4;
        // The map is replaced whenever layout params arrive; without extras it becomes an empty
        // map. Overrides from an earlier config therefore never survive a new one.
        if (p.getExtras() != null) {
            channelCache = p.getExtras().getMap();
        } else {
            channelCache = new HashMap<>();
        }
    }

    /**
     * Within each slot-config group, size, weight and largeSize go to the group's three fields in
     * declaration order, e.g. the retry group gives retryCount, retryLimit and retryDelay. Groups
     * that are absent keep their previous values.
     */
    public final void applyAdSettings(AdSettings e) {
        if (e == null) return;

        if (e.getSlotConfig() != null) {
            if (e.getSlotConfig().getTab() != null) {
                tabTextSizeSelected = e.getSlotConfig().getTab().getSize();
                tabTextSizeNormal = e.getSlotConfig().getTab().getWeight();
                tabTextWeight = e.getSlotConfig().getTab().getLargeSize();
            }

            if (e.getSlotConfig().getTitle() != null) {
                titleTextSize = e.getSlotConfig().getTitle().getSize();
                titleTextWeight = e.getSlotConfig().getTitle().getWeight();
                titleTextSizeLarge = e.getSlotConfig().getTitle().getLargeSize();
            }

            if (e.getSlotConfig().getContent() != null) {
                contentTextSize = e.getSlotConfig().getContent().getSize();
                contentTextWeight = e.getSlotConfig().getContent().getWeight();
                contentTextSizeLarge = e.getSlotConfig().getContent().getLargeSize();
            }

            if (e.getSlotConfig().getCard() != null) {
                cardPadding = e.getSlotConfig().getCard().getSize();
                cardMargin = e.getSlotConfig().getCard().getWeight();
                cardSpacing = e.getSlotConfig().getCard().getLargeSize();
            }

            if (e.getSlotConfig().getImage() != null) {
                imageCornerRadius = e.getSlotConfig().getImage().getSize();
                imageWidth = e.getSlotConfig().getImage().getWeight();
                imageHeight = e.getSlotConfig().getImage().getLargeSize();
            }

            if (e.getSlotConfig().getLine() != null) {
                minVisibleRatio = e.getSlotConfig().getLine().getSize();
                minLineCount = e.getSlotConfig().getLine().getWeight();
                maxLineCount = e.getSlotConfig().getLine().getLargeSize();
            }

            if (e.getSlotConfig().getRetry() != null) {
                retryCount = e.getSlotConfig().getRetry().getSize();
                retryLimit = e.getSlotConfig().getRetry().getWeight();
                retryDelay = e.getSlotConfig().getRetry().getLargeSize();
            }
        }

        // These ten fields are assigned on every non-null settings object, whether or not
        // slotConfig is present, so they always follow the latest config.
        cacheValiditySeconds = e.getAdRefreshSec();
        backgroundAlpha = e.getCacheSize();
        refreshSeconds = e.getRetryCount();
        channelColumns = e.getColumnCount();
        listMode = e.getTimeoutMs();
        maxItemHeight = e.getMaxItemHeight();
        minItemHeight = e.getMinItemHeight();
        headerLayoutMode = e.getHeaderLayoutMode();
        tabStyle = e.getTabStyle();
        paddingScale = e.getPaddingScale();
    }

    /**
     * Overwrites all 22 flag and option fields unconditionally from the options object, with no
     * range checks or fallbacks. The two list fields take the lists returned by getTags and
     * getNames by reference.
     */
    public final void applyQueryOptions(QueryOptions o) {
        if (o == null) return;
        guideFlag = o.getTimeoutMs();
        timeDiffFlag = o.getDepth();
        solveVikFlag = o.getOffset();
        personalRecMode = o.getRowIndex();
        adEnabled = o.getBatchSize();
        cacheMode = o.getPageSize();
        guideSkip = o.getMaxRetries();
        cacheVersion = o.getLimit();
        newsFlag = o.getRowCount();
        adFlag = o.getVersion();
        feedFlag = o.getCursor();
        channelOrder = o.getMaxItems();
        weatherFlag = o.getMinLength();
        weatherMode = o.getMaxLength();
        recentChannelIds = o.getTags();
        sortMode = o.getEnabled();
        channelNames = o.getNames();
        tabLayoutMode = o.getScale();
        // The getTimestamp value becomes the request timeout used by getRequestTimeoutMs.
        requestTimeoutMs = o.getTimestamp();
        titleLineHeight = o.getPriority();
        cacheFlag = o.getDensity();
        preloadFlag = o.getWeight();
    }

    /**
     * Written only by applyQueryOptions from getVersion and read through getAdFlag. It starts at 0
     * until options arrive.
     */
    public int adFlag = 0;

    public final void applyIntBox(IntBox box) {
        if (box == null) return;
        box.getValue();
    }

}
