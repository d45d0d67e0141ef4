/*
 * Hands the app's data-binding calls to androidx DataBindingUtil, with one static method for each
 * library call. The default component is narrowed to this app's o0ooo_2 type.
 */
package o0ooo.o00OO;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** androidx.databinding.DataBindingUtil under the names that this app's code uses. */
public final class o0OOO0O0_2 {

    /**
     * Only static members are used, so no instances are made.
     */
    private o0OOO0O0_2() {
    }

    /** getDefaultComponent */
    public static o0ooo_2 o0ooo() {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // A default component that does not implement o0ooo_2 reads as null, the same as when none
        // is set.
        return component instanceof o0ooo_2 ? (o0ooo_2) component : null;
    }

    /** inflate */
    public static <T extends ViewDataBinding> T o0OOO0O0(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        // T is inferred from the caller's target and the cast is unchecked, so a wrong binding
        // type fails only where the result is used.
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    /** setContentView */
    public static <T extends ViewDataBinding> T ooO0OOO0(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }

    /** bind */
    public static <T extends ViewDataBinding> T o0oOOOoo(View root) {
        return DataBindingUtil.bind(root);
    }
}
