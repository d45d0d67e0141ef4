/*
 * Gives typed access to the views of the drarerio_dialog_album layout: an ImageView, a
 * RecyclerView and a ConstraintLayout, each held in a final field. A subclass passes the views
 * into the constructor. Callers get an instance through inflate, which supplies the default
 * binding component and delegates to inflateWithComponent. That method inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pages.AppResources;

public abstract class AlbumDialogBinding extends ViewDataBinding {

    /**
     * The back, dropdownList and dropdownLayout views are stored as cornerImage, recyclerView and
     * contentLayout, after the base class records component, root and localFieldCount.
     */
    public AlbumDialogBinding(Object component, View root, int localFieldCount, ImageView back, RecyclerView dropdownList, ConstraintLayout dropdownLayout, TextView numberText) {
        super(component, root, localFieldCount);
        this.cornerImage = back;
        this.recyclerView = dropdownList;
        this.contentLayout = dropdownLayout;
    }

    @NonNull
    public final ImageView cornerImage ;

    @NonNull
    public final RecyclerView recyclerView ;

    @NonNull
    public final ConstraintLayout contentLayout ;

    @NonNull
    public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set with DataBindingUtil.setDefaultComponent, or null if none was
        // set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlbumDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, Object component) {
        // The cast throws ClassCastException if the binding built for this layout id is not a
        // subclass of this type.
        return (AlbumDialogBinding) inflateInternal(inflater, AppResources.drarerio_dialog_album, parent, attachToParent, component);
    }
}
