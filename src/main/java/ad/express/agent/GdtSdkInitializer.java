/*
 * Initialises the GDT SDK once with the given app id, then sets the multi-process flag and the
 * legacy Apache SSLSocketFactory hostname verifier. Repeat calls, and calls with a null id, do
 * nothing.
 */
package ad.express.agent;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;

import org.apache.http.conn.ssl.SSLSocketFactory;

import ad.manager.core.AdManager;

public class GdtSdkInitializer {

    /**
     * Set only after a non-null id has been used, so a null-id call still leaves later calls free
     * to initialise.
     */
    private static boolean initialized = false;

    /**
     * 初始化广点通sdk
     */
    public static void init(String appId) {
        if (initialized) {
            return;
        }
        if (appId == null) {
            return;
        }
        GDTAdSdk.init(AdManager.getManager().getApplication(), appId);
        MultiProcessFlag.setMultiProcess(true);
        SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

        initialized = true;
    }


}
