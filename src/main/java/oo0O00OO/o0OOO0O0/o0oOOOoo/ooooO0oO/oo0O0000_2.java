package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import oo0O00OO.o0OOO0O0.o0oOOOoo.Renamed;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0ooOO0_2;

/** Glide's ResourceEncoder under the name that this app's code uses: Glide's calls go to the renamed members. */
@SuppressWarnings("unchecked")
public interface oo0O0000_2<T> extends ResourceEncoder<T> {

    /** encode. */
    boolean o0oOOOoo(o0ooOO0_2<T> resource, File file, oOOO0_2 options);

    /** getEncodeStrategy. */
    o000000O ooOOooo(oOOO0_2 options);

    @Override
    default boolean encode(Resource<T> data, File file, Options options) {
        return o0oOOOoo(Renamed.as(o0ooOO0_2.class, data), file, new oOOO0_2(options));
    }

    @Override
    default EncodeStrategy getEncodeStrategy(Options options) {
        return ooOOooo(new oOOO0_2(options)).strategy;
    }
}
