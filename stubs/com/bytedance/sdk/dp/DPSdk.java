/*
 * Stand-in for the Douyin content SDK (com.bytedance.sdk.dp), which no registry serves: the entry
 * point that hands out the news widgets. With no content service behind it, each widget's page
 * says that no news content is available.
 */
package com.bytedance.sdk.dp;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return new DPNewsWidget(params);
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return new DPNewsWidget(params);
        }
    };

    private DPSdk() {
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
