package base.adsdk.support.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Opens the system installer on a downloaded APK. */
public final class ApkInstaller {
    private ApkInstaller() {
    }

    public static void openApk(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
