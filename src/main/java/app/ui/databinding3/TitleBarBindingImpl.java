/*
 * Binding for a title bar whose LinearLayout root holds a back ImageView, a title TextView and a
 * set ImageView, with no bound variables. The constructor fills a four-slot array and hands it to
 * ImageLinearBinding2, and oooOOooO marks the single pending bit that o0O00000 clears.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.R;

public class TitleBarBindingImpl extends ImageLinearBinding2 {

    public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 hold title_back, title_text and title_set, and slot 0 is the root, hence
        // the four-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_back, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.title_set, 3);
    }

    public long mDirtyFlags;

    public TitleBarBindingImpl(o0ooo.o00OO.o0ooo_2 bindingComponent, View view) {
        this(bindingComponent, view, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    public TitleBarBindingImpl(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // Passed as back button, root, set button, then title text, following
        // ImageLinearBinding2's parameter order rather than the slot numbers.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                );
        mDirtyFlags = -1L;
        containerLayout.setTag(null);
        oO0oOooO(root);
        oooOOooO();
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
