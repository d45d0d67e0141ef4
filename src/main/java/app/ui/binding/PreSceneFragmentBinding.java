/*
 * Holds the five views of nf_fragment_scenes_pre as final fields assigned once in the constructor:
 * a deep-clean Button, description and title TextViews, an ImageView and the ConstraintLayout
 * root. Instances come from inflate, which passes that layout id to o00OO0oo_2.oOO000 and casts
 * what it returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.launch.LayoutIds;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class PreSceneFragmentBinding extends o00OO0oo_2 {

    public final Button deepCleanButton;

    public final TextView descText;

    public final ImageView iconView;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;


    /**
     * Views arrive by position, so a subclass's casts must follow this order: button, description,
     * icon, title, root.
     */
    public PreSceneFragmentBinding(Object bindingComponent, View root, int localFieldCount, Button deepCleanButton, TextView descText, ImageView iconView, TextView titleText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.deepCleanButton = deepCleanButton;
        this.descText = descText;
        this.iconView = iconView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    public static PreSceneFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in o0ooo.o00OO.o0OOO0O0_2.o0ooo() as the component.
        return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }

    @Deprecated
    public static PreSceneFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A returned object of any other type makes this cast throw ClassCastException.
        return (PreSceneFragmentBinding) o00OO0oo_2.oOO000(inflater, LayoutIds.nf_fragment_scenes_pre, root, attachToRoot, component);
    }


}
