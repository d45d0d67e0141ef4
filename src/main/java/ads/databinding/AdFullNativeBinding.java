/*
 * Abstract base for the full native ad layout, keeping final references to its close button,
 * description, icon, logo, Lottie animation, title, container and root. Subclasses pass views by
 * position from their bound arrays. The static inflate methods create an instance from
 * AdLayoutTypes.api_full_native through o00OO0oo_2.oOO000.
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

import com.airbnb.lottie.LottieAnimationView;

import app.autosize.AdLayoutTypes;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class AdFullNativeBinding extends o00OO0oo_2 {

    public final ImageButton adCloseButton;

    public final TextView adDescription;

    public final ImageView adIcon;

    public final ImageView adLogo;

    public final LottieAnimationView adAnimation;

    public final TextView adTitle;

    public final FrameLayout containerLayout;

    public final ConstraintLayout rootLayout;

    /**
     * imageButton, textView2, imageView, imageView2, lottieAnimationView, textView3 and
     * frameLayout fill the fields in declaration order, and rootLayout comes from the last
     * argument, constraintLayout2.
     */
    public AdFullNativeBinding(Object obj, View view, int i, TextView textView, ImageButton imageButton, TextView textView2, ImageView imageView, ImageView imageView2, LottieAnimationView lottieAnimationView, TextView textView3, FrameLayout frameLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        super(obj, view, i);
        this.adCloseButton = imageButton;
        this.adDescription = textView2;
        this.adIcon = imageView;
        this.adLogo = imageView2;
        this.adAnimation = lottieAnimationView;
        this.adTitle = textView3;
        this.containerLayout = frameLayout;
        this.rootLayout = constraintLayout2;
    }

    public static AdFullNativeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }

    @Deprecated
    public static AdFullNativeBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The result is cast to AdFullNativeBinding, so any other binding class for this layout
        // throws ClassCastException.
        return (AdFullNativeBinding) o00OO0oo_2.oOO000(layoutInflater, AdLayoutTypes.api_full_native, viewGroup, z, obj);
    }
}
