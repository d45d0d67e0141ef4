package common.event;

import android.os.Looper;

import o0ooo.ooooO0oO.o0Oo0Oo;

/**
 * A LiveData that view models send results to: post from any thread, emit at once when on the
 * main thread, and read the current value.
 */
public class EventChannel<T> extends o0Oo0Oo<T> {
    public EventChannel() {
        super();
    }

    public void post(T value) {
        postValue(value);
    }

    public void emit(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    public T getCurrentValue() {
        return getValue();
    }
}
