/*
 * Abstract base for the guide binding that keeps the guide image view and builds instances from
 * the quavilor_item_guide_first layout through o00OO0oo_2.oOO000.
 */
package app.quavilor.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import app.quavilor.binding.LayoutRes;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class GuideFirstBinding extends o00OO0oo_2 {

    public final ImageView guideImage;

    public GuideFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView guideImage
            , LottieAnimationView guideLottie
            , FrameLayout guideLottieLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideImage = guideImage;
    }

    public static GuideFirstBinding inflate(LayoutInflater inflater) {
        // Uses the component returned by o0OOO0O0_2.o0ooo() as the default, so callers need only
        // the inflater.
        return inflate(inflater, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }

    @Deprecated
    public static GuideFirstBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false for attaching. The cast throws ClassCastException unless
        // the built object is a GuideFirstBinding.
        return (GuideFirstBinding) o00OO0oo_2.oOO000(inflater, LayoutRes.quavilor_item_guide_first, null, false, bindingComponent);
    }
}
