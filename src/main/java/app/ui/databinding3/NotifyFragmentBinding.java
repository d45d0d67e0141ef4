/*
 * Abstract binding for a notification list screen that keeps its RecyclerView and title bar.
 * Instances are created by inflating the notify_fragment_app layout through DataBindingUtil. The
 * three-argument inflate supplies the default binding component and delegates to the four-argument
 * form.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

import app.ui.scenes.LayoutIds;
import lib.databinding.BindingComponents;
import lib.databinding.DataBindingUtil;

public abstract class NotifyFragmentBinding extends DataBindingUtil {
    // views
    public final RecyclerView recyclerView;
    public final NewTitleBar titleBar;

    public NotifyFragmentBinding(Object bindingComponent, View root, int localFieldCount,
        RecyclerView recyclerView,
        NewTitleBar titleBar,
        TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public static NotifyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Prefer this overload, since the four-argument form is deprecated.
        return inflate(inflater, root, attachToRoot, BindingComponents.getDefaultComponent());
    }

    @Deprecated
    public static NotifyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires that the binding created for notify_fragment_app extends this class;
        // otherwise it throws ClassCastException.
        return (NotifyFragmentBinding) DataBindingUtil.inflateInternal(inflater,
                LayoutIds.notify_fragment_app, root, attachToRoot, component);
    }
}
