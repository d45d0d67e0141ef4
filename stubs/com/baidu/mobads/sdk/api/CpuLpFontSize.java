/*
 * Stand-in for the Baidu content union SDK (com.baidu.mobads.sdk.api), which no registry serves.
 * No content server is reached: every load reports an error through the listener given.
 */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR, LARGE, EXTRA_LARGE
}
