/*
 * Abstract base for the default native ad layout, holding final references to its button, close
 * button, description, icon, logo, title, container and root views. Subclasses pass in the views
 * from their bound view arrays. The static inflate methods build an instance from
 * AdLayoutTypes.api_default_native through o00OO0oo_2.oOO000.
 */
package ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.autosize.AdLayoutTypes;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class AdDefaultNativeBinding extends o00OO0oo_2 {

    public final TextView adButton;

    public final ImageButton adCloseButton;

    public final TextView adDescription;

    public final ImageView adIcon;

    public final ImageView adLogo;

    public final TextView adTitle;

    public final FrameLayout containerLayout;

    public final ConstraintLayout rootLayout;

    /**
     * Arguments are matched by position: the first TextView becomes adButton, textView2 becomes
     * adDescription and textView3 becomes adTitle, while imageView is the icon and imageView2 is
     * the logo.
     */
    public AdDefaultNativeBinding(Object obj, View view, int i, TextView textView, ImageButton imageButton, TextView textView2, ImageView imageView, ImageView imageView2, TextView textView3, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.adButton = textView;
        this.adCloseButton = imageButton;
        this.adDescription = textView2;
        this.adIcon = imageView;
        this.adLogo = imageView2;
        this.adTitle = textView3;
        this.containerLayout = frameLayout;
        this.rootLayout = constraintLayout;
    }

    public static AdDefaultNativeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the component returned by o0ooo.o00OO.o0OOO0O0_2.o0ooo() as the default.
        return inflateWithComponent(layoutInflater, viewGroup, z, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }

    @Deprecated
    public static AdDefaultNativeBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // A result that is not an AdDefaultNativeBinding fails here with ClassCastException.
        return (AdDefaultNativeBinding) o00OO0oo_2.oOO000(layoutInflater, AdLayoutTypes.api_default_native, viewGroup, z, obj);
    }
}
