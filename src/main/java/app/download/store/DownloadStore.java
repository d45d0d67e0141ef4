/*
 * A process-wide singleton, created lazily under a lock. It derives a download's notification id
 * as the CRC32 of its url's bytes and cancels notifications by that id or by a given one.
 * getDownloadedFile scans DownloadManager2's downloadInfos for the first entry whose url matches.
 * It returns that entry's file only if it exists as a regular file.
 */
package app.download.store;

import android.app.NotificationManager;
import android.content.Context;

import java.io.File;
import java.util.zip.CRC32;

import android.text.TextUtils;

import app.download.manager.DownloadManager2;

/** Ids and notifications of the downloads that DownloadManager2 queues: an id is the checksum of the url. */
public class DownloadStore {
    private static DownloadStore instance;
    private final Context context;

    private DownloadStore(Context context) {
        // Keeps the application context, so an Activity passed in is not held by the singleton.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used. Later calls return the same instance whatever
     * context they pass.
     */
    public static synchronized DownloadStore getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadStore(context);
        }
        return instance;
    }

    /**
     * CRC32 yields an unsigned 32-bit value in a long, from 0 to 4294967295.
     */
    public long checksum(byte[] bytes) {
        CRC32 crc = new CRC32();
        crc.update(bytes);
        return crc.getValue();
    }

    /**
     * The checksum is narrowed to int, so values above Integer.MAX_VALUE wrap to negative ids:
     * 4294967295 becomes -1.
     */
    public void cancelNotification(String url) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel((int) checksum(url.getBytes()));
    }

    public void cancelNotification(int id) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }

    /** The file that DownloadManager2 fetched from the url, or null while there is none. */
    public File getDownloadedFile(String url) {
        // downloadInfos is read directly, and only the first entry with a matching url is looked
        // at.
        DownloadManager2 manager = DownloadManager2.getInstance(context);
        for (DownloadManager2.DownloadInfo info : manager.downloadInfos.values()) {
            // A null url matches no entry, so the loop ends and null is returned.
            if (url == null || !url.equals(DownloadManager2.DownloadInfo.getUrl(info))) continue;
            String directory = DownloadManager2.DownloadInfo.getDirectory(info);
            // An empty or null directory falls back to the manager's getDownloadDir.
            File file = new File(TextUtils.isEmpty(directory) ? manager.getDownloadDir(manager.context) : directory,
                    DownloadManager2.DownloadInfo.getFileName(info));
            // Returns null rather than trying a later entry when the first match's file is absent
            // or is a directory.
            return file.isFile() ? file : null;
        }
        return null;
    }
}
