/*
 * Abstract base whose constructor passes only the component, the root and the local field count on
 * to o00OO0oo_2. Its widget parameters fix the order in which callers supply their views.
 */
package app.dialog.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class CashDialogBaseBinding extends o00OO0oo_2 {

    /**
     * Callers must pass ivClose first and tvTip last, whatever slot numbers they take those views
     * from.
     */
    public CashDialogBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageButton ivClose,
            AppCompatButton btnBind,
            AppCompatTextView tvContent,
            CashProgressLayout progressLayout,
            ConstraintLayout  rootLayout,
            AppCompatTextView tvTip) {
        super(bindingComponent, root, localFieldCount);
    }
}
