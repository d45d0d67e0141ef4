/*
 * Binds open_dialog_web by collecting its views into three slots and passing slot 2 as the content
 * LinearLayout and slot 1 as the Toolbar to DialogWebBinding.
 */
package app.binding.mapper3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding2.DialogWebBinding;
import o0ooo.o00OO.o0ooo_2;

/** open_dialog_web, as LayoutBinderMapper binds it: the toolbar and the content layout (slot 2). */
public class WebDialogBinding extends DialogWebBinding {

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each id's slot must match the cast that the private constructor applies to it, or
        // binding the dialog throws ClassCastException.
        viewsWithIds.put(android.hctsdhq.cdyctsclean.R.id.web_dialog_toolbar, 1);
        viewsWithIds.put(android.hctsdhq.cdyctsclean.R.id.web_dialog_content, 2);
    }

    public WebDialogBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 3, null, viewsWithIds));
    }

    private WebDialogBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (Toolbar) bindings[1]);
        root.setTag(null);
        oO0oOooO(root);
    }
}
