package o0ooo.o00OO;

import androidx.databinding.InverseBindingListener;

/** androidx.databinding.InverseBindingListener under the name that the bindings use: o0oOOOoo is onChange. */
public interface oo0O00OO_2 extends InverseBindingListener {

    void o0oOOOoo();

    @Override
    default void onChange() {
        o0oOOOoo();
    }
}
