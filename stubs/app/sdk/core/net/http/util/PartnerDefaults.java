package app.sdk.core.net.http.util;

import android.text.TextUtils;

import app.solvevik.core.DpGlobalConfig;

/**
 * Stand-in for the content SDK's partner default (not served): the given partner, else the one that
 * the SDK's config set.
 */
public final class PartnerDefaults {
    private PartnerDefaults() {
    }

    public static String getDefault(String partner) {
        return TextUtils.isEmpty(partner) ? DpGlobalConfig.appName : partner;
    }
}
