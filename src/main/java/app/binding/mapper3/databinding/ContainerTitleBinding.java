package app.binding.mapper3.databinding;

import android.hctsdhq.cdyctsclean.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding2.FrameContainerBinding;
import app.ui.binding2.ToolbarBinding;
import o0ooo.o00OO.o0ooo_2;

/** The binding of open_activity_container_title: the page's frame and its included header (a ToolbarBinding). */
public class ContainerTitleBinding extends FrameContainerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.ad_provider, 2);
    }

    public long mDirtyFlags = -1L;

    public ContainerTitleBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ContainerTitleBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1],
                new ToolbarBinding(bindingComponent, (View) bindings[2]));
        ((View) bindings[0]).setTag(null);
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
