package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Glide's DownsampleStrategy under the name that this app's code uses. */
public abstract class oo0O0000_2 extends DownsampleStrategy {
}
