/*
 * Stand-in for the Douyin content SDK's video engine preloader (not served; the engine is native):
 * there is no engine, so nothing is preloaded.
 */
package com.bytedance.sdk.dp.core.vod;

import app.ad.model.FeedItem;

public final class DPVodManager {
    private DPVodManager() {
    }

    public static void preload(FeedItem item, long size) {
    }
}
