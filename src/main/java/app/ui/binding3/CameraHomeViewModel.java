/*
 * Holds the recycle-bin layout's seven views as final fields, set once in the constructor after
 * the binding component, the root and the local field count go up to ViewDataBinding. It adds no
 * binding logic, so callers reach the views through these fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lib.databinding.ViewDataBinding;

/** The recycle-bin page: its tip, count, select-all box, list and empty view. */
public abstract class CameraHomeViewModel extends ViewDataBinding {
    public final ImageView checkboxAll;
    public final TextView countText;
    public final RelativeLayout countLayout;
    public final TextView emptyTip;
    public final LinearLayout emptyView;
    public final RecyclerView recycleList;
    public final TextView tipText;

    protected CameraHomeViewModel(Object bindingComponent, View root, int localFieldCount,
            ImageView checkboxAll, TextView countText, RelativeLayout countLayout, TextView emptyTip,
            LinearLayout emptyView, RecyclerView recycleList, TextView tipText) {
        // Unlike the row bindings beside it, this class extends ViewDataBinding directly rather
        // than o00OO0oo_2.
        super(bindingComponent, root, localFieldCount);
        this.checkboxAll = checkboxAll;
        this.countText = countText;
        this.countLayout = countLayout;
        this.emptyTip = emptyTip;
        this.emptyView = emptyView;
        this.recycleList = recycleList;
        this.tipText = tipText;
    }
}
