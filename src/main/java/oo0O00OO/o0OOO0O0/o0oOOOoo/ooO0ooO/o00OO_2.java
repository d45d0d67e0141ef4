package oo0O00OO.o0OOO0O0.o0oOOOoo.ooO0ooO;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

/** Glide's manager Lifecycle under the name that this app's code uses: hands on to Glide's own. */
public final class o00OO_2 implements Lifecycle {
    private final Lifecycle lifecycle;

    public o00OO_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void addListener(LifecycleListener listener) {
        lifecycle.addListener(listener);
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        lifecycle.removeListener(listener);
    }
}
