package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The red-packet count-down badge on the camera home: its icon, its layout and the time left. */
public abstract class ListModel extends ViewDataBinding {
    public final ImageView iconView;
    public final ConstraintLayout root;
    public final TextView timeText;

    public ListModel(Object bindingComponent, View root, int localFieldCount,
            ImageView iconView, ConstraintLayout rootLayout, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.root = rootLayout;
        this.timeText = timeText;
    }
}
