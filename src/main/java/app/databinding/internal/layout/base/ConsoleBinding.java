package app.databinding.internal.layout.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import o0ooo.o00OO.o0ooo_2;

/** The binding of nqdt_layout_console: the console's switch and list; it binds no variable. */
public class ConsoleBinding extends CheckableItemBinding {

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.console_check, 1);
        viewsWithIds.put(R.id.console_item_list, 2);
    }

    public ConsoleBinding(o0ooo_2 component, View root) {
        this(component, root, mapBindings(component, root, 3, null, viewsWithIds));
    }

    private ConsoleBinding(o0ooo_2 component, View root, Object[] bindings) {
        super(component, root, 0, (CheckBox) bindings[1], (LinearLayout) bindings[0], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
