/*
 * Loads bitmaps from the app's bundled assets and writes bitmaps to files as JPEG. loadAsset opens
 * an asset through the context's AssetManager and decodes it. saveBitmap compresses a bitmap to a
 * file path and then recycles it, so the caller must not draw or reuse that bitmap after saving.
 * Both methods print I/O failures instead of throwing them.
 */
package app.cache.storage;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapStore {

    // Decodes strings at class load; the results are not kept.
    static {
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder2.decode(new byte[]{}, 219);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder2.decode(new byte[]{}, 61);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder2.decode(new byte[]{}, 206);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder2.decode(new byte[]{}, 28);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder2.decode(new byte[]{}, 85);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder.decode(new byte[]{}, 202);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder2.decode(new byte[]{}, 205);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder.decode(new byte[]{}, 50);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder.decode(new byte[]{}, 27);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder.decode(new byte[]{}, 247);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder.decode(new byte[]{}, 82);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder.decode(new byte[]{}, 224);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder.decode(new byte[]{}, 171);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder2.decode(new byte[]{}, 70);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder.decode(new byte[]{}, 132);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder2.decode(new byte[]{}, 167);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder2.decode(new byte[]{}, 43);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder.decode(new byte[]{}, 231);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder2.decode(new byte[]{}, 182);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder2.decode(new byte[]{}, 159);
        app.strings.stringdecoder.bytestringdecoder.impl.StringDecoder2.decode(new byte[]{}, 95);
    }

    /**
     * Returns null when the asset cannot be opened. BitmapFactory.decodeStream also returns null
     * when the bytes are not a decodable image.
     */
    public static Bitmap loadAsset(Context context, String str) {
        AssetManager assets = context.getResources().getAssets();
        Bitmap bitmap = null;
        try {
            // str is a path relative to the assets root, such as a name inside a subfolder.
            InputStream open = assets.open(str);
            bitmap = BitmapFactory.decodeStream(open);
            open.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return bitmap;
        }
    }


    /**
     * Does nothing for a null bitmap. str is a file path, and FileOutputStream overwrites any file
     * already there.
     */
    public static void saveBitmap(String str, Bitmap bitmap) {
        if (bitmap != null) {
            BufferedOutputStream bufferedOutputStream = null;
            try {
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(str));
                // Quality 100 is the highest JPEG setting. The boolean that reports whether
                // compression succeeded is ignored.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
                // Recycle frees the pixel memory, so the passed-in bitmap is unusable from here
                // on.
                bitmap.recycle();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // Closing flushes the buffered JPEG bytes to disk. The stream is still null only
                // if the file could not be opened.
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }
}
