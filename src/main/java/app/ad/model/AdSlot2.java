/*
 * Describes one ad slot as a mutable bean: its index and count, the ids used to request ads
 * (CodeIds), optional layout and position data, and a list of feed sources. Nested LayoutParams,
 * Position and CodeIds are plain holders whose accessors only read and write fields, so every
 * value is taken as given. FeedSource is the only type with logic: it classifies its type string
 * case-insensitively. Nested objects and the feed list start null, so readers must check them
 * before use.
 */
package app.ad.model;

import java.util.ArrayList;
import java.util.List;

public class AdSlot2 {
    /**
     * slotIndex and count start at 0 and are stored without checks; nothing ties count to the size
     * of feedSources.
     */
    public int slotIndex;
    /**
     * codeIds, layoutParams and position are null on a new slot until their setters run; getters
     * hand back the stored reference, so edits made through it change this slot.
     */
    public CodeIds codeIds;
    public int count;
    // 布局
    public LayoutParams layoutParams;
    // 位置
    public Position position;
    /**
     * Created on the first non-null addFeedSource; getFeedSources returns the live list, or null
     * if nothing has been added yet.
     */
    public List<FeedSource> feedSources;

    public int getSlotIndex() {
        return slotIndex;
    }

    public void setCodeIds(CodeIds codeIds) {
        this.codeIds = codeIds;
    }

    /**
     * Null sources are ignored but duplicates are not, so adding the same FeedSource twice stores
     * it twice, in insertion order.
     */
    public void addFeedSource(FeedSource feedSource) {
        if (feedSource != null) {
            if (feedSources == null) {
                feedSources = new ArrayList<>();
            }
            feedSources.add(feedSource);
        }
    }

