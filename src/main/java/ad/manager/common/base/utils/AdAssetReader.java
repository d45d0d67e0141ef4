/*
 * Copies the asset stream through a 4 KB buffer into memory and decodes it as UTF-8. The stream is
 * closed by try-with-resources whether or not the read succeeds.
 */
package ad.manager.common.base.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a text file of the app's assets; a missing file reads as "". */
public final class AdAssetReader {
    private AdAssetReader() {
    }

    public static String readAsset(String path, Context context) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // The whole file is held in memory before decoding, so a multibyte character that
            // spans two buffer reads still decodes correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            // Any IOException, including one in the middle of a read, yields "" as well, so an
            // empty file and a failed read look the same to the caller.
            return "";
        }
    }
}
