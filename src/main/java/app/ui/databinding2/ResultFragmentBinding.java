/*
 * Declares the result fragment layout's binding, which keeps only the included camera panel
 * binding. It inflates the magic_fragment_result layout with either the default component or a
 * given one and casts the result.
 */
package app.ui.databinding2;

import o0ooo.o00OO.o00OO0oo_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewbinding.LayoutIds;

public abstract class ResultFragmentBinding extends o00OO0oo_2 {

    public final CameraPanelBinding cameraPanel;

    public ResultFragmentBinding(Object component, View root, int localFieldCount
            , app.ui.databinding2.CameraPanelBinding cameraPanel
            , com.tz.gg.pipe.view.AutoInsetView systemInsets
    ) {
        super(component, root, localFieldCount);
        this.cameraPanel = cameraPanel;
    }

    public static ResultFragmentBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResultFragmentBinding inflateWithComponent(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object component) {
        // The inflated binding must be a ResultFragmentBinding, or the cast throws
        // ClassCastException.
        return (ResultFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.magic_fragment_result,
                root, attachToRoot , component);
    }
}
