/*
 * Typed view holder for a permission dialog with an icon, title, description and action text. Both
 * inflate overloads inflate LayoutIds.scenes_permission_dialog through
 * ViewDataBinding.inflateInternal and cast the result to this type. The three-argument form fills
 * in DataBindingUtil's default component.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding4.LayoutIds;

public abstract class ScenesPermissionDialogBinding extends ViewDataBinding {


    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final TextView actionView;

    public ScenesPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView, TextView titleView, TextView descView, TextView actionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.descView = descView;
        this.actionView = actionView;
    }


    @NonNull
    public static ScenesPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload, so callers get the default component
        // without naming it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScenesPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root; with a null root the view is
        // returned unattached.
        return (ScenesPermissionDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.scenes_permission_dialog, root, attachToRoot, component);
    }
}
