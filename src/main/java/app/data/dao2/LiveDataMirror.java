package app.data.dao2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import o0ooo.ooooO0oO.o0o0O0;

/** Room's query LiveData under the app's LiveData type: mirrors the source while it is observed. */
public final class LiveDataMirror<T> extends o0o0O0<T> {
    private final LiveData<T> source;
    private final Observer<T> forward = this::setValue;

    public LiveDataMirror(LiveData<T> source) {
        this.source = source;
    }

    @Override
    protected void onActive() {
        source.observeForever(forward);
    }

    @Override
    protected void onInactive() {
        source.removeObserver(forward);
    }
}
