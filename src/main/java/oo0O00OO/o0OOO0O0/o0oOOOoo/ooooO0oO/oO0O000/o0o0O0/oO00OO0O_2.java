package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0o0O0;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Glide's BitmapPool under the name that this app's code uses. */
public interface oO00OO0O_2 extends BitmapPool {
}
