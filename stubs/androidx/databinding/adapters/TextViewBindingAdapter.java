/*
 * Stand-in for the data-binding adapters library (androidx.databinding:databinding-adapters), which
 * no reachable registry serves: the member that the bindings call, doing the same work.
 */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless it already shows the same characters (keeps the cursor and spans). */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }

    /** The text that a two-way binding writes back. */
    public static String getTextString(TextView view) {
        return view.getText().toString();
    }
}
