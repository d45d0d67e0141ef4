/*
 * Typed holder for the views of the award dialog layout, with eight of them stored in public final
 * fields that callers read directly. A concrete subclass passes the views into the constructor.
 * Callers get an instance through inflate, which supplies the default component from
 * o0OOO0O0_2.o0ooo() and hands off to inflateInternal, where oOO000 inflates
 * LayoutIds.libcommon_dialog_award and the result is cast to this type.
 */
package app.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import app.dialog.binding.LayoutIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

public abstract class AwardDialogBinding extends o00OO0oo_2 {

    public final FrameLayout adLayout;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleText;

    /**
     * Views arrive in a fixed parameter order, and a subclass must pass them in that order.
     * Several parameters share a type, so a swapped pair would still compile but put the wrong
     * view in a field.
     */
    public AwardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adLayout, CardView cardviewSpare, AppCompatImageView iconView
        , AppCompatTextView titleText, CountDownCloseView closeCountDown, ConstraintLayout contentLayout
        , AppCompatImageView imageviewSpare, AppCompatTextView awardText, AppCompatTextView actionText
        , AppCompatTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.closeCountDown = closeCountDown;
        this.contentLayout = contentLayout;
        this.awardText = awardText;
        this.actionText = actionText;
        this.hintText = hintText;
    }

    public final CountDownCloseView closeCountDown;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView awardText;

    public final AppCompatTextView actionText;

    public final AppCompatTextView hintText;

    public static AwardDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, o0OOO0O0_2.o0ooo());
    }

    @Deprecated
    public static AwardDialogBinding inflateInternal(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast throws ClassCastException if oOO000 returns an object that is not an
        // AwardDialogBinding, so the layout id and this type must stay matched.
        return (AwardDialogBinding)oOO000(inflater, LayoutIds.libcommon_dialog_award, root, attachToRoot, component);
    }
}
