/*
 * Schedules file downloads as unique WorkManager jobs run by DownloadWorker, and keeps in-memory
 * maps of each download's info and listener and of its auto-install and notify flags. addDownload
 * fills in a missing file name and calls enqueueDownload. enqueueDownload builds the target path,
 * derives an id from the url checksum and enqueues work named by that id. Progress arrives as
 * DownloadEvent objects over the default EventBus, and onMessageEvent hands each one to the
 * listener registered for its id. removeDownload and cancelTask cancel the work and drop map
 * entries.
 */
package app.download.manager;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.download.store.DownloadStore;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class DownloadManager2 {

    /**
     * Set by the first getInstance call; later calls ignore their Context argument.
     */
    public static DownloadManager2 instance;
    public Context context;
    public HashMap<Long, DownloadListener2> listeners;
    public HashMap<Long, DownloadInfo> downloadInfos;
    public HashMap<String, Boolean> autoInstallMap;
    public HashMap<String, Boolean> notifyMap;

    public DownloadManager2(Context context) {
        this.context = context;
        downloadInfos = new HashMap<>();
        autoInstallMap = new HashMap<>();
        notifyMap = new HashMap<>();
        listeners = new HashMap<>();
        // Registering makes onMessageEvent receive every DownloadEvent posted to the default bus.
        EventBus.getDefault().register(this);
    }

    public static DownloadManager2 getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager2(context);
        }
        return instance;
    }

    public interface DownloadListener2 {
        void onDownloadEvent(DownloadEvent event);
    }

    public long addDownload(DownloadInfo info) {
        // Stays 0 when info is null, and then nothing is enqueued.
        long downloadId = 0;
        if (info != null) {
            String url = DownloadInfo.getUrl(info);
            // Flags are keyed by url, so two downloads of the same url share one entry and the
            // later call wins.
            autoInstallMap.put(url, DownloadInfo.isAutoInstall(info));
            notifyMap.put(url, DownloadInfo.isNotify(info));
            if (TextUtils.isEmpty(DownloadInfo.getFileName(info))) {
                // A null or empty name becomes the current time in milliseconds, a 13-digit
                // number.
                info.setFileName(String.valueOf(System.currentTimeMillis()));
            }
            downloadId = enqueueDownload(info);
        }
        return downloadId;
    }

    public final void cancelTask(long id) {
        // The unique work name is the id as a decimal string, matching the name enqueueDownload
        // uses; only the listener is dropped here, while the info and flag maps keep their
        // entries.
        WorkManager.getInstance(context).cancelUniqueWork(String.valueOf(id));
        if (listeners != null && listeners.containsKey(id)) {
            listeners.remove(id);
        }
    }

    /*
      *下载任务加到队列中
      */
    public final long enqueueDownload(DownloadInfo info) {
        String fileName = DownloadInfo.getFileName(info);
        String directory = DownloadInfo.getDirectory(info);
        String url = DownloadInfo.getUrl(info);
        File file;

        // The default empty directory, or a null one, falls back to getDownloadDir.
        if (!TextUtils.isEmpty(directory)) {
            file = new File(directory, fileName);
        } else {
            file = new File(getDownloadDir(context), fileName);
        }

        if (!file.exists()) {
            // Creates the missing parent folders so the worker can write to the path passed below.
            file.getParentFile().mkdirs();
        }

        // the id is derived from the url, truncated to int
        long downloadId = (int) DownloadStore.getInstance(context).checksum(url.getBytes());

        // The same url always gives the same id, so re-adding a url cancels the earlier work and
        // drops its listener before the new info replaces the old entry.
        if (downloadInfos.containsKey(downloadId)) {
            cancelTask(downloadId);
        }
        downloadInfos.put(downloadId, info);

        // 网络连接约束
        Constraints.Builder builder = new Constraints.Builder();
        // The work waits until any network connection is available.
        builder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = builder.build();

        // 设置参数
        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.putString("url", url);
        dataBuilder.putString("path", file.getPath());
        dataBuilder.putLong("downloadId", downloadId);
        dataBuilder.putBoolean("isNotify", DownloadInfo.isNotify(info));
        dataBuilder.putInt("clickType", DownloadInfo.getClickType(info));
        dataBuilder.putInt("notifyType", DownloadInfo.getNotifyType(info));
        dataBuilder.putBoolean("isAutoInstall", DownloadInfo.isAutoInstall(info));
        // The title is the file name, which addDownload may have set to a timestamp.
        dataBuilder.putString("title", fileName);
        dataBuilder.putString("des", DownloadInfo.getDescription(info));
        Data data = dataBuilder.build();

        // Tagging with the url lets the work be found by url as well as by its unique id name;
        // under linear backoff each retry waits 10 seconds more than the one before.
        OneTimeWorkRequest.Builder tasBuilder = new OneTimeWorkRequest
                .Builder(DownloadWorker.class)
                .addTag(url)
                .setInputData(data)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000,
                        TimeUnit.MILLISECONDS);

        OneTimeWorkRequest myWork = tasBuilder.build();

        // KEEP leaves any unfinished work with this name in place and ignores the new request; the
        // cancel above runs only when the id is already in downloadInfos.
        WorkManager.getInstance(context).enqueueUniqueWork(String.valueOf(downloadId), ExistingWorkPolicy.KEEP, myWork);
        return downloadId;
    }

    public void removeDownload(String url) {
        try {
            // stays 0 when no download matches the url
            long downloadId = 0;
            if (downloadInfos != null) {
                // Scans the stored infos for the first one whose url equals the given url.
                Iterator iter = downloadInfos.keySet().iterator();
                while (iter.hasNext()) {
                    long id = (long) iter.next();
                    String ourl = DownloadInfo.getUrl(downloadInfos.get(id));

                    if (!TextUtils.isEmpty(ourl) && url.equals(ourl)) {
                        downloadId = id;
                        break;
                    }
                }
            }
            // Cancels the notification only when the download was added with notify true; the
            // containsKey check keeps a missing key from unboxing a null Boolean.
            if (notifyMap != null && notifyMap.containsKey(url) && notifyMap.get(url)) {
                DownloadStore.getInstance(context)
                        .cancelNotification(url);
            }

            // 取消下载任务
            WorkManager.getInstance(context).cancelUniqueWork(String.valueOf(downloadId));
            // If no url matched, downloadId is still 0, so the work named "0" was cancelled and
            // entries under key 0 are removed.
            if (listeners != null && listeners.containsKey(downloadId)) {
                listeners.remove(downloadId);
            }
            if (downloadInfos != null && downloadInfos.containsKey(downloadId)) {
                downloadInfos.remove(downloadId);
            }
            if (autoInstallMap != null && autoInstallMap.containsKey(url)) {
                autoInstallMap.remove(url);
            }
            if (notifyMap != null && notifyMap.containsKey(url)) {
                notifyMap.remove(url);
            }
        } catch (IllegalArgumentException e) {

        }
    }

    /**
     * Describes one download with chained setters. Defaults are an empty description and
     * directory, a null file name, notify and click type 1, and both flags false; the static
     * getters read the fields of the instance passed in.
     */
    public static class DownloadInfo {
        public String url;
        public String description = "";
        public String fileName;
        public String directory = "";
        public int notifyType = 1, clickType = 1;
        public boolean autoInstall, notify;


        public DownloadInfo(String url) {
            this.url = url;
        }

        public static String getUrl(DownloadInfo info) {
            return info.url;
        }

        public static String getFileName(DownloadInfo info) {
            return info.fileName;
        }

        public static String getDirectory(DownloadInfo info) {
            return info.directory;
        }

        public static boolean isAutoInstall(DownloadInfo info) {
            return info.autoInstall;
        }

        public static boolean isNotify(DownloadInfo info) {
            return info.notify;
        }

        public static String getDescription(DownloadInfo info) {
            return info.description;
        }

        public static int getNotifyType(DownloadInfo info) {
            return info.notifyType;
        }

        public static int getClickType(DownloadInfo info) {
            return info.clickType;
        }

        public DownloadInfo setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public DownloadInfo setClickType(int clickType) {
            this.clickType = clickType;
            return this;
        }

        public DownloadInfo setAutoInstall(boolean autoInstall) {
            this.autoInstall = autoInstall;
            return this;
        }

        public DownloadInfo setNotifyType(int notifyType) {
            this.notifyType = notifyType;
            return this;
        }

        public DownloadInfo setDescription(String description) {
            this.description = description;
            return this;
        }

        public DownloadInfo setNotify(boolean notify) {
            this.notify = notify;
            return this;
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadEvent event) {
        if (event != null) {
            // Looks up the listener by the event's id; events with no registered listener are
            // dropped, and delivery happens on the main thread.
            DownloadListener2 listener2 = listeners.get(event.getId());
            if (listener2 != null) {
                listener2.onDownloadEvent(event);
            }
        }

    }

    public void addListener(long id, DownloadListener2 listener2) {
        // Replaces any earlier listener for the same id; the id must match the one addDownload
        // returned for events to reach it.
        listeners.put(id, listener2);
    }

    public final String getDownloadDir(Context context) {
        StringBuilder result = new StringBuilder();

        File extCacheDir = context.getExternalCacheDir();
        // Uses the external cache when it is available and the internal cache otherwise, so the
        // result looks like "<cache>/download/apk/".
        result.append(extCacheDir == null ? context.getCacheDir().getPath() : extCacheDir.getPath())
                .append("/download/apk/");
        return result.toString();
    }
}
