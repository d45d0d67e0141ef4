/*
 * Abstract base for an image-and-text dialog binding. The constructor forwards only the component,
 * the root and the local field count to o00OO0oo_2. Its six view parameters set the order in which
 * callers must pass them.
 */
package app.dialog.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class ImageTextDialogBaseBinding extends o00OO0oo_2 {

    public ImageTextDialogBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView iconView,
            ImageView ivClose,
            FrameLayout imageLayout,
            ConstraintLayout rootLayout,
            TextView titleTv,
            TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
    }
}
