/*
 * Binds open_activity_container_title by collecting its views into three slots, then handing slot
 * 2 to FrameContainerBinding as the frame container and slot 1, wrapped in a new ToolbarBinding,
 * as the included header.
 */
package app.binding.mapper3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding2.FrameContainerBinding;
import app.ui.binding2.ToolbarBinding;
import o0ooo.o00OO.o0ooo_2;

/**
 * open_activity_container_title, as LayoutBinderMapper binds it: the container and the included
 * header (open_include_header), bound by ToolbarBinding from the include's root.
 */
public class ContainerTitleBinding extends FrameContainerBinding {

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each slot number here must match the index that the private constructor casts: 1 for the
        // header's root, 2 for the FrameLayout; slot 0 is not read.
        viewsWithIds.put(android.hctsdhq.cdyctsclean.R.id.container_title_header, 1);
        viewsWithIds.put(android.hctsdhq.cdyctsclean.R.id.fl_container, 2);
    }

    public ContainerTitleBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ContainerTitleBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2],
                new ToolbarBinding(bindingComponent, (View) bindings[1]));
        root.setTag(null);
        oO0oOooO(root);
    }
}
