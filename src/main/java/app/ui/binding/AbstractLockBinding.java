/*
 * Abstract binding for a lock screen layout. It passes component, root and local field count to
 * o00OO0oo_2 and keeps only the root ConstraintLayout as a field.
 */
package app.ui.binding;

import o0ooo.o00OO.o00OO0oo_2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLockBinding extends o00OO0oo_2 {

    public final ConstraintLayout rootLayout;

    public AbstractLockBinding(Object component, View root, int localFieldCount,
            TextView descText, Button actionBtn, TextView reportText, ImageView appIconImg,
            LinearLayoutCompat titleLayout, ConstraintLayout rootLayout, TextView background) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
