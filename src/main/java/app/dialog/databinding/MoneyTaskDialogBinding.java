/*
 * Typed holder for the views of the money task dialog layout, kept in public final fields for
 * direct use by callers. A concrete subclass passes the views to the constructor. inflate supplies
 * the default component from o0OOO0O0_2.o0ooo() and hands off to inflateInternal, which inflates
 * LayoutIds.libcommon_dialog_money_task through oOO000 and casts the result to this type.
 */
package app.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.dialog.binding.LayoutIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

public abstract class MoneyTaskDialogBinding extends o00OO0oo_2 {

    public final AppCompatImageButton closeButton;

    /**
     * The second parameter, appcompattextviewSpare, is what fills awaitText. The subclass passes
     * slot 3, the dialog_money_task_await_tv view, in that position.
     */
    public MoneyTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton closeButton, AppCompatTextView appcompattextviewSpare, AppCompatButton actionButton
        , AppCompatTextView contentText, CashProgressLayout progressLayout
        , ConstraintLayout rootLayout, AppCompatTextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.contentText = contentText;
        this.progressLayout = progressLayout;
        this.tipText = tipText;
        this.awaitText = appcompattextviewSpare;
    }

    public final AppCompatButton actionButton;

    public final AppCompatTextView contentText;

    public final CashProgressLayout progressLayout;

    public final AppCompatTextView tipText;

    public final AppCompatTextView awaitText;

    public static MoneyTaskDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, o0OOO0O0_2.o0ooo());
    }

    @Deprecated
    public static MoneyTaskDialogBinding inflateInternal(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // Throws ClassCastException if oOO000 returns another binding type for this layout id.
        return (MoneyTaskDialogBinding)oOO000(inflater, LayoutIds.libcommon_dialog_money_task, root, attachToRoot, component);
    }
}
