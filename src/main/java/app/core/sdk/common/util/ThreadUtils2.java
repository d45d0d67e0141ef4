package app.core.sdk.common.util;

import ad.manager.utils.ThreadUtils;

/** The core SDK's main-thread runner: hands on to the ad layer's ThreadUtils. */
public final class ThreadUtils2 {
    private ThreadUtils2() {
    }

    public static void runOnMainThread(Runnable runnable) {
        ThreadUtils.runOnMainThread(runnable);
    }
}
