/*
 * Finds the distribution channel of the installed APK. The context overload gets the APK path from
 * `ApplicationInfo.sourceDir`, and the file overload tries the v2 reader before the v1 reader.
 * Each miss yields "" rather than null.
 */
package androidx.appcompat.app.nat.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;

import sdk.channel.reader.apk.ApkChannelReader;

public final class GCReader {

    private static String readSourceDir(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }
            return applicationInfo.sourceDir;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getChannel(Context context) {
        String sourceDir = GCReader.readSourceDir(context);
        if (sourceDir != null) {
            return GCReader.getChannel(new File(sourceDir));
        }
        return "";
    }

    public static String getChannel(File file) {
        String readV2Channel = ApkChannelReader.readV2Channel(file);
        // The v1 reader is tried only when the v2 read returns null.
        if (readV2Channel == null) {
            readV2Channel = ApkChannelReader.readV1Channel(file);
        }
        return readV2Channel == null ? "" : readV2Channel;
    }
}
