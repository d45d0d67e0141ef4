package app.core.sdk.main.init;

import com.vimedia.core.kinetic.jni.ADNative;

/** Starts the core SDK's ad side before the core itself starts. */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void init() {
        ADNative.init();
    }
}
