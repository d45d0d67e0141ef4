/*
 * Passes the bindings' text calls straight to the data-binding TextViewBindingAdapter.
 */
package o0ooo.o00OO.oooOo;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The data-binding TextViewBindingAdapter under the name that the bindings use. */
public final class oo0o0oOO {
    private oo0o0oOO() {
    }

    /** setText */
    public static void o000000O(TextView view, CharSequence text) {
        // The library leaves the view alone when the new text has the same contents, so an
        // unchanged value does not reset the cursor.
        TextViewBindingAdapter.setText(view, text);
    }

    /** getTextString */
    public static String o0oOOOoo(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    /** setTextWatcher */
    public static void oo0o0oOO(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            androidx.databinding.InverseBindingListener textAttrChanged) {
        // The library removes the watcher it added earlier to this view before it adds the new
        // one, so repeated calls leave a single watcher.
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
