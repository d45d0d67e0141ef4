/*
 * Keeps per-id status flags in memory and persists them to a Base64 file in the cache directory.
 * statusBits packs the flags of one id into an int that hasStatusBit tests and updateStatusBit
 * changes. Each change calls scheduleSave, which writes on the TaskExecutor one save at a time.
 * The singleton constructor starts an asynchronous load, so reads made right after creation may
 * not yet see persisted values. saveToFile never writes likeMarks, so those marks last only as
 * long as the process.
 */
package app.util.storage;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

import app.solvevik.core.ContextHolder;
import app.task.Task;
import app.task.TaskExecutor;

/**
 * 点赞状态缓存，状态位持久化到 like_status.cache
 */
public class LikeCache {

    //标记列表：键为 id 表示已点赞，键为 "un"+id 表示不喜欢
    public final Map<String, Boolean> likeMarks = new ConcurrentHashMap<>();
    //按 id 保存状态位：1 点赞，2 不喜欢，3 第三种状态
    public final Map<String, Integer> statusBits = new ConcurrentHashMap<>();
    /**
     * True while a background save runs, so a new request is queued instead of writing the file at
     * the same time.
     */
    public final AtomicBoolean syncing = new AtomicBoolean(false);
    /**
     * Counts saves requested while another save was running. Each finished save uses up one count
     * and starts another save.
     */
    public final AtomicInteger pendingSaves = new AtomicInteger();

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object.
     */
    public static volatile LikeCache instance;
    public final File cacheFile;

    public static LikeCache getInstance() {
        if (instance == null) {
            synchronized (LikeCache.class) {
                if (instance == null) {
                    instance = new LikeCache();
                }
            }
        }
        return instance;
    }

    public LikeCache() {
        cacheFile = new File(FileUtils.getCacheDir(ContextHolder.getAppContext()), "like_status.cache");
        loadCacheAsync();
    }

    /**
     * 异步保存；保存进行中时记下待保存次数，完成后再保存
     */
    public final void scheduleSave() {
        // While a save is running, the request is only counted, after the count is clamped to
        // zero. The running task replays it when it finishes.
        if (syncing.get()) {
            if (pendingSaves.get() < 0) {
                pendingSaves.set(0);
            }
            pendingSaves.incrementAndGet();
            return;
        }
        TaskExecutor.getInstance().execute(new Task() {
            @Override
            public void run() {
                // Checked again on the worker thread, because another task may have started saving
                // after the caller checked.
                if (syncing.get()) {
                    return;
                }
                syncing.set(true);
                saveToFile();
                syncing.set(false);
                // Requests made during one save are worked off one at a time: three queued
                // requests lead to three more writes, each one scheduling the next.
                if (pendingSaves.get() > 0) {
                    pendingSaves.decrementAndGet();
                    scheduleSave();
                }
            }
        });
    }

    public final void loadCacheAsync() {
        TaskExecutor.getInstance().execute(new Task() {
            @Override
            public void run() {
                if (cacheFile == null || !cacheFile.exists()) {
                    Logger2.i("LikeCache","like cache init error: file null");
                    return;
                }
                loadFromFile();
            }
        });
    }

