/*
 * Abstract binding base that forwards the component, root and field count to o00OO0oo_2 and keeps
 * one TextView in a public final field.
 */
package app.ui.databinding3;

import o0ooo.o00OO.o00OO0oo_2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextViewBinding extends o00OO0oo_2 {

    public final TextView textView;
    public AbstractTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView) {
        super( _bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
