package app.binding.mapper3.databinding;

import android.view.View;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

/** The binding of open_dialog_ad: a layout without bound views or expressions, so only its root is kept. */
public class AdDialogBinding extends o00OO0oo_2 {

    public long mDirtyFlags = -1L;

    public AdDialogBinding(o0ooo_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        o00OO0oo_2.o0O0OO0o(bindingComponent, root, 1, null, null);
        oO0oOooO(root);
        oooOOooO();
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        oO0oo0OO();
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
