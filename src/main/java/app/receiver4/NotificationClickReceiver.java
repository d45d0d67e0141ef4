/*
 * Handles clicks on download notifications. On a "notification_clicked" broadcast it finds the
 * downloaded file for the URL and, when type is 1, opens it with the APK installer. It then
 * cancels the notification and removes the download entry.
 */
package app.receiver4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

import app.download.manager.DownloadManager2;
import app.core.base.common.utils.ThreadUtils;
import app.download.store.DownloadStore;
import base.adsdk.support.common.util.ApkInstaller;

public class NotificationClickReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The lookup and cleanup are handed to ThreadUtils.execute instead of running inline in
        // onReceive.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                String action = intent.getAction();
                String url = intent.getStringExtra("url");
                int type = intent.getIntExtra("type", -1);
                File file = DownloadStore.getInstance(context).getDownloadedFile(url);
                // If no file is stored for the URL, nothing happens, not even cancelling the
                // notification.
                if (file == null) return;
                if (action.equals("notification_clicked")) {
                    // A missing id defaults to 0 and a missing type to -1, so a missing type skips
                    // installation but still cleans up.
                    int idt = intent.getIntExtra("id", 0);
                    if (type == 1) { //apk 安装
                        ApkInstaller.openApk(context, file);
                    }
                    DownloadStore.getInstance(context).cancelNotification(idt);
                    DownloadManager2.getInstance(context).removeDownload(url);
                }
            }
        });
    }
}
