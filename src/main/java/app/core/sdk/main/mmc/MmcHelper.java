package app.core.sdk.main.mmc;

import android.app.Activity;

import com.vimedia.core.kinetic.jni.CoreNative;

import app.core.status.ChannelType;
import app.core.status.CoreManager;
import app.core.status.ResultCode;

/**
 * Asks the core for the ad and the channel (MMC) configs and answers through CoreManager's result
 * callback: success when the core holds that config, a network failure when it holds none.
 */
public final class MmcHelper {
    private static final MmcHelper INSTANCE = new MmcHelper();

    public static MmcHelper getInstance() {
        return INSTANCE;
    }

    public void requestAd(Activity activity, int companyIndex) {
        CoreNative.nativeUpdateADCfg();
        answer(ChannelType.CTYPE_AD, CoreNative.nativeGetADCfg());
    }

    public void requestMmc(Activity activity, int companyIndex) {
        CoreNative.nativeUpdateMMChl();
        answer(ChannelType.CTYPE_MM, CoreNative.nativeGetMMChl());
    }

    private void answer(ChannelType type, String config) {
        ResultCode code = config == null || config.isEmpty() ? ResultCode.FAIL_NET : ResultCode.SUCCESS;
        CoreManager.getCoreManager().onCallbackResult(type.ordinal(), code.ordinal());
    }
}
