/* Stand-in for the Luban image compression library (top.zibin:Luban, not served): the called members only.
 * launch() compresses each loaded picture larger than ignoreBy KB into the target folder as a JPEG, halving
 * its size until its longer side is at most 1280 px; smaller pictures are handed back as they are. */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private final List<String> paths = new ArrayList<>();
    private String targetDir;
    private int ignoreKb = 100;
    private OnCompressListener listener;

    private Luban() {
    }

    public static Luban with(Context context) {
        return new Luban();
    }

    public Luban load(String path) {
        paths.add(path);
        return this;
    }

    public Luban setTargetDir(String dir) {
        targetDir = dir;
        return this;
    }

    public Luban ignoreBy(int kb) {
        ignoreKb = kb;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        for (String path : paths) {
            if (listener != null) listener.onStart();
            try {
                File file = compress(new File(path));
                if (listener != null) listener.onSuccess(file);
            } catch (IOException e) {
                if (listener != null) listener.onError(e);
            }
        }
    }

    private File compress(File source) throws IOException {
        if (!source.isFile()) throw new IOException("no picture at " + source);
        if (source.length() <= ignoreKb * 1024L) return source;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) throw new IOException("not a picture: " + source);
        File out = new File(targetDir == null ? source.getParent() : targetDir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        }
        return out;
    }
}
