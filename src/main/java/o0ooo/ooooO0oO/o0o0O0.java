/*
 * An abstract LiveData whose observe, observeForever, removeObserver and getValue calls also have
 * renamed forms.
 */
package o0ooo.ooooO0oO;

import androidx.lifecycle.LiveData;

/** androidx.lifecycle.LiveData under the names that this app's code uses. */
public abstract class o0o0O0<T> extends LiveData<T> {

    /**
     * Starts with no value set, so oO00OO0O returns null until a value arrives.
     */
    public o0o0O0() {
        super();
    }

    public o0o0O0(T value) {
        super(value);
    }

    /** observe */
    public void o0OOO0O0(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer<? super T> observer) {
        // The observer gets values only while the owner is at least started, and it is removed
        // when the owner is destroyed.
        observe(owner, observer);
    }

    /** observeForever */
    public void oo0O00OO(androidx.lifecycle.Observer<? super T> observer) {
        // An observer added here stays until it is passed to o00OO, whatever the lifecycle.
        observeForever(observer);
    }

    /** removeObserver */
    public void o00OO(androidx.lifecycle.Observer<? super T> observer) {
        removeObserver(observer);
    }

    /** getValue */
    public T oO00OO0O() {
        return getValue();
    }
}
