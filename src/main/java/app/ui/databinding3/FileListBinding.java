/*
 * Keeps the root ConstraintLayout and, through RecyclerOnlyBinding, the RecyclerView found by the
 * file_rv ID; no variables are bound. oooOOooO sets dirtyFlags to 1 and requests a rebind, and
 * ooOo0oo reports that as pending. o0O00000 only clears the flags, because there are no views to
 * update.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.ViewIds;

public class FileListBinding extends RecyclerOnlyBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // file_rv fills slot 1 of the two-slot array built by mapBindings; slot 0 is the root.
        viewsWithIds.put(ViewIds.file_rv, 1);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public FileListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, since the base is given a field count of 0.
        return false;
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public FileListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
