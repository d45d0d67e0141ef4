/*
 * Abstract base for award dialog bindings. Its constructor forwards the component, the root view
 * and the local field count to o00OO0oo_2, and stores the root ConstraintLayout in a public final
 * field.
 */
package app.dialog.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class AwardDialogBaseBinding extends o00OO0oo_2 {

    public final ConstraintLayout rootLayout;

    public AwardDialogBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageView bg,
            AppCompatTextView money,
            AppCompatImageView openBtn,
            AppCompatTextView subTitle,
            AppCompatTextView tip,
            AppCompatTextView title,
            CountDownCloseView closeView,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        // AwardDoubleRedPacketBinding relies on this field being set once super returns. It calls
        // setTag(null) on it without assigning a root of its own.
        this.rootLayout = rootLayout;
    }
}
