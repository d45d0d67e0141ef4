/*
 * Downloads images over HTTP with OkHttp, stores their bytes as files in an app-private directory
 * and hands decoded bitmaps to listeners. downloadBitmap first checks filePathCache (URL to file
 * path), and a hit is decoded from disk on a TaskExecutor worker by loadFromCache. Otherwise
 * listenerCache holds one listener set per URL while a request is pending, so later callers join
 * that set instead of sending another request. The OkHttp callback decodes the body, optionally
 * downsamples or recompresses it, and saves it through saveBytes. notifySuccess or notifyFailure
 * then drains the set on the ThreadUtils handler and removes it.
 */
package picture.loader.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.download.executor.Task;
import app.download.executor.TaskExecutor;
import sdk.core.common.base.singleton.SingletonBase;
import sdk.core.common.base.utils.Logger2;
import sdk.core.common.base.utils.KeyUtil;
import sdk.core.common.base.utils.ThreadUtils;

/**
 * 图片下载临时缓存管理器
 *
 */
public class PictureLoader extends SingletonBase {


    // <editor-fold defaultstate="collapsed" desc="成员变量">

    public OkHttpClient httpClient = new OkHttpClient();

    /**
     * Maps an image URL to the absolute path of its saved file, holding up to 500 entries and
     * evicting the least recently used first. An empty map also makes prepareCacheDir wipe the
     * directory.
     */
    public LruCache<String, String> filePathCache = new LruCache<>(500);

    /**
     * Listener sets for URLs with a download in flight. An entry exists from the first request
     * until notifySuccess or notifyFailure removes it.
     */
    public ConcurrentHashMap<String, Set<LoadListener>> listenerCache = new ConcurrentHashMap<>();

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="初始化方法">

    @Deprecated
    public PictureLoader() {
        LruCache<String, Bitmap> bitmapCache = new LruCache<>(500);
    }

