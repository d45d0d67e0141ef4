/*
 * Holds a title bar's views: the root LinearLayout as llMain, plus two ImageViews and a TextView
 * found by ID, with nothing bound to them. oooOOooO sets dirtyFlags to 1 and requests a rebind.
 * ooOo0oo reports a pending rebind while the flags are non-zero, and o0O00000 only resets them.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.ViewIds;

public class TitleBarBinding extends ImageLinearBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The three IDs fill slots 1 to 3 of the four-slot array; slot 0 is the root, which is
        // passed to the base as the LinearLayout.
        viewsWithIds.put(ViewIds.title_back, 1);
        viewsWithIds.put(ViewIds.title_text, 2);
        viewsWithIds.put(ViewIds.title_set, 3);
    }

    public long dirtyFlags = -1L;

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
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
        return false;
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
        // The root's tag is cleared before setRootTag links root to this binding, and
        // invalidateAll then queues the first pass.
        this.llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
