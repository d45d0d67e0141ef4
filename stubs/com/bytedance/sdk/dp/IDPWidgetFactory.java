/*
 * Stand-in for the Douyin content SDK (com.bytedance.sdk.dp), which no registry serves: the factory of
 * the news widgets (one channel, or the channel tabs), and the callback of an element's load.
 */
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    interface Callback {
        void onError(int code, String msg);

        void onSuccess(IDPElement element);
    }
}
