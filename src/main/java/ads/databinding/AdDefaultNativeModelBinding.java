/*
 * Abstract base for a layout that exposes only a FrameLayout container inside a ConstraintLayout
 * root. AdContainerBinding supplies both views, and the static inflate methods create an instance
 * from AdLayoutTypes.api_default_native_model through o00OO0oo_2.oOO000.
 */
package ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.autosize.AdLayoutTypes;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class AdDefaultNativeModelBinding extends o00OO0oo_2 {

    public final FrameLayout containerLayout;

    public final ConstraintLayout rootLayout;

    public AdDefaultNativeModelBinding(Object obj, View view, int i, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.containerLayout = frameLayout;
        this.rootLayout = constraintLayout;
    }

    public static AdDefaultNativeModelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }

    @Deprecated
    public static AdDefaultNativeModelBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast fails with ClassCastException if oOO000 returns a binding of another class for
        // this layout.
        return (AdDefaultNativeModelBinding) o00OO0oo_2.oOO000(layoutInflater, AdLayoutTypes.api_default_native_model, viewGroup, z, obj);
    }
}
