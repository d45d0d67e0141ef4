/*
 * Mutable model of one feed item: counters, texts, URLs, flags and attached objects kept in public
 * fields. The attachment, comment and reply lists are created lazily by their add methods, which
 * drop null arguments. A few readers derive values: getDisplayCount picks from VideoInfo, then the
 * user AdGroup, then primaryCount; getBestText walks a fallback chain of titles; the type and mode
 * predicates compare against fixed codes. Replies are FeedItem instances themselves, and
 * findReplyModeTwo and findReplyModeThree scan one level of them for the first match by mode.
 */
package app.ad.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FeedItem {
    public boolean isVideo;
    public boolean isVipOnly;
    public boolean isLive;
    public boolean hasFavorite;
    /**
     * Read by isHot() and written by setHot(); it starts false like the other explicitly
     * initialised flags here.
     */
    public boolean isHot2 = false;
    public boolean isRecommended = false;
    public boolean isRead = false;
    /**
     * Defaults to 0, which matches neither isModeTwo (2) nor isModeThree (3), so a fresh reply is
     * skipped by both reply finders.
     */
    public int mode = 0;
    /**
     * Read only through getDuration, which treats 0 or less as unset and may substitute the video
     * size.
     */
    public long duration;
    public int viewCount;
    public int primaryCount;
    public int shareCount;
    public int replyCount;
    public int commentCount;
    public String content;
    public String shareUrl;
    public String coverUrl;
    public String shareText;
    public String detail;
    public String fullText;
    public String titleText;
    public Endpoint mediaInfo;
    public AdGroup userInfo;
    /**
     * Kept by reference as given; no method in this class reads values out of it.
     */
    public JSONObject rawJson;
    public boolean isPromoted = false;
    public String thumbnail;
    public String headline;
    public String summary;
    public int likeCount;
    public Label label;
    /**
     * Inverse of isVisible, so setDeleted(true) makes isVisible return false.
     */
    public boolean isDeleted = false;
    /**
     * hasExtraJson tests this field rather than extraJson, so an item with extraJson set but
     * extraInfo null reports false.
     */
    public PartnerKeyAlt extraInfo;
    public JSONObject extraJson;
    public long updateTime;
    public String jumpUrl;
    public String imageUrl;
    public String authorName;
    public String subCategory;
    public int status = 0;
    public String category;
    public int sortOrder;
    public long playCount;
    public long heatScore;
    public int rank;
    public float rating;
    /**
     * Null until addAttachment first receives a non-null Reporter, so readers must handle null as
     * well as an empty list.
     */
    public List<Reporter> attachments;
    /**
     * Null until addComment first receives a non-null Label2; getComments returns it directly, so
     * it may be null.
     */
    public List<Label2> comments;
    public int displayType;
    /**
     * Null until addReply first receives a non-null item; both reply finders return null while it
     * is null.
     */
    public List<FeedItem> replies;
    public String tagLine;
    public VideoInfo videoInfo;
    /**
     * -1 by default, which matches none of the type predicates (0, 49, 1870, 1871), so a new item
     * is none of those kinds until setType runs.
     */
    public int type = -1;
    public boolean hasCover;
    public String subtitle;
    public long publishTime;
    public String pinTag;
    public String url;

    public AdGroup getUserInfo() {
        return userInfo;
    }

    public void setContent(String text) {
        this.content = text;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setShareText(String s) {
        this.shareText = s;
    }

    /**
     * Reports the stored flag only; an item with VideoInfo attached but isVideo false still
     * returns false.
     */
    public boolean isVideoItem() {
        return isVideo;
    }

    public boolean isPinnedType() {
        // True only for type code 1870; it reads through getType so it always sees the current
        // value.
        return getType() == 1870;
    }

    public void setJumpUrl(String url) {
        this.jumpUrl = url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareCount(int value) {
        this.shareCount = value;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setRank(int value) {
        this.rank = value;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getTitleText() {
        return titleText;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setPinTag(String tag) {
        this.pinTag = tag;
    }

    /**
     * One-way: no method in this class sets isRead back to false.
     */
    public void markRead() {
        this.isRead = true;
    }

    public void setSummary(String s) {
        this.summary = s;
    }

    public void setHeadline(String s) {
        this.headline = s;
    }

    public void setTitleText(String t) {
        this.titleText = t;
    }

    public int getStatus() {
        return status;
    }

    public void setRawJson(JSONObject obj) {
        this.rawJson = obj;
    }

    public boolean isPinProtected() {
        // Exact, case-sensitive match against a fixed tag; calling equals on the literal makes a
        // null pinTag yield false instead of throwing.
        return "置顶保护".equals(pinTag);
    }

    public Label getLabel() {
        return label;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setUserInfo(AdGroup g) {
        this.userInfo = g;
    }

    public void setExtraInfo(PartnerKeyAlt pk) {
        this.extraInfo = pk;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    /** A deleted item is not shown. */
    public boolean isVisible() {
        return !isDeleted;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public List<Label2> getComments() {
        return comments;
    }

    public void setReplyCount(int v) {
        this.replyCount = v;
    }

    public void setLabel(Label l) {
        this.label = l;
    }

    public void setDetail(String d) {
        this.detail = d;
    }

    public void setPromoted(boolean p) {
        this.isPromoted = p;
    }

    public void setThumbnail(String t) {
        this.thumbnail = t;
    }

    public void setSubtitle(String t) {
        this.subtitle = t;
    }

    public boolean isVipOnly() {
        return isVipOnly;
    }

    public void setImageUrl(String u) {
        this.imageUrl = u;
    }

    public void setMediaInfo(Endpoint m) {
        this.mediaInfo = m;
    }

    public void setPlayCount(long c) {
        this.playCount = c;
    }

    public void addAttachment(Reporter s) {
        // Null arguments are dropped without error, so this method never adds a null entry.
        if (s == null) return;
        // The list exists only once the first non-null element arrives.
        if (attachments == null) attachments = new ArrayList<>();
        attachments.add(s);
    }

    public long getPlayCount() {
        return playCount;
    }

    public void setPublishTime(long t) {
        this.publishTime = t;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public String getHeadline() {
        return headline;
    }

    public void setFullText(String t) {
        this.fullText = t;
    }

    public boolean isTypeTwo() {
        // True only for type code 1871; because type holds one value, this and isPinnedType can
        // never both be true.
        return getType() == 1871;
    }

    public String getShareText() {
        return shareText;
    }

    public Endpoint getMediaInfo() {
        return mediaInfo;
    }

    public String getContent() {
        return content;
    }

    public void setPrimaryCount(int v) {
        this.primaryCount = v;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setTagLine(String tag) {
        this.tagLine = tag;
    }

    public void setUrl(String u) {
        this.url = u;
    }

    public String getAuthorName() {
        return authorName;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    // Falls back to the video's size when no duration was set
    public long getDuration() {
        // Any duration of 0 or less counts as unset. For example, duration 0 with a VideoInfo
        // whose size resolves to 5000 returns 5000, while duration 0 with no VideoInfo returns 0.
        // getVideoSize may parse the payload on demand.
        return (videoInfo != null && duration <= 0) ? videoInfo.getVideoSize() : duration;
    }

    public void setDeleted(boolean d) {
        this.isDeleted = d;
    }

    public JSONObject getRawJson() {
        return rawJson;
    }

    public void setUpdateTime(long t) {
        this.updateTime = t;
    }

    public void setExtraJson(JSONObject obj) {
        this.extraJson = obj;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setStatus(int s) {
        this.status = s;
    }

    public void setLikeCount(int l) {
        this.likeCount = l;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void stubSetEnabled(boolean val) {
    }

    public int getRank() {
        return rank;
    }

    public void setMode(int m) {
        this.mode = m;
    }

    public boolean isModeThree() {
        // Compares the raw mode field; mode starts at 0, so this is false until setMode(3).
        return mode == 3;
    }

    public void addReply(FeedItem item) {
        // Null replies are ignored, and the list is created on the first non-null reply.
        if (item == null) return;
        if (replies == null) replies = new ArrayList<>();
        replies.add(item);
    }

    public void setLive(boolean live) {
        this.isLive = live;
    }

    public boolean hasExtraJson() {
        // Despite the method name, this checks extraInfo, the PartnerKeyAlt field, and never looks
        // at the extraJson object.
        return getExtraInfo() != null;
    }

    public FeedItem findReplyModeTwo() {
        // Returns the first direct reply whose mode is 2, skipping null entries. Nested replies
        // are not searched, and the result is null when replies is null, empty or has no match.
        if (replies != null) {
            for (FeedItem r : replies) {
                if (r != null && r.isModeTwo()) return r;
            }
        }
        return null;
    }

    public boolean isModeTwo() {
        return mode == 2;
    }

    public void setHot(boolean h) {
        this.isHot2 = h;
    }

    public void setVipOnly(boolean v) {
        this.isVipOnly = v;
    }

    public void setHeatScore(long h) {
        this.heatScore = h;
    }

    public boolean isRead() {
        return isRead;
    }

    public void stubSetNote(String val) {
    }

    public FeedItem findReplyModeThree() {
        // Same scan as findReplyModeTwo but matching mode 3, and it returns the first such direct
        // reply.
        if (replies != null) {
            for (FeedItem r : replies) {
                if (r != null && r.isModeThree()) return r;
            }
        }
        return null;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public boolean isNormalType() {
        // Type 0 differs from the default -1, so a new item is not normal until setType(0) is
        // called.
        return getType() == 0;
    }

    public int getDisplayCount() {
        // Priority order is VideoInfo's aspect ratio, then the user AdGroup's score, then
        // primaryCount. The first source that is non-null wins even if its value is 0. The int
        // cast drops the fraction, so a ratio of 1.78 yields 1.
        if (videoInfo != null) return (int) videoInfo.getAspectRatio();
        if (userInfo != null) return (int) userInfo.getScore();
        return primaryCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getType() {
        return type;
    }

    public void setCategory(String c) {
        this.category = c;
    }

    public void setSubCategory(String s) {
        this.subCategory = s;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void stubSetKey(int val) {
    }

    public void setRecommended(boolean r) {
        this.isRecommended = r;
    }

    public void setViewCount(int v) {
        this.viewCount = v;
    }

    public void setFavorite(boolean f) {
        this.hasFavorite = f;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getDisplayType() {
        return displayType;
    }

    public String getTagLine() {
        return tagLine;
    }

    public boolean isHot() {
        return isHot2;
    }

    public float getRating() {
        return rating;
    }

    public void setType(int t) {
        this.type = t;
    }

    public boolean isPromoted() {
        return isPromoted;
    }

    public boolean isTypeFortyNine() {
        // True only when type is 49.
        return getType() == 49;
    }

    public long getHeatScore() {
        return heatScore;
    }

    public String getDetail() {
        return detail;
    }

    // Title text, else the user's title, else the first non-empty comment title
    public String getBestText() {
        // A non-empty titleText returns at once; otherwise the user title is tried, then each
        // comment in order. Null comments leave best unchanged, and the loop stops at the first
        // non-empty comment title. If every title is empty, the result is the last non-null
        // comment's title or the user title, possibly null. Example: titleText "", no user,
        // comments [null, "A"] gives "A".
        String best = getTitleText();
        if (!TextUtils.isEmpty(best)) return best;
        if (TextUtils.isEmpty(best) && getUserInfo() != null) {
            best = getUserInfo().getTitle();
        }
        if (TextUtils.isEmpty(best) && getComments() != null) {
            for (Label2 label : getComments()) {
                if (label != null) {
                    best = label.getTitle();
                }
                if (!TextUtils.isEmpty(best)) break;
            }
        }
        return best;
    }

    public String getMediaKind() {
        // Derived from isVideo alone; isLive and videoInfo have no effect on the result.
        return isVideo ? "video" : "text";
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public boolean hasCover() {
        return hasCover;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public boolean isFavorite() {
        return hasFavorite;
    }

    public void setShareUrl(String s) {
        this.shareUrl = s;
    }

    public void setVideoInfo(VideoInfo info) {
        this.videoInfo = info;
    }

    public void setAuthorName(String name) {
        this.authorName = name;
    }

    public PartnerKeyAlt getExtraInfo() {
        return extraInfo;
    }

    public String getFullText() {
        return fullText;
    }

    public String getSummary() {
        return summary;
    }

    public void setHasCover(boolean b) {
        this.hasCover = b;
    }

    public void setVideo(boolean video) {
        this.isVideo = video;
    }

    public void stubSetCode(String val) {
    }

    public void addComment(Label2 label) {
        if (label == null) return;
        if (comments == null) comments = new ArrayList<>();
        comments.add(label);
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setSortOrder(int s) {
        this.sortOrder = s;
    }

    public void stubSetSize(int val) {
    }
}
