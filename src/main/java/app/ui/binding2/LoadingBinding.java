package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellafen.openlib.widget.EmptyStatusBarView;

import o0ooo.o00OO.o0ooo_2;

/** open_fragment_tab_container, as the open module's LayoutBinderMapper binds it (TabContainerBinding's views). */
public class LoadingBinding extends TabContainerBinding {

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(android.hctsdhq.cdyctsclean.R.id.status_view, 1);
        viewsWithIds.put(android.hctsdhq.cdyctsclean.R.id.fragment_container, 2);
        viewsWithIds.put(android.hctsdhq.cdyctsclean.R.id.loading_layout, 3);
        viewsWithIds.put(android.hctsdhq.cdyctsclean.R.id.loading_pb, 4);
        viewsWithIds.put(android.hctsdhq.cdyctsclean.R.id.loading_tv, 5);
    }

    public LoadingBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 6, null, viewsWithIds));
    }

    private LoadingBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (LinearLayout) bindings[3],
                (ProgressBar) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[0],
                (EmptyStatusBarView) bindings[1]);
        root.setTag(null);
        oO0oOooO(root);
    }
}