    public final void loadFromFile() {
        FileInputStream in = null;
        try {
            in = new FileInputStream(cacheFile);
            String content = FileUtils.readToString(in);
            // The decoded text is a three-digit code followed by a JSON array. For example,
            // "100[\"42_2\"]" gives code 100 and id 42 with value 2. Only code 100 is parsed; any
            // other code leaves the map as it is.
            String temp = new String(Base64.decode(content, Base64.DEFAULT));
            if (TextUtils.isEmpty(temp) || temp.length() < 3) {
                Logger2.i("LikeCache","like cache load1");
                return;
            }
            int ab =Integer.parseInt(temp.substring(0, 3));
            temp =temp.substring(3);
            if (TextUtils.isEmpty(temp)) {
                Logger2.i("LikeCache","like cache load2");
                return;
            }
            Logger2.i("LikeCache","like cache: "+temp);
            if (ab == 100) {
                JSONArray array = JsonHelper.parseArray(temp);
                if (array == null || array.length() == 0) {
                    return;
                }
                int num = 0;
                for (int i = 0; i < array.length(); i++) {
                    try {
                        String s = array.getString(i);
                        // Each entry has the form "id_value". Entries without an underscore, with
                        // an empty id, or with a non-positive value are skipped, and an entry that
                        // fails to parse skips only itself.
                        String[] kv = s.split("_");
                        if (kv == null || kv.length < 2) {
                            continue;
                        }
                        String k = kv[0];
                        int v = Integer.parseInt(kv[1]);
                        if (TextUtils.isEmpty(k) || v <= 0) {
                            continue;
                        }
                        // A loaded value is only stored when no in-memory value exists for the same
                        // id.
                        statusBits.putIfAbsent(k, v);
                        num++;
                        // The loop stops after 5001 entries have been offered to the map, counting
                        // those that putIfAbsent did not store.
                        if (num > 5000) {
                            break;
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.e("LikeCache","like cache init error: ", e);
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    public final void saveToFile() {
        FileWriter writer = null;
        try {
            // When the map is empty, nothing is written and the previous file content stays. When
            // no id has a positive value, the file is deleted.
            if (statusBits.isEmpty()) {
                return;
            }
            // Ids whose value is 0, left after all their bits were cleared, are kept out of the
            // file.
            JSONArray array = JsonHelper.newArray();
            for (Map.Entry<String, Integer> entry : statusBits.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String k = entry.getKey();
                int v = entry.getValue();
                if (TextUtils.isEmpty(k) || v <= 0) {
                    continue;
                }
                array.put(k + "_" + v);
            }
            String str = null;
            if (array.length() > 0) {
                // Uses the layout loadFromFile expects: the "100" code, then the JSON array, with
                // the whole string Base64-encoded.
                String s = "100" + array.toString();
                str = Base64.encodeToString(s.getBytes(), Base64.DEFAULT);
            } else {
                cacheFile.delete();
            }
            if (TextUtils.isEmpty(str)) {
                return;
            }
            if (!cacheFile.exists()) {
                cacheFile.createNewFile();
            }
            // FileWriter truncates the file, so it holds only the newest snapshot.
            writer = new FileWriter(cacheFile);
            writer.write(str);
            writer.flush();
        } catch (Throwable e) {
            Logger2.e("LikeCache","like cache refresh error: ", e);
        } finally {
            IoUtils.closeQuietly(writer);
        }
    }

    /**
     * 检查用户是否点过赞
     */
    public boolean isLike(long v) {
        if (v > 0) {
            // Like is bit 1 (value 2), dislike is bit 2 (value 4) and the third status is bit 3
            // (value 8). An id that is both liked and disliked holds 6.
            return hasStatusBit(String.valueOf(v), 1);
        }
        return false;
    }

    /**
     * 标记用户已点赞
     */
    public void setLike(long v) {
        if (v > 0) {
            updateStatusBit(true, String.valueOf(v), 1);
        }
    }

    /**
     * 移除点赞标记
     */
    public void removeLike(long v) {
        if (v > 0) {
            updateStatusBit(false, String.valueOf(v), 1);
        }
    }

    /**
     * 检查用户是否不喜欢
     */
    public boolean isDislike(long v) {
        if (v > 0) {
            return hasStatusBit(String.valueOf(v), 2);
        }
        return false;
    }

    /**
     * 标记用户不喜欢
     */
    public void setDislike(long v) {
        if (v > 0) {
            updateStatusBit(true, String.valueOf(v), 2);
        }
    }

    /**
     * 移除不喜欢标记
     */
    public void removeDislike(long v) {
        if (v > 0) {
            updateStatusBit(false, String.valueOf(v), 2);
        }
    }

    /**
     * 检查状态位 3 是否已设置
     */
    public boolean isThirdStatus(long v) {
        if (v > 0) {
            return hasStatusBit(String.valueOf(v), 3);
        }
        return false;
    }

    /**
     * 设置状态位 3
     */
    public void setThirdStatus(long v) {
        if (v > 0) {
            updateStatusBit(true, String.valueOf(v), 3);
        }
    }

    /**
     * Returns false for an empty or unknown id, so an id that was never touched reads as having no
     * flags.
     */
    public final boolean hasStatusBit(String vid, int position) {
        try {
            if (TextUtils.isEmpty(vid)) {
                return false;
            }
            if (!statusBits.containsKey(vid)) {
                return false;
            }
            return BitOps.isBitSet(statusBits.get(vid), position);
        } catch (Throwable e) {
        }
        return false;
    }

    public final void updateStatusBit(boolean set, String vid, int position) {
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        try {
            // Setting a bit first creates the entry at 0. Clearing a bit on an unknown id does
            // nothing and schedules no save.
            if (set) {
                if (!statusBits.containsKey(vid)) {
                    statusBits.put(vid, 0);
                }
                int bit = statusBits.get(vid);
                bit = BitOps.setBit(bit, position);
                statusBits.put(vid, bit);
                scheduleSave();
            } else {
                if (statusBits.containsKey(vid)) {
                    int bit = statusBits.get(vid);
                    bit = BitOps.clearBit(bit, position);
                    statusBits.put(vid, bit);
                    scheduleSave();
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Reads only the in-memory likeMarks map; an id of 0 or below always gives false.
     */
    public boolean isLiked(long id) {
        if (id > 0) {
            Boolean v = likeMarks.get("" + id);
            if (v == null) {
                return false;
            }
            return v;
        }
        return false;
    }

    public void markLiked(long id) {
        if (id > 0) {
            likeMarks.put("" + id, true);
        }
    }

    public boolean isUnliked(long id) {
        if (id > 0) {
            // Uses "un" plus the id as the key, so this mark is kept apart from the liked mark for
            // the same id.
            Boolean v = likeMarks.get("un" + id);
            if (v == null) {
                return false;
            }
            return v;
        }
        return false;
    }

    public void markUnliked(long id) {
        if (id > 0) {
            likeMarks.put("un" + id, true);
        }
    }

    /**
     * Positions are shift counts applied to 1: setBit(0, 2) gives 4, clearBit(6, 1) gives 4, and
     * isBitSet(4, 2) is true.
     */
    public static final class BitOps {
        public static boolean isBitSet(int value, int position) {
            return (value & (1 << position)) != 0;
        }

        public static int setBit(int value, int position) {
            return value | (1 << position);
        }

        public static int clearBit(int value, int position) {
            return value & ~(1 << position);
        }
    }
}
