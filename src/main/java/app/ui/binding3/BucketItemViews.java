/*
 * Keeps the row's seven views as final fields, filled once in the constructor after the binding
 * component, the root and the local field count go up to o00OO0oo_2. No data is bound here; the
 * concrete binding does that work.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o0ooo.o00OO.o00OO0oo_2;

/**
 * A gallery bucket row: its cover (or the empty placeholder), name and video mark. Its binding
 * implements the library's names; the renamed members hand on to them.
 */
public abstract class BucketItemViews extends o00OO0oo_2 {
    public final ImageView backgroundImage;
    public final RelativeLayout photoImage;
    public final TextView labelText;
    public final RelativeLayout photoFile;
    public final RelativeLayout iconContainer;
    public final ImageView videoIcon;
    public final ConstraintLayout rootLayout;

    protected BucketItemViews(Object bindingComponent, View root, int localFieldCount,
            ImageView backgroundImage, RelativeLayout photoImage, TextView labelText,
            RelativeLayout photoFile, RelativeLayout iconContainer, ImageView videoIcon,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.photoImage = photoImage;
        this.labelText = labelText;
        this.photoFile = photoFile;
        this.iconContainer = iconContainer;
        this.videoIcon = videoIcon;
        this.rootLayout = rootLayout;
    }

    /**
     * Calls executeBindings directly, which applies the binding's expressions to the views.
     */
    @Override
    public void o0O00000() {
        executeBindings();
    }

    @Override
    public boolean ooOo0oo() {
        return hasPendingBindings();
    }

    /**
     * Calls invalidateAll, marking every bound value dirty so that the next binding pass redoes
     * all of them.
     */
    @Override
    public void oooOOooO() {
        invalidateAll();
    }

    /**
     * Hands the local field id, the changed object and its field id to onFieldChange and returns
     * its answer: whether the change calls for a rebind.
     */
    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }
}
