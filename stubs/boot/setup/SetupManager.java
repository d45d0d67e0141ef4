/*
 * Stand-in for the SDK's setup module (SetupManager), which no registry serves. SdkMain hands it
 * the base context first thing at attach; it readies the key-value store (MMKV) that the SDK's
 * start reads before the Application's onCreate (app.base3.BaseApplication initializes MMKV only
 * when no one has done so yet).
 */
package boot.setup;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public final class SetupManager {
    private SetupManager() {
    }

    public static void attach(Context context) {
        if (MMKV.getRootDir() == null || MMKV.getRootDir().isEmpty()) {
            MMKV.initialize(context);
        }
    }
}
