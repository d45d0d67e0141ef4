/*
 * Abstract binding base that exposes two text views as public final fields and passes the
 * component, root and field count to the o00OO0oo_2 superclass.
 */
package app.ui.databinding3;

import o0ooo.o00OO.o00OO0oo_2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends o00OO0oo_2 {

    public final TextView firstText;
    public final TextView secondText;

    public TextPairBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
