/*
 * A bitmap transformation whose work is done by o0o0Oo.OooOOOo with the pool and target size.
 * Every instance is equal to every other, has one fixed hash code and writes the same fixed bytes
 * into a digest, so all instances act as one cache key.
 */
package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class ooooO0oO_2 extends o0ooo_2 {
    /**
     * Key bytes are computed once from the literal, encoded with o0OOO0O0_2.o0oOOOoo.
     */
    public static final byte[] ooOOooo = "com.bumptech.glide.load.resource.bitmap.FitCenter"
            .getBytes(oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.o0OOO0O0_2.o0oOOOoo);

    public ooooO0oO_2() {
    }

    @Override
    public Bitmap o000000O(oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0o0O0.oO00OO0O_2 pool, Bitmap toTransform,
            int outWidth, int outHeight) {
        return o0o0Oo.OooOOOo(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ooooO0oO_2;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }

    @Override
    public void ooOOooo(MessageDigest messageDigest) {
        messageDigest.update(ooOOooo);
    }
}
