package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.request.target.Target;

import oo0O00OO.o0OOO0O0.o0oOOOoo.Renamed;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0ooOO0_2;

/** Glide's drawable-to-bitmap converter under the name that this app's code uses. */
public final class oooOo_2 {
    private oooOo_2() {
    }

    /**
     * A bitmap drawable's own bitmap (never given back to the pool), or the drawable drawn into a
     * pooled bitmap of the requested size (its own size for Target.SIZE_ORIGINAL); null for an
     * animated drawable or one with no size.
     */
    public static o0ooOO0_2<Bitmap> o0oOOOoo(oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0o0O0.oO00OO0O_2 pool,
            Drawable drawable, int width, int height) {
        Drawable current = drawable.getCurrent();
        if (current instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) current).getBitmap();
            return bitmap == null ? null : new oO00OO0O_2(bitmap, Renamed.as(
                    oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0o0O0.oO00OO0O_2.class, new BitmapPoolAdapter() {
                        @Override
                        public void put(Bitmap kept) {
                        }
                    }));
        }
        int w = width == Target.SIZE_ORIGINAL ? current.getIntrinsicWidth() : width;
        int h = height == Target.SIZE_ORIGINAL ? current.getIntrinsicHeight() : height;
        if (current instanceof Animatable || w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        current.setBounds(0, 0, w, h);
        current.draw(canvas);
        canvas.setBitmap(null);
        return new oO00OO0O_2(bitmap, pool);
    }
}
