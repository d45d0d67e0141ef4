/*
 * Builds a new cache file path, stamped with the current time in milliseconds, and creates its
 * parent directories so the caller can write the file there.
 */
package app.cache.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheFileNames {

    public static String getCachePath(Context context) {
        String str;
        // Uses the external cache when the storage state equals this string, and internal cache
        // otherwise.
        if (app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder.decode(new byte[]{}, 41).equals(Environment.getExternalStorageState())) {
            str = context.getExternalCacheDir().getAbsolutePath();
        } else {
            str = context.getCacheDir().getAbsolutePath();
        }
        // Two calls within the same millisecond return the same path.
        String str2 = str + File.separator + app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder2.decode(new byte[]{}, 64) + File.separator + app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder.decode(new byte[]{}, 166) + System.currentTimeMillis() + app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder2.decode(new byte[]{}, 231);
        File file = new File(str2);
        // Creates only the directories, not the file itself.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return str2;
    }
}
