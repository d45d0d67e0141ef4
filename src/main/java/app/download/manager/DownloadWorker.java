/*
 * A WorkManager Worker that reads downloadId, path and url from its input data and streams the
 * url's body into the file at path. It posts a DownloadEvent on the default EventBus after every
 * chunk read, once more on success, and once on failure. Any exception thrown inside the try ends
 * in a FAILED event and Result.retry(), so WorkManager schedules the work again.
 */
package app.download.manager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches the url that DownloadManager2 queued into its path and posts its progress as DownloadEvents. */
public class DownloadWorker extends Worker {
    public DownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // A missing downloadId reads as 0, so every event of that run carries id 0.
        long id = getInputData().getLong("downloadId", 0);
        File file = new File(getInputData().getString("path"));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(getInputData().getString("url")).openConnection();
            // getContentLengthLong gives -1 when the server sends no length. Progress then stays 0
            // on every RUNNING event until SUCCESS reports 100.
            long length = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                // Reads until read returns -1 at the end of the stream. Each pass writes only the
                // n bytes just read.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Percent done is computed in long before the int cast. For example, 4096 of
                    // 16384 bytes gives 4096*100/16384 = 25. One event is posted per read, so the
                    // same percent can repeat.
                    EventBus.getDefault().post(new DownloadEvent(id, DownloadEvent.RUNNING, length > 0 ? (int) (done * 100 / length) : 0));
                }
            }
            // Reached only after the try-with-resources has closed both streams, so the file is
            // complete when SUCCESS is posted.
            EventBus.getDefault().post(new DownloadEvent(id, DownloadEvent.SUCCESS, 100));
            return Result.success();
        } catch (Exception e) {
            EventBus.getDefault().post(new DownloadEvent(id, DownloadEvent.FAILED, 0));
            // FileOutputStream truncates the file, so a retried run writes it again from the first
            // byte.
            return Result.retry();
        }
    }
}
