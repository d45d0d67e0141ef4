package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0ooOO0_2;

/** Glide's ResourceDecoder under the name that this app's code uses: Glide's calls go to the renamed members. */
public interface o00OO_2<T, Z> extends ResourceDecoder<T, Z> {

    /** handles. */
    boolean o0oOOOoo(T source, oOOO0_2 options) throws IOException;

    /** decode. */
    o0ooOO0_2<Z> ooOOooo(T source, int width, int height, oOOO0_2 options) throws IOException;

    @Override
    default boolean handles(T source, Options options) throws IOException {
        return o0oOOOoo(source, new oOOO0_2(options));
    }

    @Override
    default Resource<Z> decode(T source, int width, int height, Options options) throws IOException {
        return ooOOooo(source, width, height, new oOOO0_2(options));
    }
}
