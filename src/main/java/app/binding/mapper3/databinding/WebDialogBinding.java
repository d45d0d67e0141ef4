package app.binding.mapper3.databinding;

import android.hctsdhq.cdyctsclean.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding2.DialogWebBinding;
import o0ooo.o00OO.o0ooo_2;

/** The binding of open_dialog_web: its content layout (slot 0, the root) and its toolbar. */
public class WebDialogBinding extends DialogWebBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public long mDirtyFlags = -1L;

    public WebDialogBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WebDialogBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (Toolbar) bindings[1]);
        this.alLayout.setTag(null);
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
