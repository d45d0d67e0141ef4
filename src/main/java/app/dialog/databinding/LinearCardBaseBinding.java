/*
 * Abstract base for a linear card binding. It forwards the component, the root and the local field
 * count to o00OO0oo_2, and stores the root LinearLayout in a public final field.
 */
package app.dialog.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class LinearCardBaseBinding extends o00OO0oo_2 {

    public final LinearLayout rootLayout;

    public LinearCardBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageView ivClose,
            FrameLayout adContent,
            LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
