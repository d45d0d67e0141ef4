/*
 * Stand-in for the Douyin content SDK (com.bytedance.sdk.dp), which no registry serves: its web
 * view, a WebView that tells a listener when it scrolls.
 */
package com.bytedance.sdk.dp.core.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DPWebView extends WebView {
    /** Hears scrolls: the new and the old scroll position. */
    public interface o0oOOOoo {
        void a(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private o0oOOOoo scrollListener;

    public DPWebView(Context context) {
        super(context);
    }

    public DPWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(o0oOOOoo listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (scrollListener != null) {
            scrollListener.a(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }
}
