/*
 * Stand-in for the data-binding adapters library (androidx.databinding:databinding-adapters), which
 * no reachable registry serves: the member that the bindings call, doing the same work.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    /** Sets the state only when it changes, so that no listener fires for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
