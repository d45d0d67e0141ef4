/*
 * Abstract binding for the battery preview layout. It holds six of the layout's views as public
 * final fields, set once in the constructor. Static inflate factories build the binding by
 * inflating LayoutIds.nf_fragment_scenes_batrry_pre.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.launch.LayoutIds;

public abstract class AbstractBatteryPreviewBinding extends o0ooo.o00OO.o00OO0oo_2 {

    public final Button primaryButton;
    public final TextView titleText;
    public final ImageView iconImage;
    public final Button secondaryButton;
    public final TextView descText;
    public final ConstraintLayout rootLayout;

    /**
     * Passes component, root and localFieldCount to the base class, then stores the view
     * references. The fields are final, so each binding stays tied to one inflated view tree.
     */
    public AbstractBatteryPreviewBinding(Object component, View root, int localFieldCount,
            Guideline percentGuideline, Guideline stateGuideline, Button primaryBtn, TextView titleText,
            ImageView iconImage, Button secondaryBtn, TextView descText, ConstraintLayout rootLayout) {
        super(component, root, localFieldCount);
        this.primaryButton = primaryBtn;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.secondaryButton = secondaryBtn;
        this.descText = descText;
        this.rootLayout = rootLayout;
    }


    public static AbstractBatteryPreviewBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Uses DataBindingUtil's default component, which is null unless one was set through
        // setDefaultComponent.
        return inflate(layoutInflater, viewGroup, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractBatteryPreviewBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent, Object component) {
        // inflateInternal inflates the layout and creates its binding. The cast throws
        // ClassCastException if that layout's binding is not a subclass of this type.
        return ((AbstractBatteryPreviewBinding) ViewDataBinding
                .inflateInternal(layoutInflater, LayoutIds.nf_fragment_scenes_batrry_pre,
                        viewGroup, attachToParent, component));
    }
}
