/*
 * Builds the tab item binding from an inflated root: it maps four view ids to slots 1 to 4,
 * fetches the views into an array, and hands them, cast to their types, to TabItemBinding.
 */
package app.ui.tabs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.tabs.kits.ui.databinding.TabItemBinding;
import app.ui.tabs.R;
import o0ooo.o00OO.o0ooo_2;

/** The binding of kits_item_tab that TabViewFactory makes: it finds the tab's views by id. */
public class TabItemHolder extends TabItemBinding {

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each slot number here is the array index that the private constructor casts, so changing
        // one side means changing the other.
        viewsWithIds.put(R.id.kits_tab_icon, 1);
        viewsWithIds.put(R.id.kits_tab_name, 2);
        viewsWithIds.put(R.id.kits_tab_dot, 3);
        viewsWithIds.put(R.id.kits_tab_count, 4);
    }

    public TabItemHolder(o0ooo_2 component, View root) {
        this(component, root, o0O0OO0o(component, root, 5, null, viewsWithIds));
    }

    private TabItemHolder(o0ooo_2 component, View root, Object[] bindings) {
        // These casts throw ClassCastException if a layout view is not the ImageView, TextView or
        // View expected at that slot.
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (View) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
