/*
 * Abstract binding over o00OO0oo_2 for the notify_dialog_permission layout, keeping its title,
 * description and action text views as public final fields. Callers create it through the static
 * inflate methods, which go through ViewDataBinding.inflateInternal with that layout id.
 */
package app.ui.databinding3;

import o0ooo.o00OO.o00OO0oo_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding4.LayoutIds;

public abstract class NotifyDialogPermissionBinding extends o00OO0oo_2 {

    public final TextView titleTv;
    public final TextView descTv;
    public final TextView actionTv;

    public NotifyDialogPermissionBinding(Object bindingComponent, View root, int localFieldIndex, TextView titleTv, TextView descTv, TextView actionTv, ImageView headerIv) {
        super(bindingComponent, root, localFieldIndex);
        this.titleTv = titleTv;
        this.descTv = descTv;
        this.actionTv = actionTv;
    }

    @Deprecated
    public static NotifyDialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for that layout is not a
        // NotifyDialogPermissionBinding.
        return (NotifyDialogPermissionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.notify_dialog_permission, root, attachToRoot, bindingComponent);
    }

    public static NotifyDialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
