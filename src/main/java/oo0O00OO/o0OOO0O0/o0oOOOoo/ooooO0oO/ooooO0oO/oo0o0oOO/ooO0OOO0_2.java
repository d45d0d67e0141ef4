package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.o00OO0oo_2;

/** Glide's CenterCrop transformation under the name that this app's code uses. */
public class ooO0OOO0_2 extends CenterCrop implements o00OO0oo_2<Bitmap> {
}
