package app.databinding.internal.layout.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

import app.R;
import app.console.props.AbsConsoleFragment;
import o0ooo.o00OO.o0ooo_2;

/** The binding of ppp_item_console: a console item's label and summary. */
public class ConsoleItemBinding extends BaseItemBinding {

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.console_item_flow, 1);
        viewsWithIds.put(R.id.console_item_title, 2);
        viewsWithIds.put(R.id.console_item_summary, 3);
    }

    private long dirtyFlags = -1L;

    public ConsoleItemBinding(o0ooo_2 component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewsWithIds));
    }

    private ConsoleItemBinding(o0ooo_2 component, View root, Object[] bindings) {
        super(component, root, 0, (Flow) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(AbsConsoleFragment.ConsoleItem viewModel) {
        mViewModel = viewModel;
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
        AbsConsoleFragment.ConsoleItem item = mViewModel;
        titleText.setText(item != null ? item.getLabel() : null);
        subtitleText.setText(item != null ? item.getSummary() : null);
    }
}
