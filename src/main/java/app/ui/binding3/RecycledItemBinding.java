/*
 * Keeps the row's six views as final fields, set once in the constructor after the binding
 * component, the root and the local field count go to o00OO0oo_2. Binding the photo, size and
 * check state is left to the concrete binding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import o0ooo.o00OO.o00OO0oo_2;

/**
 * A recycle-bin row: the photo, its check box and area, its size and video mark. Its binding
 * implements the library's names; the renamed members hand on to them.
 */
public abstract class RecycledItemBinding extends o00OO0oo_2 {
    public final ImageView checkbox;
    public final RelativeLayout selectionArea;
    public final TextView sizeText;
    public final ImageView photoFile;
    public final ImageView pathIcon;
    public final CoordinatorLayout rootLayout;

    protected RecycledItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView checkbox, RelativeLayout selectionArea, TextView sizeText, ImageView photoFile,
            ImageView pathIcon, CoordinatorLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.selectionArea = selectionArea;
        this.sizeText = sizeText;
        this.photoFile = photoFile;
        this.pathIcon = pathIcon;
        this.rootLayout = rootLayout;
    }

    /**
     * Runs executeBindings at once, so the current values are written to the views.
     */
    @Override
    public void o0O00000() {
        executeBindings();
    }

    /**
     * Answers with hasPendingBindings, unchanged.
     */
    @Override
    public boolean ooOo0oo() {
        return hasPendingBindings();
    }

    @Override
    public void oooOOooO() {
        invalidateAll();
    }

    /**
     * Forwards the local field id, the changed object and its field id to onFieldChange and passes
     * its answer back: true when the change needs a rebind.
     */
    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }
}
