/*
 * Declares the typed view fields of the account record fragment layout and the static methods that
 * inflate it. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * LayoutIds.account_record_fragment and cast the result to this type, so that layout must produce
 * a subclass of it. The three-argument form supplies DataBindingUtil's default component. The
 * constructor forwards the binding component, root and field count to the superclass and stores
 * the seven views.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.LayoutIds;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar2;

public abstract class AccountRecordFragmentBinding extends o0ooo.o00OO.o00OO0oo_2 {


    @NonNull
    public final EditText notifyTitleEdit;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NewTitleBar2 titleBar;

    /**
     * The views arrive already resolved by a subclass and are stored as given, so their non-null
     * annotations hold only if the caller passes real views.
     */
    public AccountRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText notifyTitleEdit, ConstraintLayout rootLayout, NewTitleBar2 titleBar
            , RecyclerView recyclerView, ImageView iconView, TextView titleView, TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notifyTitleEdit = notifyTitleEdit;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public static AccountRecordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountRecordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the inflated layout yields a binding of another type, this cast throws
        // ClassCastException.
        return (AccountRecordFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.account_record_fragment, root, attachToRoot, component);
    }
}
