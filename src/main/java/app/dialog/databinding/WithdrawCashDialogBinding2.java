/*
 * Abstract binding for the withdraw-cash dialog layout. It keeps the close and confirm buttons,
 * the title and subtitle texts and the CashProgressLayout as final fields, and offers static
 * inflate helpers. inflate passes the default DataBindingComponent to inflateWithComponent. That
 * method asks ViewDataBinding.inflateInternal to inflate the libcommon_dialog_withdraw_cash layout
 * and casts the binding it returns to this type.
 */
package app.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.binding.LayoutIds;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public abstract class WithdrawCashDialogBinding2 extends o0ooo.o00OO.o00OO0oo_2 {

    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final CashProgressLayout progressLayout;

    /**
     * The rootLayout parameter is accepted but not stored here; the other views go into their
     * matching fields.
     */
    public WithdrawCashDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton closeButton, AppCompatButton confirmButton
            , AppCompatTextView titleText, CashProgressLayout progressLayout, ConstraintLayout rootLayout
            , AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.progressLayout = progressLayout;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static WithdrawCashDialogBinding2 inflate(@NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // root and attachToRoot are forwarded unchanged, so a null root inflates the view without
        // attaching it.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WithdrawCashDialogBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                  @androidx.annotation.Nullable ViewGroup root,
                                                                  boolean attachToRoot,
                                                                  @Nullable Object component) {
        // The cast throws ClassCastException if the binding made for that layout is not a
        // WithdrawCashDialogBinding2.
        return (WithdrawCashDialogBinding2)
        ViewDataBinding.inflateInternal(inflater, LayoutIds.libcommon_dialog_withdraw_cash,
                                                                  root, attachToRoot, component);
    }
}
