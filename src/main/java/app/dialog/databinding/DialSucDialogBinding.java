/*
 * Typed holder for the views of the dial success dialog layout, with nine of them kept in public
 * final fields for direct use. A concrete subclass resolves the views and passes them to the
 * constructor. inflate fills in the default component from o0OOO0O0_2.o0ooo() and hands off to
 * inflateInternal, which inflates LayoutIds.libcommon_fragment_dial_suc_dialog through oOO000 and
 * casts the result.
 */
package app.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import app.dialog.binding.LayoutIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

public abstract class DialSucDialogBinding extends o00OO0oo_2 {

    public final FrameLayout adContainer;

    public final AppCompatImageView closeButton;

    public final AppCompatTextView countDownText;

    /**
     * Parameter order is fixed, and the subclass fills it from bindings indices. Most parameters
     * are AppCompatTextView or AppCompatImageView, so a reordered argument compiles but lands in
     * the wrong field.
     */
    public DialSucDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer, AppCompatImageView appcompatimageviewSpare, AppCompatImageView closeButton
        , AppCompatTextView countDownText, AppCompatTextView doubleAnimText, AppCompatButton doubleButton
        , MySelfGoldView goldView, ConstraintLayout rootLayout, AppCompatTextView subTitleText
        , AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.closeButton = closeButton;
        this.countDownText = countDownText;
        this.doubleAnimText = doubleAnimText;
        this.doubleButton = doubleButton;
        this.goldView = goldView;
        this.rootLayout = rootLayout;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    public final AppCompatTextView doubleAnimText;

    public final AppCompatButton doubleButton;

    public final MySelfGoldView goldView;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView subTitleText;

    public final AppCompatTextView titleText;

    public static DialSucDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Returns the same kind of binding as inflateInternal; this overload only supplies the
        // default component so callers need not pass one.
        return inflateInternal(inflater, root, attachToRoot, o0OOO0O0_2.o0ooo());
    }

    @Deprecated
    public static DialSucDialogBinding inflateInternal(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // The layout id decides which binding oOO000 produces, so a mismatch shows up only at run
        // time, as a ClassCastException on this cast.
        return (DialSucDialogBinding)oOO000(inflater, LayoutIds.libcommon_fragment_dial_suc_dialog, root, attachToRoot, component);
    }
}