    /**
     * Obtains the instance kept by SingletonBase.getInstance for this class and casts it.
     */
    public static PictureLoader getDefault() {
        return (PictureLoader) getInstance(PictureLoader.class);
    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="公共方法">



    public void loadPicture(final Context context, final String url,int defaultRes, final LoadListener listener) {
        // Delegates to downloadBitmap, which chooses between the file cache, joining a pending
        // request or a new download.
        downloadBitmap(context, url, listener);
    }


    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="内部方法">

    public final void removeListener(String key) {
        // After removal, the next downloadBitmap for this URL starts a new request unless a file
        // path is cached.
        listenerCache.remove(key);
    }


    /**
     * Delivers one decoded bitmap to every listener waiting on key, on the ThreadUtils handler.
     * Each listener gets its own mutable RGB_565 copy, and the source bitmap is recycled
     * afterwards. Nothing is posted when no set is registered for key.
     */
    public final void notifySuccess(final String key, final Bitmap bitmap) {


        if (listenerCache.containsKey(key)) {
            ThreadUtils.getHandler().post(new Runnable() {

                @Override
                public void run() {


                    // <editor-fold defaultstate="collapsed" desc="图片result回调处理">
                    Set<LoadListener> listenerSet = listenerCache.get(key);
                    if (listenerSet != null && listenerSet.size() > 0) {
                        // 集合不为0
                        // 返回图片
                        for (LoadListener listener : listenerSet) {

                            // listener必须尝试去复制一下，这样不会影响到其他listenter
                            try {
                                // A copy per listener lets one listener recycle its bitmap without
                                // affecting the others. A null copy or an exception while copying
                                // fails only that listener.
                                Bitmap tempBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                                if (tempBitmap != null) {

                                    listener.onLoadSuccess(key, tempBitmap);
                                } else {
                                    // 复制为空了，意味着下面的一旦回收，其他的所有listerner的图片都没了
                                    listener.onLoadFail(key, "Bitmap is null");
                                }

                            } catch (Exception e) {
                                listener.onLoadFail(key, "Bitmap is null");
                            }
                        }
                        // 清空
                        listenerSet.clear();

                        // The source is recycled only after every listener has had its copy made,
                        // and only when the set was non-empty.
                        if (bitmap != null && !bitmap.isRecycled()) {

                            bitmap.recycle();

                        }
                    }


                    // Removing the entry lets a later request for the same URL go through
                    // downloadBitmap again.
                    removeListener(key);

                    //</editor-fold>
                }
            });
        }
    }

    /**
     * Same dispatch as notifySuccess, but every waiting listener receives errorMessage through
     * onLoadFail. Nothing is posted when no set is registered for key.
     */
    public final void notifyFailure(final String key, final String errorMessage) {


        if (listenerCache.containsKey(key)) {
            ThreadUtils.getHandler().post(new Runnable() {

                @Override
                public void run() {


                    // <editor-fold defaultstate="collapsed" desc="图片result回调处理">
                    Set<LoadListener> listenerSet = listenerCache.get(key);
                    if (listenerSet != null && listenerSet.size() > 0) {
                        // 集合不为0
                        // 返回图片
                        for (LoadListener listener : listenerSet) {
                            listener.onLoadFail(key, errorMessage);
                        }
                        // 清空
                        listenerSet.clear();
                    }


                    removeListener(key);

                    //</editor-fold>
                }
            });
        }
    }




    // <editor-fold defaultstate="collapsed" desc="在线网络图片逻辑">

    /**
     * 下载图片
     *
     * @param context
     * @param bitmapUrl
     * @param callBack
     */
    public void downloadBitmap(final Context context, final String bitmapUrl, final LoadListener callBack) {


        // A saved file for the URL takes precedence over any network request.
        if (isCached(bitmapUrl)) {
            Logger2 .debug("PictureLoader","downPictureBitmap -- containKey bitmapUrl:" + bitmapUrl);
            // 如果此时正在缓存中
            loadFromCache(bitmapUrl, callBack);
            return;
        }


        // <editor-fold defaultstate="collapsed" desc="获取图片监听器集合">

        if (listenerCache.containsKey(bitmapUrl)) {
            Logger2 .debug("PictureLoader","downPictureBitmap -- mListenerCache bitmapUrl:" + bitmapUrl);
            // 判断是否存在某一个请求，请求者不在同时重复同时请求发送，这样浪费流量，而且会导致有些请求图片无法获取，因为公用了一套回调
            Set<LoadListener> listenerSet = listenerCache.get(bitmapUrl);
            // A null set means the entry was removed after containsKey. Calling again re-runs the
            // checks, so the request reads the cache or starts a fresh download.
            if (listenerSet == null) {
                downloadBitmap(context, bitmapUrl, callBack);
                return;
            }

            // 添加到listenerSet集合
            listenerSet.add(callBack);

        } else {


            // </editor-fold>

            // <editor-fold defaultstate="collapsed" desc="图片请求网络准备">

            try {


                // The caller's listener is registered before the request is sent, so the notify
                // calls from the OkHttp callback find it.
                Set<LoadListener> listenerSet = new HashSet<>();
                listenerSet.add(callBack);

                listenerCache.put(bitmapUrl, listenerSet);
                final Request request = new Request.Builder()
                        .get()
                        .url(bitmapUrl)
                        .build();
                Logger2 .debug("PictureLoader","downPictureBitmap -- url:" + bitmapUrl);


                //</editor-fold>


                // <editor-fold defaultstate="collapsed" desc="网络请求回调监听">
                // 发起异步请求


                httpClient.newCall(request).enqueue(new Callback() {
                    // A network error reaches every listener waiting on the URL, carrying the
                    // IOException message.
                    @Override
                    public void onFailure(Call call, IOException e) {


                        notifyFailure(bitmapUrl, "Get PictureBitmap exception1:=" + e.getMessage());
                        return;
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {

                            // The whole body is read into memory; whether it is a usable image
                            // only shows when decoding returns null.
                            byte[] bytes = response.body().bytes();


                            Bitmap bitmap = null;
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // A bounds-only pass fills outWidth and outHeight without allocating
                            // pixels.
                            options.inJustDecodeBounds = true;

                            ByteArrayInputStream is = new ByteArrayInputStream(bytes);
                            BitmapFactory.decodeStream(is, null, options);

                            is.close();
                            // Byte-size test. For example, a 400 KB body gives 409600/80/1024 - 1
                            // = 4, and anything under 80 KB gives -1 because the integer division
                            // yields 0.
                            int insampleSize = bytes.length / 80 / 1024 - 1; //80KB以上的都需要压缩一下

                            // Resolution test capping output at 512*512 pixels. For example,
                            // 2048x1536 gives ceil(sqrt(3145728/262144)) = ceil(3.46) = 4, which
                            // is already a power of two.
                            options.inSampleSize = calculateRoundedSampleSize(options, -1, 512 * 512);//先判断分辨率
                            // With downsampling, the byte estimate is divided by the sample size
                            // squared. For example, 400 KB at sample 4 gives 409600/16/80/1024 - 1
                            // = -1.
                            if (options.inSampleSize > 1)
                                insampleSize = bytes.length / options.inSampleSize / options.inSampleSize / 80 / 1024 - 1; //按采样后的大小判断是否超过80K


                            Logger2 .debug("PictureLoader","picture=" + formatSize(bytes.length));
                            if (insampleSize > 1)
                                Logger2 .debug("PictureLoader","opts.inSampleSize1 = " + options.inSampleSize);

                            options.inJustDecodeBounds = false;
                            // The original bytes are kept only when no downsampling is needed and
                            // the body is under 80 KB. Bodies between 80 and 160 KB give 0 and
                            // take the compress branch.
                            if (options.inSampleSize < 2 && insampleSize < 0) {
                                //占用小没必要压缩处理，直接保存字节数组即可
                                Logger2 .debug("PictureLoader","不做处理直接保存");
                                saveBytes(context, bitmapUrl, bytes);

                                if (BitmapFactory.decodeFile(filePathCache.get(bitmapUrl)) == null) {//检测Bitmap有没问题
                                    Logger2 .debug("PictureLoader","Bitmap处理后保存");
                                }
                                is = new ByteArrayInputStream(bytes);
                                // A fresh options object decodes at full resolution with the
                                // default config for delivery to listeners.
                                bitmap = BitmapFactory.decodeStream(is, null, new BitmapFactory.Options());
                                is.close();
                                if (bitmap != null) {
                                    // From here the bitmap belongs to notifySuccess, which copies
                                    // it per listener and then recycles it on the handler thread.
                                    notifySuccess(bitmapUrl, bitmap);
                                    return;
                                }
                            } else {//内存不够或则需要压缩
                                is = new ByteArrayInputStream(bytes);
                                // Decoding with the computed inSampleSize means the bitmap passed
                                // to compressAndSave and to listeners is already reduced in
                                // resolution.
                                bitmap = BitmapFactory.decodeStream(is, null, options);
                                is.close();
                                if (bitmap != null) {//优先缩小分辨率压缩保存
                                    Logger2 .debug("PictureLoader","Bitmap处理后保存");
                                    // Writes a recompressed file starting at quality 90. The
                                    // bitmap delivered below is this local one, not the value
                                    // compressAndSave returns.
                                    compressAndSave(context, 90, bitmapUrl, bitmap);//降低存储质量保存
                                    if (bitmap != null) {
                                        notifySuccess(bitmapUrl, bitmap);
                                        return;
                                    }

                                }
                            }
                            //程序执行到此表示出错了
                            notifyFailure(bitmapUrl, "Bitmap is null");


                        } catch (Throwable throwable) {

                            throwable.printStackTrace();
                            // Throwable also covers out-of-memory errors, so any decode or I/O
                            // problem ends as a failure for all waiting listeners and clears their
                            // set.
                            notifyFailure(bitmapUrl, "Get bitmap exception2:=" + throwable.getMessage());
                        }
                    }
                });

                //</editor-fold>


                // <editor-fold defaultstate="collapsed" desc="异常回调">

            } catch (Throwable e) {
                // 单个图片加载出的异常，不能导致整体加载中断
                notifyFailure(bitmapUrl, "Get bitmap exception2:=" + e.getMessage());

            }
        }

        //</editor-fold>
    }


    /**
     * Rounds the raw sample from calculateInSampleSize up to a power of two when it is at most 8,
     * otherwise up to a multiple of 8. For example, 3 becomes 4, 5 becomes 8, and 10 becomes
     * (10+7)/8*8 = 16.
     */
    public static int calculateRoundedSampleSize(BitmapFactory.Options options, int minGifSize, int maxNumOfPixels) {
        int i = calculateInSampleSize(options, minGifSize, maxNumOfPixels);
        int inSampleSize;
        if (i <= 8) {
            inSampleSize = 1;
            while (inSampleSize < i) {
                inSampleSize <<= 1;
            }
        } else {
            inSampleSize = (i + 7) / 8 * 8;
        }
        return inSampleSize;
    }


    /**
     * lowerBound is the smallest factor bringing w*h within maxNumOfPixels. upperBound is the
     * largest factor keeping both sides at least minSideLength, or 128 when minSideLength is -1.
     * The pixel bound wins when they conflict, and with both limits at -1 the result is 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt((double) (w * h / maxNumOfPixels)));
        int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(Math.floor((double) (w / ((double) minSideLength))), Math.floor((double) (h / ((double) minSideLength))));
        if (upperBound < lowerBound) {
            return lowerBound;
        }
        if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        }
        if (minSideLength == -1) {
            return lowerBound;
        }
        return upperBound;
    }


    /**
     * LruCache.get also marks the entry as recently used. Whether the file still exists is checked
     * later by CacheLoadTask.
     */
    public final boolean isCached(String key) {

        boolean isCached = false;
        if (filePathCache.get(key) != null) {
            isCached = true;
        }

        return isCached;
    }





    /**
     * Uses 1024-based units and the pattern #.00. For example, 1536 gives 1.50KB and 512 gives
     * 512.00B.
     */
    public static String formatSize(long size) {
        String resultSize;
        DecimalFormat format = new DecimalFormat("#.00");
        if (size == 0) {
            resultSize = "0B";
        } else if (size < 1024) {
            resultSize = format.format((double) size) + "B";
        } else if (size < 1048576) {
            resultSize = format.format(size / 1024.0) + "KB";
        } else if (size < 1073741824) {
            resultSize = format.format(size / 1048576.0) + "MB";
        } else {
            resultSize = format.format(size / 1073741824.0) + "GB";
        }
        return resultSize;
    }


    /**
     * 压缩保存
     *
     * @param context
     * @param quality
     * @param key
     * @param bitmap
     */
    public final Bitmap compressAndSave(Context context, int quality, String key, Bitmap bitmap) {
        // Bitmaps with alpha are written as PNG; when that exceeds 80 KB they are decoded again at
        // about 256*256 pixels in RGB_565 and re-encoded. Others go through the JPEG quality loop.
        // The bytes are saved under key, and the method returns the bitmap last encoded, which is
        // a new one in the downsampled PNG case.
        try {

            ByteArrayOutputStream os = new ByteArrayOutputStream();
            Bitmap.CompressFormat format;
            if (bitmap.hasAlpha()) {//检测有无透明分量
                Logger2 .debug("PictureLoader","有透明层的图片");
                format = Bitmap.CompressFormat.PNG;
                // PNG ignores the quality value, so size is reduced only by the resampling below.
                bitmap.compress(format, quality, os);//压缩有透明层的图片
                if (os.toByteArray().length > 80 * 1024) {//超过80K字节需要压缩
                    Logger2 .debug("PictureLoader","saveBitmap =" + formatSize(os.toByteArray().length));

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new ByteArrayInputStream(os.toByteArray()), null, options);
                    // For example, 800x600 gives ceil(sqrt(480000/65536)) = ceil(2.71) = 3,
                    // rounded up to 4.
                    options.inSampleSize = calculateRoundedSampleSize(options, -1, 256 * 256);

                    options.inJustDecodeBounds = false;
                    // RGB_565 uses 2 bytes per pixel and has no alpha channel.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(os.toByteArray()), null, options);
                    os.reset();//重置输出流以便重用


                    bitmap.compress(format, quality, os);//压缩保存
                }
            } else {// 压缩，保存
                Logger2 .debug("PictureLoader","JPEG图片");
                format = Bitmap.CompressFormat.JPEG;
                //质量为90时至少压缩一次
                while ((os.toByteArray().length > 80 * 1024 && quality > 5) || quality == 90) {
                    //减少压缩文件的大小
                    os.reset();
                    // With quality 90 the loop always runs once, since os starts empty. It then
                    // lowers quality by 5 per pass while the output exceeds 80 KB and quality is
                    // above 5, so the lowest quality tried is 10. For example, if 90 and 85 are
                    // too large and 80 fits, the 80 encoding is saved.
                    bitmap.compress(format, quality, os);
                    quality -= 5;
                }
            }

            // Saves whatever the chosen branch left in os.
            saveBytes(context, key, os.toByteArray());

            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Writes content into the app-private PictureBitmaps directory under the name
     * KeyUtil.toFileName gives for key. The path is recorded in filePathCache only after the write
     * succeeds. On IOException the error is only logged and no entry is added.
     */
    public final void saveBytes(Context context, String key, byte[] content) {

        File cache = context.getDir("PictureBitmaps", Context.MODE_PRIVATE);
        // Runs before writing, so the directory exists or has been cleared of files that no
        // in-memory entry points to.
        prepareCacheDir(cache);


        try {
            // 由key生成文件名
            String suffix = KeyUtil.toFileName(key);
            File bitmapFile = new File(cache.getAbsolutePath(), suffix);
            Logger2 .debug("PictureLoader","bitmapFile url = " + bitmapFile.getAbsolutePath());

            FileOutputStream fos = new FileOutputStream(bitmapFile);
            try {
                fos.write(content);
                Logger2 .debug("PictureLoader","after inSample=" + formatSize(bitmapFile.length()));
                fos.flush();
            } finally {
                fos.close();
            }

            filePathCache.put(key, bitmapFile.getAbsolutePath());


        } catch (IOException e) {

            Logger2 .debug("PictureLoader","byteSaveBitmap error:" + e.getMessage());
        }
    }

    /**
     * Creates the directory when it is missing. When it exists but filePathCache is empty, every
     * file directly inside it is deleted.
     */
    public final void prepareCacheDir(File cacheDir) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        } else if (filePathCache.size() == 0) {

            File[] files = cacheDir.listFiles();

            if (files != null && files.length > 0) {
                for (File f : files) {
                    f.delete();
                }
            }

        }
    }


