/*
 * Stand-in for the Douyin content SDK (com.bytedance.sdk.dp), which no registry serves: the content
 * level that a widget asks for; the number is what the request sends.
 */
package com.bytedance.sdk.dp;

public enum DPArticleLevel {
    LEVEL_1(1);

    private final int level;

    DPArticleLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
