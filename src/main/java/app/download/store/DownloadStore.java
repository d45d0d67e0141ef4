package app.download.store;

import android.app.NotificationManager;
import android.content.Context;

import java.util.zip.CRC32;

/** Ids and notifications of the downloads that DownloadManager2 queues: an id is the checksum of the url. */
public class DownloadStore {
    private static DownloadStore instance;
    private final Context context;

    private DownloadStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadStore getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadStore(context);
        }
        return instance;
    }

    public long checksum(byte[] bytes) {
        CRC32 crc = new CRC32();
        crc.update(bytes);
        return crc.getValue();
    }

    public void cancelNotification(String url) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel((int) checksum(url.getBytes()));
    }
}
