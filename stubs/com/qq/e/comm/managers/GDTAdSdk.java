/*
 * Stand-in for the GDT (Tencent) ad SDK (com.qq.e), which no registry serves. No ad network is
 * reached: every load reports no ad through the listener that the caller gives.
 */
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.util.AdError;

public class GDTAdSdk {
    /** The open-or-install reminder dialog of downloaded apps; there are none, so none shows. */
    public interface GDTAdManager {
        int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context, String appId) {
    }

    public static GDTAdManager getGDTAdManger() {
        return listener -> 0;
    }

    /** Posts the no-ad answer of a load to the main thread. */
    public static void noAd(final NoAdCallback callback) {
        MAIN.post(() -> callback.onNoAD(new AdError(-1, "no ad: no ad network in this build")));
    }

    public interface NoAdCallback {
        void onNoAD(AdError error);
    }
}