    public void setSlotIndex(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    public List<FeedSource> getFeedSources() {
        return feedSources;
    }

    public CodeIds getCodeIds() {
        return codeIds;
    }

    public void setLayoutParams(LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    public int getCount() {
        return count;
    }

    public LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public Position getPosition() {
        return position;
    }

    /**
     * Any int is stored, including zero or negative counts.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Plain box of nine int fields that all default to 0; no setter derives one field from
     * another, so width is not recomputed from left and right, and negative values are stored as
     * given.
     */
    public static class LayoutParams {
        // 顶部位置
        public int top;
        // 左边位置
        public int left;
        // 宽度
        public int width;
        // 右边位置
        public int right;
        // 高度
        public int height;
        // 底部位置
        public int bottom;
        // 边距
        public int margin;
        // 内边距
        public int padding;
        // 对齐方式
        public int gravity;

        public void setTop(int top) {
            this.top = top;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public int getGravity() {
            return gravity;
        }

        public int getWidth() {
            return width;
        }

        public int getRight() {
            return right;
        }

        public void setPadding(int padding) {
            this.padding = padding;
        }

        public int getBottom() {
            return bottom;
        }

        public int getPadding() {
            return padding;
        }

        public int getLeft() {
            return left;
        }

        public void setMargin(int margin) {
            this.margin = margin;
        }

        public int getMargin() {
            return margin;
        }

        public int getTop() {
            return top;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setBottom(int bottom) {
            this.bottom = bottom;
        }

        public void setRight(int right) {
            this.right = right;
        }
    }

    /**
     * Holds an index, size and label for the slot; label stays null until setLabel runs, and the
     * ints default to 0.
     */
    public static class Position {
        public int index;
        // 宽度
        public int width;
        // 标签
        public String label;
        // 高度
        public int height;

        public int getWidth() {
            return width;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public int getHeight() {
            return height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /**
     * Stores three init values and ten per-format code ids as independent strings, each null until
     * its setter is called; nothing here checks that any of them is present or distinct.
     */
    public static class CodeIds {
        public String initSecureKey;      // 初始化配置：密钥
        public String initAppId;          // 初始化配置：应用ID
        public String initSiteId;         // 初始化配置：站点ID

        /**
         * The ten code ids have no links among them; setting feedCodeId, for example, leaves
         * feedDrawCodeId unchanged.
         */
        public String feedCodeId;
        public String relatedCodeId;
        public String textFirstCodeId;
        public String textSecondCodeId;
        public String videoFirstCodeId;
        public String videoSecondCodeId;
        public String drawNativeCodeId;

        public String smallDrawCodeId;
        public String feedDrawCodeId;

        public String gridDrawCodeId;

        public void setDrawNativeCodeId(String drawNativeCodeId) {
            this.drawNativeCodeId = drawNativeCodeId;
        }

        public String getGridDrawCodeId() {
            return gridDrawCodeId;
        }

        public void setRelatedCodeId(String relatedCodeId) {
            this.relatedCodeId = relatedCodeId;
        }

        public void setInitAppId(String initAppId) {
            this.initAppId = initAppId;
        }

        public String getInitSecureKey() {
            return initSecureKey;
        }

        public String getTextFirstCodeId() {
            return textFirstCodeId;
        }

        public String getTextSecondCodeId() {
            return textSecondCodeId;
        }

        public void setInitSiteId(String initSiteId) {
            this.initSiteId = initSiteId;
        }

        public void setFeedDrawCodeId(String feedDrawCodeId) {
            this.feedDrawCodeId = feedDrawCodeId;
        }

        public String getSmallDrawCodeId() {
            return smallDrawCodeId;
        }

        public String getFeedDrawCodeId() {
            return feedDrawCodeId;
        }

        public String getDrawNativeCodeId() {
            return drawNativeCodeId;
        }

        public String getInitSiteId() {
            return initSiteId;
        }

        public String getInitAppId() {
            return initAppId;
        }

        public void setVideoFirstCodeId(String videoFirstCodeId) {
            this.videoFirstCodeId = videoFirstCodeId;
        }

        public String getVideoFirstCodeId() {
            return videoFirstCodeId;
        }

        public String getRelatedCodeId() {
            return relatedCodeId;
        }

        public void setGridDrawCodeId(String gridDrawCodeId) {
            this.gridDrawCodeId = gridDrawCodeId;
        }

        public void setTextFirstCodeId(String textFirstCodeId) {
            this.textFirstCodeId = textFirstCodeId;
        }

        public String getFeedCodeId() {
            return feedCodeId;
        }

        public void setInitSecureKey(String initSecureKey) {
            this.initSecureKey = initSecureKey;
        }

        public void setFeedCodeId(String feedCodeId) {
            this.feedCodeId = feedCodeId;
        }

        public void setVideoSecondCodeId(String videoSecondCodeId) {
            this.videoSecondCodeId = videoSecondCodeId;
        }

        public void setSmallDrawCodeId(String smallDrawCodeId) {
            this.smallDrawCodeId = smallDrawCodeId;
        }

        public void setTextSecondCodeId(String textSecondCodeId) {
            this.textSecondCodeId = textSecondCodeId;
        }

        public String getVideoSecondCodeId() {
            return videoSecondCodeId;
        }

    }

    public static class FeedSource {
        // 信息源类型（默认 feed，可为 sv / sv_draw）
        public String feedType = "feed";
        // 信息源ID
        public String sourceId;
        // 信息源名称
        public String sourceName;

        /**
         * Leaves feedType at its default "feed"; sourceId and sourceName are stored as given,
         * including null.
         */
        public FeedSource(String sourceId, String sourceName) {
            this.sourceId = sourceId;
            this.sourceName = sourceName;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getSourceId() {
            return sourceId;
        }

        /**
         * Overwrites the default type with the argument. Passing null makes isFeed, isSv and
         * isSvDraw all return false, because equalsIgnoreCase is false for a null argument.
         */
        public FeedSource(String sourceId, String sourceName, String feedType) {
            this.sourceId = sourceId;
            this.sourceName = sourceName;
            this.feedType = feedType;
        }

        /**
         * Each check compares the whole string ignoring case, so "SV_DRAW" counts as sv_draw while
         * "sv_draw" does not match isSv. Any other value, such as "video", makes all three checks
         * false.
         */
        public boolean isSvDraw() {
            return "sv_draw".equalsIgnoreCase(feedType);
        }

        public boolean isFeed() {
            return "feed".equalsIgnoreCase(feedType);
        }

        public boolean isSv() {
            return "sv".equalsIgnoreCase(feedType);
        }
    }
}
