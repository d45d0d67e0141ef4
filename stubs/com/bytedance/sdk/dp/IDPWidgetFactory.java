/*
 * Stand-in for the Douyin content SDK (com.bytedance.sdk.dp), which no registry serves: the factory of
 * the news widgets (one channel, or the channel tabs).
 */
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);
}
