package app.databinding.internal.layout.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import o0ooo.o00OO.o0ooo_2;

/** The binding of ppp_layout_console_list: a console list and its title. */
public class ConsoleListBinding extends RecyclerBaseBinding {

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.console_list_flow, 1);
        viewsWithIds.put(R.id.console_list_title, 2);
        viewsWithIds.put(R.id.console_list_recycler, 3);
    }

    private long dirtyFlags = -1L;

    public ConsoleListBinding(o0ooo_2 component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewsWithIds));
    }

    private ConsoleListBinding(o0ooo_2 component, View root, Object[] bindings) {
        super(component, root, 0, (RecyclerView) bindings[3], (Flow) bindings[1],
                (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        textView.setText(mTitle);
    }
}
