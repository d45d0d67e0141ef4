/*
 * Exposes the text-scale chooser dialog's confirm button, container layouts and seek bar as final
 * fields, so callers reach them without view lookups. Instances come from inflate, which inflates
 * the quavilor_dialog_choose_text_scale layout and casts the result. The fields are filled once by
 * the constructor, which any concrete subclass must call.
 */
package app.quavilor.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.quavilor.binding.LayoutRes;

public abstract class DialogChooseTextScaleBinding extends o0ooo.o00OO.o00OO0oo_2 {
    public final Button confirmButton;
    public final LinearLayout dialogContainer;
    public final LinearLayout optionsLayout;
    public final SeekBar textScaleSeekBar;
    public final LinearLayout buttonsLayout;

    /**
     * Passes the binding component, root view and local field count up unchanged, then stores each
     * view reference exactly as given with no null checks.
     */
    public DialogChooseTextScaleBinding(Object _bindingComponent, View _root
        , int _localFieldCount, Button confirmButton, LinearLayout dialogContainer
        , LinearLayout optionsLayout, SeekBar textScaleSeekBar, LinearLayout buttonsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.dialogContainer = dialogContainer;
        this.optionsLayout = optionsLayout;
        this.textScaleSeekBar = textScaleSeekBar;
        this.buttonsLayout = buttonsLayout;
    }

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component, so callers
     * need not supply one.
     */
    public static DialogChooseTextScaleBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. The component argument goes straight to inflateInternal along with the
     * layout id, the parent and the attach flag.
     */
    @Deprecated
    public static DialogChooseTextScaleBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root,
                                                       boolean attachToRoot,
                                                       Object component) {
        // The cast holds only while quavilor_dialog_choose_text_scale inflates to a binding of this
        // type; otherwise it throws ClassCastException.
        return ((DialogChooseTextScaleBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.quavilor_dialog_choose_text_scale, root, attachToRoot, component));
    }
}