    /**
     * Decodes the cached file on an executor thread. If the path is gone, for instance evicted
     * since isCached, the listener fails at once on the calling thread.
     */
    public final void loadFromCache(final String key, final LoadListener listener) {

        if (filePathCache != null && filePathCache.get(key) != null) {

            TaskExecutor.getInstance().executeCached(new CacheLoadTask(this, key, listener));
        } else {
            listener.onLoadFail(key, "查无缓存");
        }


    }

    // <editor-fold defaultstate="collapsed" desc="缓存线程">
    private class CacheLoadTask extends Task {

        private final PictureLoader loader;
        private String key;
        private LoadListener listener;

        public CacheLoadTask(PictureLoader loader, String key, LoadListener listener) {

            this.loader = loader;
            this.key = key;
            this.listener = listener;

        }

        /**
         * Re-reads the path from filePathCache, decodes the file at full size and posts success to
         * the handler. A missing file, a null decode or an exception calls onLoadFail directly on
         * the worker thread.
         */
        @Override
        public void doWork() {
            // 获取缓存文件
            File bitmapFile = new File(loader.filePathCache.get(key));
            if (bitmapFile.exists()) {
                try {
                    Logger2 .debug("PictureLoader","getBitmap fileName:" + loader.filePathCache.get(key));
                    Bitmap bitmap = BitmapFactory.decodeFile(loader.filePathCache.get(key));

                    if (bitmap != null) {
                        Logger2 .debug("PictureLoader","bitmap size:" + bitmap.getByteCount() + " -- " + formatSize(bitmap.getByteCount()));
                        ThreadUtils.getHandler().post(new Runnable() {

                            @Override
                            public void run() {

                                try {
                                    // Unlike notifySuccess, the listener gets the decoded bitmap
                                    // itself, with no copy and no recycle. Exceptions thrown by
                                    // the listener are only printed.
                                    listener.onLoadSuccess(key, bitmap);
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();


                                }

                            }
                        });


                    } else {
                        listener.onLoadFail(key, "Bitmap is null");
                    }
                } catch (Throwable e) {
                    listener.onLoadFail(key, "图片读写异常");
                    e.printStackTrace();

                }
            } else {
                listener.onLoadFail(key, "图片不存在");
            }
        }
    }

    // </editor-fold>


    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="外部类">
    public interface LoadListener {
        /**
         * onLoadSuccess is called on the handler thread. onLoadFail may arrive on the handler, the
         * worker or the calling thread, depending on where the failure occurs.
         */
        void onLoadSuccess(String url, Bitmap bitmap);

        void onLoadFail(String url, String errorMessage);
    }
    //</editor-fold>
}
