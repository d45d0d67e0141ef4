/*
 * Makes LiveData's value setters public and adds renamed forms of them.
 */
package o0ooo.ooooO0oO;

/** androidx.lifecycle.MutableLiveData under the names that this app's code uses. */
public class o0Oo0Oo<T> extends o0o0O0<T> {

    public o0Oo0Oo() {
        super();
    }

    public o0Oo0Oo(T value) {
        super(value);
    }

    /**
     * Overridden only to widen LiveData's protected setter to public; postValue below is
     * overridden for the same reason.
     */
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    /** setValue */
    public void oo0O0000(T value) {
        // Must run on the main thread, as setValue requires; other threads use OOO0000.
        setValue(value);
    }

    /** postValue */
    public void OOO0000(T value) {
        postValue(value);
    }
}
