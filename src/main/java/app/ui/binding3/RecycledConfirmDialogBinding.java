/*
 * Gives typed access to the ten views of the drarerio_dialog_recycled_confirm layout: two
 * LinearLayout groups, seven TextViews and a FrameLayout. The constructor stores them in final
 * fields, and RecycledConfirmDialogImpl is one subclass that fills them from an inflated view
 * tree. inflate supplies the default binding component, and inflateWithComponent inflates the
 * layout through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pages.AppResources;

public abstract class RecycledConfirmDialogBinding extends ViewDataBinding {

    public RecycledConfirmDialogBinding(Object component, View root, int localFieldCount, FrameLayout adGroup, TextView cancel, TextView confirmContent, LinearLayout confirmLayout, TextView confirmTitle, TextView delete, TextView iSee, TextView remindContent, LinearLayout remindLayout, TextView remindTitle) {
        super(component, root, localFieldCount);
        // Several parameters are renamed when stored: adGroup becomes dialogFrame, confirmLayout
        // buttonLayout, confirmContent contentText and confirmTitle titleText.
        this.dialogFrame = adGroup;
        this.cancelButton = cancel;
        this.contentText = confirmContent;
        this.buttonLayout = confirmLayout;
        this.titleText = confirmTitle;
        this.deleteButton = delete;
        this.iSeeButton = iSee;
        this.remindContent = remindContent;
        this.remindLayout = remindLayout;
        this.remindTitle = remindTitle;
    }

    @NonNull
    public final FrameLayout dialogFrame

    ;
    @NonNull
    public final TextView cancelButton

    ;
    @NonNull
    public final TextView contentText

    ;
    @NonNull
    public final LinearLayout buttonLayout

    ;
    @NonNull
    public final TextView titleText

    ;
    @NonNull
    public final TextView deleteButton

    ;
    @NonNull
    public final TextView iSeeButton

    ;
    @NonNull
    public final TextView remindContent

    ;
    @NonNull
    public final LinearLayout remindLayout

    ;
    @NonNull
    public final TextView remindTitle

    ;
    @NonNull
    public static RecycledConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component set with DataBindingUtil.setDefaultComponent, or null if none was
        // set. When attachToRoot is true and root is non-null, the inflated layout is added to
        // root.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecycledConfirmDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, Object component) {
        // Throws ClassCastException if the binding produced for this layout id is not a
        // RecycledConfirmDialogBinding.
        return (RecycledConfirmDialogBinding) inflateInternal(inflater, AppResources.drarerio_dialog_recycled_confirm, parent, attachToParent, component);
    }
}
