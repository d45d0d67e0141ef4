package o0ooo.ooooO0oO;

import androidx.lifecycle.LiveData;

/** androidx.lifecycle.LiveData under the names that this app's code uses. */
public abstract class o0o0O0<T> extends LiveData<T> {

    public o0o0O0() {
        super();
    }

    public o0o0O0(T value) {
        super(value);
    }

    /** getValue */
    public T oO00OO0O() {
        return getValue();
    }
}
