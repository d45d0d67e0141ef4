/*
 * Holds the animation and message views of the magic camera toast for its subclasses, and inflates
 * magic_toast_layout through the data binding machinery with the default component.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import lib.databinding.ViewDataBinding;

/** The magic camera's toast: an animation and its message. */
public abstract class DataBindingBase extends ViewDataBinding {
    public final LottieAnimationView lottieView;
    public final AppCompatTextView flashOn;

    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView lottieView, AppCompatTextView flashOn) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.flashOn = flashOn;
    }

    public static DataBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the component set globally in DataBindingUtil rather than one supplied by the
        // caller; attachToParent is passed through unchanged.
        return inflateInternal(inflater, android.hctsdhq.cdyctsclean.R.layout.magic_toast_layout, parent,
                attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
