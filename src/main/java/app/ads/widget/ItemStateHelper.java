/*
 * Static shortcuts that look up the LikeCache singleton on every call and forward a channel id to
 * one of its query or update methods.
 */
package app.ads.widget;

import app.util.storage.LikeCache;

public class ItemStateHelper {
    /**
     * Each method here is tied to LikeCache by the call it makes, not by its own name: isBlocked
     * reads isLiked, markBlocked calls removeLike and clearState calls setLike.
     */
    public static boolean isBlocked(long channelId) {
        LikeCache likeCache = LikeCache.getInstance();
        return likeCache.isLiked(channelId);
    }

    public static boolean isSaved(long channelId) {
        LikeCache likeCache = LikeCache.getInstance();
        return likeCache.isLike(channelId);
    }

    public static void clearState(long channelId) {
        LikeCache likeCache = LikeCache.getInstance();
        likeCache.setLike(channelId);
    }

    public static boolean isHidden(long channelId) {
        LikeCache likeCache = LikeCache.getInstance();
        return likeCache.isDislike(channelId);
    }

    public static void markHidden(long channelId) {
        LikeCache likeCache = LikeCache.getInstance();
        likeCache.markUnliked(channelId);
    }

    public static void markSaved(long channelId) {
        LikeCache likeCache = LikeCache.getInstance();
        likeCache.markLiked(channelId);
    }

    public static void markBlocked(long channelId) {
        LikeCache likeCache = LikeCache.getInstance();
        likeCache.removeLike(channelId);
    }

}
